package com.jalvelin.juliet.lib_inject;

/**
 * Each int[] lists attribute ids. Each Name_attr int is an index into the array named by its
 * prefix, so a change to an array's order must be matched by its indices.
 */
public final class R$styleable {
    public static final int[] AbsSpinner = {2130772008};
    public static final int AbsSpinner_entries = 0;
    public static final int[] CompoundButton = {16843015};
    public static final int CompoundButton_android_button = 0;
    public static final int[] Gallery = {2130772003, 2130772004, 2130772005, 2130772006};
    public static final int Gallery_animationDuration = 1;
    public static final int Gallery_gravity = 0;
    public static final int Gallery_spacing = 3;
    public static final int Gallery_unselectedAlpha = 2;
    /**
     * For example, MultilineEllipsizeTextView_textSize = 5 selects the sixth id, the one outside
     * the consecutive run of the first five.
     */
    public static final int[] MultilineEllipsizeTextView = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771992};
    public static final int MultilineEllipsizeTextView_maxLines = 0;
    public static final int MultilineEllipsizeTextView_minLines = 1;
    public static final int MultilineEllipsizeTextView_textColor = 2;
    public static final int MultilineEllipsizeTextView_textSize = 5;
    public static final int MultilineEllipsizeTextView_textStyle = 4;
    public static final int MultilineEllipsizeTextView_typeface = 3;
    public static final int[] MuteWarningView = {2130771997, 2130771998, 2130771999};
    public static final int MuteWarningView_animateOutDirection = 2;
    public static final int MuteWarningView_dividerOnBottom = 1;
    public static final int MuteWarningView_dividerOnTop = 0;
    public static final int[] OrcaTabWidget = {2130771993, 2130771994, 2130771995, 2130771996};
    public static final int OrcaTabWidget_divider = 0;
    public static final int OrcaTabWidget_tabStripEnabled = 1;
    public static final int OrcaTabWidget_tabStripLeft = 2;
    public static final int OrcaTabWidget_tabStripRight = 3;
    public static final int[] OverlayLayout_Layout = {2130772000, 2130772001, 2130772002};
    public static final int OverlayLayout_Layout_layout_anchorPosition = 0;
    public static final int OverlayLayout_Layout_layout_anchoredTo = 2;
    public static final int OverlayLayout_Layout_layout_isOverlay = 1;
    public static final int[] PullToRefreshListView = {2130771988};
    public static final int PullToRefreshListView_refreshDirection = 0;
    /**
     * This array's only id is also the first entry of MultilineEllipsizeTextView and
     * ThreadNameView, so maxLines is index 0 in all three.
     */
    public static final int[] TextViewWithTruncationContainer = {2130771968};
    public static final int TextViewWithTruncationContainer_maxLines = 0;
    public static final int[] ThreadNameView = {2130771968, 2130771970, 2130771989, 2130771990, 2130771991};
    public static final int ThreadNameView_alignment = 4;
    public static final int ThreadNameView_maxLines = 0;
    public static final int ThreadNameView_maxScaledTextSize = 3;
    public static final int ThreadNameView_minScaledTextSize = 2;
    /**
     * This is the same attribute id as MultilineEllipsizeTextView_textColor, but it sits at index
     * 1 here, not 2. Indices never carry over between arrays.
     */
    public static final int ThreadNameView_textColor = 1;
    public static final int[] ThreadTileView = {2130771973};
    public static final int ThreadTileView_tileSize = 0;
    /**
     * ThreadTileView, ThreadTileView2 and UserTileView each hold the same single id at index 0.
     */
    public static final int[] ThreadTileView2 = {2130771973};
    public static final int ThreadTileView2_tileSize = 0;
    public static final int[] ThreadViewDetailsItem = {2130771985, 2130771986, 2130771987};
    public static final int ThreadViewDetailsItem_hintText = 2;
    public static final int ThreadViewDetailsItem_iconSrc = 0;
    public static final int ThreadViewDetailsItem_itemTitle = 1;
    public static final int[] TitleBar = {2130771975, 2130771976, 2130771977, 2130771978};
    /**
     * These two index TitleBarButton below, not TitleBar, even though they come before it.
     */
    public static final int TitleBarButton_dividerPosition = 0;
    public static final int TitleBarButton_src = 1;
    public static final int TitleBar_centerTitle = 3;
    public static final int TitleBar_hasHomeButton = 2;
    public static final int TitleBar_hasProgressBar = 1;
    public static final int TitleBar_title = 0;
    public static final int[] TitleBarButton = {2130771974, 2130771979};
    public static final int[] UrlImage = {2130771980, 2130771981, 2130771982, 2130771983, 2130771984};
    public static final int UrlImage_placeHolderScaleType = 3;
    public static final int UrlImage_placeholderSrc = 1;
    public static final int UrlImage_scaleType = 4;
    public static final int UrlImage_showProgressBar = 2;
    public static final int UrlImage_url = 0;
    public static final int[] UserTileView = {2130771973};
    public static final int UserTileView_tileSize = 0;
}
