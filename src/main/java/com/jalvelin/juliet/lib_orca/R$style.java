package com.jalvelin.juliet.lib_orca;

/**
 * Style and theme IDs for setTheme, activity themes and view styles. Keep every number as it is:
 * each one indexes the packaged resource table, so a changed value applies another style or fails
 * the lookup. The numbers do not follow name order.
 */
public final class R$style {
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
