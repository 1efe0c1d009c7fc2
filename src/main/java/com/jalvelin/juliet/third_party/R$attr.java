package com.jalvelin.juliet.third_party;

/**
 * Attribute ids start at 0x7f010000, the lowest type byte among these classes. The entries are not
 * in name order, so a name's position decides its value. maxLines is entry 0, and AbsSpinnerStyle
 * is entry 41 (0x7f010029). An id only makes sense against the resource table it was generated
 * with, so none of these values should be edited by hand.
 */
public final class R$attr {
    public static final int maxLines = 2130771968;
    public static final int minLines = 2130771969;
    public static final int textColor = 2130771970;
    public static final int typeface = 2130771971;
    public static final int textStyle = 2130771972;
    public static final int tileSize = 2130771973;
    public static final int dividerPosition = 2130771974;
    public static final int title = 2130771975;
    public static final int hasProgressBar = 2130771976;
    public static final int hasHomeButton = 2130771977;
    public static final int centerTitle = 2130771978;
    public static final int src = 2130771979;
    public static final int url = 2130771980;
    public static final int placeholderSrc = 2130771981;
    public static final int showProgressBar = 2130771982;
    public static final int placeHolderScaleType = 2130771983;
    public static final int scaleType = 2130771984;
    public static final int iconSrc = 2130771985;
    public static final int itemTitle = 2130771986;
    public static final int hintText = 2130771987;
    public static final int refreshDirection = 2130771988;
    public static final int minScaledTextSize = 2130771989;
    public static final int maxScaledTextSize = 2130771990;
    public static final int alignment = 2130771991;
    public static final int textSize = 2130771992;
    public static final int divider = 2130771993;
    public static final int tabStripEnabled = 2130771994;
    public static final int tabStripLeft = 2130771995;
    public static final int tabStripRight = 2130771996;
    public static final int dividerOnTop = 2130771997;
    public static final int dividerOnBottom = 2130771998;
    public static final int animateOutDirection = 2130771999;
    public static final int layout_anchorPosition = 2130772000;
    public static final int layout_isOverlay = 2130772001;
    public static final int layout_anchoredTo = 2130772002;
    public static final int gravity = 2130772003;
    public static final int animationDuration = 2130772004;
    public static final int unselectedAlpha = 2130772005;
    public static final int spacing = 2130772006;
    public static final int galleryStyle = 2130772007;
    public static final int entries = 2130772008;
    public static final int AbsSpinnerStyle = 2130772009;

    public R$attr() {
    }
}
