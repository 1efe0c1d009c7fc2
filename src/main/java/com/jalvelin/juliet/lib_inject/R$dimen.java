package com.jalvelin.juliet.lib_inject;

/**
 * Dimension resource IDs with type byte 0x0a, running from 0x00 to 0x16, which gives 23 entries.
 * An ID is not a size. Resources.getDimension or getDimensionPixelSize returns the size for the
 * current screen density, even for entries whose names mention px.
 */
public final class R$dimen
{
    public static final int bookmark_icon_size = 0x7f0a0001;
    public static final int bookmark_padding_top = 0x7f0a0002;
    public static final int divider_width = 0x7f0a0000;
    public static final int input_text_size = 0x7f0a0003;
    public static final int one_px = 0x7f0a0010;
    public static final int photo_preview_thumb = 0x7f0a0004;
    public static final int photo_preview_thumb_upload = 0x7f0a0005;
    public static final int popup_arrow_width = 0x7f0a0006;
    public static final int popup_content_long_dimen_max = 0x7f0a0008;
    public static final int popup_content_short_dimen_max = 0x7f0a0009;
    public static final int popup_padding_bottom = 0x7f0a0007;
    public static final int popup_padding_top = 0x7f0a0016;
    public static final int popup_shadow_edge_max_invisble = 0x7f0a000c;
    public static final int popup_shadow_edge_other = 0x7f0a000b;
    public static final int popup_shadow_edge_top = 0x7f0a000a;
    public static final int popup_subview_margin = 0x7f0a0012;
    public static final int ptr_white_view_height_margin = 0x7f0a000f;
    public static final int publisher_height = 0x7f0a0014;
    public static final int pull_to_refresh_distance = 0x7f0a000d;
    public static final int pull_to_refresh_threshold = 0x7f0a000e;
    public static final int tab_segments_height = 0x7f0a0015;
    public static final int title_bar_height = 0x7f0a0013;
    public static final int two_px = 0x7f0a0011;
}
