package com.jalvelin.juliet.lib_support;

/**
 * Each constant is an id, not a size. Read the size with getDimension, getDimensionPixelSize or
 * getDimensionPixelOffset, which convert the stored unit for the current display.
 */
public final class R$dimen
{
  public static final int bookmark_icon_size = 2131361793;
  public static final int bookmark_padding_top = 2131361794;
  public static final int divider_width = 2131361792;
  public static final int input_text_size = 2131361795;
  /**
   * one_px and two_px hold the ids 2131361808 and 2131361809, not 1 or 2. Using the constant as a
   * pixel count gives a value of about two billion.
   */
  public static final int one_px = 2131361808;
  public static final int photo_preview_thumb = 2131361796;
  public static final int photo_preview_thumb_upload = 2131361797;
  public static final int popup_arrow_width = 2131361798;
  public static final int popup_content_long_dimen_max = 2131361800;
  public static final int popup_content_short_dimen_max = 2131361801;
  public static final int popup_padding_bottom = 2131361799;
  public static final int popup_padding_top = 2131361814;
  /**
   * The spelling of this name is part of the key and must match the resource name exactly.
   * Renaming the field alone would leave the resource unreachable.
   */
  public static final int popup_shadow_edge_max_invisble = 2131361804;
  public static final int popup_shadow_edge_other = 2131361803;
  public static final int popup_shadow_edge_top = 2131361802;
  public static final int popup_subview_margin = 2131361810;
  public static final int ptr_white_view_height_margin = 2131361807;
  public static final int publisher_height = 2131361812;
  public static final int pull_to_refresh_distance = 2131361805;
  public static final int pull_to_refresh_threshold = 2131361806;
  public static final int tab_segments_height = 2131361813;
  public static final int title_bar_height = 2131361811;
  public static final int two_px = 2131361809;
}
