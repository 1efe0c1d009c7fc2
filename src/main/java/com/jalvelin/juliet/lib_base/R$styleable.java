package com.jalvelin.juliet.lib_base;

/**
 * Each int[] lists attribute ids in ascending order. Each matching name_attr int is a position in
 * that array, not an attribute id. These positions index the TypedArray returned by
 * obtainStyledAttributes.
 */
public final class R$styleable {
    public static final int AbsSpinner_entries = 0;
    public static final int[] AbsSpinner = new int[]{2130772008};
    public static final int CompoundButton_android_button = 0;
    /**
     * The android_ prefix marks a platform attribute. That is why its id lies outside the app's
     * 2130771968-based range.
     */
    public static final int[] CompoundButton = new int[]{16843015};
    public static final int Gallery_animationDuration = 1;
    public static final int Gallery_gravity = 0;
    public static final int Gallery_spacing = 3;
    public static final int Gallery_unselectedAlpha = 2;
    public static final int[] Gallery = new int[]{2130772003, 2130772004, 2130772005, 2130772006};
    public static final int MultilineEllipsizeTextView_maxLines = 0;
    public static final int MultilineEllipsizeTextView_minLines = 1;
    public static final int MultilineEllipsizeTextView_textColor = 2;
    /**
     * textSize is 5 because its id, 2130771992, is the largest of the six and sorts last. Keep
     * each index in step with its entry's sorted position.
     */
    public static final int MultilineEllipsizeTextView_textSize = 5;
    public static final int MultilineEllipsizeTextView_textStyle = 4;
    public static final int MultilineEllipsizeTextView_typeface = 3;
    public static final int[] MultilineEllipsizeTextView = new int[]{2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771992};
    public static final int MuteWarningView_animateOutDirection = 2;
    public static final int MuteWarningView_dividerOnBottom = 1;
    public static final int MuteWarningView_dividerOnTop = 0;
    public static final int[] MuteWarningView = new int[]{2130771997, 2130771998, 2130771999};
    public static final int OrcaTabWidget_divider = 0;
    public static final int OrcaTabWidget_tabStripEnabled = 1;
    public static final int OrcaTabWidget_tabStripLeft = 2;
    public static final int OrcaTabWidget_tabStripRight = 3;
    public static final int[] OrcaTabWidget = new int[]{2130771993, 2130771994, 2130771995, 2130771996};
    public static final int OverlayLayout_Layout_layout_anchorPosition = 0;
    public static final int OverlayLayout_Layout_layout_anchoredTo = 2;
    public static final int OverlayLayout_Layout_layout_isOverlay = 1;
    public static final int[] OverlayLayout_Layout = new int[]{2130772000, 2130772001, 2130772002};
    public static final int PullToRefreshListView_refreshDirection = 0;
    public static final int[] PullToRefreshListView = new int[]{2130771988};
    public static final int TextViewWithTruncationContainer_maxLines = 0;
    /**
     * 2130771968 is the same maxLines attribute shared with MultilineEllipsizeTextView and
     * ThreadNameView. Its index is 0 in each because it is the smallest id.
     */
    public static final int[] TextViewWithTruncationContainer = new int[]{2130771968};
    public static final int ThreadNameView_alignment = 4;
    public static final int ThreadNameView_maxLines = 0;
    public static final int ThreadNameView_maxScaledTextSize = 3;
    public static final int ThreadNameView_minScaledTextSize = 2;
    public static final int ThreadNameView_textColor = 1;
    public static final int[] ThreadNameView = new int[]{2130771968, 2130771970, 2130771989, 2130771990, 2130771991};
    public static final int ThreadTileView2_tileSize = 0;
    public static final int[] ThreadTileView2 = new int[]{2130771973};
    public static final int ThreadTileView_tileSize = 0;
    /**
     * 2130771973 (tileSize) is shared by ThreadTileView, ThreadTileView2 and UserTileView. Each
     * has index 0.
     */
    public static final int[] ThreadTileView = new int[]{2130771973};
    public static final int ThreadViewDetailsItem_hintText = 2;
    public static final int ThreadViewDetailsItem_iconSrc = 0;
    public static final int ThreadViewDetailsItem_itemTitle = 1;
    public static final int[] ThreadViewDetailsItem = new int[]{2130771985, 2130771986, 2130771987};
    public static final int TitleBarButton_dividerPosition = 0;
    public static final int TitleBarButton_src = 1;
    /**
     * The TitleBar_ indexes refer to the TitleBar array below, not to TitleBarButton. For example,
     * TitleBar_centerTitle 3 selects 2130771978.
     */
    public static final int TitleBar_centerTitle = 3;
    public static final int TitleBar_hasHomeButton = 2;
    public static final int TitleBar_hasProgressBar = 1;
    public static final int TitleBar_title = 0;
    public static final int[] TitleBarButton = new int[]{2130771974, 2130771979};
    public static final int[] TitleBar = new int[]{2130771975, 2130771976, 2130771977, 2130771978};
    public static final int UrlImage_placeHolderScaleType = 3;
    public static final int UrlImage_placeholderSrc = 1;
    public static final int UrlImage_scaleType = 4;
    public static final int UrlImage_showProgressBar = 2;
    public static final int UrlImage_url = 0;
    public static final int[] UrlImage = new int[]{2130771980, 2130771981, 2130771982, 2130771983, 2130771984};
    public static final int UserTileView_tileSize = 0;
    public static final int[] UserTileView = new int[]{2130771973};
}
