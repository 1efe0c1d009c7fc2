package com.jalvelin.juliet.lib_mqtt;

public final class R {

    public static final class plurals {
        public static final int birthday_count = 2131492868;
        public static final int message_delete_confirm_msg = 2131492865;
        public static final int message_delete_confirm_ok_button = 2131492866;
        public static final int message_delete_confirm_title = 2131492864;
        public static final int message_delete_progress = 2131492867;
        public static final int profile_info_num_checkins = 2131492870;
        public static final int profile_info_num_likes = 2131492869;
        public static final int requests_mutual_friends = 2131492871;
        public static final int x_people = 2131492872;
    }

    public static final class raw {
        public static final int about = 2131099648;
        public static final int camera_click = 2131099649;
        public static final int license = 2131099650;
        public static final int refresh = 2131099651;
    }

    public static final class style {
        public static final int ActivityFadeInOut = 2131558410;
        public static final int ActivityFadeInOutFast = 2131558411;
        public static final int PhotoOverlayButton = 2131558416;
        public static final int PhotoOverlayButtonRight = 2131558417;
        public static final int System_Notifications = 2131558424;
        public static final int System_Notifications_Title = 2131558423;
        public static final int Theme = 2131558406;
        public static final int Theme_DialogNoTitle = 2131558419;
        public static final int Theme_Facebook = 2131558408;
        public static final int Theme_FacebookDark = 2131558407;
        public static final int Theme_FacebookDarkFadeInOut = 2131558412;
        public static final int Theme_FacebookDialog = 2131558421;
        public static final int Theme_FacebookDialogSimple = 2131558422;
        public static final int Theme_FacebookDialogTransparent = 2131558420;
        public static final int Theme_FacebookFadeInOutFast = 2131558413;
        public static final int Theme_Facebook_Preferences = 2131558409;
        public static final int Theme_Orca = 2131558402;
        public static final int Theme_OrcaDialog = 2131558400;
        public static final int Theme_OrcaPopup = 2131558401;
        public static final int Theme_OrcaTransparent = 2131558403;
        public static final int Theme_Orca_ClickableRow = 2131558405;
        public static final int Theme_Orca_Preferences = 2131558404;
        public static final int Theme_Transparent = 2131558414;
        public static final int Theme_WhiteText = 2131558418;
        public static final int ZoomControls = 2131558415;
        public static final int bookmark_divider_text = 2131558426;
        public static final int bookmark_item_text = 2131558425;
        public static final int dialog_text = 2131558428;
        public static final int publisher_button_text = 2131558427;
    }

    public static final class styleable {
        public static final int AbsSpinner_entries = 0;
        public static final int CompoundButton_android_button = 0;
        public static final int Gallery_animationDuration = 1;
        public static final int Gallery_gravity = 0;
        public static final int Gallery_spacing = 3;
        public static final int Gallery_unselectedAlpha = 2;
        public static final int MultilineEllipsizeTextView_maxLines = 0;
        public static final int MultilineEllipsizeTextView_minLines = 1;
        public static final int MultilineEllipsizeTextView_textColor = 2;
        public static final int MultilineEllipsizeTextView_textSize = 5;
        public static final int MultilineEllipsizeTextView_textStyle = 4;
        public static final int MultilineEllipsizeTextView_typeface = 3;
        public static final int MuteWarningView_animateOutDirection = 2;
        public static final int MuteWarningView_dividerOnBottom = 1;
        public static final int MuteWarningView_dividerOnTop = 0;
        public static final int OrcaTabWidget_divider = 0;
        public static final int OrcaTabWidget_tabStripEnabled = 1;
        public static final int OrcaTabWidget_tabStripLeft = 2;
        public static final int OrcaTabWidget_tabStripRight = 3;
        public static final int OverlayLayout_Layout_layout_anchorPosition = 0;
        public static final int OverlayLayout_Layout_layout_anchoredTo = 2;
        public static final int OverlayLayout_Layout_layout_isOverlay = 1;
        public static final int PullToRefreshListView_refreshDirection = 0;
        public static final int TextViewWithTruncationContainer_maxLines = 0;
        public static final int ThreadNameView_alignment = 4;
        public static final int ThreadNameView_maxLines = 0;
        public static final int ThreadNameView_maxScaledTextSize = 3;
        public static final int ThreadNameView_minScaledTextSize = 2;
        public static final int ThreadNameView_textColor = 1;
        public static final int ThreadTileView2_tileSize = 0;
        public static final int ThreadTileView_tileSize = 0;
        public static final int ThreadViewDetailsItem_hintText = 2;
        public static final int ThreadViewDetailsItem_iconSrc = 0;
        public static final int ThreadViewDetailsItem_itemTitle = 1;
        public static final int TitleBarButton_dividerPosition = 0;
        public static final int TitleBarButton_src = 1;
        public static final int TitleBar_centerTitle = 3;
        public static final int TitleBar_hasHomeButton = 2;
        public static final int TitleBar_hasProgressBar = 1;
        public static final int TitleBar_title = 0;
        public static final int UrlImage_placeHolderScaleType = 3;
        public static final int UrlImage_placeholderSrc = 1;
        public static final int UrlImage_scaleType = 4;
        public static final int UrlImage_showProgressBar = 2;
        public static final int UrlImage_url = 0;
        public static final int UserTileView_tileSize = 0;
        public static final int[] AbsSpinner = {2130772008};
        public static final int[] CompoundButton = {16843015};
        public static final int[] Gallery = {2130772003, 2130772004, 2130772005, 2130772006};
        public static final int[] MultilineEllipsizeTextView = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771992};
        public static final int[] MuteWarningView = {2130771997, 2130771998, 2130771999};
        public static final int[] OrcaTabWidget = {2130771993, 2130771994, 2130771995, 2130771996};
        public static final int[] OverlayLayout_Layout = {2130772000, 2130772001, 2130772002};
        public static final int[] PullToRefreshListView = {2130771988};
        public static final int[] TextViewWithTruncationContainer = {2130771968};
        public static final int[] ThreadNameView = {2130771968, 2130771970, 2130771989, 2130771990, 2130771991};
        public static final int[] ThreadTileView = {2130771973};
        public static final int[] ThreadTileView2 = {2130771973};
        public static final int[] ThreadViewDetailsItem = {2130771985, 2130771986, 2130771987};
        public static final int[] TitleBar = {2130771975, 2130771976, 2130771977, 2130771978};
        public static final int[] TitleBarButton = {2130771974, 2130771979};
        public static final int[] UrlImage = {2130771980, 2130771981, 2130771982, 2130771983, 2130771984};
        public static final int[] UserTileView = {2130771973};
    }

    public static final class xml {
        public static final int appwidget_provider = 2131034112;
        public static final int authenticator = 2131034113;
        public static final int contacts = 2131034114;
        public static final int preferences = 2131034115;
        public static final int preferences_advanced = 2131034116;
        public static final int preferences_internal = 2131034117;
        public static final int syncadapter = 2131034118;
    }
}
