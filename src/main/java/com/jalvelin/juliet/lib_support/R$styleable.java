package com.jalvelin.juliet.lib_support;

/**
 * Each int[] lists attribute IDs in ascending order for obtainStyledAttributes. Each Name_attr
 * constant is an index into that array and is used to read the returned TypedArray. The array and
 * its indexes must stay in step: MultilineEllipsizeTextView_textSize = 5 reads 2130771992, the
 * sixth entry.
 */
public final class R$styleable {
  public static final int[] AbsSpinner = { 2130772008 };
  public static final int AbsSpinner_entries = 0;
  /**
   * 16843015 is 0x01010107, a platform attribute ID. App attributes start at 0x7f010000 =
   * 2130771968.
   */
  public static final int[] CompoundButton = { 16843015 };
  public static final int CompoundButton_android_button = 0;
  public static final int[] Gallery = { 2130772003, 2130772004, 2130772005, 2130772006 };
  public static final int Gallery_animationDuration = 1;
  public static final int Gallery_gravity = 0;
  public static final int Gallery_spacing = 3;
  public static final int Gallery_unselectedAlpha = 2;
  /**
   * 2130771968 (maxLines) also appears in TextViewWithTruncationContainer and ThreadNameView, each
   * time at index 0, so one attribute serves several views.
   */
  public static final int[] MultilineEllipsizeTextView = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771992 };
  public static final int MultilineEllipsizeTextView_maxLines = 0;
  public static final int MultilineEllipsizeTextView_minLines = 1;
  public static final int MultilineEllipsizeTextView_textColor = 2;
  public static final int MultilineEllipsizeTextView_textSize = 5;
  public static final int MultilineEllipsizeTextView_textStyle = 4;
  public static final int MultilineEllipsizeTextView_typeface = 3;
  public static final int[] MuteWarningView = { 2130771997, 2130771998, 2130771999 };
  public static final int MuteWarningView_animateOutDirection = 2;
  public static final int MuteWarningView_dividerOnBottom = 1;
  public static final int MuteWarningView_dividerOnTop = 0;
  public static final int[] OrcaTabWidget = { 2130771993, 2130771994, 2130771995, 2130771996 };
  public static final int OrcaTabWidget_divider = 0;
  public static final int OrcaTabWidget_tabStripEnabled = 1;
  public static final int OrcaTabWidget_tabStripLeft = 2;
  public static final int OrcaTabWidget_tabStripRight = 3;
  public static final int[] OverlayLayout_Layout = { 2130772000, 2130772001, 2130772002 };
  public static final int OverlayLayout_Layout_layout_anchorPosition = 0;
  public static final int OverlayLayout_Layout_layout_anchoredTo = 2;
  public static final int OverlayLayout_Layout_layout_isOverlay = 1;
  public static final int[] PullToRefreshListView = { 2130771988 };
  public static final int PullToRefreshListView_refreshDirection = 0;
  public static final int[] TextViewWithTruncationContainer = { 2130771968 };
  public static final int TextViewWithTruncationContainer_maxLines = 0;
  public static final int[] ThreadNameView = { 2130771968, 2130771970, 2130771989, 2130771990, 2130771991 };
  public static final int ThreadNameView_alignment = 4;
  public static final int ThreadNameView_maxLines = 0;
  public static final int ThreadNameView_maxScaledTextSize = 3;
  public static final int ThreadNameView_minScaledTextSize = 2;
  public static final int ThreadNameView_textColor = 1;
  /**
   * ThreadTileView, ThreadTileView2 and UserTileView all hold the single attribute 2130771973,
   * which is read at index 0.
   */
  public static final int[] ThreadTileView = { 2130771973 };
  public static final int[] ThreadTileView2 = { 2130771973 };
  public static final int ThreadTileView2_tileSize = 0;
  public static final int ThreadTileView_tileSize = 0;
  public static final int[] ThreadViewDetailsItem = { 2130771985, 2130771986, 2130771987 };
  public static final int ThreadViewDetailsItem_hintText = 2;
  public static final int ThreadViewDetailsItem_iconSrc = 0;
  public static final int ThreadViewDetailsItem_itemTitle = 1;
  public static final int[] TitleBar = { 2130771975, 2130771976, 2130771977, 2130771978 };
  /**
   * This indexes the TitleBarButton array below, not TitleBar, so 0 reads 2130771974.
   */
  public static final int TitleBarButton_dividerPosition = 0;
  public static final int[] TitleBarButton = { 2130771974, 2130771979 };
  public static final int TitleBarButton_src = 1;
  public static final int TitleBar_centerTitle = 3;
  public static final int TitleBar_hasHomeButton = 2;
  public static final int TitleBar_hasProgressBar = 1;
  public static final int TitleBar_title = 0;
  public static final int[] UrlImage = { 2130771980, 2130771981, 2130771982, 2130771983, 2130771984 };
  public static final int UrlImage_placeHolderScaleType = 3;
  public static final int UrlImage_placeholderSrc = 1;
  public static final int UrlImage_scaleType = 4;
  public static final int UrlImage_showProgressBar = 2;
  public static final int UrlImage_url = 0;
  public static final int[] UserTileView = { 2130771973 };
  public static final int UserTileView_tileSize = 0;
}
