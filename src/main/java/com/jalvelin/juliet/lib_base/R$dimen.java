package com.jalvelin.juliet.lib_base;

/**
 * Ids for dimension resources, type byte 0x0A (2131361792 is 0x7F0A0000). Read them through
 * getDimension or getDimensionPixelSize, so that the unit in the resource is converted for the
 * device's display.
 */
public final class R$dimen {
    public static final int divider_width = 2131361792;
    public static final int bookmark_icon_size = 2131361793;
    public static final int bookmark_padding_top = 2131361794;
    public static final int input_text_size = 2131361795;
    public static final int photo_preview_thumb = 2131361796;
    public static final int photo_preview_thumb_upload = 2131361797;
    public static final int popup_arrow_width = 2131361798;
    public static final int popup_padding_bottom = 2131361799;
    public static final int popup_content_long_dimen_max = 2131361800;
    public static final int popup_content_short_dimen_max = 2131361801;
    public static final int popup_shadow_edge_top = 2131361802;
    public static final int popup_shadow_edge_other = 2131361803;
    public static final int popup_shadow_edge_max_invisble = 2131361804;
    public static final int pull_to_refresh_distance = 2131361805;
    public static final int pull_to_refresh_threshold = 2131361806;
    public static final int ptr_white_view_height_margin = 2131361807;
    /**
     * one_px and two_px are ids too. The field value is not a pixel count; each size comes from
     * the resource it names.
     */
    public static final int one_px = 2131361808;
    public static final int two_px = 2131361809;
    public static final int popup_subview_margin = 2131361810;
    public static final int title_bar_height = 2131361811;
    public static final int publisher_height = 2131361812;
    public static final int tab_segments_height = 2131361813;
    /**
     * popup_padding_top is 0x7F0A0016, well apart from the other popup entries. Ids are not
     * grouped by name prefix, so code must not assume that related dimensions have adjacent ids.
     */
    public static final int popup_padding_top = 2131361814;
}
