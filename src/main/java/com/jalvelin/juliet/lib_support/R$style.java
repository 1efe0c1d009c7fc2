package com.jalvelin.juliet.lib_support;

/**
 * Style and theme IDs. Each ID is the app package byte 0x7f, the type byte 0x0d and a 16-bit
 * entry, so Theme = 0x7f0d0006 is entry 6. The order of the declarations does not follow the
 * numbers. For example, Theme_OrcaDialog holds entry 0.
 */
public final class R$style {
  public static final int ActivityFadeInOut = 0x7f0d000a;
  public static final int ActivityFadeInOutFast = 0x7f0d000b;
  public static final int PhotoOverlayButton = 0x7f0d0010;
  public static final int PhotoOverlayButtonRight = 0x7f0d0011;
  public static final int System_Notifications = 0x7f0d0018;
  public static final int System_Notifications_Title = 0x7f0d0017;
  public static final int Theme = 0x7f0d0006;
  public static final int Theme_DialogNoTitle = 0x7f0d0013;
  public static final int Theme_Facebook = 0x7f0d0008;
  public static final int Theme_FacebookDark = 0x7f0d0007;
  public static final int Theme_FacebookDarkFadeInOut = 0x7f0d000c;
  public static final int Theme_FacebookDialog = 0x7f0d0015;
  public static final int Theme_FacebookDialogSimple = 0x7f0d0016;
  public static final int Theme_FacebookDialogTransparent = 0x7f0d0014;
  public static final int Theme_FacebookFadeInOutFast = 0x7f0d000d;
  public static final int Theme_Facebook_Preferences = 0x7f0d0009;
  public static final int Theme_Orca = 0x7f0d0002;
  public static final int Theme_OrcaDialog = 0x7f0d0000;
  public static final int Theme_OrcaPopup = 0x7f0d0001;
  public static final int Theme_OrcaTransparent = 0x7f0d0003;
  public static final int Theme_Orca_ClickableRow = 0x7f0d0005;
  public static final int Theme_Orca_Preferences = 0x7f0d0004;
  public static final int Theme_Transparent = 0x7f0d000e;
  public static final int Theme_WhiteText = 0x7f0d0012;
  public static final int ZoomControls = 0x7f0d000f;
  public static final int bookmark_divider_text = 0x7f0d001a;
  public static final int bookmark_item_text = 0x7f0d0019;
  public static final int dialog_text = 0x7f0d001c;
  public static final int publisher_button_text = 0x7f0d001b;
}
