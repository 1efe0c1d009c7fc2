package com.jalvelin.juliet.lib_inject;

/**
 * Attribute IDs with type byte 0x01. Entries run from 0x00 to 0x29, which gives 42 attributes with
 * no gaps. An attribute ID names an XML attribute, not its value; the value is read through a
 * TypedArray. The order here is alphabetical, not index order, so maxLines (0x00) and
 * AbsSpinnerStyle (0x29) sit far from their list positions.
 */
public final class R$attr
{
    public static final int AbsSpinnerStyle = 0x7f010029;
    public static final int alignment = 0x7f010017;
    public static final int animateOutDirection = 0x7f01001f;
    public static final int animationDuration = 0x7f010024;
    public static final int centerTitle = 0x7f01000a;
    public static final int divider = 0x7f010019;
    public static final int dividerOnBottom = 0x7f01001e;
    public static final int dividerOnTop = 0x7f01001d;
    public static final int dividerPosition = 0x7f010006;
    public static final int entries = 0x7f010028;
    public static final int galleryStyle = 0x7f010027;
    public static final int gravity = 0x7f010023;
    public static final int hasHomeButton = 0x7f010009;
    public static final int hasProgressBar = 0x7f010008;
    public static final int hintText = 0x7f010013;
    public static final int iconSrc = 0x7f010011;
    public static final int itemTitle = 0x7f010012;
    public static final int layout_anchorPosition = 0x7f010020;
    public static final int layout_anchoredTo = 0x7f010022;
    public static final int layout_isOverlay = 0x7f010021;
    public static final int maxLines = 0x7f010000;
    public static final int maxScaledTextSize = 0x7f010016;
    public static final int minLines = 0x7f010001;
    public static final int minScaledTextSize = 0x7f010015;
    public static final int placeHolderScaleType = 0x7f01000f;
    public static final int placeholderSrc = 0x7f01000d;
    public static final int refreshDirection = 0x7f010014;
    public static final int scaleType = 0x7f010010;
    public static final int showProgressBar = 0x7f01000e;
    public static final int spacing = 0x7f010026;
    public static final int src = 0x7f01000b;
    public static final int tabStripEnabled = 0x7f01001a;
    public static final int tabStripLeft = 0x7f01001b;
    public static final int tabStripRight = 0x7f01001c;
    public static final int textColor = 0x7f010002;
    public static final int textSize = 0x7f010018;
    public static final int textStyle = 0x7f010004;
    public static final int tileSize = 0x7f010005;
    public static final int title = 0x7f010007;
    public static final int typeface = 0x7f010003;
    public static final int unselectedAlpha = 0x7f010025;
    public static final int url = 0x7f01000c;
}
