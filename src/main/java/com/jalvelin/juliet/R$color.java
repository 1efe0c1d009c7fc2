package com.jalvelin.juliet;

/**
 * The 97 values fill 2131296256 through 2131296352 with no gaps or repeats, so every entry here
 * has its own ID. Name order and value order differ: facebook_blue holds the lowest value and
 * send_button_text the highest, while black sits at 2131296310. Nearby values often belong to
 * related names, such as grey20 to grey94 at 2131296264 to 2131296275, or the bookmark_ group at
 * 2131296320 to 2131296324. Names like grey40 or black_alpha_48 are labels only and never used as
 * numbers in this class. Code should pass the constant, never a literal number, because all of
 * these are compile-time constants copied into the classes that use them. A renumbered entry that
 * is not recompiled everywhere would point at another color.
 */
public final class R$color {
	public static final int black = 2131296310;
	public static final int black_alpha_48 = 2131296278;
	public static final int black_alpha_67 = 2131296279;
	public static final int black_partial_transparent = 2131296349;
	public static final int blue_button = 2131296315;
	public static final int blue_button_pressed = 2131296317;
	public static final int blue_button_selected = 2131296316;
	public static final int bookmark_background = 2131296320;
	public static final int bookmark_divider_thin = 2131296324;
	public static final int bookmark_item_highlight = 2131296323;
	public static final int bookmark_rounded_corners_color = 2131296332;
	public static final int bookmark_text = 2131296321;
	public static final int bookmark_text_background = 2131296322;
	public static final int bright_red_warning_color = 2131296286;
	public static final int bubble_dark_background = 2131296297;
	public static final int camera_borders_and_dividers = 2131296346;
	public static final int camera_gray_bar = 2131296345;
	public static final int camera_menu_button_down_state = 2131296350;
	public static final int camera_review_typeahead_suggests = 2131296347;
	public static final int chrome_border = 2131296314;
	public static final int chrome_text = 2131296313;
	public static final int contact_sync_header_background_color = 2131296335;
	public static final int contact_sync_header_text_color = 2131296334;
	public static final int crop_blackout_color = 2131296329;
	public static final int crop_corner_color = 2131296328;
	public static final int dark_blue_text_color = 2131296300;
	public static final int dark_gray_text_color = 2131296318;
	public static final int dark_green = 2131296340;
	public static final int dark_orange_focused_color = 2131296283;
	public static final int dark_orange_pressed_color = 2131296284;
	public static final int dark_orca_blue = 2131296290;
	public static final int dark_red = 2131296339;
	public static final int dark_yellow = 2131296341;
	public static final int details_name_text = 2131296351;
	public static final int dialog_text_color = 2131296296;
	public static final int error_message_details = 2131296293;
	public static final int error_message_title = 2131296292;
	public static final int events_subtext_color = 2131296307;
	public static final int events_title_color = 2131296306;
	public static final int facebook_blue = 2131296256;
	public static final int facebook_grey = 2131296259;
	public static final int facebook_greyish_blue = 2131296260;
	public static final int facebook_light_blue = 2131296257;
	public static final int facebook_segments_blue = 2131296258;
	public static final int fb_blue = 2131296303;
	public static final int fb_blue_sdk = 2131296304;
	public static final int focused_background_color_dark = 2131296262;
	public static final int focused_background_color_light = 2131296263;
	public static final int footer_grey = 2131296261;
	public static final int grey20 = 2131296264;
	public static final int grey27 = 2131296265;
	public static final int grey33 = 2131296266;
	public static final int grey40 = 2131296267;
	public static final int grey47 = 2131296268;
	public static final int grey50 = 2131296269;
	public static final int grey53 = 2131296270;
	public static final int grey60 = 2131296271;
	public static final int grey68 = 2131296272;
	public static final int grey80 = 2131296273;
	public static final int grey93 = 2131296274;
	public static final int grey94 = 2131296275;
	public static final int header_background_color = 2131296294;
	public static final int input_field_background = 2131296343;
	public static final int input_field_horizontal_bar = 2131296342;
	public static final int input_field_text_hint = 2131296344;
	public static final int input_text = 2131296348;
	public static final int light_gray_text_color = 2131296319;
	public static final int light_grey = 2131296312;
	public static final int light_orange_focused_color = 2131296281;
	public static final int light_orange_pressed_color = 2131296282;
	public static final int light_orca_blue = 2131296288;
	public static final int login_font_color = 2131296291;
	public static final int medium_orca_blue = 2131296289;
	public static final int menu_background_transparent_black = 2131296338;
	public static final int menu_item_pressed = 2131296337;
	public static final int menu_item_text_disabled = 2131296336;
	public static final int notification_greyish_dark = 2131296276;
	public static final int notification_greyish_light = 2131296277;
	public static final int photos_overlay_background = 2131296325;
	public static final int photos_overlay_border = 2131296327;
	public static final int photos_overlay_highlight = 2131296326;
	public static final int popup_background_color = 2131296330;
	public static final int popup_stroke_color = 2131296331;
	public static final int privacy_background_color = 2131296295;
	public static final int publisher_vertical_divider = 2131296333;
	public static final int red_warning_color = 2131296285;
	public static final int requests_mutual_friends = 2131296309;
	public static final int requests_responded = 2131296308;
	public static final int send_button_text = 2131296352;
	public static final int silver_text_color = 2131296305;
	public static final int span_color = 2131296298;
	public static final int text_link_color = 2131296280;
	public static final int thread_participants = 2131296302;
	public static final int thread_topic = 2131296301;
	public static final int title_bar_shadow = 2131296299;
	public static final int very_light_orca_blue = 2131296287;
	public static final int white = 2131296311;
}
