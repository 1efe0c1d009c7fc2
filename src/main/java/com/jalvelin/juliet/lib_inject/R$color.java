package com.jalvelin.juliet.lib_inject;

/**
 * Color resource IDs with type byte 0x09, running from 0x00 to 0x60, which gives 97 entries. These
 * ints are IDs, not ARGB colors. Passing one straight to a method that expects a color draws a
 * wrong color with no error, so first resolve it with Resources.getColor. Indices are not in name
 * order; for example, black is 0x36 while black_alpha_48 is 0x16.
 */
public final class R$color
{
    public static final int black = 0x7f090036;
    public static final int black_alpha_48 = 0x7f090016;
    public static final int black_alpha_67 = 0x7f090017;
    public static final int black_partial_transparent = 0x7f09005d;
    public static final int blue_button = 0x7f09003b;
    public static final int blue_button_pressed = 0x7f09003d;
    public static final int blue_button_selected = 0x7f09003c;
    public static final int bookmark_background = 0x7f090040;
    public static final int bookmark_divider_thin = 0x7f090044;
    public static final int bookmark_item_highlight = 0x7f090043;
    public static final int bookmark_rounded_corners_color = 0x7f09004c;
    public static final int bookmark_text = 0x7f090041;
    public static final int bookmark_text_background = 0x7f090042;
    public static final int bright_red_warning_color = 0x7f09001e;
    public static final int bubble_dark_background = 0x7f090029;
    public static final int camera_borders_and_dividers = 0x7f09005a;
    public static final int camera_gray_bar = 0x7f090059;
    public static final int camera_menu_button_down_state = 0x7f09005e;
    public static final int camera_review_typeahead_suggests = 0x7f09005b;
    public static final int chrome_border = 0x7f09003a;
    public static final int chrome_text = 0x7f090039;
    public static final int contact_sync_header_background_color = 0x7f09004f;
    public static final int contact_sync_header_text_color = 0x7f09004e;
    public static final int crop_blackout_color = 0x7f090049;
    public static final int crop_corner_color = 0x7f090048;
    public static final int dark_blue_text_color = 0x7f09002c;
    public static final int dark_gray_text_color = 0x7f09003e;
    public static final int dark_green = 0x7f090054;
    public static final int dark_orange_focused_color = 0x7f09001b;
    public static final int dark_orange_pressed_color = 0x7f09001c;
    public static final int dark_orca_blue = 0x7f090022;
    public static final int dark_red = 0x7f090053;
    public static final int dark_yellow = 0x7f090055;
    public static final int details_name_text = 0x7f09005f;
    public static final int dialog_text_color = 0x7f090028;
    public static final int error_message_details = 0x7f090025;
    public static final int error_message_title = 0x7f090024;
    public static final int events_subtext_color = 0x7f090033;
    public static final int events_title_color = 0x7f090032;
    public static final int facebook_blue = 0x7f090000;
    public static final int facebook_grey = 0x7f090003;
    public static final int facebook_greyish_blue = 0x7f090004;
    public static final int facebook_light_blue = 0x7f090001;
    public static final int facebook_segments_blue = 0x7f090002;
    public static final int fb_blue = 0x7f09002f;
    public static final int fb_blue_sdk = 0x7f090030;
    public static final int focused_background_color_dark = 0x7f090006;
    public static final int focused_background_color_light = 0x7f090007;
    public static final int footer_grey = 0x7f090005;
    public static final int grey20 = 0x7f090008;
    public static final int grey27 = 0x7f090009;
    public static final int grey33 = 0x7f09000a;
    public static final int grey40 = 0x7f09000b;
    public static final int grey47 = 0x7f09000c;
    public static final int grey50 = 0x7f09000d;
    public static final int grey53 = 0x7f09000e;
    public static final int grey60 = 0x7f09000f;
    public static final int grey68 = 0x7f090010;
    public static final int grey80 = 0x7f090011;
    public static final int grey93 = 0x7f090012;
    public static final int grey94 = 0x7f090013;
    public static final int header_background_color = 0x7f090026;
    public static final int input_field_background = 0x7f090057;
    public static final int input_field_horizontal_bar = 0x7f090056;
    public static final int input_field_text_hint = 0x7f090058;
    public static final int input_text = 0x7f09005c;
    public static final int light_gray_text_color = 0x7f09003f;
    public static final int light_grey = 0x7f090038;
    public static final int light_orange_focused_color = 0x7f090019;
    public static final int light_orange_pressed_color = 0x7f09001a;
    public static final int light_orca_blue = 0x7f090020;
    public static final int login_font_color = 0x7f090023;
    public static final int medium_orca_blue = 0x7f090021;
    public static final int menu_background_transparent_black = 0x7f090052;
    public static final int menu_item_pressed = 0x7f090051;
    public static final int menu_item_text_disabled = 0x7f090050;
    public static final int notification_greyish_dark = 0x7f090014;
    public static final int notification_greyish_light = 0x7f090015;
    public static final int photos_overlay_background = 0x7f090045;
    public static final int photos_overlay_border = 0x7f090047;
    public static final int photos_overlay_highlight = 0x7f090046;
    public static final int popup_background_color = 0x7f09004a;
    public static final int popup_stroke_color = 0x7f09004b;
    public static final int privacy_background_color = 0x7f090027;
    public static final int publisher_vertical_divider = 0x7f09004d;
    public static final int red_warning_color = 0x7f09001d;
    public static final int requests_mutual_friends = 0x7f090035;
    public static final int requests_responded = 0x7f090034;
    public static final int send_button_text = 0x7f090060;
    public static final int silver_text_color = 0x7f090031;
    public static final int span_color = 0x7f09002a;
    public static final int text_link_color = 0x7f090018;
    public static final int thread_participants = 0x7f09002e;
    public static final int thread_topic = 0x7f09002d;
    public static final int title_bar_shadow = 0x7f09002b;
    public static final int very_light_orca_blue = 0x7f09001f;
    public static final int white = 0x7f090037;
}
