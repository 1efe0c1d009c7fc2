package com.jalvelin.juliet;

public final class R {
    /**
     * Values run from 2130968576 to 2130968600, one each, in listed order. activity_close_exit is
     * 2130968577, so it falls in the same run.
     */
    public static final class anim {
        public static final int activity_close_enter;
        public static final int activity_close_exit = 2130968577;
        public static final int camera_auto_focus_finished = 2130968578;
        public static final int composer_overlay_in = 2130968579;
        public static final int decelerate_interpolator = 2130968580;
        public static final int down_from_top = 2130968581;
        public static final int down_from_top_rev = 2130968582;
        public static final int fade_in = 2130968583;
        public static final int fade_in_fast = 2130968584;
        public static final int fade_in_medium = 2130968585;
        public static final int fade_in_super_fast = 2130968586;
        public static final int fade_out = 2130968587;
        public static final int fade_out_fast = 2130968588;
        public static final int fade_out_medium = 2130968589;
        public static final int fade_out_super_fast = 2130968590;
        public static final int from_below = 2130968591;
        public static final int hold = 2130968592;
        public static final int pull_down = 2130968593;
        public static final int pull_up = 2130968594;
        public static final int rotate_clockwise = 2130968595;
        public static final int rotate_counterclockwise = 2130968596;
        public static final int slide_down = 2130968597;
        public static final int tip_fade_in_out = 2130968598;
        public static final int up_from_bottom = 2130968599;
        public static final int up_from_bottom_rev = 2130968600;

        static {
            // Because it is set here and not at its declaration, activity_close_enter is not a
            // compile-time constant. Callers read it at run time, and it cannot serve as a switch case
            // label.
            activity_close_enter = 2130968576;
        }
    }

    /**
     * Each list sits right before its _values partner, and the two have consecutive IDs.
     */
    public static final class array {
        public static final int logger_levels = 2131165184;
        public static final int logger_levels_values = 2131165185;
        public static final int web_server_tiers = 2131165186;
        public static final int web_server_tiers_values = 2131165187;
        public static final int mqtt_server_tiers = 2131165188;
        public static final int mqtt_server_tiers_values = 2131165189;
    }

    /**
     * The 42 values fill 2130771968 through 2130772009 with no gaps or repeats; order by name says
     * nothing about order by value. These are compile-time constants, so any class that reads one
     * keeps its own copy of the number. If a value changes, those classes must be recompiled too, or
     * they go on using the old ID.
     */
    public static final class attr {
        public static final int AbsSpinnerStyle = 2130772009;
        public static final int alignment = 2130771991;
        public static final int animateOutDirection = 2130771999;
        public static final int animationDuration = 2130772004;
        public static final int centerTitle = 2130771978;
        public static final int divider = 2130771993;
        public static final int dividerOnBottom = 2130771998;
        public static final int dividerOnTop = 2130771997;
        public static final int dividerPosition = 2130771974;
        public static final int entries = 2130772008;
        public static final int galleryStyle = 2130772007;
        public static final int gravity = 2130772003;
        public static final int hasHomeButton = 2130771977;
        public static final int hasProgressBar = 2130771976;
        public static final int hintText = 2130771987;
        public static final int iconSrc = 2130771985;
        public static final int itemTitle = 2130771986;
        public static final int layout_anchorPosition = 2130772000;
        public static final int layout_anchoredTo = 2130772002;
        public static final int layout_isOverlay = 2130772001;
        public static final int maxLines = 2130771968;
        public static final int maxScaledTextSize = 2130771990;
        public static final int minLines = 2130771969;
        public static final int minScaledTextSize = 2130771989;
        public static final int placeHolderScaleType = 2130771983;
        public static final int placeholderSrc = 2130771981;
        public static final int refreshDirection = 2130771988;
        public static final int scaleType = 2130771984;
        public static final int showProgressBar = 2130771982;
        public static final int spacing = 2130772006;
        public static final int src = 2130771979;
        public static final int tabStripEnabled = 2130771994;
        public static final int tabStripLeft = 2130771995;
        public static final int tabStripRight = 2130771996;
        public static final int textColor = 2130771970;
        public static final int textSize = 2130771992;
        public static final int textStyle = 2130771972;
        public static final int tileSize = 2130771973;
        public static final int title = 2130771975;
        public static final int typeface = 2130771971;
        public static final int unselectedAlpha = 2130772005;
        public static final int url = 2130771980;
    }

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
    public static final class color {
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

    /**
     * The 23 values fill 2131361792 through 2131361814 with no gaps. one_px and two_px get their own
     * IDs like any other entry; the names fix no size here.
     */
    public static final class dimen {
        public static final int bookmark_icon_size = 2131361793;
        public static final int bookmark_padding_top = 2131361794;
        public static final int divider_width = 2131361792;
        public static final int input_text_size = 2131361795;
        public static final int one_px = 2131361808;
        public static final int photo_preview_thumb = 2131361796;
        public static final int photo_preview_thumb_upload = 2131361797;
        public static final int popup_arrow_width = 2131361798;
        public static final int popup_content_long_dimen_max = 2131361800;
        public static final int popup_content_short_dimen_max = 2131361801;
        public static final int popup_padding_bottom = 2131361799;
        public static final int popup_padding_top = 2131361814;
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

    /**
     * Holds the integer identifiers for every drawable resource in this package. Each value splits
     * into three parts: the top byte is the package (0x7f), the next byte is the resource type (0x02
     * here), and the low 16 bits are the entry index within that type. For example, 0x7f0200d2 is
     * package 0x7f, type 0x02, entry 0x00d2 = 210. The values must match the resource table packaged
     * with the app, so a value here and the file it names cannot be changed independently. Every field
     * is a compile-time constant, so Java copies the number into any class that reads it. Changing a
     * value here without also rebuilding those classes leaves them holding the old number.
     */
    public static final class drawable {
        /**
         * Entry index 0, the lowest value in the class. Any check that reads the low 16 bits of these
         * identifiers must accept zero as a valid index.
         */
        public static final int accounts_gear=0x7f020000;
        public static final int add_icon=0x7f020001;
        public static final int appwidget_background=0x7f020002;
        public static final int appwidget_bg=0x7f020003;
        public static final int appwidget_bg_focus=0x7f020004;
        public static final int appwidget_bg_press=0x7f020005;
        public static final int appwidget_facebook_icon_default=0x7f020006;
        public static final int appwidget_facebook_icon_pressed=0x7f020007;
        public static final int appwidget_facebook_icon_selected=0x7f020008;
        public static final int appwidget_top_white=0x7f020009;
        public static final int arrow=0x7f02000a;
        public static final int arrow_active=0x7f02000b;
        public static final int audience_arrow=0x7f02000c;
        public static final int audience_custom=0x7f02000d;
        public static final int audience_custom_active=0x7f02000e;
        public static final int audience_everyone=0x7f02000f;
        public static final int audience_everyone_active=0x7f020010;
        public static final int audience_facebook=0x7f020011;
        public static final int audience_facebook_active=0x7f020012;
        public static final int audience_fofs=0x7f020013;
        public static final int audience_fofs_active=0x7f020014;
        public static final int audience_friends=0x7f020015;
        public static final int audience_friends_active=0x7f020016;
        public static final int audience_lists=0x7f020017;
        public static final int audience_lists_active=0x7f020018;
        public static final int audience_only_me=0x7f020019;
        public static final int audience_only_me_active=0x7f02001a;
        public static final int bg_grey_repeat=0x7f02001b;
        public static final int bg_keyboard_btn=0x7f02001c;
        public static final int bg_noise_grey=0x7f02001d;
        public static final int blue_button_background=0x7f02001e;
        /**
         * This is one of the eleven entries above the main run. Its value, 0x7f02027e, is entry 638,
         * which is higher than x at 0x7f020275, even though the name sorts near the start.
         */
        public static final int blue_text_color=0x7f02027e;
        public static final int bookmark_bg=0x7f02001f;
        public static final int bookmark_menu_shadow=0x7f020020;
        public static final int bookmark_search=0x7f020021;
        public static final int bookmark_search_field=0x7f020022;
        public static final int bookmark_search_pressed=0x7f020023;
        public static final int bookmarks_badge=0x7f020024;
        public static final int bookmarksitem_border_pressed=0x7f020025;
        public static final int box_background=0x7f020026;
        public static final int btn_action=0x7f020027;
        public static final int btn_bg_action_default=0x7f020028;
        public static final int btn_bg_action_pressed=0x7f020029;
        public static final int btn_bg_action_selected=0x7f02002a;
        public static final int btn_blue_normal=0x7f02002b;
        public static final int btn_blue_pressed=0x7f02002c;
        public static final int btn_blue_selected=0x7f02002d;
        public static final int btn_borderless_background=0x7f02002e;
        public static final int btn_camera_arrow_left=0x7f02002f;
        public static final int btn_camera_arrow_left_default=0x7f020030;
        public static final int btn_camera_arrow_left_press=0x7f020031;
        public static final int btn_camera_arrow_left_selected=0x7f020032;
        public static final int btn_camera_arrow_right=0x7f020033;
        public static final int btn_camera_arrow_right_default=0x7f020034;
        public static final int btn_camera_arrow_right_press=0x7f020035;
        public static final int btn_camera_arrow_right_selected=0x7f020036;
        public static final int btn_check=0x7f020037;
        public static final int btn_check_off=0x7f020038;
        public static final int btn_check_on=0x7f020039;
        public static final int btn_global_fb_dark=0x7f02003a;
        public static final int btn_global_fb_focus_dark=0x7f02003b;
        public static final int btn_global_fb_press_dark=0x7f02003c;
        public static final int btn_tag=0x7f02003d;
        public static final int btn_tag_normal=0x7f02003e;
        public static final int btn_tag_pressed=0x7f02003f;
        public static final int btn_tag_suggestion=0x7f020040;
        public static final int btn_tag_suggestion_normal=0x7f020041;
        public static final int btn_tag_suggestion_pressed=0x7f020042;
        public static final int bubble_bg=0x7f020043;
        public static final int camera_flash=0x7f020044;
        public static final int camera_flash_auto=0x7f020045;
        public static final int camera_flash_auto_pressed=0x7f020046;
        public static final int camera_flash_disabled_pressed=0x7f020047;
        public static final int camera_flash_inactive=0x7f020048;
        public static final int camera_flash_inactive_pressed=0x7f020049;
        public static final int camera_flash_pressed=0x7f02004a;
        public static final int camera_flash_selector=0x7f02004b;
        public static final int camera_focus_box=0x7f02004c;
        public static final int camera_gallery_icon_inactive=0x7f02004d;
        public static final int camera_icon_active=0x7f02004e;
        public static final int camera_icon_inactive=0x7f02004f;
        public static final int camera_menu_button_background=0x7f020050;
        public static final int camera_photo_button=0x7f020051;
        public static final int camera_photo_button_normal=0x7f020052;
        public static final int camera_photo_button_pressed=0x7f020053;
        public static final int camera_photo_icon_active=0x7f020054;
        public static final int camera_photo_icon_inactive=0x7f020055;
        public static final int camera_photo_overlay=0x7f020056;
        public static final int camera_review_accept_button=0x7f020057;
        public static final int camera_review_cancel=0x7f020058;
        public static final int camera_review_cancel_inactive=0x7f020059;
        public static final int camera_review_checkmark=0x7f02005a;
        public static final int camera_review_checkmark_inactive=0x7f02005b;
        public static final int camera_review_play_button=0x7f02005c;
        public static final int camera_review_play_button_pressed=0x7f02005d;
        public static final int camera_review_reject_button=0x7f02005e;
        public static final int camera_review_video_play_button=0x7f02005f;
        public static final int camera_switch=0x7f020060;
        public static final int camera_switch_pressed=0x7f020061;
        public static final int camera_switch_to_photo_button=0x7f020062;
        public static final int camera_switch_to_video_button=0x7f020063;
        public static final int camera_toggle_divider=0x7f020064;
        public static final int camera_video_button=0x7f020065;
        public static final int camera_video_button_active=0x7f020066;
        public static final int camera_video_button_active_pressed=0x7f020067;
        public static final int camera_video_button_normal=0x7f020068;
        public static final int camera_video_button_pressed=0x7f020069;
        public static final int chat_send_button=0x7f02006a;
        public static final int chat_send_button_default=0x7f02006b;
        public static final int chat_send_button_pressed=0x7f02006c;
        public static final int checkin_icon=0x7f02006d;
        public static final int checkmark=0x7f02006e;
        public static final int checkmark_bg=0x7f02006f;
        public static final int checkmark_dark=0x7f020070;
        /**
         * Entry 0x027a = 634, in the upper run. It sits alongside solid_black at 0x0279 and
         * feedback_background_color at 0x027b, not next to its alphabetical neighbours.
         */
        public static final int clear=0x7f02027a;
        public static final int code_generator=0x7f020071;
        public static final int code_generator_button=0x7f020072;
        public static final int comment_background=0x7f020073;
        public static final int comment_bubble_fb=0x7f020074;
        public static final int comment_send_button=0x7f020075;
        public static final int comment_send_button_color=0x7f020076;
        public static final int compose_icon=0x7f020077;
        public static final int composer_action_bar_background=0x7f020078;
        public static final int composer_background_img=0x7f020079;
        public static final int composer_camera=0x7f02007a;
        public static final int composer_camera_active=0x7f02007b;
        public static final int composer_friends=0x7f02007c;
        public static final int composer_friends_active=0x7f02007d;
        public static final int composer_places=0x7f02007e;
        public static final int composer_places_active=0x7f02007f;
        public static final int composer_time=0x7f020080;
        public static final int composer_time_active=0x7f020081;
        public static final int contact_picker=0x7f020082;
        public static final int deal_icon=0x7f020083;
        /**
         * Entry 0x0276 = 630 is the first value after the main run ends at 0x0275. The upper run
         * counts up from here in an order unrelated to the names: 0x0276 here, then 0x0277
         * thread_item_unread_background_color, 0x0278 solid_white and 0x0279 solid_black.
         */
        public static final int default_separator_color=0x7f020276;
        public static final int disable_aware_button_color=0x7f020084;
        public static final int disclosure_arrow=0x7f020085;
        public static final int divider_horizontal_dark=0x7f020086;
        public static final int empty=0x7f020087;
        public static final int event_no_image=0x7f020088;
        public static final int facebook_icon=0x7f020089;
        public static final int fb4a_composer_camera=0x7f02008a;
        public static final int fb4a_composer_camera_active=0x7f02008b;
        public static final int fb_app_chat=0x7f02008c;
        public static final int fb_app_events=0x7f02008d;
        public static final int fb_app_friends=0x7f02008e;
        public static final int fb_app_help=0x7f02008f;
        public static final int fb_app_messages=0x7f020090;
        public static final int fb_app_nearby=0x7f020091;
        public static final int fb_app_newsfeed=0x7f020092;
        public static final int fb_app_notes=0x7f020093;
        public static final int fb_app_photos=0x7f020094;
        /**
         * Entry 0x027b = 635, in the upper run; its neighbours by name come from the main run near
         * 0x0094 and 0x0095.
         */
        public static final int feedback_background_color=0x7f02027b;
        public static final int filter_types_events_icon=0x7f020095;
        public static final int filter_types_friend_list_icon=0x7f020096;
        public static final int filter_types_links_icon=0x7f020097;
        public static final int filter_types_most_recent=0x7f020098;
        public static final int filter_types_pages_icon=0x7f020099;
        public static final int filter_types_photos_icon=0x7f02009a;
        public static final int filter_types_status_updates_icon=0x7f02009b;
        public static final int filter_types_top_news_icon=0x7f02009c;
        public static final int filter_types_videos_icon=0x7f02009d;
        public static final int find_friends=0x7f02009e;
        public static final int find_friends_action_default=0x7f02009f;
        public static final int find_friends_action_pressed=0x7f0200a0;
        public static final int find_friends_action_selected=0x7f0200a1;
        public static final int find_friends_action_selector=0x7f0200a2;
        public static final int find_friends_button=0x7f0200a3;
        public static final int find_friends_gradient=0x7f0200a4;
        public static final int fixed_divider_horizontal_bright=0x7f0200a5;
        public static final int frame_default=0x7f0200a6;
        public static final int frame_pressed=0x7f0200a7;
        public static final int frame_selected=0x7f0200a8;
        public static final int friend_guy=0x7f0200a9;
        public static final int global_button_top_new=0x7f0200aa;
        public static final int global_facebook_logo=0x7f0200ab;
        public static final int global_facebook_logo_focused=0x7f0200ac;
        public static final int global_facebook_logo_normal=0x7f0200ad;
        public static final int global_search_icon=0x7f0200ae;
        public static final int global_top_background_new=0x7f0200af;
        public static final int global_top_button=0x7f0200b0;
        public static final int global_top_button_focused=0x7f0200b1;
        public static final int global_top_button_left=0x7f0200b2;
        public static final int global_top_button_left_focused=0x7f0200b3;
        public static final int global_top_button_left_new=0x7f0200b4;
        public static final int global_top_button_left_normal=0x7f0200b5;
        public static final int global_top_button_left_pressed=0x7f0200b6;
        public static final int global_top_button_normal=0x7f0200b7;
        public static final int global_top_button_pressed=0x7f0200b8;
        public static final int global_top_button_right=0x7f0200b9;
        public static final int global_top_button_right_focused=0x7f0200ba;
        public static final int global_top_button_right_normal=0x7f0200bb;
        public static final int global_top_button_right_pressed=0x7f0200bc;
        /**
         * Entry 0x027d = 637, in the upper run, while grey_bar_divider just below it is 0x00bd.
         */
        public static final int gray_text_color=0x7f02027d;
        public static final int grey_bar_divider=0x7f0200bd;
        public static final int grey_frame=0x7f0200be;
        public static final int grey_frame_bottom=0x7f0200bf;
        public static final int grey_frame_middle=0x7f0200c0;
        public static final int grey_frame_top=0x7f0200c1;
        public static final int grid_selector_background=0x7f0200c2;
        public static final int group_default_icon=0x7f0200c3;
        public static final int group_types_apps=0x7f0200c4;
        public static final int group_types_baseball=0x7f0200c5;
        public static final int group_types_basketball=0x7f0200c6;
        public static final int group_types_beaker_green=0x7f0200c7;
        public static final int group_types_beaker_purple=0x7f0200c8;
        public static final int group_types_black_rook=0x7f0200c9;
        public static final int group_types_blueprint=0x7f0200ca;
        public static final int group_types_bookshelf=0x7f0200cb;
        public static final int group_types_bottle_wine=0x7f0200cc;
        public static final int group_types_briefcase=0x7f0200cd;
        public static final int group_types_broken_heart=0x7f0200ce;
        public static final int group_types_calendar_red=0x7f0200cf;
        public static final int group_types_cassette=0x7f0200d0;
        public static final int group_types_celebrity=0x7f0200d1;
        /**
         * This name has the same form as the group_types_ entries around it, and like them it holds a
         * single drawable identifier, 0x7f0200d2, entry 210.
         */
        public static final int group_types_count=0x7f0200d2;
        public static final int group_types_d_pad=0x7f0200d3;
        public static final int group_types_desktop=0x7f0200d4;
        public static final int group_types_devil_horns=0x7f0200d5;
        public static final int group_types_dog_bone=0x7f0200d6;
        public static final int group_types_external=0x7f0200d7;
        public static final int group_types_facebook=0x7f0200d8;
        public static final int group_types_film_strip=0x7f0200d9;
        public static final int group_types_fist=0x7f0200da;
        public static final int group_types_floppy_disk=0x7f0200db;
        public static final int group_types_folder_mug=0x7f0200dc;
        public static final int group_types_football=0x7f0200dd;
        public static final int group_types_friend_lists=0x7f0200de;
        public static final int group_types_gift_pink=0x7f0200df;
        public static final int group_types_gold_shield=0x7f0200e0;
        public static final int group_types_goldfish=0x7f0200e1;
        public static final int group_types_graduation_cap=0x7f0200e2;
        public static final int group_types_group_card=0x7f0200e3;
        public static final int group_types_groups=0x7f0200e4;
        public static final int group_types_hello_nametag=0x7f0200e5;
        public static final int group_types_inbox=0x7f0200e6;
        public static final int group_types_journal=0x7f0200e7;
        public static final int group_types_love_mug=0x7f0200e8;
        public static final int group_types_lunchtime=0x7f0200e9;
        public static final int group_types_megaphone_red=0x7f0200ea;
        public static final int group_types_music_staff=0x7f0200eb;
        public static final int group_types_mustache_glasses=0x7f0200ec;
        public static final int group_types_newspaper=0x7f0200ed;
        public static final int group_types_open_book=0x7f0200ee;
        public static final int group_types_paw_print=0x7f0200ef;
        public static final int group_types_pirate_map=0x7f0200f0;
        public static final int group_types_plastic_cup=0x7f0200f1;
        public static final int group_types_poke=0x7f0200f2;
        public static final int group_types_soccer=0x7f0200f3;
        public static final int group_types_television=0x7f0200f4;
        public static final int group_types_tennis=0x7f0200f5;
        public static final int group_types_thumbtack_red=0x7f0200f6;
        public static final int group_types_tree=0x7f0200f7;
        public static final int group_types_tree_chart=0x7f0200f8;
        public static final int group_types_video=0x7f0200f9;
        public static final int helpcenter_button=0x7f0200fa;
        public static final int helpcenter_icon=0x7f0200fb;
        public static final int helpcenter_icon_pressed=0x7f0200fc;
        public static final int home_chat_icon=0x7f0200fd;
        public static final int home_messages_icon=0x7f0200fe;
        public static final int homescreen_camera_icon=0x7f0200ff;
        public static final int ic_add_album=0x7f020100;
        public static final int ic_album_info=0x7f020101;
        public static final int ic_arrow_reply=0x7f020102;
        public static final int ic_btn_actionmenu_set_as_default=0x7f020103;
        public static final int ic_btn_actionmenu_set_as_pressed=0x7f020104;
        public static final int ic_btn_actionmenu_set_as_selected=0x7f020105;
        public static final int ic_btn_actionmenu_share_default=0x7f020106;
        public static final int ic_btn_actionmenu_share_pressed=0x7f020107;
        public static final int ic_btn_actionmenu_share_selected=0x7f020108;
        public static final int ic_btn_next=0x7f020109;
        public static final int ic_comment=0x7f02010a;
        public static final int ic_delete_album=0x7f02010b;
        public static final int ic_delete_compose=0x7f02010c;
        public static final int ic_delete_photo=0x7f02010d;
        public static final int ic_dialog_alert=0x7f02010e;
        public static final int ic_edit_album=0x7f02010f;
        public static final int ic_edit_photo=0x7f020110;
        public static final int ic_facebook_selected=0x7f020111;
        public static final int ic_fb_minitab_selected=0x7f020112;
        public static final int ic_feedback_titlebar=0x7f020113;
        public static final int ic_focus_face_focused=0x7f020114;
        public static final int ic_focus_failed=0x7f020115;
        public static final int ic_focus_focused=0x7f020116;
        public static final int ic_focus_focusing=0x7f020117;
        public static final int ic_groups_notif=0x7f020118;
        public static final int ic_left_default=0x7f020119;
        public static final int ic_left_disabled=0x7f02011a;
        public static final int ic_left_pressed=0x7f02011b;
        public static final int ic_left_selected=0x7f02011c;
        public static final int ic_like=0x7f02011d;
        public static final int ic_like_notif=0x7f02011e;
        public static final int ic_menu_album_fb=0x7f02011f;
        public static final int ic_menu_compose=0x7f020120;
        public static final int ic_menu_deselect=0x7f020121;
        public static final int ic_menu_flag=0x7f020122;
        public static final int ic_menu_logout=0x7f020123;
        public static final int ic_menu_mark_read=0x7f020124;
        public static final int ic_menu_mark_unread=0x7f020125;
        public static final int ic_menu_messages_archive=0x7f020126;
        public static final int ic_menu_messages_delete=0x7f020127;
        public static final int ic_menu_messages_forward=0x7f020128;
        public static final int ic_menu_messages_move=0x7f020129;
        public static final int ic_menu_messages_spam=0x7f02012a;
        public static final int ic_menu_messages_unarchive=0x7f02012b;
        public static final int ic_menu_messages_unread=0x7f02012c;
        public static final int ic_menu_refresh=0x7f02012d;
        public static final int ic_menu_select=0x7f02012e;
        public static final int ic_menu_set_as=0x7f02012f;
        public static final int ic_menu_share=0x7f020130;
        public static final int ic_menu_userinfo=0x7f020131;
        public static final int ic_menu_view_profile=0x7f020132;
        public static final int ic_newsfeed_titlebar=0x7f020133;
        public static final int ic_next_widget_default=0x7f020134;
        public static final int ic_next_widget_disabled=0x7f020135;
        public static final int ic_next_widget_pressed=0x7f020136;
        public static final int ic_next_widget_selected=0x7f020137;
        public static final int ic_photo_info=0x7f020138;
        public static final int ic_pick_album=0x7f020139;
        public static final int ic_prev_widget_default=0x7f02013a;
        public static final int ic_prev_widget_disabled=0x7f02013b;
        public static final int ic_prev_widget_pressed=0x7f02013c;
        public static final int ic_prev_widget_selected=0x7f02013d;
        public static final int ic_profile_photo=0x7f02013e;
        public static final int ic_right_default=0x7f02013f;
        public static final int ic_right_disabled=0x7f020140;
        public static final int ic_right_pressed=0x7f020141;
        public static final int ic_right_selected=0x7f020142;
        public static final int ic_search_text=0x7f020143;
        public static final int ic_take_photo_bar_feed=0x7f020144;
        public static final int icon_birthdays=0x7f020145;
        public static final int icon_katana=0x7f020146;
        public static final int icon_wakizashi=0x7f020147;
        public static final int img_event_medium=0x7f020148;
        public static final int input_field_bg=0x7f020149;
        public static final int input_field_default=0x7f02014a;
        public static final int input_field_focussed=0x7f02014b;
        public static final int launcher_bg=0x7f02014c;
        public static final int launcher_bg_normal=0x7f02014d;
        public static final int launcher_bg_pressed=0x7f02014e;
        public static final int left_button=0x7f02014f;
        public static final int list_badge=0x7f020150;
        public static final int list_section_header_background=0x7f020151;
        public static final int login_background=0x7f020152;
        public static final int login_button=0x7f020153;
        public static final int login_button_background=0x7f020154;
        public static final int login_button_pressed=0x7f020155;
        public static final int login_inputfield=0x7f020156;
        public static final int login_inputfield_background=0x7f020157;
        public static final int login_inputfield_pressed=0x7f020158;
        public static final int login_signup_button=0x7f020159;
        public static final int login_signup_button_pressed=0x7f02015a;
        public static final int logo_facebook_text=0x7f02015b;
        public static final int menu_item_bg=0x7f02015c;
        public static final int messages_icon=0x7f02015d;
        public static final int minchrome_back=0x7f02015e;
        public static final int minchrome_bluebar=0x7f02015f;
        public static final int minchrome_logo=0x7f020160;
        public static final int mondobar_icon_action=0x7f020161;
        public static final int mondobar_icon_add=0x7f020162;
        public static final int mondobar_icon_launcher=0x7f020163;
        public static final int mondobar_icon_like=0x7f020164;
        public static final int mondobar_icon_new=0x7f020165;
        public static final int mondobar_jewel_badge=0x7f020166;
        public static final int mondobar_jewel_friends_active=0x7f020167;
        public static final int mondobar_jewel_friends_inactive=0x7f020168;
        public static final int mondobar_jewel_friends_off=0x7f020169;
        public static final int mondobar_jewel_friends_off_pressed=0x7f02016a;
        public static final int mondobar_jewel_messages_active=0x7f02016b;
        public static final int mondobar_jewel_messages_inactive=0x7f02016c;
        public static final int mondobar_jewel_messages_off=0x7f02016d;
        public static final int mondobar_jewel_messages_off_pressed=0x7f02016e;
        public static final int mondobar_jewel_notifications_active=0x7f02016f;
        public static final int mondobar_jewel_notifications_inactive=0x7f020170;
        public static final int mondobar_jewel_notifications_off=0x7f020171;
        public static final int mondobar_jewel_notifications_off_pressed=0x7f020172;
        public static final int navbar_back_button_bg=0x7f020173;
        public static final int navbar_back_button_bg_normal=0x7f020174;
        public static final int navbar_back_button_bg_pressed=0x7f020175;
        public static final int no_avatar=0x7f020176;
        public static final int no_connection_connect_icon=0x7f020177;
        public static final int no_connection_retry_icon=0x7f020178;
        public static final int notification_badge=0x7f020179;
        public static final int notification_icon_froyo=0x7f02017a;
        public static final int notification_icon_gingerbread=0x7f02017b;
        public static final int orca_action_mail=0x7f02017c;
        public static final int orca_action_message=0x7f02017d;
        public static final int orca_action_remove=0x7f02017e;
        public static final int orca_add=0x7f02017f;
        public static final int orca_add_normal=0x7f020180;
        public static final int orca_add_pressed=0x7f020181;
        public static final int orca_admin_add_people=0x7f020182;
        public static final int orca_admin_change_picture=0x7f020183;
        public static final int orca_admin_edit_name=0x7f020184;
        public static final int orca_admin_leave_conversation=0x7f020185;
        public static final int orca_admin_missed_call=0x7f020186;
        public static final int orca_admin_video_call=0x7f020187;
        public static final int orca_anchorable_toast_background=0x7f020188;
        public static final int orca_bing_logo=0x7f020189;
        public static final int orca_blank_state_logo=0x7f02018a;
        public static final int orca_blue_arrow=0x7f02018b;
        public static final int orca_blue_plus=0x7f02018c;
        public static final int orca_bubble=0x7f02018d;
        public static final int orca_button_blue=0x7f02018e;
        public static final int orca_button_blue_disabled=0x7f02018f;
        public static final int orca_button_blue_focused=0x7f020190;
        public static final int orca_button_blue_focused_disabled=0x7f020191;
        public static final int orca_button_blue_normal=0x7f020192;
        public static final int orca_button_blue_pressed=0x7f020193;
        public static final int orca_camera_crop_height=0x7f020194;
        public static final int orca_camera_crop_width=0x7f020195;
        public static final int orca_compose=0x7f020196;
        public static final int orca_composer_background=0x7f020197;
        public static final int orca_composer_button=0x7f020198;
        public static final int orca_composer_button_normal=0x7f020199;
        public static final int orca_composer_button_pressed=0x7f02019a;
        public static final int orca_composer_camera=0x7f02019b;
        public static final int orca_composer_camera_button_normal=0x7f02019c;
        public static final int orca_composer_camera_button_pressed=0x7f02019d;
        public static final int orca_composer_field=0x7f02019e;
        public static final int orca_composer_field_focused=0x7f02019f;
        public static final int orca_composer_field_normal=0x7f0201a0;
        public static final int orca_composer_location_off=0x7f0201a1;
        public static final int orca_composer_location_off_normal=0x7f0201a2;
        public static final int orca_composer_location_off_pressed=0x7f0201a3;
        public static final int orca_composer_location_on=0x7f0201a4;
        public static final int orca_composer_location_on_normal=0x7f0201a5;
        public static final int orca_composer_location_on_pressed=0x7f0201a6;
        public static final int orca_composer_overlay_normal=0x7f0201a7;
        public static final int orca_composer_overlay_pressed=0x7f0201a8;
        public static final int orca_composer_top_divider=0x7f0201a9;
        public static final int orca_confirm_phone_chevron=0x7f0201aa;
        public static final int orca_confirm_phone_chevron_normal=0x7f0201ab;
        public static final int orca_confirm_phone_chevron_selected=0x7f0201ac;
        public static final int orca_confirm_phone_secondary_button=0x7f0201ad;
        public static final int orca_confirm_phone_secondary_button_normal=0x7f0201ae;
        public static final int orca_confirm_phone_secondary_button_pressed=0x7f0201af;
        public static final int orca_contact_picker_autocomplete_popup_background=0x7f0201b0;
        public static final int orca_contact_picker_item_background=0x7f0201b1;
        public static final int orca_contact_picker_item_selected_background=0x7f0201b2;
        public static final int orca_contact_picker_section_header_background=0x7f0201b3;
        public static final int orca_contact_picker_warning_background=0x7f0201b4;
        public static final int orca_default_thread_tile=0x7f0201b5;
        public static final int orca_default_user_tile_m=0x7f0201b6;
        public static final int orca_flip_3d_foreground=0x7f0201b7;
        public static final int orca_friend_list_search_background=0x7f0201b8;
        public static final int orca_gear=0x7f0201b9;
        public static final int orca_group=0x7f0201ba;
        public static final int orca_home=0x7f0201bb;
        public static final int orca_ic_lock_power_off=0x7f0201bc;
        public static final int orca_ic_menu_add=0x7f0201bd;
        public static final int orca_ic_menu_archive=0x7f0201be;
        public static final int orca_ic_menu_chatvisibility=0x7f0201bf;
        public static final int orca_ic_menu_compose=0x7f0201c0;
        public static final int orca_ic_menu_delete=0x7f0201c1;
        public static final int orca_ic_menu_end_conversation=0x7f0201c2;
        public static final int orca_ic_menu_messages_archived=0x7f0201c3;
        public static final int orca_ic_menu_messages_other=0x7f0201c4;
        public static final int orca_ic_menu_preferences=0x7f0201c5;
        public static final int orca_ic_menu_refresh=0x7f0201c6;
        public static final int orca_image_attachment_background=0x7f0201c7;
        public static final int orca_image_attachment_background_focused=0x7f0201c8;
        public static final int orca_image_attachment_background_normal=0x7f0201c9;
        public static final int orca_image_attachment_background_pressed=0x7f0201ca;
        public static final int orca_indicator_autocrop=0x7f0201cb;
        public static final int orca_item_background_holo_light=0x7f0201cc;
        public static final int orca_list_focused_holo=0x7f0201cd;
        public static final int orca_list_header_background_border=0x7f0201ce;
        public static final int orca_list_longpressed_holo=0x7f0201cf;
        public static final int orca_list_pressed_holo_light=0x7f0201d0;
        public static final int orca_list_selector_background_transition_holo_light=0x7f0201d1;
        public static final int orca_list_selector_disabled_holo_light=0x7f0201d2;
        public static final int orca_list_selector_holo_light=0x7f0201d3;
        public static final int orca_location_pin=0x7f0201d4;
        public static final int orca_login_button=0x7f0201d5;
        public static final int orca_login_button_background=0x7f0201d6;
        public static final int orca_login_button_pressed=0x7f0201d7;
        public static final int orca_login_inputfield=0x7f0201d8;
        public static final int orca_login_inputfield_background=0x7f0201d9;
        public static final int orca_login_inputfield_pressed=0x7f0201da;
        public static final int orca_login_primary_button=0x7f0201db;
        public static final int orca_login_primary_button_normal=0x7f0201dc;
        public static final int orca_login_primary_button_pressed=0x7f0201dd;
        public static final int orca_login_secondary_button=0x7f0201de;
        public static final int orca_login_secondary_button_normal=0x7f0201df;
        public static final int orca_login_secondary_button_pressed=0x7f0201e0;
        public static final int orca_login_table_background=0x7f0201e1;
        public static final int orca_magnifier=0x7f0201e2;
        public static final int orca_map_member_marker=0x7f0201e3;
        public static final int orca_marker_purple=0x7f0201e4;
        public static final int orca_marker_red=0x7f0201e5;
        public static final int orca_message_error=0x7f0201e6;
        public static final int orca_message_error_normal=0x7f0201e7;
        public static final int orca_message_error_pressed=0x7f0201e8;
        public static final int orca_message_type_chat=0x7f0201e9;
        public static final int orca_message_type_email=0x7f0201ea;
        public static final int orca_message_type_phone=0x7f0201eb;
        public static final int orca_mini_icon_img4=0x7f0201ec;
        public static final int orca_mobile_icon=0x7f0201ed;
        public static final int orca_mylocation=0x7f0201ee;
        public static final int orca_new_group_message_icon=0x7f0201ef;
        public static final int orca_new_message_field_divider=0x7f0201f0;
        public static final int orca_normal_sheet_background=0x7f0201f1;
        public static final int orca_normal_sheet_shadow=0x7f0201f2;
        public static final int orca_notification_icon_froyo=0x7f0201f3;
        public static final int orca_notification_icon_gingerbread=0x7f0201f4;
        public static final int orca_nux_close=0x7f0201f5;
        public static final int orca_nux_close_normal=0x7f0201f6;
        public static final int orca_nux_close_pressed=0x7f0201f7;
        public static final int orca_nux_location_popover=0x7f0201f8;
        public static final int orca_nux_top_right_popover=0x7f0201f9;
        public static final int orca_online_icon=0x7f0201fa;
        public static final int orca_panel_background=0x7f0201fb;
        public static final int orca_paperclip=0x7f0201fc;
        public static final int orca_photo_downloading=0x7f0201fd;
        public static final int orca_pull_to_refresh_arrow=0x7f0201fe;
        public static final int orca_q_silhouette=0x7f0201ff;
        public static final int orca_q_silhouette_f=0x7f020200;
        public static final int orca_refresh=0x7f020201;
        public static final int orca_reply_arrow=0x7f020202;
        public static final int orca_right_chevron=0x7f020203;
        public static final int orca_roger_icon_read=0x7f020204;
        public static final int orca_roger_icon_typing=0x7f020205;
        public static final int orca_share_attachment_link_background=0x7f020206;
        public static final int orca_share_attachment_link_background_focused=0x7f020207;
        public static final int orca_share_attachment_link_background_normal=0x7f020208;
        public static final int orca_share_attachment_link_background_pressed=0x7f020209;
        public static final int orca_sheet_button=0x7f02020a;
        public static final int orca_sheet_button_normal=0x7f02020b;
        public static final int orca_sheet_button_pressed=0x7f02020c;
        public static final int orca_thread_error=0x7f02020d;
        public static final int orca_thread_list_item_unread_background=0x7f02020e;
        public static final int orca_thread_view_notifications_border=0x7f02020f;
        public static final int orca_thread_view_tab_background=0x7f020210;
        public static final int orca_thread_view_tab_focused_background=0x7f020211;
        public static final int orca_thread_view_tab_pressed_background=0x7f020212;
        public static final int orca_thread_view_tab_selected_background=0x7f020213;
        public static final int orca_thread_view_tab_unselected_background=0x7f020214;
        public static final int orca_title_bar_top_background=0x7f020215;
        public static final int orca_title_bar_top_button=0x7f020216;
        public static final int orca_title_bar_top_button_focused=0x7f020217;
        public static final int orca_title_bar_top_button_focused_left=0x7f020218;
        public static final int orca_title_bar_top_button_left=0x7f020219;
        public static final int orca_title_bar_top_button_normal=0x7f02021a;
        public static final int orca_title_bar_top_button_normal_left=0x7f02021b;
        public static final int orca_title_bar_top_button_pressed=0x7f02021c;
        public static final int orca_title_bar_top_button_pressed_left=0x7f02021d;
        public static final int orca_title_bottom_divider=0x7f02021e;
        public static final int orca_toolbar_button_background=0x7f02021f;
        public static final int orca_toolbar_button_background_focused=0x7f020220;
        public static final int orca_toolbar_button_background_normal=0x7f020221;
        public static final int orca_toolbar_button_background_pressed=0x7f020222;
        public static final int orca_toolbar_button_background_selected=0x7f020223;
        public static final int orca_unread=0x7f020224;
        public static final int orca_warning_sheet_background=0x7f020225;
        public static final int orca_warning_sheet_shadow=0x7f020226;
        public static final int pa_comment=0x7f020227;
        public static final int pa_find_friends=0x7f020228;
        public static final int pa_find_friends_kddi=0x7f020229;
        public static final int photo_action_icon_album=0x7f02022a;
        public static final int photo_action_icon_bug=0x7f02022b;
        public static final int photo_action_icon_delete=0x7f02022c;
        public static final int photo_action_icon_info=0x7f02022d;
        public static final int photo_action_icon_logout=0x7f02022e;
        public static final int photo_action_icon_more=0x7f02022f;
        public static final int photo_action_icon_profile=0x7f020230;
        public static final int photo_action_icon_refresh=0x7f020231;
        public static final int photo_action_icon_setas=0x7f020232;
        public static final int photo_action_icon_settings=0x7f020233;
        public static final int photo_action_icon_share=0x7f020234;
        public static final int photo_action_icon_tag=0x7f020235;
        public static final int photo_comment_icon=0x7f020236;
        public static final int photo_download_error=0x7f020237;
        public static final int photo_downloading=0x7f020238;
        public static final int photo_frame=0x7f020239;
        public static final int photo_like_icon=0x7f02023a;
        public static final int photo_overlay_btn_left=0x7f02023b;
        public static final int photo_overlay_btn_pressed=0x7f02023c;
        public static final int photo_overlay_btn_right=0x7f02023d;
        public static final int photo_overlay_caption=0x7f02023e;
        public static final int photo_placeholder_dark=0x7f02023f;
        public static final int photo_tag_input=0x7f020240;
        public static final int photo_tag_suggestion_bg=0x7f020241;
        public static final int place_default_icon=0x7f020242;
        public static final int places_icon=0x7f020243;
        public static final int popover_arrow=0x7f020244;
        public static final int popover_body=0x7f020245;
        /**
         * Entry 0x027c = 636, in the upper run; the surrounding names are at 0x0244 to 0x0246.
         */
        public static final int post_date_color=0x7f02027c;
        public static final int profile_photo_background=0x7f020246;
        /**
         * Entry 0x0280 = 640 is the highest value in the class and the last of the upper run. It is
         * not adjacent to profile_photo_background at 0x0246, despite the shared prefix.
         */
        public static final int profile_photo_background_color=0x7f020280;
        public static final int profilepic_overlay=0x7f020247;
        public static final int publisher_background=0x7f020248;
        public static final int publisher_btn_background=0x7f020249;
        public static final int publisher_checkin_icon=0x7f02024a;
        public static final int publisher_gradient_bg=0x7f02024b;
        public static final int publisher_photo_icon=0x7f02024c;
        public static final int publisher_status_icon=0x7f02024d;
        public static final int remove_icon=0x7f02024e;
        public static final int right_button=0x7f02024f;
        public static final int search_field=0x7f020250;
        public static final int searchbox_bg=0x7f020251;
        public static final int see_all=0x7f020252;
        public static final int send_button_background=0x7f020253;
        public static final int send_button_background_normal=0x7f020254;
        public static final int send_button_background_pressed=0x7f020255;
        public static final int send_button_text_fb4a=0x7f020256;
        public static final int share_background=0x7f020257;
        public static final int sharer_feedback_background=0x7f020258;
        /**
         * solid_black (0x0279) and solid_white (0x0278) both fall in the upper run, and their numeric
         * order is the reverse of their name order.
         */
        public static final int solid_black=0x7f020279;
        public static final int solid_white=0x7f020278;
        public static final int switch_camera=0x7f020259;
        public static final int sym_action_call=0x7f02025a;
        public static final int sym_action_email=0x7f02025b;
        public static final int sysnotif_complete=0x7f02025c;
        public static final int sysnotif_facebook=0x7f02025d;
        public static final int sysnotif_friend_request=0x7f02025e;
        public static final int sysnotif_invite=0x7f02025f;
        public static final int sysnotif_loading=0x7f020260;
        public static final int sysnotif_message=0x7f020261;
        public static final int sysnotif_warning=0x7f020262;
        public static final int tab_background=0x7f020263;
        public static final int tab_left=0x7f020264;
        public static final int tab_right=0x7f020265;
        public static final int tag_instruction_bg=0x7f020266;
        public static final int tag_touch_point=0x7f020267;
        public static final int tag_typeahead_x=0x7f020268;
        /**
         * Entry 0x027f = 639, in the upper run, one below profile_photo_background_color.
         */
        public static final int text_color=0x7f02027f;
        /**
         * Entry 0x0277 = 631, the second identifier after the main run.
         */
        public static final int thread_item_unread_background_color=0x7f020277;
        public static final int title_bar_medium=0x7f020269;
        public static final int token_field=0x7f02026a;
        public static final int transparent_black_borders=0x7f02026b;
        public static final int transparent_drawable=0x7f02026c;
        public static final int uberbar_search_x=0x7f02026d;
        public static final int unread_notification_background=0x7f02026e;
        public static final int video_placeholder=0x7f02026f;
        public static final int wheel_background=0x7f020270;
        public static final int widget_button_background=0x7f020271;
        public static final int widget_icon_background=0x7f020272;
        public static final int widget_next_button=0x7f020273;
        public static final int widget_prev_button=0x7f020274;
        /**
         * Entry 0x0275 = 629 ends the unbroken run that starts at accounts_gear. Adding a name that
         * sorts after this one does not mean it will get the next index: the values 0x0276 to 0x0280
         * are already taken by the upper run.
         */
        public static final int x=0x7f020275;
    }

    /**
     * Holds the integer ID for each view and each enum-style layout value the app refers to by name.
     * Every field is a static final int with a constant initializer, so it is a compile-time constant.
     * Java copies the number itself into every class that reads it. Changing a value here therefore
     * does nothing for other classes until they are rebuilt against this file. Java also forbids two
     * fields with the same name, so each name maps to exactly one number.
     */
    public static final class id {
        /**
         * The numbers follow the Android 0xPPTTEEEE resource ID layout: package byte, type byte, then
         * a 16-bit entry index. Here 2131230743 = 0x7F080017, which is package 0x7F, type 0x08 and
         * entry 0x17 (23). Every value in this class shares the 0x7F08 prefix, so only the low 16 bits
         * tell entries apart.
         */
        public final static int aboveAnchor = 2131230743;
        public final static int action_bar = 2131230855;

        public final static int add_a_place_text = 2131230766;

        public final static int add_members_button = 2131231037;
        public final static int add_members_contact_picker = 2131231036;
        public final static int add_members_root_layout = 2131231034;

        public final static int add_photo = 2131230868;
        public final static int add_photo_button = 2131231375;
        public final static int additional_text_field = 2131231071;

        public final static int album_cover_image = 2131230769;
        public final static int album_created = 2131230772;
        public final static int album_created_label = 2131230771;
        public final static int album_description = 2131230774;
        public final static int album_description_label = 2131230773;
        public final static int album_location = 2131230776;
        public final static int album_location_label = 2131230775;
        public final static int album_name = 2131230770;
        public final static int album_name_photo = 2131230768;
        public final static int album_photo_count = 2131230777;
        public final static int album_visibility = 2131230874;

        /**
         * belowAnchor through alignWithRightOfAnchor take the consecutive values 2131230742 to
         * 2131230749 (entries 22 to 29), in the order below, above, top, bottom, left-of, right-of,
         * align-left, align-right. Code that steps from one to another by adding to the number depends
         * on this exact run.
         */
        public final static int alignWithBottomOfAnchor = 2131230745;
        public final static int alignWithLeftOfAnchor = 2131230748;

        public final static int alignWithRightOfAnchor = 2131230749;
        public final static int alignWithTopOfAnchor = 2131230744;
        public final static int appIcon = 2131231344;
        public final static int apps_popup_webview = 2131230779;
        public final static int audience_selector_view = 2131230872;

        public final static int belowAnchor = 2131230742;
        public final static int bookmark_item_count = 2131230785;
        public final static int bookmark_item_holder = 2131230783;
        public final static int bookmark_item_icon = 2131230784;
        public final static int bookmark_item_label = 2131230781;
        public final static int bookmarks_list = 2131231021;
        public final static int bookmarks_shadow = 2131231022;
        public final static int bookmarks_top_divider = 2131230782;
        public final static int buddy_list_section_header = 2131230787;
        public final static int buttons = 2131230791;
        public final static int cancel = 2131230792;
        public final static int checkbox_stub = 2131231342;
        public final static int checkin_location = 2131230839;
        public final static int checkin_time_attribution = 2131230840;
        public final static int choose_audience = 2131230871;
        public final static int choose_audience_wrapper = 2131230870;
        public final static int compose_vertical_divider_send = 2131230932;

        /**
         * center, centerCrop and centerInside sit next to matrix and the fit* values. Together they
         * fill 2131230729 to 2131230736 with no gaps.
         */
        public final static int center = 2131230734;
        public final static int centerCrop = 2131230735;
        public final static int centerInside = 2131230736;
        public final static int check = 2131230832;
        public final static int code_generator_activate_auto_provision = 2131230844;
        public final static int code_generator_activate_manual_provision = 2131230847;
        public final static int code_generator_manual_provision_url = 2131230845;
        public final static int code_generator_not_working = 2131230842;
        public final static int code_generator_secret_key_manual = 2131230846;
        public final static int code_generator_timer = 2131230843;
        public final static int comment_button = 2131231424;
        public final static int comment_name_item = 2131230849;
        public final static int comment_text_item = 2131230851;
        public final static int comment_time_item = 2131230850;
        public final static int comment_user_image = 2131230848;
        public final static int comments_text = 2131231330;
        public final static int confirm_cancel_button = 2131231057;
        public final static int confirm_message = 2131231054;
        public final static int confirm_neutral_button = 2131231056;
        public final static int confirm_okay_button = 2131231055;
        public final static int confirm_title = 2131231053;
        public final static int contact_picker_autocomplete_input = 2131231060;
        public final static int contact_picker_expanded_scroll_section = 2131231062;
        public final static int contact_picker_expanded_section = 2131231063;
        public final static int contact_picker_heading = 2131231059;
        public final static int contact_picker_members_divider = 2131231061;
        public final static int contact_picker_warning = 2131231064;
        public final static int contact_user_tile_image = 2131231076;
        public final static int control_text = 2131231378;
        public final static int country_name = 2131231092;
        public final static int create_button = 2131230875;
        public final static int cropDoneButton = 2131230878;
        public final static int crop_image_layout = 2131230879;
        public final static int custom_menu_table = 2131231000;
        public final static int deal_icon = 2131231308;
        public final static int deals_webview = 2131231372;
        public final static int dialog_view = 2131230767;
        public final static int divider = 2131230880;
        public final static int down = 2131230741;
        public final static int edit_bar = 2131231419;
        public final static int empty_list_view = 2131230778;
        public final static int event_details = 2131230899;
        public final static int event_guests = 2131230900;
        public final static int event_image = 2131230887;
        public final static int event_info_info = 2131230901;
        public final static int event_info_label = 2131230892;
        public final static int event_name = 2131230889;
        public final static int event_place = 2131230898;
        public final static int event_rsvp_box = 2131230891;
        public final static int event_rsvp_progress = 2131230894;
        public final static int event_rsvp_status = 2131230893;
        public final static int event_start_time = 2131230903;
        public final static int event_text_description = 2131230885;
        public final static int event_time = 2131230890;
        public final static int event_time_frame = 2131230902;
        public final static int faceweb_error_retry_text = 2131230905;
        public final static int faceweb_error_view = 2131230904;
        public final static int faceweb_progress = 2131230906;
        public final static int fat_title_bar_button = 2131230910;
        public final static int fat_title_bar_image = 2131230907;

        public final static int fat_title_bar_subtitle = 2131230909;
        public final static int fat_title_bar_title = 2131230908;
        public final static int fragment_container = 2131230954;
        public final static int friends_filter = 2131230788;
        public final static int friends_filter_icon = 2131231367;
        public final static int gallery_options = 2131230810;
        public final static int picture_menu = 2131230799;
        public final static int feedback_layout = 2131231329;
        /**
         * fitXY, fitStart, fitCenter and fitEnd are 2131230730 to 2131230733. The order of these lines
         * in the file is not the order of their numbers.
         */
        public final static int fitCenter = 2131230732;
        public final static int fitEnd = 2131230733;
        public final static int fitStart = 2131230731;
        public final static int fitXY = 2131230730;
        public final static int friend_name = 2131230838;
        public final static int friend_checkbox = 2131230833;
        public final static int global_title_bar = 2131230895;
        public final static int gray_bar = 2131230818;
        public final static int item_checkbox = 2131231264;
        public final static int icon = 2131230830;
        public final static int like_icon = 2131230972;
        public final static int like_item = 2131230973;
        public final static int like_progress = 2131230975;
        public final static int like_toggle = 2131231423;
        public final static int likes_comments = 2131231425;
        public final static int likes_text = 2131231331;
        public final static int photo_comment_count = 2131231427;
        public final static int photo_caption = 2131231418;
        public final static int photo_like_count = 2131231426;
        public final static int header = 2131230789;
        public final static int profile_image = 2131230837;
        public final static int login_bottom_group = 2131230921;
        public final static int login_fb_logo_alt = 2131230912;
        public final static int login_fb_logo_container = 2131230919;
        public final static int login_focus_holder = 2131230915;
        public final static int login_help_center_landscape = 2131230924;
        public final static int login_help_center_portrait = 2131230922;
        public final static int login_login = 2131230918;
        public final static int login_main_group = 2131230914;
        public final static int login_password = 2131230917;
        public final static int login_progress = 2131230926;
        public final static int login_root = 2131230913;
        public final static int login_signup = 2131230923;
        public final static int login_splash = 2131230925;
        public final static int login_username = 2131230916;
        public final static int loading_progress = 2131230979;
        public final static int loading_progress_text = 2131230980;
        /**
         * left and right are 2131230727 and 2131230728. They are not grouped with up and down, which
         * are 2131230740 and 2131230741.
         */
        public final static int left = 2131230727;
        public final static int leftOfAnchor = 2131230746;
        public final static int list_empty_progress = 2131230882;
        public final static int list_empty_progress_text = 2131230883;
        public final static int list_empty_text = 2131230881;
        /**
         * matrix is 2131230729, the lowest of the image-scaling run.
         */
        public final static int matrix = 2131230729;
        public final static int menu_item_icon = 2131231001;
        public final static int menu_item_text = 2131231002;
        public final static int menu_row_icon = 2131230977;
        public final static int menu_row_text = 2131230978;
        public final static int maibox_thread_button_bar = 2131230999;
        public final static int mailbox_body = 2131230984;
        public final static int mailbox_between = 2131230986;
        public final static int mailbox_checkbox = 2131230996;
        public final static int mailbox_delete_button = 2131230995;
        public final static int mailbox_mark_as_read_button = 2131230993;
        public final static int mailbox_mark_as_unread_button = 2131230994;
        public final static int mailbox_name = 2131230982;
        public final static int mailbox_next = 2131230988;
        public final static int mailbox_prev = 2131230987;
        public final static int mailbox_replied = 2131230997;
        public final static int mailbox_reply_bar = 2131230989;
        public final static int mailbox_reply_button_bar = 2131230991;
        public final static int mailbox_reply_text = 2131230990;
        public final static int mailbox_subject = 2131230985;
        public final static int mailbox_thread_button_bar_stub = 2131230998;
        public final static int mailbox_time = 2131230983;
        public final static int mailbox_user_image = 2131230981;
        public final static int message = 2131231339;
        public final static int message_compose_body = 2131231007;
        public final static int message_compose_subject = 2131231006;
        public final static int message_compose_to = 2131231004;
        public final static int message_discard = 2131231009;
        public final static int message_images = 2131231149;
        public final static int message_pick_user = 2131231003;
        public final static int message_receivers = 2131231005;
        public final static int message_send = 2131231008;
        public final static int message_top_section = 2131231137;
        public final static int message_truncation_text = 2131231145;
        /**
         * none is 2131230726, just above italic (2131230725) and just below left (2131230727).
         */
        public final static int none = 2131230726;
        /**
         * normal is 2131230720 = 0x7F080000, entry 0 and the smallest value in the class. Every value
         * is positive, because the top byte 0x7F is below 0x80, and every value is nonzero. So none of
         * them can equal View.NO_ID (-1) or the 0 that Resources.getIdentifier returns for an unknown
         * name.
         */
        public final static int normal = 2131230720;
        public final static int opposite = 2131230739;
        public final static int option_name = 2131231024;
        /**
         * pull, push and opposite are 2131230737 to 2131230739. They lie between the scaling run and
         * up/down, so entries 0 to 41 form one unbroken block of enum-style names.
         */
        public final static int pull = 2131230737;
        public final static int push = 2131230738;
        public final static int right = 2131230728;
        public final static int rightOfAnchor = 2131230747;
        public final static int progress_bar = 2131231346;
        public final static int progress_text = 2131231345;
        public final static int publisher_checkin = 2131231354;
        public final static int publisher_checkin_button = 2131231356;
        public final static int publisher_checkin_icon = 2131231355;
        public final static int publisher_photo = 2131231351;
        public final static int publisher_photo_button = 2131231353;
        public final static int publisher_photo_icon = 2131231352;
        public final static int publisher_status = 2131231348;
        public final static int publisher_status_button = 2131231350;
        public final static int publisher_status_icon = 2131231349;
        public final static int publishers_root = 2131231347;

        public final static int location_hover = 2131231309;
        public final static int location_name = 2131231310;
        public final static int location_x = 2131231311;
        public final static int login_fb_logo = 2131230920;
        /**
         * sans and serif are 2131230721 and 2131230722. With normal, monospace, bold and italic they
         * fill entries 0 to 5. Their declarations are scattered through the file, and only the numbers
         * tie them together.
         */
        public final static int sans = 2131230721;
        public final static int save = 2131231087;
        public final static int scrollview_extras = 2131230860;
        public final static int send_button = 2131230933;
        public final static int serif = 2131230722;
        public final static int set_time = 2131230869;
        public final static int share_button = 2131231371;
        public final static int share_description = 2131231190;
        public final static int share_image = 2131231184;
        public final static int share_name = 2131231185;
        public final static int share_text = 2131231370;
        public final static int status_text = 2131230859;
        public final static int status_text_wrapper = 2131230858;
        public final static int status_wrapper = 2131230856;
        public final static int tab_indicator_text = 2131231195;
        public final static int tab_segments = 2131230953;
        public final static int tag_friends = 2131230866;
        public final static int tag_instruction = 2131230814;
        public final static int tag_place = 2131230867;
        public final static int tag_remove = 2131231358;
        public final static int tagging_x = 2131230825;
        public final static int take_photo_button = 2131231369;
        public final static int text = 2131230790;
        public final static int text_input = 2131231010;
        public final static int threadlist_fragment_placeholder = 2131231325;
        public final static int thread_tile_img = 2131231211;
        public final static int thread_time_ago = 2131231213;
        public final static int thread_unread_image = 2131231216;
        public final static int topic_name = 2131231286;
        public final static int rootLayout = 2131230813;
        public final static int typing_icon = 2131231277;
        public final static int up = 2131230740;
        public final static int update_list_container = 2131231247;
        public final static int url_image_image = 2131231280;
        public final static int url_image_placeholder_image = 2131231279;
        public final static int url_image_progress = 2131231281;
        public final static int view_archived_messages = 2131230759;
        public final static int view_other_messages = 2131230760;
        public final static int wv = 2131230964;
        /**
         * monospace is 2131230723, entry 3.
         */
        public final static int monospace = 2131230723;    

        public final static int message_images_stub = 2131231148;

        public final static int gallery = 2131231417;
        public final static int message_map_image = 2131231156;

        public final static int photo_remove = 2131230853;
        public final static int post_attachment_caption_item = 2131230836;
        public final static int post_attachment_name_item = 2131230835;
        public final static int post_btn_like = 2131230974;
        public final static int post_image = 2131230834;
        /**
         * post_image_1 to post_image_3 are consecutive (2131231293 to 2131231295). Indexing them as
         * post_image_1 + n only holds while that stays true.
         */
        public final static int post_image_1 = 2131231293;
        public final static int post_image_2 = 2131231294;
        public final static int post_image_3 = 2131231295;
        public final static int post_text_item = 2131230956;
        public final static int post_time_item = 2131230959;
        public final static int post_user_image = 2131230955;
        public final static int profile_name = 2131231332;
        public final static int profile_pic = 2131230857;
        public final static int profile_pic_qcb_stub = 2131231341;
        public final static int remove_tag = 2131230960;

        public final static int photo_tags = 2131230827;
        public final static int post_link_desc = 2131230976;
        public final static int title = 2131230896;

        /**
         * LinearLayout01 and LinearLayout02 are 2131230886 and 2131230888, with 2131230887
         * (event_image) between them. Their suffix numbers do not match any step in the IDs.
         */
        public final static int LinearLayout01 = 2131230886;
        public final static int LinearLayout02 = 2131230888;
        /**
         * Declaration order carries no meaning. Fields are found by name, not by position, and neither
         * names nor values are sorted across the class.
         */
        public final static int about = 2131231447;
        public final static int abs = 2131231416;
        public final static int add_comment_bar = 2131230930;
        public final static int add_email_add_button = 2131231068;
        public final static int add_email_address = 2131231066;
        public final static int add_email_cancel_button = 2131231069;
        public final static int add_email_name = 2131231065;
        public final static int add_phone_number = 2131231067;
        public final static int admin_icon = 2131231039;
        public final static int admin_images = 2131231041;
        public final static int admin_text = 2131231040;
        public final static int anchorable_toast_text = 2131231275;
        public final static int app_icon_image = 2131231028;
        /**
         * archive is 2131231449 = 0x7F0802D9, entry 729, the largest value here. All entries therefore
         * fall within 0 to 729, well inside the 16-bit entry field.
         */
        public final static int archive = 2131231449;
        public final static int attachment_download = 2131231159;
        public final static int attachment_name = 2131231160;
        public final static int attachment_size = 2131231161;
        public final static int audio_record_cancel_button = 2131231043;
        public final static int audio_record_record_button = 2131231042;
        /**
         * bold is 2131230724 and italic 2131230725, both among the low enum-style entries rather than
         * near the view IDs.
         */
        public final static int bold = 2131230724;
        public final static int border = 2131231289;
        public final static int border_box = 2131230884;
        public final static int bottom_actions = 2131231422;
        public final static int btn_cancel = 2131231411;
        public final static int btn_ok = 2131230966;
        public final static int btn_terms_of_service = 2131230965;
        public final static int btn_upload = 2131231410;
        public final static int button_camera_done = 2131230820;
        public final static int button_camera_reject = 2131230822;
        public final static int button_camera_video_play = 2131230817;
        public final static int button_top_highlight = 2131231018;
        public final static int camera_button_activity_photo_capture = 2131230805;
        public final static int camera_button_activity_video_capture = 2131230804;
        public final static int camera_button_flash = 2131230800;
        public final static int camera_gallery_image = 2131230802;
        public final static int camera_preview = 2131230798;
        public final static int camera_rotateable_gallery_dialog = 2131230809;
        public final static int cancel_button = 2131230876;
        public final static int caption_text = 2131231420;
        public final static int chat_go_offline_menu_item = 2131230758;
        public final static int chat_go_online_menu_item = 2131230757;
        public final static int checkin_pic = 2131231312;
        public final static int choice_dialog_button_container = 2131231044;
        public final static int clear_button = 2131230992;
        public final static int clear_view = 2131231430;
        public final static int comment_text = 2131230931;
        public final static int compose_button_camera = 2131231046;
        public final static int compose_button_location = 2131231050;
        public final static int compose_button_send = 2131231052;
        public final static int compose_chars_left = 2131231051;
        public final static int compose_container = 2131231045;
        public final static int compose_edit = 2131231049;
        public final static int compose_edit_container = 2131231047;
        public final static int compose_location_disabled_nux = 2131231086;
        public final static int compose_location_nux = 2131231085;
        public final static int compose_location_nux_close_button = 2131231115;
        public final static int compose_location_nux_spacer = 2131231117;
        public final static int compose_location_nux_text = 2131231118;
        public final static int compose_location_nux_text1 = 2131231114;
        public final static int compose_location_nux_text2 = 2131231116;
        public final static int compose_vertical_divider_camera = 2131231048;
        public final static int composer = 2131230951;
        public final static int composer_body = 2131230854;
        public final static int composer_edit_dropdown_anchor = 2131230761;
        public final static int composer_progress = 2131230897;
        public final static int contact_container = 2131231070;
        public final static int contact_indicator = 2131231077;
        public final static int contact_name = 2131231078;
        public final static int contact_picker_autocomplete_container = 2131231058;
        public final static int contact_picker_section_header_text = 2131231080;
        public final static int contact_status = 2131231079;
        public final static int contextual_dialog_tag_people = 2131230864;
        public final static int contextual_dialog_tag_place = 2131230865;
        public final static int country_code = 2131231093;
        public final static int create_dummy_focus_elt = 2131231248;
        public final static int create_thread_compose = 2131231084;
        public final static int create_thread_contact_picker = 2131231083;
        public final static int create_thread_layout = 2131231082;
        public final static int create_thread_overlay_container = 2131231081;
        public final static int delete = 2131231442;
        /**
         * dialog_button_index is 2131230750. It sits in the low block right after the anchor run and
         * before title_button_1, not near the other dialog and button IDs.
         */
        public final static int dialog_button_index = 2131230750;
        public final static int discard = 2131231088;
        public final static int disclosure_agree = 2131231316;
        public final static int disclosure_arrow = 2131231288;
        public final static int disclosure_disagree = 2131231317;
        public final static int disclosure_text = 2131231314;
        public final static int distance_box = 2131231376;
        public final static int dummy_focus_elt = 2131231097;
        public final static int edit_text_field = 2131231089;
        public final static int empty = 2131231023;
        public final static int empty_item_progress = 2131231090;
        public final static int empty_item_text = 2131231091;
        public final static int empty_item_view = 2131231113;
        public final static int error_toast_dock = 2131231206;
        public final static int faceweb_placeholder = 2131230952;
        public final static int fat_title_bar_layout = 2131230911;
        public final static int feed_comment_text = 2131230929;
        public final static int feed_comment_wrapper = 2131230928;
        public final static int feed_composer_body = 2131230927;
        public final static int filler = 2131231284;
        public final static int filter_thumbnail_image = 2131230934;
        public final static int filter_thumbnail_text = 2131230935;
        public final static int find_friends_select_all_area = 2131230943;
        public final static int find_friends_select_all_button = 2131230946;
        public final static int find_friends_select_all_subtext = 2131230945;
        public final static int find_friends_select_all_text = 2131230944;
        public final static int find_friends_summary_button = 2131230948;
        public final static int find_friends_summary_text = 2131230947;
        public final static int focus_indicator = 2131230950;
        public final static int focus_indicator_rotate_layout = 2131230949;
        /**
         * force_crash_menu_item, send_log_menu_item, chat_go_online_menu_item and
         * chat_go_offline_menu_item fill 2131230755 to 2131230758, just above the title buttons.
         */
        public final static int force_crash_menu_item = 2131230756;
        public final static int friend_alphabet_index = 2131231296;
        public final static int friend_list_picker = 2131231191;
        public final static int friend_remove_button = 2131231403;
        public final static int friend_user_image = 2131231026;
        public final static int friends_filter_area = 2131231415;
        public final static int friends_list = 2131231101;
        public final static int friends_list_empty_item = 2131231102;
        public final static int friends_list_mask = 2131231103;
        public final static int friends_list_search = 2131231098;
        public final static int friends_list_search_divider = 2131231100;
        public final static int gallery_picker_dialog = 2131230808;
        public final static int goto_settings_button = 2131231194;
        public final static int group_name = 2131230961;
        public final static int help = 2131231446;
        public final static int hint_bar = 2131230877;
        public final static int home_notifications_bar = 2131231030;
        public final static int home_notifications_panel = 2131231032;
        public final static int icon_item = 2131231431;
        public final static int identifier_alternate_name = 2131231075;
        public final static int identifier_text = 2131231072;
        public final static int identifiers_list = 2131231074;
        public final static int identifiers_title = 2131231073;
        public final static int image = 2131230829;
        public final static int image_downloading = 2131231292;
        public final static int image_search_button = 2131231105;
        public final static int image_search_empty_item = 2131231107;
        public final static int image_search_grid = 2131231106;
        public final static int image_search_page_range = 2131231109;
        public final static int image_search_page_range_container = 2131231108;
        public final static int image_search_page_range_next = 2131231111;
        public final static int image_search_page_range_prev = 2131231110;
        public final static int image_search_query = 2131231104;
        public final static int imageview_camera_review = 2131230815;
        public final static int implicit_location = 2131230863;
        public final static int import_contacts_bottom_instructions = 2131230939;
        public final static int import_contacts_button = 2131230937;
        public final static int import_contacts_kddi_bottom_instructions = 2131230942;
        public final static int import_contacts_kddi_button = 2131230941;
        public final static int import_contacts_kddi_layout = 2131230940;
        public final static int import_contacts_stretcher = 2131230938;
        public final static int interstitial_legal_disclaimer = 2131230936;
        public final static int invited_people_amount = 2131230862;
        public final static int italic = 2131230725;
        public final static int item_text = 2131231263;
        public final static int label = 2131230831;
        public final static int last_update_time = 2131230962;
        public final static int layout_gallery_button = 2131230801;
        public final static int learn_more = 2131231315;
        public final static int location_services_enable_checkbox = 2131231121;
        public final static int location_services_text = 2131231120;
        public final static int login_approvals_code = 2131230841;
        public final static int logout = 2131231448;
        public final static int map = 2131231301;
        public final static int map_image = 2131231122;
        public final static int media_picker_camera = 2131231123;
        public final static int media_picker_image_search = 2131231125;
        public final static int media_picker_record_audio = 2131231127;
        public final static int media_picker_record_video = 2131231126;
        public final static int media_picker_remove = 2131231128;
        public final static int media_picker_upload_photo = 2131231124;
        public final static int member_command_list = 2131231132;
        public final static int member_container = 2131231219;
        public final static int member_email = 2131231131;
        public final static int member_img = 2131231129;
        public final static int member_name = 2131231130;
        public final static int member_user = 2131231221;
        public final static int member_user_img = 2131231220;
        public final static int member_view_command_description = 2131231135;
        public final static int member_view_command_image = 2131231133;
        public final static int member_view_command_name = 2131231134;
        public final static int members_footer_button_section = 2131231245;
        public final static int members_list = 2131231244;
        public final static int members_list_add_button = 2131231246;
        public final static int message_container = 2131231038;
        public final static int message_date = 2131231154;
        public final static int message_failed_retry_button = 2131231138;
        public final static int message_has_attachments_icon = 2131231140;
        public final static int message_image_attachments = 2131231157;
        public final static int message_other_attachments = 2131231158;
        public final static int message_share = 2131231147;
        public final static int message_share_stub = 2131231146;
        public final static int message_source_icon = 2131231142;
        public final static int message_text = 2131231144;
        public final static int message_text_container = 2131231143;
        public final static int message_time_ago = 2131231141;
        public final static int message_user = 2131231139;
        public final static int message_user_img = 2131231152;
        public final static int message_user_name = 2131231153;
        public final static int message_user_tile = 2131231136;
        public final static int message_via = 2131231155;
        public final static int messages_compose = 2131231233;
        public final static int messages_list = 2131231250;
        public final static int modify_settings_dont_ask_again = 2131231306;
        public final static int modify_settings_msgtext = 2131231305;
        public final static int mute_warning_container = 2131231162;
        public final static int mute_warning_separator_bottom = 2131231166;
        public final static int mute_warning_separator_top = 2131231163;
        public final static int mute_warning_text = 2131231164;
        public final static int mute_warning_unmute_button = 2131231165;
        public final static int navbar = 2131231013;
        public final static int navbar_back_button = 2131231019;
        public final static int navbar_back_button_container = 2131231017;
        public final static int navbar_holder = 2131231012;
        public final static int new_message_field_divider = 2131231099;
        public final static int new_message_nux = 2131231204;
        public final static int new_message_nux_text1 = 2131231167;
        public final static int new_message_nux_text2 = 2131231168;
        public final static int new_tabs = 2131231343;
        public final static int new_thread = 2131231445;
        public final static int next_steps_header = 2131231373;
        public final static int notif_link = 2131231025;
        public final static int notif_time = 2131231029;
        public final static int notif_title = 2131231027;
        public final static int notificationlist_container = 2131231033;
        public final static int notifications_view_fragment = 2131231031;
        /**
         * ok (2131230793), ok_button (2131231297) and btn_ok (2131230966) are three separate IDs.
         * Similar names never share a value, so code must use the exact field its layout declares.
         */
        public final static int ok = 2131230793;
        public final static int ok_button = 2131231297;
        public final static int orca_threadlist_fragment = 2131231200;
        public final static int phone_country_label = 2131231094;
        public final static int phone_country_value = 2131231095;
        public final static int phone_intl_dialing_country_chevron = 2131231096;
        public final static int phone_number_enter_text = 2131231290;
        public final static int phone_number_value = 2131231291;
        public final static int photo_camera_accept_box = 2131230819;
        public final static int photo_camera_box = 2131230803;
        public final static int photo_camera_reject_box = 2131230821;
        public final static int photo_capture_button = 2131230794;
        public final static int photo_choose_button = 2131230796;
        public final static int photo_gallery_option = 2131230811;
        public final static int photo_image = 2131231169;
        public final static int photo_tag_cancel = 2131231406;
        public final static int photo_tag_user = 2131231404;
        public final static int photo_tag_user_complete = 2131231405;
        public final static int photo_taggable_view = 2131231407;
        public final static int photo_thumb = 2131230852;
        public final static int photo_video_selector = 2131230806;
        public final static int photos_stack = 2131230861;
        public final static int pick_friends_button_bar = 2131231300;
        public final static int pick_friends_button_bar_stub = 2131231299;
        public final static int place_category = 2131231303;
        public final static int place_category_text = 2131231304;
        public final static int place_description = 2131231307;
        public final static int place_name = 2131231302;
        public final static int places_text = 2131231313;
        public final static int platform_dialog_title = 2131231318;
        public final static int platform_dialog_webview = 2131231319;
        public final static int popup_arrow = 2131231328;
        public final static int popup_arrow_holder = 2131231327;
        public final static int popup_body = 2131231320;
        public final static int popup_contents_placeholder = 2131231323;
        public final static int popup_frame = 2131231321;
        public final static int popup_subview_friend_requests = 2131231322;
        public final static int popup_subview_messages = 2131231324;
        public final static int popup_subview_notifications = 2131231326;
        public final static int preferences = 2131231443;
        public final static int primary_action_button = 2131230763;
        public final static int primary_action_button_divider = 2131230765;
        public final static int primary_named_button = 2131230762;
        public final static int primary_named_button_divider = 2131230764;
        public final static int profile_add_as_friend = 2131231414;
        public final static int profile_blurb = 2131231338;
        public final static int profile_footer = 2131231336;
        public final static int profile_item_icon = 2131230970;
        public final static int profile_item_image = 2131230969;
        public final static int profile_item_name = 2131230967;
        public final static int profile_item_value = 2131230968;
        public final static int profile_photo = 2131231337;
        public final static int profile_pic_overlay = 2131230786;
        public final static int profile_pic_stub = 2131231340;
        public final static int profile_sub_name = 2131231333;
        public final static int progress = 2131230780;
        public final static int pull_to_refresh_action_container = 2131231170;
        public final static int pull_to_refresh_image = 2131231171;
        public final static int pull_to_refresh_last_loaded_time = 2131231177;
        public final static int pull_to_refresh_progress = 2131231179;
        public final static int pull_to_refresh_refresh_container = 2131231178;
        public final static int pull_to_refresh_text_and_date_container = 2131231172;
        public final static int pull_to_refresh_text_container = 2131231173;
        public final static int pull_to_refresh_text_pull = 2131231174;
        public final static int pull_to_refresh_text_push = 2131231175;
        public final static int pull_to_refresh_text_refreshing = 2131231181;
        public final static int pull_to_refresh_text_refreshing_container = 2131231180;
        public final static int pull_to_refresh_text_release = 2131231176;
        public final static int realtabcontent = 2131231231;
        public final static int receipt_icon = 2131231182;
        public final static int receipt_text = 2131231183;
        public final static int recent_activity_header = 2131231377;
        public final static int recipients_summary = 2131231298;
        public final static int refresh = 2131231444;
        public final static int request_confirm_button = 2131231363;
        public final static int request_ignore_button = 2131231364;
        public final static int request_subtext = 2131231362;
        public final static int request_user_image = 2131231360;
        public final static int request_user_name = 2131231361;
        public final static int requests_title_bar = 2131231359;
        public final static int row_button = 2131231334;
        public final static int row_receipt_animating_item_view = 2131231150;
        public final static int row_receipt_container = 2131231151;
        public final static int search_bar_view = 2131231365;
        public final static int search_results_container = 2131231020;
        public final static int search_text = 2131231366;
        public final static int searchbox = 2131231015;
        public final static int searchbox_container = 2131231014;
        public final static int sectioned_list = 2131231285;
        public final static int select_video = 2131230807;
        public final static int send_log_menu_item = 2131230755;
        public final static int share_button_item = 2131231434;
        public final static int share_caption = 2131231186;
        public final static int share_property1 = 2131231187;
        public final static int share_property2 = 2131231188;
        public final static int share_property3 = 2131231189;
        public final static int share_text_item = 2131231433;
        public final static int sharer = 2131231368;
        public final static int stub_row_view = 2131230957;
        public final static int sync_contacts_choice_dont_sync = 2131231387;
        public final static int sync_contacts_choice_dont_sync_description = 2131231389;
        public final static int sync_contacts_choice_dont_sync_item = 2131231386;
        public final static int sync_contacts_choice_dont_sync_text = 2131231388;
        public final static int sync_contacts_choice_sync_all = 2131231381;
        public final static int sync_contacts_choice_sync_all_item = 2131231380;
        public final static int sync_contacts_choice_sync_existing = 2131231384;
        public final static int sync_contacts_choice_sync_existing_item = 2131231383;
        public final static int sync_contacts_choice_sync_text = 2131231385;
        public final static int sync_contacts_choice_text = 2131231382;
        public final static int sync_contacts_footer_text = 2131231390;
        public final static int sync_warning_container = 2131231192;
        public final static int sync_warning_text = 2131231193;
        public final static int tag_anchor = 2131230826;
        public final static int tag_bubble = 2131231357;
        public final static int tag_done_btn = 2131231428;
        public final static int tag_face_box = 2131231392;
        public final static int tag_friends_button = 2131231374;
        public final static int tag_text = 2131230824;
        public final static int tag_typeahead = 2131230823;
        public final static int tag_view = 2131231391;
        public final static int tagged_users = 2131230958;
        public final static int text_content = 2131231432;
        public final static int text_item = 2131231437;
        public final static int text_message = 2131231119;
        public final static int text_title = 2131231011;
        public final static int thread_alert_rate_limit_text = 2131231196;
        public final static int thread_failed_icon = 2131231215;
        public final static int thread_last_msg = 2131231214;
        public final static int thread_list = 2131231197;
        public final static int thread_list_animation_container = 2131231210;
        public final static int thread_list_empty_item = 2131231209;
        public final static int thread_list_loading_view = 2131231208;
        public final static int thread_list_mute_warning = 2131231201;
        public final static int thread_list_overlay_container = 2131231199;
        public final static int thread_list_start_thread_text = 2131231218;
        public final static int thread_list_sync_disabled_warning = 2131231202;
        public final static int thread_list_version_upgrade_promo = 2131231203;
        public final static int thread_load_more = 2131231112;
        public final static int thread_name = 2131231212;
        public final static int thread_name_edit_text_field = 2131231222;
        public final static int thread_title = 2131231217;
        public final static int thread_title_header_image = 2131231225;
        public final static int thread_title_header_view = 2131231226;
        public final static int thread_title_name = 2131231223;
        public final static int thread_title_status = 2131231224;
        public final static int thread_view_animation_container = 2131231252;
        public final static int thread_view_backside_content = 2131231230;
        public final static int thread_view_content_container = 2131231228;
        public final static int thread_view_details_item_thread_name_and_tile = 2131231253;
        public final static int thread_view_details_item_thread_tile = 2131231254;
        public final static int thread_view_details_item_value = 2131231255;
        public final static int thread_view_details_leave = 2131231237;
        public final static int thread_view_details_name = 2131231235;
        public final static int thread_view_map_frame = 2131231238;
        public final static int thread_view_map_user_ago = 2131231243;
        public final static int thread_view_map_user_img = 2131231240;
        public final static int thread_view_map_user_name = 2131231241;
        public final static int thread_view_map_user_snippet = 2131231242;
        public final static int thread_view_messages_fragment = 2131231229;
        public final static int thread_view_mute_warning = 2131231249;
        public final static int thread_view_notifications_item = 2131231236;
        public final static int thread_view_notifications_item_alerts_mute_morning = 2131231259;
        public final static int thread_view_notifications_item_alerts_mute_one_hour = 2131231258;
        public final static int thread_view_notifications_item_alerts_off = 2131231260;
        public final static int thread_view_notifications_item_alerts_on = 2131231257;
        public final static int thread_view_notifications_item_global_alert_message = 2131231262;
        public final static int thread_view_notifications_item_global_options = 2131231261;
        public final static int thread_view_notifications_options = 2131231256;
        public final static int thread_view_overlay_container = 2131231227;
        public final static int thread_view_rate_limit_popup = 2131231234;
        public final static int thread_view_user_overlay = 2131231239;
        public final static int threadlist_container = 2131231207;
        public final static int threadlist_empty_item = 2131231198;
        public final static int threadlist_root = 2131231205;
        public final static int threadlist_top = 2131231379;
        public final static int threadview_empty_item = 2131231232;
        public final static int threadview_updates_empty_item = 2131231251;
        public final static int time_item = 2131231438;
        public final static int time_selector_view = 2131230873;
        /**
         * title_button_1 to title_button_4 are the consecutive values 2131230751 to 2131230754. Code
         * that computes one from another by adding its index relies on this spacing.
         */
        public final static int title_button_1 = 2131230751;
        public final static int title_button_2 = 2131230752;
        public final static int title_button_3 = 2131230753;
        public final static int title_button_4 = 2131230754;
        public final static int title_friends = 2131231394;
        public final static int title_friends_count = 2131231395;
        public final static int title_jewels = 2131231393;
        public final static int title_launcher = 2131230971;
        public final static int title_like = 2131231401;
        public final static int title_messages = 2131231396;
        public final static int title_messages_count = 2131231397;
        public final static int title_notifications = 2131231398;
        public final static int title_notifications_count = 2131231399;
        public final static int title_progress = 2131231400;
        public final static int titlebar = 2131231402;
        public final static int titlebar_button = 2131231273;
        public final static int titlebar_button_container = 2131231271;
        public final static int titlebar_button_progress = 2131231272;
        public final static int titlebar_container = 2131231265;
        public final static int titlebar_progress = 2131231270;
        public final static int titlebar_progress_container = 2131231269;
        public final static int titlebar_stub = 2131231035;
        public final static int titlebar_text_container = 2131231267;
        public final static int titlebar_title = 2131231268;
        public final static int titlebar_whale = 2131231266;
        public final static int toast_bottom_divider = 2131231276;
        public final static int toast_layout_root = 2131230828;
        public final static int toast_top_divider = 2131231274;
        public final static int topic_detail = 2131231287;
        public final static int typing_text = 2131231278;
        public final static int uberbar_search_x = 2131231016;
        public final static int unread_count = 2131230963;
        public final static int update_button = 2131231421;
        public final static int upload_caption = 2131231409;
        public final static int upload_description = 2131231413;
        public final static int upload_progress = 2131231408;
        public final static int upload_title = 2131231412;
        public final static int user_image = 2131231436;
        public final static int user_info_footer_include = 2131231335;
        public final static int user_status = 2131231435;
        public final static int version_get_it_button = 2131231283;
        public final static int version_text = 2131231282;
        public final static int video_capture_button = 2131230795;
        public final static int video_choose_button = 2131230797;
        public final static int video_gallery_option = 2131230812;
        public final static int videoview_camera_review = 2131230816;
        public final static int webview = 2131231429;
        public final static int widget_button_next = 2131231440;
        public final static int widget_button_prev = 2131231439;
        /**
         * zoomControls is 2131231441. Numbers near the top of the range are not at the end of the
         * file; archive (2131231449) appears much earlier.
         */
        public final static int zoomControls = 2131231441;
    }

    /**
     * The class has one entry, so its value 2131623936 starts its own range.
     */
    public static final class integer {
        public static final int maximum_status_length = 2131623936;
    }

    /**
     * Generated table of layout resource IDs. Each value packs package, type and entry as 0xPPTTEEEE.
     * For example, 2130903040 is 0x7F030000: package 0x7F (this app), type 0x03 (layouts here) and
     * entry 0. The fields are static final int compile-time constants, so javac copies the numbers
     * into every class that reads them, and they can serve as switch case labels. A class compiled
     * against an older table keeps its stale IDs until it is rebuilt too.
     */
    public static final class layout {
        /**
         * Entries run consecutively in name order, from entry 0x0000 here to 0x00FD at zoom_container,
         * which makes 254 layouts. Adding or removing one layout renumbers every later name. These
         * ints therefore only hold for the build that produced them and should not be kept across
         * builds, for example in preferences or a database.
         */
        public static final int action_buttons = 2130903040;
        public static final int add_a_place = 2130903041;
        public static final int album_details_dialog_view = 2130903042;
        public static final int album_row_view = 2130903043;
        public static final int albums_view = 2130903044;
        public static final int apps_popup_layout = 2130903045;
        public static final int apps_popup_loading_layout = 2130903046;
        public static final int bookmark_divider = 2130903047;
        public static final int bookmark_item = 2130903048;
        public static final int bookmark_profile_item = 2130903049;
        public static final int buddy_list_section_header = 2130903050;
        public static final int buddy_list_view = 2130903051;
        public static final int bug_reporter = 2130903052;
        public static final int camera_fallback = 2130903053;
        public static final int camera_preview_layout = 2130903054;
        public static final int camera_review_layout = 2130903055;
        public static final int check_dialog = 2130903056;
        public static final int checkable_row_view = 2130903057;
        public static final int checkbox_layout = 2130903058;
        public static final int checkin_post_row_view = 2130903059;
        public static final int checkin_row_view = 2130903060;
        public static final int code_generator = 2130903061;
        public static final int code_generator_auto_provision = 2130903062;
        public static final int code_generator_manual_provision = 2130903063;
        public static final int comment_row_view = 2130903064;
        public static final int composer_photo_preview_item = 2130903065;
        public static final int composer_view = 2130903066;
        public static final int create_edit_album_view = 2130903067;
        public static final int crop_photo_layout = 2130903068;
        public static final int divider_horizontal = 2130903069;
        public static final int empty_layout = 2130903070;
        public static final int event_details_footer = 2130903071;
        public static final int event_details_header = 2130903072;
        public static final int event_details_margin = 2130903073;
        public static final int event_details_rsvp = 2130903074;
        public static final int event_details_view = 2130903075;
        public static final int event_edit = 2130903076;
        public static final int event_info_row = 2130903077;
        public static final int event_row_view = 2130903078;
        public static final int events_view = 2130903079;
        public static final int faceweb_error_view = 2130903080;
        public static final int faceweb_loading_view = 2130903081;
        public static final int fat_title_bar_fasttrack_layout = 2130903082;
        public static final int fat_title_bar_layout = 2130903083;
        public static final int fb4a_splash_screen = 2130903084;
        public static final int fb4alogin = 2130903085;
        public static final int feed_composer_view = 2130903086;
        public static final int feedback = 2130903087;
        public static final int feedback_list_view = 2130903088;
        public static final int filter_thumbnail = 2130903089;
        public static final int find_friends_interstitial_legal_view = 2130903090;
        public static final int find_friends_legal_view = 2130903091;
        public static final int find_friends_select_list_view = 2130903092;
        public static final int find_friends_summary_dialog = 2130903093;
        public static final int focus_indicator = 2130903094;
        public static final int fragment_faceweb_view = 2130903095;
        public static final int fragment_host_layout = 2130903096;
        public static final int friend_checkins_view = 2130903097;
        public static final int friends_sectioned_list_view = 2130903098;
        public static final int generic_post_row_view = 2130903099;
        public static final int generic_section_header = 2130903100;
        public static final int group_list_row = 2130903101;
        public static final int group_member_list_view = 2130903102;
        public static final int html_about_view = 2130903103;
        public static final int image_fat_title_bar_layout = 2130903104;
        public static final int info_image_row_view = 2130903105;
        public static final int info_row_view = 2130903106;
        public static final int launcher_button = 2130903107;
        public static final int like_control_row_view = 2130903108;
        public static final int link_post_row_view = 2130903109;
        public static final int list_content_simple = 2130903110;
        public static final int list_dialog_row_view = 2130903111;
        public static final int load_more_row_view = 2130903112;
        public static final int loading_progress = 2130903113;
        public static final int mailbox_message_row_view = 2130903114;
        public static final int mailbox_messages_list_view = 2130903115;
        public static final int mailbox_thread_button_bar_view = 2130903116;
        public static final int mailbox_thread_row_view = 2130903117;
        public static final int mailbox_threads_list_view = 2130903118;
        /**
         * main is entry 0x4F: 2130903119 minus the base 2130903040 is 79.
         */
        public static final int main = 2130903119;
        public static final int menu = 2130903120;
        public static final int menu_item = 2130903121;
        public static final int message_compose_view = 2130903122;
        public static final int message_dialog_view = 2130903123;
        public static final int more_comments_row_view = 2130903124;
        public static final int navbar = 2130903125;
        public static final int news_feed_toggle_option_row_view = 2130903126;
        public static final int notification_row_view = 2130903127;
        public static final int notifications_activity = 2130903128;
        public static final int notifications_bar = 2130903129;
        public static final int notifications_view = 2130903130;
        public static final int orca_add_members = 2130903131;
        public static final int orca_admin_message_item = 2130903132;
        public static final int orca_audio_recorder = 2130903133;
        public static final int orca_choice_dialog = 2130903134;
        public static final int orca_choice_dialog_button = 2130903135;
        public static final int orca_composer_view = 2130903136;
        public static final int orca_confirm_action = 2130903137;
        public static final int orca_contact_picker = 2130903138;
        public static final int orca_contact_picker_add_person_dialog = 2130903139;
        public static final int orca_contact_picker_additional_list_item = 2130903140;
        /**
         * Each field name is the layout's file name exactly as written, spelling included. A lookup by
         * name such as Resources.getIdentifier must use that same string or it finds nothing.
         */
        public static final int orca_contact_picker_identitiy_chooser_add_phone_row = 2130903141;
        public static final int orca_contact_picker_identitiy_chooser_facebook_messenger_row = 2130903142;
        public static final int orca_contact_picker_identity_chooser = 2130903143;
        public static final int orca_contact_picker_identity_chooser_row = 2130903144;
        public static final int orca_contact_picker_list_item = 2130903145;
        public static final int orca_contact_picker_new_group = 2130903146;
        public static final int orca_contact_picker_search_for_more = 2130903147;
        public static final int orca_contact_picker_section_header = 2130903148;
        public static final int orca_create_thread = 2130903149;
        public static final int orca_cropimage = 2130903150;
        public static final int orca_edit_text_dialog = 2130903151;
        public static final int orca_empty_list_view_item = 2130903152;
        public static final int orca_enter_phone_number_country_item = 2130903153;
        public static final int orca_enter_phone_number_selected_country = 2130903154;
        public static final int orca_friend_list = 2130903155;
        public static final int orca_image_search = 2130903156;
        public static final int orca_image_search_item = 2130903157;
        public static final int orca_load_more_footer = 2130903158;
        public static final int orca_load_more_placeholder_footer = 2130903159;
        public static final int orca_loading_footer = 2130903160;
        public static final int orca_loading_screen = 2130903161;
        public static final int orca_location_disabled_nux = 2130903162;
        public static final int orca_location_nux = 2130903163;
        public static final int orca_location_services_composer_dialog_content = 2130903164;
        public static final int orca_location_services_dialog_content = 2130903165;
        public static final int orca_map_clickable_image = 2130903166;
        public static final int orca_media_choice_dialog = 2130903167;
        public static final int orca_member_view = 2130903168;
        public static final int orca_member_view_command_item = 2130903169;
        public static final int orca_message_item = 2130903170;
        public static final int orca_message_view = 2130903171;
        public static final int orca_message_view_other_attachment = 2130903172;
        public static final int orca_mute_warning = 2130903173;
        public static final int orca_new_message_nux = 2130903174;
        public static final int orca_photo_view = 2130903175;
        public static final int orca_preferences = 2130903176;
        public static final int orca_pull_to_refresh_item = 2130903177;
        public static final int orca_receipt_message_item = 2130903178;
        public static final int orca_share_launcher = 2130903179;
        public static final int orca_share_view = 2130903180;
        public static final int orca_share_view_for_stub = 2130903181;
        public static final int orca_start_thread = 2130903182;
        public static final int orca_sync_disabled_warning = 2130903183;
        public static final int orca_tab_view_indicator = 2130903184;
        public static final int orca_thread_alert_rate_limit_view = 2130903185;
        public static final int orca_thread_chooser_dialog = 2130903186;
        public static final int orca_thread_list = 2130903187;
        public static final int orca_thread_list_empty_view = 2130903188;
        public static final int orca_thread_list_fragment = 2130903189;
        public static final int orca_thread_list_item = 2130903190;
        public static final int orca_thread_list_new_thread_item = 2130903191;
        public static final int orca_thread_list_start_thread_button_item = 2130903192;
        public static final int orca_thread_member_item = 2130903193;
        public static final int orca_thread_name_dialog = 2130903194;
        public static final int orca_thread_title = 2130903195;
        public static final int orca_thread_title_header = 2130903196;
        public static final int orca_thread_view = 2130903197;
        public static final int orca_thread_view_details_tab = 2130903198;
        public static final int orca_thread_view_images_for_stub = 2130903199;
        public static final int orca_thread_view_map_tab = 2130903200;
        public static final int orca_thread_view_members_tab = 2130903201;
        public static final int orca_thread_view_messages_tab = 2130903202;
        public static final int orca_thread_view_name_and_icon_details_items = 2130903203;
        public static final int orca_thread_view_notifications_item = 2130903204;
        public static final int orca_thread_view_notifications_item_row = 2130903205;
        public static final int orca_titlebar = 2130903206;
        public static final int orca_titlebar_button = 2130903207;
        public static final int orca_toast_normal = 2130903208;
        public static final int orca_toast_warning = 2130903209;
        public static final int orca_typing_item = 2130903210;
        public static final int orca_url_image = 2130903211;
        public static final int orca_version_upgrade_promo = 2130903212;
        public static final int overlay_selector_view = 2130903213;
        public static final int page_info_list_view = 2130903214;
        public static final int page_topic_list_view = 2130903215;
        public static final int page_topic_row_view = 2130903216;
        public static final int page_topic_section_header = 2130903217;
        public static final int phone_number_enter_dialog = 2130903218;
        public static final int photo_feedback_list_view = 2130903219;
        public static final int photo_from_stream = 2130903220;
        public static final int photo_gallery_view = 2130903221;
        public static final int photo_grid_view = 2130903222;
        public static final int photo_loading_view = 2130903223;
        public static final int photo_overlay_typeahead_row = 2130903224;
        public static final int photo_post_row_view = 2130903225;
        public static final int photos_view = 2130903226;
        public static final int pick_friend_row_fasttrack_view = 2130903227;
        public static final int pick_friend_row_view = 2130903228;
        public static final int pick_friends_button_bar_view = 2130903229;
        public static final int pick_friends_list_view = 2130903230;
        public static final int places_add = 2130903231;
        public static final int places_modify_settings_dialog = 2130903232;
        public static final int places_nearby_row_view = 2130903233;
        public static final int places_nearby_view = 2130903234;
        public static final int places_opt_in = 2130903235;
        public static final int platform_dialog = 2130903236;
        public static final int popup_view_layout = 2130903237;
        public static final int post_footer_view = 2130903238;
        public static final int post_remove_tag = 2130903239;
        public static final int profile_button_picker_list_row = 2130903240;
        public static final int profile_info_list_view = 2130903241;
        public static final int profile_list_row = 2130903242;
        public static final int profile_photo_row_view = 2130903243;
        public static final int profile_pic_layout = 2130903244;
        public static final int profile_pic_notification = 2130903245;
        public static final int profile_pic_qcb_layout = 2130903246;
        public static final int profile_picker_list_row = 2130903247;
        public static final int profile_tab_host_view = 2130903248;
        public static final int progress_notification_layout = 2130903249;
        public static final int publisher = 2130903250;
        public static final int removable_tag_text_box = 2130903251;
        public static final int request_list_layout = 2130903252;
        public static final int request_list_row_layout = 2130903253;
        public static final int search_bar_layout = 2130903254;
        public static final int sectioned_friends_list_view = 2130903255;
        public static final int sectioned_scroll_friends_list_view = 2130903256;
        public static final int share_dialog_view = 2130903257;
        public static final int sharer = 2130903258;
        public static final int sharer_checkin = 2130903259;
        /**
         * These two share their names with layouts in android.R.layout but hold this app's own IDs in
         * package 0x7F. Which layout a caller gets depends only on which R class it references.
         */
        public static final int simple_spinner_dropdown_item = 2130903260;
        public static final int simple_spinner_item = 2130903261;
        public static final int small_friends_row_view = 2130903262;
        public static final int stream = 2130903263;
        public static final int stream_load_more_row_view = 2130903264;
        public static final int stream_refreshable = 2130903265;
        public static final int sync_contacts_change_view = 2130903266;
        public static final int sync_contacts_setup_view = 2130903267;
        public static final int sync_contacts_view = 2130903268;
        public static final int tab_content = 2130903269;
        public static final int tab_host_view = 2130903270;
        public static final int tab_indicator = 2130903271;
        public static final int tag_suggestion_view = 2130903272;
        public static final int tag_text_box = 2130903273;
        public static final int tag_view = 2130903274;
        public static final int taggable_suggestion = 2130903275;
        public static final int taggable_view = 2130903276;
        public static final int title_layout = 2130903277;
        public static final int title_layout_highlights = 2130903278;
        public static final int title_layout_navless = 2130903279;
        public static final int title_layout_with_like = 2130903280;
        public static final int title_medium_layout = 2130903281;
        public static final int titlebar_wrapper = 2130903282;
        public static final int to_friends_row_view = 2130903283;
        public static final int upload_photo_view = 2130903284;
        public static final int upload_video_view = 2130903285;
        public static final int user_info_footer = 2130903286;
        public static final int users_tab_host_view = 2130903287;
        public static final int video_post_row_view = 2130903288;
        public static final int view_photo_view = 2130903289;
        public static final int web_view = 2130903290;
        public static final int widget_clear_view = 2130903291;
        public static final int widget_view = 2130903292;
        /**
         * Highest layout ID, 0x7F0300FD, which is 2130903040 plus 253.
         */
        public static final int zoom_container = 2130903293;
    }

    /**
     * Menu resources, type 0x0F: 2131689472 is 0x7F0F0000.
     */
    public static final class menu {
        public static final int message_view_menu = 2131689472;
        public static final int thread_list_menu = 2131689473;
        public static final int thread_view_menu = 2131689474;
    }

    /**
     * IDs here do not follow name order: message_delete_confirm_title is entry 0 (0x7F0C0000) and
     * birthday_count is entry 4.
     */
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

    /**
     * Raw resources, type 0x06: about is 0x7F060000, entries 0 to 3.
     */
    public static final class raw {
        public static final int about = 2131099648;
        public static final int camera_click = 2131099649;
        public static final int license = 2131099650;
        public static final int refresh = 2131099651;
    }

    /**
     * Each field holds an Android string resource ID for Resources.getString() or Context.getString().
     * The value packs three parts: the high byte is the package (0x7f, the app's own resources), the
     * next byte is the resource type (0x0b for every field here), and the low 16 bits are the entry
     * index. For example, 0x7f0b0161 splits into package 0x7f, type 0x0b and entry 0x0161, which is
     * 353.
     */
    public static final class string {
        /**
         * Fields are listed in name order, but the entry numbers are not. account_bookmark_group is
         * 0x0161 while add_members_warning, a few lines below, is 0x0043. Code must not assume that an
         * ID's size or order follows the name.
         */
        public static final int account_bookmark_group=0x7f0b0161;
        public static final int account_settings=0x7f0b0162;
        public static final int add_content=0x7f0b0196;
        /**
         * The four add_members_* entries run from 0x0043 (warning) to 0x0046 (progress), so name order
         * and number order differ here too. Refer to each one by name, not by offsetting from a
         * neighbour.
         */
        public static final int add_members_button_text=0x7f0b0044;
        public static final int add_members_missing_people=0x7f0b0045;
        public static final int add_members_progress=0x7f0b0046;
        public static final int add_members_warning=0x7f0b0043;
        public static final int add_person_by_email_auto_complete_text=0x7f0b0081;
        public static final int add_person_by_phone_auto_complete_text=0x7f0b0085;
        public static final int add_person_context_menu_remove=0x7f0b008d;
        public static final int add_person_dialog_add_button=0x7f0b0089;
        public static final int add_person_dialog_email_hint=0x7f0b0087;
        public static final int add_person_dialog_error_invalid_email_address=0x7f0b008b;
        public static final int add_person_dialog_error_invalid_phone_number=0x7f0b008c;
        public static final int add_person_dialog_error_missing_name=0x7f0b008a;
        public static final int add_person_dialog_name_hint=0x7f0b0086;
        public static final int add_person_dialog_phone_hint=0x7f0b0088;
        /**
         * The five affiliation_type_* IDs use 0x0164 to 0x0168, but work is 0x0166 and regional is
         * 0x0167. Any table that maps an affiliation kind to its label should list each constant by
         * name rather than adding an index to one base ID.
         */
        public static final int affiliation_type_college=0x7f0b0164;
        public static final int affiliation_type_highschool=0x7f0b0165;
        public static final int affiliation_type_regional=0x7f0b0167;
        public static final int affiliation_type_test=0x7f0b0168;
        public static final int affiliation_type_work=0x7f0b0166;
        public static final int album_details_created_label=0x7f0b0169;
        public static final int album_details_description_label=0x7f0b016a;
        public static final int album_details_location_label=0x7f0b016b;
        public static final int albums_create_new=0x7f0b016c;
        public static final int albums_delete=0x7f0b016d;
        public static final int albums_delete_album_question=0x7f0b016e;
        public static final int albums_delete_error=0x7f0b016f;
        public static final int albums_deleting_album=0x7f0b0170;
        public static final int albums_details=0x7f0b0171;
        public static final int albums_edit=0x7f0b0172;
        public static final int albums_empty_view_text=0x7f0b0173;
        public static final int albums_get_error=0x7f0b0174;
        public static final int albums_loading=0x7f0b0175;
        public static final int albums_my_album=0x7f0b0176;
        public static final int albums_photos_of_x=0x7f0b017c;
        public static final int albums_photos_of_you=0x7f0b017d;
        public static final int albums_pick_title=0x7f0b0177;
        public static final int albums_subtitle_albums_count=0x7f0b0178;
        public static final int albums_subtitle_none=0x7f0b0179;
        public static final int albums_subtitle_one_album=0x7f0b017a;
        public static final int albums_view=0x7f0b017b;
        public static final int alerts_are_off=0x7f0b0310;
        public static final int alerts_are_on=0x7f0b0311;
        /**
         * alphabet is a single string entry (0x017e) like the rest. How its text is split or indexed
         * is decided by whoever reads it, not by this ID.
         */
        public static final int alphabet=0x7f0b017e;
        public static final int app_error_dialog_title=0x7f0b0002;
        /**
         * app_name is entry 0x0000, the lowest in the type. Its low half is zero, but the full value
         * 0x7f0b0000 is non-zero, so it does not collide with a 0 "no string" marker.
         */
        public static final int app_name=0x7f0b0000;
        public static final int app_name_short=0x7f0b0001;
        public static final int app_settings=0x7f0b0163;
        public static final int attachment_download=0x7f0b0146;
        /**
         * attribution_android is entry 0x0440, the highest number in this class. Every entry here lies
         * between 0x7f0b0000 and 0x7f0b0440.
         */
        public static final int attribution_android=0x7f0b0440;
        public static final int audio_attached=0x7f0b009b;
        public static final int back=0x7f0b017f;
        public static final int birthday_age=0x7f0b0180;
        public static final int bookmark_events=0x7f0b0183;
        public static final int bookmark_friends=0x7f0b0184;
        public static final int bookmark_group_favorites=0x7f0b0186;
        public static final int bookmark_messages=0x7f0b0182;
        public static final int bookmark_nearby=0x7f0b0185;
        public static final int bookmark_newsfeed=0x7f0b0181;
        public static final int bug_report_canceled=0x7f0b0191;
        public static final int bug_report_done_prompt=0x7f0b018c;
        public static final int bug_report_froyo=0x7f0b0188;
        public static final int bug_report_prompt=0x7f0b018a;
        public static final int bug_report_sent=0x7f0b018b;
        public static final int bug_report_title=0x7f0b0189;
        public static final int bug_report_unexpected_email_result=0x7f0b0192;
        /**
         * byte_size_bytes, byte_size_kb and byte_size_mb take the consecutive entries 0x00c1, 0x00c2
         * and 0x00c3. Choosing a unit label by adding a step count to byte_size_bytes works only while
         * the three stay adjacent and in this order, so picking the constant by name is safer.
         */
        public static final int byte_size_bytes=0x7f0b00c1;
        public static final int byte_size_kb=0x7f0b00c2;
        public static final int byte_size_mb=0x7f0b00c3;
        public static final int c2dm_error=0x7f0b0408;
        public static final int camera_gallery_dialog_title=0x7f0b043d;
        public static final int camera_gallery_photo_option=0x7f0b043e;
        public static final int camera_gallery_video_option=0x7f0b043f;
        public static final int camera_no_storage=0x7f0b00f7;
        public static final int camera_none_found_photo_gallery=0x7f0b0431;
        public static final int camera_none_found_statement=0x7f0b0433;
        public static final int camera_none_found_video_gallery=0x7f0b0432;
        public static final int camera_not_enough_space=0x7f0b00f8;
        public static final int camera_preparing_sd=0x7f0b00f6;
        /**
         * cancel (0x0197) and dialog_cancel (0x0004) are separate resources with different IDs. Moving
         * a caller from one to the other changes which string it loads, even where the wording may
         * match.
         */
        public static final int cancel=0x7f0b0197;
        public static final int captive_portal_detected_message=0x7f0b01ad;
        public static final int chat_go_offline=0x7f0b00ce;
        public static final int chat_go_online=0x7f0b00cd;
        public static final int checkins_loading=0x7f0b019a;
        /**
         * The code_generator_* entries fill 0x0415 to 0x0426, but in an order that does not match the
         * names: enter_code is 0x0417 and about is 0x0416. Each screen should reference its constant
         * directly.
         */
        public static final int code_generator=0x7f0b0415;
        public static final int code_generator_about=0x7f0b0416;
        public static final int code_generator_activate_button=0x7f0b041c;
        public static final int code_generator_activating=0x7f0b041d;
        public static final int code_generator_code_not_working_content=0x7f0b0419;
        public static final int code_generator_code_not_working_restart_button=0x7f0b041b;
        public static final int code_generator_code_not_working_title=0x7f0b0418;
        public static final int code_generator_code_not_working_try_again_button=0x7f0b041a;
        public static final int code_generator_connection_error_content=0x7f0b0425;
        public static final int code_generator_connection_error_title=0x7f0b0424;
        public static final int code_generator_enter_code=0x7f0b0417;
        public static final int code_generator_enter_key_button=0x7f0b0421;
        public static final int code_generator_generic_error_content=0x7f0b0426;
        public static final int code_generator_generic_error_title=0x7f0b0422;
        public static final int code_generator_not_approved_error_content=0x7f0b0423;
        public static final int code_generator_provision_manual=0x7f0b041e;
        public static final int code_generator_provision_manual_error_content=0x7f0b0420;
        public static final int code_generator_provision_manual_error_title=0x7f0b041f;
        /**
         * common_last_name_prefixes, common_name_conjunctions, common_name_prefixes and
         * common_name_suffixes are each one string resource (0x0147 to 0x014a). Any splitting into a
         * list is up to the code that reads them.
         */
        public static final int common_last_name_prefixes=0x7f0b0149;
        public static final int common_name_conjunctions=0x7f0b014a;
        public static final int common_name_prefixes=0x7f0b0147;
        public static final int common_name_suffixes=0x7f0b0148;
        public static final int compose_discard_dialog_discard_button=0x7f0b00a4;
        public static final int compose_discard_dialog_message=0x7f0b00a2;
        public static final int compose_discard_dialog_no_button=0x7f0b00a3;
        public static final int compose_discard_dialog_title=0x7f0b00a1;
        public static final int compose_location_disabled_nux_heading=0x7f0b00ab;
        public static final int compose_location_disabled_nux_link=0x7f0b00ad;
        public static final int compose_location_disabled_nux_text=0x7f0b00ac;
        public static final int compose_location_nux=0x7f0b00a8;
        /**
         * compose_location_nux1 (0x00a6) and compose_location_nux2 (0x00a7) come before
         * compose_location_nux (0x00a8) in number, though not in name order. The numbered suffix in a
         * name gives no hint of its ID.
         */
        public static final int compose_location_nux1=0x7f0b00a6;
        public static final int compose_location_nux2=0x7f0b00a7;
        public static final int compose_location_nux_off=0x7f0b00aa;
        public static final int compose_location_nux_on=0x7f0b00a9;
        public static final int compose_location_services_disabled_title=0x7f0b00ae;
        public static final int compose_location_services_phone_disabled_description=0x7f0b00af;
        /**
         * compose_location_services_phone_disabled_description2 is 0x00b1, one above
         * go_to_settings_button at 0x00b0. A "2" in the name does not mean the ID is one above the
         * unnumbered description (0x00af).
         */
        public static final int compose_location_services_phone_disabled_description2=0x7f0b00b1;
        public static final int compose_location_services_phone_disabled_go_to_settings_button=0x7f0b00b0;
        public static final int compose_location_services_setting_disabled_description=0x7f0b00b2;
        public static final int compose_send=0x7f0b00a0;
        public static final int composer_action_post=0x7f0b019b;
        public static final int composer_audience=0x7f0b019d;
        public static final int composer_exit_dialog_message=0x7f0b019e;
        public static final int composer_friend_lists=0x7f0b019f;
        public static final int composer_hint=0x7f0b00a5;
        public static final int composer_hint_tag_people=0x7f0b01a0;
        public static final int composer_hint_tag_place_to_photo=0x7f0b01a1;
        public static final int composer_hint_tag_place_to_video=0x7f0b01a2;
        public static final int composer_replace_photo=0x7f0b01a8;
        public static final int composer_replace_video=0x7f0b01a9;
        public static final int composer_status_invited_people=0x7f0b01a7;
        public static final int composer_status_invited_person=0x7f0b01a6;
        public static final int composer_time_not_selected_err=0x7f0b019c;
        public static final int composer_tour_dialog_body=0x7f0b01a4;
        public static final int composer_tour_dialog_ok=0x7f0b01a5;
        public static final int composer_tour_dialog_title=0x7f0b01a3;
        public static final int confirm_phone_number_continue_button=0x7f0b010c;
        public static final int confirm_phone_number_error_missing_code=0x7f0b010d;
        public static final int confirm_phone_number_header=0x7f0b010a;
        public static final int confirm_phone_number_hint=0x7f0b010b;
        public static final int confirm_phone_number_resend_text=0x7f0b010f;
        public static final int confirm_phone_number_sending_progress=0x7f0b010e;
        public static final int confirm_phone_number_title=0x7f0b0109;
        public static final int connection_lost=0x7f0b01ab;
        public static final int contact_picker_add_heading=0x7f0b0083;
        public static final int contact_picker_basket_hint1=0x7f0b0084;
        public static final int contact_picker_more_mobile_friends_header=0x7f0b0091;
        public static final int contact_picker_more_online_friends_header=0x7f0b0090;
        public static final int contact_picker_new_group=0x7f0b008f;
        public static final int contact_picker_search_more=0x7f0b008e;
        public static final int contact_picker_to_heading=0x7f0b0082;
        public static final int contacts_loading=0x7f0b0080;
        public static final int contacts_profile_action=0x7f0b0199;
        public static final int contacts_sync=0x7f0b01ae;
        public static final int context_picker_identifier_dialog_different_number=0x7f0b0094;
        public static final int context_picker_identifier_dialog_facebook_messages=0x7f0b0093;
        public static final int context_picker_identifier_dialog_title=0x7f0b0092;
        public static final int crash=0x7f0b0194;
        public static final int create_album_create_button=0x7f0b01af;
        public static final int create_album_create_error=0x7f0b01b0;
        public static final int create_album_create_subtitle=0x7f0b01b1;
        public static final int create_album_create_success=0x7f0b01b2;
        public static final int create_album_create_title=0x7f0b01b3;
        public static final int create_album_creating=0x7f0b01b4;
        public static final int create_album_description_hint=0x7f0b01b5;
        public static final int create_album_edit_button=0x7f0b01b6;
        public static final int create_album_edit_error=0x7f0b01b7;
        public static final int create_album_edit_subtitle=0x7f0b01b8;
        public static final int create_album_edit_success=0x7f0b01b9;
        public static final int create_album_edit_title=0x7f0b01ba;
        public static final int create_album_editing=0x7f0b01bb;
        public static final int create_album_location_hint=0x7f0b01bc;
        public static final int create_album_missing_name=0x7f0b01bd;
        public static final int create_album_name_hint=0x7f0b01be;
        public static final int create_album_no_changes=0x7f0b01bf;
        public static final int create_album_privacy=0x7f0b01c0;
        public static final int create_album_quit_question=0x7f0b01c1;
        public static final int create_thread_no_recipients=0x7f0b0096;
        public static final int create_thread_progress=0x7f0b0095;
        public static final int crop_picture_hint=0x7f0b0406;
        public static final int custom_date_dialog_title=0x7f0b0366;
        public static final int custom_menu_more=0x7f0b0414;
        public static final int custom_time_dialog_title=0x7f0b0367;
        public static final int date_pending=0x7f0b00b7;
        /**
         * The date_time_ago_* entries run just_now 0x00b3, seconds 0x00b4, minutes 0x00b5, hours
         * 0x00b6, which is shortest span first. Alphabetical order would put hours first, so do not
         * derive one from another by name position.
         */
        public static final int date_time_ago_hours=0x7f0b00b6;
        public static final int date_time_ago_just_now=0x7f0b00b3;
        public static final int date_time_ago_minutes=0x7f0b00b5;
        public static final int date_time_ago_seconds=0x7f0b00b4;
        public static final int deal_loading_error=0x7f0b01c2;
        public static final int debug_force_crash=0x7f0b0150;
        public static final int debug_force_fb4a_look_and_feel=0x7f0b0155;
        public static final int debug_force_fb4a_look_and_feel_description=0x7f0b0156;
        public static final int debug_log_description=0x7f0b014f;
        public static final int debug_log_enable=0x7f0b014e;
        public static final int debug_log_level=0x7f0b014d;
        public static final int debug_log_send=0x7f0b014b;
        public static final int debug_log_title=0x7f0b014c;
        public static final int debug_mqtt_sandbox_description=0x7f0b015f;
        public static final int debug_mqtt_sandbox_hint=0x7f0b0160;
        public static final int debug_mqtt_sandbox_title=0x7f0b015e;
        public static final int debug_mqtt_server_tier_description=0x7f0b015d;
        public static final int debug_mqtt_server_tier_title=0x7f0b015c;
        public static final int debug_php_profiling=0x7f0b0151;
        public static final int debug_php_profiling_description=0x7f0b0152;
        public static final int debug_web_sandbox_description=0x7f0b015a;
        public static final int debug_web_sandbox_hint=0x7f0b015b;
        public static final int debug_web_sandbox_title=0x7f0b0159;
        public static final int debug_web_server_tier_description=0x7f0b0158;
        public static final int debug_web_server_tier_title=0x7f0b0157;
        public static final int debug_wirehog_profiling=0x7f0b0153;
        public static final int debug_wirehog_profiling_description=0x7f0b0154;
        /**
         * The dialog_* group holds the lowest entries after the app name (ok 0x0003, cancel 0x0004,
         * yes 0x0005, no 0x0006, enable 0x0007, not_now 0x0008). These are different resources from
         * the top-level ok, yes and no fields further down.
         */
        public static final int dialog_cancel=0x7f0b0004;
        public static final int dialog_enable=0x7f0b0007;
        public static final int dialog_no=0x7f0b0006;
        public static final int dialog_not_now=0x7f0b0008;
        /**
         * dialog_ok is 0x0003 and ok is 0x024d. Both exist, so a caller must pick one deliberately.
         * Swapping them changes the resource looked up.
         */
        public static final int dialog_ok=0x7f0b0003;
        /**
         * dialog_yes (0x0005) and yes (0x03a7) are distinct IDs, as are dialog_no (0x0006) and no
         * (0x0247).
         */
        public static final int dialog_yes=0x7f0b0005;
        public static final int done=0x7f0b01c3;
        public static final int dont_ask_again=0x7f0b0193;
        public static final int ellipses=0x7f0b01c4;
        public static final int enter_phone_number_continue_button=0x7f0b0103;
        public static final int enter_phone_number_country_label=0x7f0b0101;
        public static final int enter_phone_number_error_invalid_number=0x7f0b0106;
        public static final int enter_phone_number_error_missing_country=0x7f0b0104;
        public static final int enter_phone_number_error_missing_number=0x7f0b0105;
        public static final int enter_phone_number_footer=0x7f0b0100;
        public static final int enter_phone_number_number_hint=0x7f0b0102;
        public static final int enter_phone_number_sending_progress=0x7f0b0108;
        public static final int enter_phone_number_skip_text=0x7f0b0107;
        public static final int enter_phone_number_title=0x7f0b00ff;
        public static final int error=0x7f0b01c5;
        public static final int error_loading=0x7f0b01c6;
        public static final int error_with_code_and_reason=0x7f0b01c7;
        public static final int error_with_reason=0x7f0b01c8;
        public static final int eula_agree=0x7f0b01c9;
        public static final int eula_disagree=0x7f0b01ca;
        public static final int event_composer_hint=0x7f0b01da;
        public static final int event_details_error=0x7f0b01cd;
        public static final int events_RSVP=0x7f0b01ce;
        public static final int events_attending=0x7f0b01cf;
        public static final int events_declined=0x7f0b01d0;
        public static final int events_info_address=0x7f0b01d1;
        public static final int events_info_guests=0x7f0b01d2;
        public static final int events_info_host=0x7f0b01d3;
        public static final int events_info_location=0x7f0b01d4;
        public static final int events_info_view_guests=0x7f0b01d5;
        public static final int events_no_upcoming_event=0x7f0b01d9;
        public static final int events_not_replied=0x7f0b01d6;
        public static final int events_rsvp_failed=0x7f0b01d7;
        public static final int events_unsure=0x7f0b01d8;
        public static final int facebook_status=0x7f0b01db;
        public static final int facebook_user=0x7f0b01dc;
        public static final int faceweb_contextmenu_copy=0x7f0b040a;
        public static final int faceweb_contextmenu_open_in_browser=0x7f0b040b;
        public static final int faceweb_contextmenu_share=0x7f0b0409;
        public static final int feature_unavailable=0x7f0b01dd;
        public static final int find_friends_add_all=0x7f0b03f7;
        public static final int find_friends_all_invites_sent=0x7f0b03fe;
        public static final int find_friends_all_requests_sent=0x7f0b03fd;
        public static final int find_friends_contact_found=0x7f0b03f9;
        public static final int find_friends_contacts_found=0x7f0b03fa;
        public static final int find_friends_dialog_action=0x7f0b03f0;
        public static final int find_friends_dialog_text=0x7f0b03ef;
        public static final int find_friends_dialog_title=0x7f0b03ee;
        public static final int find_friends_importing_contacts=0x7f0b03e7;
        public static final int find_friends_invite_action=0x7f0b03f6;
        public static final int find_friends_invite_all=0x7f0b03f8;
        public static final int find_friends_invite_sent=0x7f0b03fc;
        public static final int find_friends_invites_and_requests_sent=0x7f0b03ed;
        public static final int find_friends_invites_sent=0x7f0b03eb;
        public static final int find_friends_kddi_show_you=0x7f0b0401;
        public static final int find_friends_manage_and_reminder=0x7f0b0402;
        public static final int find_friends_no_contacts=0x7f0b03ea;
        public static final int find_friends_request_sent=0x7f0b03fb;
        public static final int find_friends_requests_sent=0x7f0b03ec;
        public static final int find_friends_send_friend_requests=0x7f0b03e9;
        public static final int find_friends_send_invitations=0x7f0b03e8;
        public static final int find_friends_show_you=0x7f0b0400;
        public static final int find_friends_store_contacts=0x7f0b0403;
        public static final int find_friends_two_reminders=0x7f0b03ff;
        public static final int finish=0x7f0b01de;
        public static final int friends_everyone=0x7f0b01df;
        public static final int friends_filter_hint=0x7f0b01e0;
        public static final int friends_friends=0x7f0b01e1;
        public static final int friends_get_error=0x7f0b01e2;
        public static final int friends_loading=0x7f0b01e3;
        public static final int friends_no_content=0x7f0b01e4;
        public static final int friends_search_error=0x7f0b01e5;
        public static final int friends_search_hint=0x7f0b01e6;
        public static final int friends_searching=0x7f0b01e7;
        public static final int generic_error_message=0x7f0b0126;
        /**
         * generic_loading is 0x0009 and loading is 0x01f5, two separate entries. Many features also
         * have their own *_loading ID, such as albums_loading (0x0175) and friends_loading (0x01e3).
         */
        public static final int generic_loading=0x7f0b0009;
        public static final int geo_permissions_allow=0x7f0b01e8;
        public static final int geo_permissions_deny=0x7f0b01e9;
        public static final int geo_permissions_dialog=0x7f0b01ea;
        public static final int geo_permissions_remember=0x7f0b01eb;
        public static final int global_notifications_disabled=0x7f0b005b;
        public static final int global_notifications_disabled_msg=0x7f0b0065;
        public static final int global_notifications_goto_settings=0x7f0b0066;
        public static final int global_notifications_muted_msg=0x7f0b0064;
        public static final int global_notifications_muted_until=0x7f0b005c;
        public static final int groups_loading=0x7f0b01ec;
        public static final int groups_no_content=0x7f0b01ed;
        public static final int help_center=0x7f0b01ee;
        public static final int home_chat=0x7f0b01ef;
        public static final int home_logout=0x7f0b01f0;
        public static final int home_messages=0x7f0b01f1;
        public static final int home_requests=0x7f0b01f2;
        public static final int home_settings=0x7f0b01f3;
        public static final int image_attached=0x7f0b0099;
        public static final int image_attachment_attach_image=0x7f0b009f;
        public static final int image_attachment_failed=0x7f0b009c;
        public static final int image_attachment_failed_attach_type=0x7f0b009e;
        public static final int image_attachment_failed_network=0x7f0b009d;
        public static final int image_crop_discard_text=0x7f0b00fb;
        public static final int image_crop_multiface_crop_help=0x7f0b00fe;
        public static final int image_crop_running_face_detection=0x7f0b00f9;
        public static final int image_crop_save_text=0x7f0b00fa;
        public static final int image_crop_saving_image=0x7f0b00fd;
        public static final int image_crop_wallpaper=0x7f0b00fc;
        public static final int image_search_button=0x7f0b0119;
        public static final int image_search_failed_to_load_images=0x7f0b0115;
        public static final int image_search_hint=0x7f0b0118;
        public static final int image_search_loading=0x7f0b0114;
        public static final int image_search_no_results=0x7f0b0116;
        public static final int image_search_pick_image=0x7f0b0117;
        public static final int image_search_range=0x7f0b0111;
        public static final int image_search_range_next=0x7f0b0113;
        public static final int image_search_range_previous=0x7f0b0112;
        public static final int image_search_title=0x7f0b0110;
        public static final int jewel_badge_count_more=0x7f0b0405;
        public static final int last_updated=0x7f0b01f4;
        public static final int launcher_camera=0x7f0b0437;
        public static final int loading=0x7f0b01f5;
        public static final int location_at=0x7f0b01f6;
        public static final int logging_in_progress=0x7f0b0019;
        public static final int logging_out_progress=0x7f0b001e;
        public static final int login_about=0x7f0b01f7;
        public static final int login_account_exists=0x7f0b01f8;
        public static final int login_approval_code_hint=0x7f0b001c;
        public static final int login_approval_instructions=0x7f0b001b;
        public static final int login_approval_login_button=0x7f0b001d;
        public static final int login_email_title=0x7f0b01f9;
        public static final int login_error_approvals_message=0x7f0b0217;
        public static final int login_error_approvals_title=0x7f0b0216;
        public static final int login_error_checkpoint_message=0x7f0b01ff;
        public static final int login_error_checkpoint_title=0x7f0b01fe;
        public static final int login_error_email_message=0x7f0b01fb;
        public static final int login_error_email_title=0x7f0b01fa;
        public static final int login_error_generic=0x7f0b0207;
        public static final int login_error_network_error_message=0x7f0b0206;
        public static final int login_error_open_browser_message=0x7f0b0219;
        public static final int login_error_open_browser_title=0x7f0b0218;
        public static final int login_error_password_message=0x7f0b01fd;
        public static final int login_error_password_title=0x7f0b01fc;
        public static final int login_error_service_message=0x7f0b0203;
        public static final int login_error_service_title=0x7f0b0202;
        public static final int login_error_ticker=0x7f0b0208;
        public static final int login_error_unconfirmed_message=0x7f0b0201;
        public static final int login_error_unconfirmed_title=0x7f0b0200;
        public static final int login_error_unexpected_message=0x7f0b0205;
        public static final int login_error_unexpected_title=0x7f0b0204;
        public static final int login_failed_message=0x7f0b001a;
        public static final int login_failure_alert=0x7f0b0209;
        public static final int login_password=0x7f0b020a;
        public static final int login_password_empty_prompt=0x7f0b020c;
        public static final int login_password_prompt=0x7f0b020b;
        public static final int login_screen_facebook_connect_failure=0x7f0b0018;
        public static final int login_screen_login_button=0x7f0b0014;
        public static final int login_screen_login_failed=0x7f0b0017;
        public static final int login_screen_login_progress=0x7f0b0016;
        public static final int login_screen_password_hint=0x7f0b0013;
        public static final int login_screen_signup_button=0x7f0b0015;
        public static final int login_screen_user_hint=0x7f0b0012;
        /**
         * login_sign_in (0x020d) and login_signin (0x020e) differ only by an underscore but are
         * separate resources. A rename that merges or confuses them changes which string a caller
         * gets.
         */
        public static final int login_sign_in=0x7f0b020d;
        /**
         * login_signin sits directly after login_sign_in at 0x020e. A typo between the two names still
         * compiles and loads the wrong entry.
         */
        public static final int login_signin=0x7f0b020e;
        public static final int login_signing_in=0x7f0b020f;
        public static final int login_signup_fb=0x7f0b0210;
        public static final int login_success_alert=0x7f0b0211;
        public static final int login_terms=0x7f0b0212;
        public static final int login_title=0x7f0b0213;
        public static final int login_username=0x7f0b0214;
        public static final int login_username_empty_prompt=0x7f0b0215;
        public static final int mailbox_between_you=0x7f0b021a;
        public static final int mailbox_between_you_and=0x7f0b021b;
        public static final int mailbox_clear=0x7f0b021c;
        public static final int mailbox_compose=0x7f0b021d;
        public static final int mailbox_delete_thread=0x7f0b021e;
        public static final int mailbox_delete_thread_error=0x7f0b021f;
        public static final int mailbox_deleting_thread=0x7f0b0220;
        public static final int mailbox_deleting_threads=0x7f0b0221;
        public static final int mailbox_deselect_all=0x7f0b0222;
        public static final int mailbox_get_error=0x7f0b0223;
        public static final int mailbox_inbox=0x7f0b0224;
        public static final int mailbox_loading=0x7f0b0225;
        public static final int mailbox_mark_limit=0x7f0b0226;
        public static final int mailbox_mark_message_as_read=0x7f0b0227;
        public static final int mailbox_mark_message_as_unread=0x7f0b0228;
        public static final int mailbox_mark_thread_read_error=0x7f0b0229;
        public static final int mailbox_mark_thread_unread_error=0x7f0b022a;
        public static final int mailbox_no_messages=0x7f0b022b;
        public static final int mailbox_no_subject=0x7f0b022c;
        public static final int mailbox_outbox=0x7f0b022d;
        public static final int mailbox_refresh=0x7f0b022e;
        public static final int mailbox_reply_hint=0x7f0b022f;
        public static final int mailbox_select_all=0x7f0b0230;
        public static final int mailbox_send=0x7f0b0231;
        public static final int mailbox_sending=0x7f0b0232;
        public static final int mailbox_separator_token=0x7f0b0233;
        public static final int mailbox_updates=0x7f0b0234;
        public static final int mailbox_view_messages=0x7f0b0235;
        public static final int maps_api_key=0x7f0b05d0;
        public static final int media_capture_photo=0x7f0b0236;
        public static final int media_capture_video=0x7f0b0237;
        public static final int media_photo_from_gallery=0x7f0b0238;
        public static final int media_video_from_gallery=0x7f0b0239;
        public static final int menu_about=0x7f0b00c7;
        public static final int menu_archive=0x7f0b00ca;
        public static final int menu_copy=0x7f0b00cc;
        public static final int menu_delete=0x7f0b00cb;
        public static final int menu_help=0x7f0b00c8;
        public static final int menu_logout=0x7f0b00c9;
        public static final int menu_new_thread=0x7f0b00c5;
        public static final int menu_preferences=0x7f0b00c6;
        public static final int menu_refresh=0x7f0b00c4;
        public static final int message_compose_discard=0x7f0b023a;
        public static final int message_compose_hint=0x7f0b023b;
        public static final int message_compose_no_recipients=0x7f0b023c;
        public static final int message_compose_quit_question=0x7f0b023d;
        public static final int message_compose_quit_title=0x7f0b023e;
        public static final int message_compose_send=0x7f0b023f;
        public static final int message_compose_send_error=0x7f0b0240;
        public static final int message_compose_subject_hint=0x7f0b0241;
        public static final int message_compose_to_hint=0x7f0b0242;
        public static final int message_context_menu_copy_message=0x7f0b0033;
        public static final int message_context_menu_delete_message=0x7f0b0034;
        public static final int message_context_menu_title=0x7f0b0032;
        /**
         * message_date_no_year (0x0143), message_date_with_year (0x0144) and message_date_time_order
         * (0x0145) are adjacent in number, with with_year before time_order. They are still read as
         * three separate strings by name.
         */
        public static final int message_date_no_year=0x7f0b0143;
        public static final int message_date_time_order=0x7f0b0145;
        public static final int message_date_with_year=0x7f0b0144;
        public static final int message_delivered_receipt=0x7f0b012d;
        public static final int message_get_error=0x7f0b0243;
        /**
         * message_read_receipt is 0x012c and message_delivered_receipt is 0x012d, so the read receipt
         * comes first in number even though "delivered" sorts first by name.
         */
        public static final int message_read_receipt=0x7f0b012c;
        public static final int message_read_receipt_group_multiple=0x7f0b012f;
        public static final int message_read_receipt_group_multiple_more=0x7f0b0130;
        public static final int message_read_receipt_group_single=0x7f0b012e;
        /**
         * The message_seen_receipt_* variants span 0x0131 to 0x0136. today (0x0135) comes before older
         * (0x0136), opposite to name order.
         */
        public static final int message_seen_receipt=0x7f0b0131;
        public static final int message_seen_receipt_group_multiple=0x7f0b0133;
        public static final int message_seen_receipt_group_multiple_more=0x7f0b0134;
        public static final int message_seen_receipt_group_single=0x7f0b0132;
        public static final int message_seen_receipt_older=0x7f0b0136;
        public static final int message_seen_receipt_today=0x7f0b0135;
        public static final int message_sent_near=0x7f0b0137;
        public static final int message_truncated_text=0x7f0b0041;
        public static final int messaging_see_archived=0x7f0b0436;
        public static final int messaging_see_other=0x7f0b0435;
        public static final int messenger_location_services=0x7f0b030f;
        public static final int multi_friend_selector_title=0x7f0b0244;
        public static final int mute_warning_button=0x7f0b0120;
        public static final int mute_warning_global=0x7f0b011e;
        public static final int mute_warning_thread=0x7f0b011f;
        public static final int n_recipients_selected=0x7f0b0245;
        public static final int network_error_message=0x7f0b0127;
        public static final int new_message_nux_description=0x7f0b011d;
        public static final int new_message_nux_title=0x7f0b011c;
        public static final int next=0x7f0b0246;
        public static final int no=0x7f0b0247;
        public static final int no_camera_installed=0x7f0b0430;
        public static final int no_recipients_selected=0x7f0b0248;
        public static final int not_done_try_again=0x7f0b018e;
        public static final int notification_disable_notifications=0x7f0b0058;
        public static final int notification_enable_notifications=0x7f0b0057;
        public static final int notification_mute_for_one_hour_notifications=0x7f0b0059;
        public static final int notification_mute_until=0x7f0b005a;
        public static final int notifications_get_error=0x7f0b0249;
        public static final int notifications_loading=0x7f0b024a;
        public static final int notifications_multiple_updates=0x7f0b00f4;
        public static final int notifications_no_content=0x7f0b024b;
        public static final int notifications_title_label=0x7f0b024c;
        public static final int nux_camera_text=0x7f0b043b;
        public static final int nux_camera_title=0x7f0b043a;
        public static final int nux_cross_platform_subtitle=0x7f0b0024;
        public static final int nux_cross_platform_title=0x7f0b0023;
        public static final int nux_done_button=0x7f0b0020;
        public static final int nux_group_chat_subtitle=0x7f0b0022;
        public static final int nux_group_chat_title=0x7f0b0021;
        public static final int nux_new_launcher_icons_text=0x7f0b0439;
        public static final int nux_new_launcher_icons_title=0x7f0b0438;
        public static final int nux_next_button=0x7f0b001f;
        public static final int nux_push_notifications_subtitle=0x7f0b0026;
        public static final int nux_push_notifications_title=0x7f0b0025;
        public static final int nux_restart_tip=0x7f0b043c;
        public static final int nux_title=0x7f0b0027;
        public static final int ok=0x7f0b024d;
        public static final int one_recipient_selected=0x7f0b024e;
        public static final int page_artist_we_like=0x7f0b024f;
        public static final int page_attire=0x7f0b0250;
        public static final int page_awards=0x7f0b0251;
        public static final int page_band_interests=0x7f0b0252;
        public static final int page_band_members=0x7f0b0253;
        public static final int page_bio=0x7f0b0254;
        public static final int page_birthday=0x7f0b0255;
        public static final int page_booking_agent=0x7f0b0256;
        public static final int page_built=0x7f0b0257;
        public static final int page_company_overview=0x7f0b0258;
        public static final int page_culinary_team=0x7f0b0259;
        public static final int page_current_location=0x7f0b025a;
        public static final int page_directed_by=0x7f0b025b;
        public static final int page_fans=0x7f0b025c;
        public static final int page_features=0x7f0b025d;
        public static final int page_fetch_error=0x7f0b026a;
        public static final int page_founded=0x7f0b025e;
        public static final int page_general_info=0x7f0b025f;
        public static final int page_genre=0x7f0b0260;
        public static final int page_home_town=0x7f0b0261;
        public static final int page_influences=0x7f0b0262;
        public static final int page_link=0x7f0b0263;
        public static final int page_liking_page=0x7f0b0265;
        public static final int page_loading=0x7f0b0264;
        public static final int page_members=0x7f0b0266;
        public static final int page_mission=0x7f0b0267;
        public static final int page_mpg=0x7f0b0268;
        public static final int page_network=0x7f0b026b;
        public static final int page_no_profile=0x7f0b0269;
        public static final int page_personal_info=0x7f0b026c;
        public static final int page_personal_interests=0x7f0b026d;
        public static final int page_phone=0x7f0b026e;
        public static final int page_plot_outline=0x7f0b026f;
        public static final int page_press_contact=0x7f0b0270;
        public static final int page_price_range=0x7f0b0271;
        public static final int page_produced_by=0x7f0b0272;
        public static final int page_products=0x7f0b0273;
        public static final int page_record_label=0x7f0b0274;
        public static final int page_release_date=0x7f0b0275;
        public static final int page_schedule=0x7f0b0276;
        public static final int page_screenplay_by=0x7f0b0277;
        public static final int page_season=0x7f0b0278;
        public static final int page_starring=0x7f0b0279;
        public static final int page_studio=0x7f0b027a;
        public static final int page_topic_arts_entertainment=0x7f0b0427;
        public static final int page_topic_community=0x7f0b0428;
        public static final int page_topic_header_children=0x7f0b027d;
        public static final int page_topic_header_parent=0x7f0b027c;
        public static final int page_topic_nightlife=0x7f0b0429;
        public static final int page_topic_outdoors=0x7f0b042a;
        public static final int page_topic_professional=0x7f0b042b;
        public static final int page_topic_residence=0x7f0b042c;
        public static final int page_topic_restaurant=0x7f0b042d;
        public static final int page_topic_shopping=0x7f0b042e;
        public static final int page_topic_title=0x7f0b027b;
        public static final int page_topic_travel=0x7f0b042f;
        public static final int page_website=0x7f0b027e;
        public static final int page_you_admin=0x7f0b0281;
        public static final int page_you_like=0x7f0b0282;
        public static final int pages_no_search_results=0x7f0b027f;
        public static final int pages_pages=0x7f0b0280;
        public static final int phone_number_dialog_action=0x7f0b03f4;
        public static final int phone_number_dialog_text=0x7f0b03f2;
        public static final int phone_number_dialog_title=0x7f0b03f1;
        public static final int phone_number_error_adding=0x7f0b03f5;
        public static final int phone_number_filler_text=0x7f0b03f3;
        public static final int photo_dialog_choose_photo=0x7f0b0050;
        public static final int photo_dialog_image_search=0x7f0b0051;
        public static final int photo_dialog_record_audio=0x7f0b0053;
        public static final int photo_dialog_record_video=0x7f0b0052;
        public static final int photo_dialog_remove=0x7f0b0054;
        public static final int photo_dialog_take_photo=0x7f0b004f;
        public static final int photo_feedback_add_comment_error=0x7f0b0283;
        public static final int photo_feedback_adding_comment=0x7f0b0284;
        public static final int photo_feedback_created_time=0x7f0b0285;
        public static final int photo_feedback_get_comments_error=0x7f0b0286;
        public static final int photo_feedback_loading=0x7f0b0287;
        public static final int photo_feedback_no_comments=0x7f0b0288;
        public static final int photo_tag_delete_question=0x7f0b028a;
        public static final int photo_tag_delete_title=0x7f0b0289;
        public static final int photo_tag_hint=0x7f0b028b;
        public static final int photo_tag_instruction=0x7f0b028f;
        public static final int photo_tag_suggestion=0x7f0b028c;
        public static final int photo_tag_toast=0x7f0b028d;
        public static final int photo_tag_typeahead_prompt=0x7f0b028e;
        public static final int photos_album_deleted=0x7f0b0290;
        public static final int photos_delete=0x7f0b0291;
        public static final int photos_delete_photo_error=0x7f0b0292;
        public static final int photos_delete_photo_question=0x7f0b0293;
        public static final int photos_deleting_photo=0x7f0b0294;
        public static final int photos_details=0x7f0b0295;
        public static final int photos_edit=0x7f0b0296;
        public static final int photos_get_error=0x7f0b0297;
        public static final int photos_get_photo_error=0x7f0b0298;
        public static final int photos_loading=0x7f0b0299;
        public static final int photos_menu_title=0x7f0b029a;
        public static final int photos_no_photos=0x7f0b029b;
        public static final int photos_view=0x7f0b029c;
        public static final int places_add=0x7f0b03a9;
        public static final int places_add_new=0x7f0b03dd;
        public static final int places_add_photo=0x7f0b03ab;
        public static final int places_add_title=0x7f0b03aa;
        public static final int places_allow_checkins=0x7f0b03ac;
        public static final int places_category_hint=0x7f0b03e4;
        public static final int places_checkin=0x7f0b03ae;
        public static final int places_checkin_error=0x7f0b03b0;
        public static final int places_checkin_interface=0x7f0b03af;
        public static final int places_checking_in=0x7f0b03ad;
        public static final int places_create_error=0x7f0b03c8;
        public static final int places_created=0x7f0b03c7;
        public static final int places_disclosure_here_now_off=0x7f0b03b1;
        public static final int places_flag=0x7f0b03b2;
        public static final int places_flag_abusive=0x7f0b03b3;
        public static final int places_flag_action=0x7f0b03b4;
        public static final int places_flag_confirmation=0x7f0b03b5;
        public static final int places_flag_duplicate=0x7f0b03b6;
        public static final int places_incorrect_info=0x7f0b03b7;
        public static final int places_learn_more=0x7f0b03b8;
        public static final int places_less_than_one_km_away=0x7f0b03b9;
        public static final int places_less_than_one_mile_away=0x7f0b03ba;
        public static final int places_location_enable_sources_headline=0x7f0b03bd;
        public static final int places_location_enable_sources_msgtext=0x7f0b03be;
        public static final int places_location_error=0x7f0b03e5;
        public static final int places_location_off_headline=0x7f0b03bb;
        public static final int places_location_off_msgtext=0x7f0b03bc;
        public static final int places_location_turn_wireless_network_on_headline=0x7f0b03bf;
        public static final int places_location_turn_wireless_network_on_msgtext=0x7f0b03c0;
        public static final int places_location_unknown=0x7f0b03c1;
        public static final int places_more_than_1_mile_away=0x7f0b03c2;
        public static final int places_more_than_one_km_away=0x7f0b03c3;
        public static final int places_name_hint=0x7f0b03e3;
        public static final int places_nearby=0x7f0b03c4;
        public static final int places_nearby_same_error=0x7f0b03ca;
        public static final int places_nearby_similar_warning=0x7f0b03cb;
        public static final int places_next_steps=0x7f0b03c5;
        public static final int places_no_category_error=0x7f0b03c9;
        public static final int places_no_places_found=0x7f0b03cc;
        public static final int places_no_recent_checkins=0x7f0b03cd;
        public static final int places_not_now=0x7f0b03ce;
        public static final int places_one_km_away=0x7f0b03cf;
        public static final int places_one_mile_away=0x7f0b03d0;
        public static final int places_permanently_closed=0x7f0b03d1;
        public static final int places_place_creation_notif=0x7f0b03c6;
        public static final int places_places_tagging_notif_here_now_off=0x7f0b03d2;
        public static final int places_prompt=0x7f0b03d3;
        public static final int places_remove_tag=0x7f0b03d4;
        public static final int places_search_for_a_place=0x7f0b03d5;
        public static final int places_section_header_elsewhere=0x7f0b029f;
        public static final int places_section_header_friends=0x7f0b02a0;
        public static final int places_section_header_nearby=0x7f0b02a1;
        public static final int places_section_header_self=0x7f0b02a2;
        public static final int places_settings=0x7f0b03d6;
        public static final int places_tag_friend_with_you=0x7f0b03d7;
        public static final int places_tag_more_friends=0x7f0b03d8;
        public static final int places_timestamp=0x7f0b03d9;
        public static final int places_timestamp_dot_attribution=0x7f0b029d;
        public static final int places_timestamp_no_attribution=0x7f0b029e;
        public static final int places_title=0x7f0b03da;
        public static final int places_use=0x7f0b03dc;
        public static final int places_via_app_name=0x7f0b03db;
        public static final int places_with_x=0x7f0b03de;
        public static final int places_with_x_and_one_other=0x7f0b03df;
        public static final int places_with_x_and_others=0x7f0b03e0;
        public static final int places_x_is_at_y=0x7f0b03e1;
        public static final int places_x_wants_to_check_you_in=0x7f0b03e2;
        public static final int plan_edit_empty_guests=0x7f0b0411;
        public static final int plan_edit_empty_place=0x7f0b0412;
        public static final int plan_edit_invite_btn=0x7f0b0413;
        public static final int plan_edit_label_details=0x7f0b040f;
        public static final int plan_edit_label_guests=0x7f0b0410;
        public static final int plan_edit_label_what=0x7f0b040c;
        public static final int plan_edit_label_when=0x7f0b040d;
        public static final int plan_edit_label_where=0x7f0b040e;
        public static final int please_enter_text=0x7f0b018f;
        public static final int preference_advanced_group_title=0x7f0b00e1;
        public static final int preference_advanced_title=0x7f0b00d2;
        public static final int preference_clear_image_cache_description=0x7f0b00e3;
        public static final int preference_clear_image_cache_title=0x7f0b00e2;
        public static final int preference_clear_thread_cache_description=0x7f0b00e5;
        public static final int preference_clear_thread_cache_title=0x7f0b00e4;
        public static final int preference_location_services_dialog_checkbox=0x7f0b00ee;
        public static final int preference_location_services_dialog_description1=0x7f0b00ec;
        public static final int preference_location_services_dialog_description2=0x7f0b00ed;
        public static final int preference_location_services_dialog_title=0x7f0b00eb;
        public static final int preference_location_services_disabled_summary=0x7f0b00ea;
        public static final int preference_location_services_enabled_summary=0x7f0b00e9;
        public static final int preference_location_services_title=0x7f0b00e8;
        public static final int preference_notifications_dialog_title=0x7f0b00d4;
        public static final int preference_notifications_disabled=0x7f0b00d6;
        public static final int preference_notifications_enabled=0x7f0b00d5;
        public static final int preference_notifications_enabled_title=0x7f0b00d8;
        public static final int preference_notifications_group_title=0x7f0b00d3;
        public static final int preference_notifications_led_enabled_description=0x7f0b00de;
        public static final int preference_notifications_led_enabled_title=0x7f0b00dd;
        public static final int preference_notifications_muted_until=0x7f0b00d7;
        public static final int preference_notifications_ringtone_description=0x7f0b00e0;
        public static final int preference_notifications_ringtone_title=0x7f0b00df;
        public static final int preference_notifications_sound_enabled_description=0x7f0b00da;
        public static final int preference_notifications_sound_enabled_title=0x7f0b00d9;
        public static final int preference_notifications_vibrate_enabled_description=0x7f0b00dc;
        public static final int preference_notifications_vibrate_enabled_title=0x7f0b00db;
        public static final int preference_title=0x7f0b00d1;
        public static final int preference_version_description=0x7f0b00e7;
        public static final int preference_version_title=0x7f0b00e6;
        public static final int presence_mobile=0x7f0b013b;
        /**
         * presence_mobile_active is 0x013f, placed after the typing entries rather than next to
         * presence_mobile (0x013b).
         */
        public static final int presence_mobile_active=0x7f0b013f;
        public static final int presence_online=0x7f0b013a;
        /**
         * presence_typing, presence_typing_alt1 and presence_typing_alt2 are the consecutive entries
         * 0x013c, 0x013d and 0x013e. Picking one by adding 0, 1 or 2 to presence_typing depends on
         * that adjacency holding. Naming each constant does not.
         */
        public static final int presence_typing=0x7f0b013c;
        public static final int presence_typing_alt1=0x7f0b013d;
        public static final int presence_typing_alt2=0x7f0b013e;
        public static final int privacy_custom=0x7f0b02a8;
        public static final int privacy_everyone=0x7f0b02a3;
        public static final int privacy_friends=0x7f0b02a6;
        public static final int privacy_friends_of_friends=0x7f0b02a4;
        public static final int privacy_network_and_friends=0x7f0b02a5;
        public static final int privacy_only_me=0x7f0b02a7;
        public static final int privacy_settings=0x7f0b02aa;
        public static final int privacy_visibility_separator_text=0x7f0b02a9;
        public static final int private_message_action=0x7f0b02e0;
        public static final int processing=0x7f0b0198;
        public static final int profile_about_me=0x7f0b02ab;
        public static final int profile_activities=0x7f0b02ac;
        public static final int profile_activity_tab_title=0x7f0b02ad;
        public static final int profile_add_as_friend=0x7f0b02ae;
        public static final int profile_adding_friend=0x7f0b02af;
        public static final int profile_affiliations=0x7f0b02b0;
        public static final int profile_birthday=0x7f0b02b1;
        public static final int profile_books=0x7f0b02b2;
        public static final int profile_cell_phone=0x7f0b02b3;
        public static final int profile_current_location=0x7f0b02b4;
        public static final int profile_email=0x7f0b02b5;
        public static final int profile_email_title=0x7f0b02b6;
        public static final int profile_fetch_error=0x7f0b02b7;
        public static final int profile_groups_members_tab_title=0x7f0b02b8;
        public static final int profile_hometown_location=0x7f0b02b9;
        public static final int profile_info_description=0x7f0b02bb;
        public static final int profile_info_location=0x7f0b02bc;
        public static final int profile_info_tab_title=0x7f0b02ba;
        public static final int profile_interests=0x7f0b02bd;
        public static final int profile_limited=0x7f0b02be;
        public static final int profile_loading=0x7f0b02bf;
        public static final int profile_message_hint=0x7f0b02c0;
        public static final int profile_movies=0x7f0b02c1;
        public static final int profile_no_content=0x7f0b02c2;
        public static final int profile_no_profile=0x7f0b02c3;
        public static final int profile_other_phone=0x7f0b02c4;
        public static final int profile_photos_tab_title=0x7f0b02c5;
        public static final int profile_pic_update_error=0x7f0b0394;
        public static final int profile_pic_update_success=0x7f0b0395;
        public static final int profile_pic_updating=0x7f0b0396;
        public static final int profile_political_views=0x7f0b02c6;
        public static final int profile_quotes=0x7f0b02c7;
        public static final int profile_relationship_status=0x7f0b02c8;
        public static final int profile_relationship_status_divorced=0x7f0b02cb;
        public static final int profile_relationship_status_engaged=0x7f0b02ce;
        public static final int profile_relationship_status_engaged_to=0x7f0b02cf;
        public static final int profile_relationship_status_in=0x7f0b02d0;
        public static final int profile_relationship_status_in_civil=0x7f0b02c9;
        public static final int profile_relationship_status_in_civil_with=0x7f0b02ca;
        public static final int profile_relationship_status_in_complicated=0x7f0b02d1;
        public static final int profile_relationship_status_in_complicated_with=0x7f0b02d2;
        public static final int profile_relationship_status_in_domestic=0x7f0b02cc;
        public static final int profile_relationship_status_in_domestic_with=0x7f0b02cd;
        public static final int profile_relationship_status_in_open=0x7f0b02d3;
        public static final int profile_relationship_status_in_open_with=0x7f0b02d4;
        public static final int profile_relationship_status_in_with=0x7f0b02d5;
        public static final int profile_relationship_status_married=0x7f0b02d6;
        public static final int profile_relationship_status_married_to=0x7f0b02d7;
        public static final int profile_relationship_status_separated=0x7f0b02d8;
        public static final int profile_relationship_status_single=0x7f0b02d9;
        public static final int profile_relationship_status_widowed=0x7f0b02da;
        public static final int profile_religious_views=0x7f0b02db;
        public static final int profile_send=0x7f0b02dc;
        public static final int profile_title_label=0x7f0b0187;
        public static final int profile_tv=0x7f0b02dd;
        public static final int profile_view_profile=0x7f0b02de;
        public static final int profile_wall_tab_title=0x7f0b02df;
        public static final int profiles_recent_activity=0x7f0b03e6;
        public static final int publisher_share_photo=0x7f0b02e1;
        public static final int publisher_status=0x7f0b02e2;
        public static final int publisher_write_post=0x7f0b02e3;
        public static final int pull_to_refresh_last_updated_date=0x7f0b00bc;
        public static final int pull_to_refresh_pull_label=0x7f0b00b8;
        public static final int pull_to_refresh_push_label=0x7f0b00b9;
        public static final int pull_to_refresh_refreshing_label=0x7f0b00bb;
        public static final int pull_to_refresh_release_label=0x7f0b00ba;
        public static final int rate_limit_text=0x7f0b0125;
        public static final int report_bug=0x7f0b0195;
        public static final int report_error_button=0x7f0b0128;
        public static final int requests_button=0x7f0b02e4;
        public static final int requests_confirm=0x7f0b02e5;
        public static final int requests_confirmed=0x7f0b02e6;
        public static final int requests_confirming=0x7f0b02e7;
        public static final int requests_error_loading=0x7f0b02e8;
        public static final int requests_ignore=0x7f0b02e9;
        public static final int requests_ignored=0x7f0b02ea;
        public static final int requests_ignoring=0x7f0b02eb;
        public static final int requests_no_requests=0x7f0b02ec;
        public static final int requests_response_error=0x7f0b02ed;
        public static final int requests_title=0x7f0b02ee;
        public static final int retry_send_delete_button=0x7f0b0076;
        public static final int retry_send_heading=0x7f0b0073;
        public static final int retry_send_heading_alt1=0x7f0b0074;
        public static final int retry_send_positive_button=0x7f0b0075;
        public static final int revert=0x7f0b02ef;
        public static final int see_all=0x7f0b0404;
        public static final int select_email_program=0x7f0b0190;
        public static final int send_empty_message=0x7f0b0097;
        public static final int send_failed_error=0x7f0b0098;
        public static final int settings_account_privacy=0x7f0b02f0;
        public static final int settings_app_requests_title=0x7f0b030e;
        /**
         * settings_check_time_0 through settings_check_time_4 are the consecutive entries 0x02f1 to
         * 0x02f5. Index 2, for example, is 0x7f0b02f1 + 2 = 0x7f0b02f3. Arithmetic like that breaks
         * silently if any of the five is reassigned, whereas an explicit array of the five constants
         * keeps working.
         */
        public static final int settings_check_time_0=0x7f0b02f1;
        public static final int settings_check_time_1=0x7f0b02f2;
        public static final int settings_check_time_2=0x7f0b02f3;
        public static final int settings_check_time_3=0x7f0b02f4;
        public static final int settings_check_time_4=0x7f0b02f5;
        /**
         * The per-category settings_*_title IDs fall into two separate runs. event_invites,
         * friend_requests, messages and wall_posts sit between 0x02f6 and 0x0309. comments,
         * friend_confirmations, photo_tags, nearby_friends and app_requests sit from 0x030a to 0x030e.
         */
        public static final int settings_comments_title=0x7f0b030c;
        public static final int settings_event_invites_title=0x7f0b02f6;
        public static final int settings_friend_confirmations_title=0x7f0b030a;
        public static final int settings_friend_requests_title=0x7f0b02f7;
        public static final int settings_general_settings=0x7f0b02f8;
        public static final int settings_messages_title=0x7f0b02f9;
        public static final int settings_nearby_friends_title=0x7f0b030d;
        public static final int settings_notification_settings=0x7f0b02fa;
        public static final int settings_notifications_active=0x7f0b02fb;
        public static final int settings_notifications_inactive=0x7f0b02fc;
        public static final int settings_notifications_title=0x7f0b02fd;
        public static final int settings_other=0x7f0b02fe;
        public static final int settings_photo_tags_title=0x7f0b030b;
        public static final int settings_polling_interval_title=0x7f0b02ff;
        public static final int settings_reload_page_summary=0x7f0b0300;
        public static final int settings_reload_page_title=0x7f0b0301;
        public static final int settings_ringtone_summary=0x7f0b0302;
        public static final int settings_ringtone_title=0x7f0b0303;
        public static final int settings_sync_contacts=0x7f0b0304;
        public static final int settings_use_led_summary=0x7f0b0305;
        public static final int settings_use_led_title=0x7f0b0306;
        public static final int settings_vibrate_summary=0x7f0b0307;
        public static final int settings_vibrate_title=0x7f0b0308;
        public static final int settings_wall_posts_title=0x7f0b0309;
        public static final int share_attachment_shared_a_link=0x7f0b00c0;
        public static final int share_attachment_shared_a_photo=0x7f0b00be;
        public static final int share_attachment_shared_a_video=0x7f0b00bf;
        public static final int share_property=0x7f0b00bd;
        public static final int sharing_dialog_title=0x7f0b0138;
        public static final int sharing_new_thread_list_item=0x7f0b0139;
        public static final int skip_step=0x7f0b0312;
        public static final int source_from_email=0x7f0b012b;
        public static final int source_from_mobile=0x7f0b0129;
        public static final int source_from_web=0x7f0b012a;
        /**
         * ssl_error_beta (0x01cc) and ssl_error_webview (0x01cb) are two separate messages. Choosing
         * the wrong one still compiles and shows the other text.
         */
        public static final int ssl_error_beta=0x7f0b01cc;
        public static final int ssl_error_webview=0x7f0b01cb;
        public static final int start_screen_facebook_login=0x7f0b000e;
        public static final int start_screen_somebody_else=0x7f0b000f;
        public static final int start_screen_sso_text=0x7f0b0010;
        public static final int start_screen_sso_text_not_you_link=0x7f0b0011;
        public static final int status_tagged_at=0x7f0b0316;
        public static final int status_tagged_with=0x7f0b0315;
        public static final int status_tagged_with_at=0x7f0b0317;
        public static final int status_tagged_x_and_one_other=0x7f0b0313;
        public static final int status_tagged_x_and_others=0x7f0b0314;
        public static final int status_time_at_tagged=0x7f0b01aa;
        public static final int storage_not_writable=0x7f0b0434;
        public static final int stream_add_comment_error=0x7f0b0318;
        public static final int stream_add_like_error=0x7f0b0319;
        public static final int stream_adding_comment=0x7f0b031a;
        public static final int stream_comment=0x7f0b031b;
        public static final int stream_comment_hint=0x7f0b031c;
        public static final int stream_comments=0x7f0b031d;
        public static final int stream_feedback=0x7f0b031e;
        public static final int stream_get_error=0x7f0b031f;
        public static final int stream_go_to_link=0x7f0b0320;
        public static final int stream_like=0x7f0b0321;
        public static final int stream_load_more=0x7f0b0322;
        public static final int stream_loading=0x7f0b0323;
        public static final int stream_loading_all_comments=0x7f0b0324;
        public static final int stream_loading_more=0x7f0b0325;
        public static final int stream_loading_more_comments=0x7f0b0326;
        public static final int stream_logging_out=0x7f0b0327;
        public static final int stream_logout_question=0x7f0b0328;
        public static final int stream_no_content=0x7f0b0329;
        public static final int stream_one_comment=0x7f0b032a;
        public static final int stream_one_named_other_likes_this=0x7f0b032b;
        public static final int stream_one_other_likes_this=0x7f0b032c;
        public static final int stream_others_like_this=0x7f0b032d;
        public static final int stream_publish_error=0x7f0b032e;
        public static final int stream_publishing=0x7f0b032f;
        public static final int stream_refresh=0x7f0b0330;
        public static final int stream_remove_comment=0x7f0b0331;
        public static final int stream_remove_comment_error=0x7f0b0332;
        public static final int stream_remove_like_error=0x7f0b0333;
        public static final int stream_remove_post=0x7f0b0334;
        public static final int stream_remove_post_error=0x7f0b0335;
        public static final int stream_removing_comment=0x7f0b0336;
        public static final int stream_removing_post=0x7f0b0337;
        public static final int stream_share=0x7f0b0338;
        public static final int stream_share_hint=0x7f0b0339;
        public static final int stream_unlike=0x7f0b033a;
        public static final int stream_view_all_comments=0x7f0b033b;
        public static final int stream_view_more_comments=0x7f0b033c;
        public static final int stream_view_profile=0x7f0b033d;
        public static final int stream_view_target_wall=0x7f0b033e;
        public static final int stream_view_video=0x7f0b033f;
        public static final int stream_write_hint=0x7f0b0340;
        public static final int stream_you_and_one_other_like_this=0x7f0b0341;
        public static final int stream_you_and_one_other_named_like_this=0x7f0b0342;
        public static final int stream_you_and_others_like_this=0x7f0b0343;
        public static final int stream_you_like_this=0x7f0b0344;
        public static final int sync=0x7f0b0345;
        public static final int sync_contacts_choice_dont_sync=0x7f0b0346;
        public static final int sync_contacts_choice_dont_sync_description=0x7f0b0347;
        public static final int sync_contacts_choice_remove_sync=0x7f0b0348;
        public static final int sync_contacts_choice_remove_sync_description=0x7f0b0349;
        public static final int sync_contacts_choice_sync_all=0x7f0b034a;
        public static final int sync_contacts_choice_sync_all_description=0x7f0b034b;
        public static final int sync_contacts_choice_sync_existing=0x7f0b034c;
        public static final int sync_contacts_choice_sync_existing_description=0x7f0b034d;
        public static final int sync_contacts_footer=0x7f0b034e;
        public static final int sync_contacts_header=0x7f0b034f;
        public static final int sync_contacts_subtitle=0x7f0b0350;
        public static final int sync_contacts_title=0x7f0b0351;
        public static final int sync_settings_go_to_settings_button=0x7f0b0124;
        public static final int sync_settings_warning_setting_auto_sync=0x7f0b0122;
        public static final int sync_settings_warning_setting_background_data=0x7f0b0123;
        public static final int sync_settings_warning_template=0x7f0b0121;
        public static final int tagged_multiple=0x7f0b0353;
        public static final int tagged_single=0x7f0b0352;
        public static final int tap_to_retry=0x7f0b01ac;
        public static final int terms_of_service=0x7f0b000d;
        public static final int thread_context_menu_archive_conversation=0x7f0b0031;
        public static final int thread_context_menu_delete_conversation=0x7f0b0030;
        public static final int thread_context_menu_title=0x7f0b002f;
        /**
         * thread_date_short_day_of_week (0x0140), thread_date_short (0x0141) and thread_date_full
         * (0x0142) are adjacent. They are separate strings, so each caller should name the one it
         * needs.
         */
        public static final int thread_date_full=0x7f0b0142;
        public static final int thread_date_short=0x7f0b0141;
        public static final int thread_date_short_day_of_week=0x7f0b0140;
        public static final int thread_delete_confirm_msg=0x7f0b0068;
        public static final int thread_delete_confirm_ok_button=0x7f0b0069;
        public static final int thread_delete_confirm_title=0x7f0b0067;
        public static final int thread_delete_progress=0x7f0b006a;
        public static final int thread_icon_picker_progress=0x7f0b00f5;
        public static final int thread_leave_confirm_msg=0x7f0b006c;
        public static final int thread_leave_confirm_ok_button=0x7f0b006d;
        public static final int thread_leave_confirm_title=0x7f0b006b;
        public static final int thread_leave_progress=0x7f0b006e;
        public static final int thread_list_default_new_thread_list_item_text=0x7f0b002a;
        public static final int thread_list_empty_message=0x7f0b002d;
        public static final int thread_list_loading=0x7f0b002b;
        public static final int thread_list_no_threads=0x7f0b002e;
        public static final int thread_list_title=0x7f0b0028;
        public static final int thread_loading=0x7f0b0039;
        public static final int thread_member_delete_menu_description=0x7f0b007f;
        public static final int thread_member_delete_menu_title=0x7f0b007e;
        public static final int thread_member_email_menu_dialog_chooser=0x7f0b0078;
        public static final int thread_member_email_menu_title=0x7f0b0077;
        public static final int thread_member_leave_menu_description=0x7f0b007d;
        public static final int thread_member_leave_menu_title=0x7f0b007c;
        public static final int thread_member_remove_menu_description=0x7f0b007a;
        public static final int thread_member_remove_menu_description_no_name=0x7f0b007b;
        public static final int thread_member_remove_menu_title=0x7f0b0079;
        public static final int thread_name_dialog_blank_error=0x7f0b00f2;
        public static final int thread_name_dialog_hint=0x7f0b00f3;
        public static final int thread_name_dialog_instructions=0x7f0b00ef;
        public static final int thread_name_dialog_remove_button=0x7f0b00f1;
        public static final int thread_name_dialog_set_button=0x7f0b00f0;
        public static final int thread_name_me_prefix=0x7f0b0037;
        public static final int thread_name_n_more=0x7f0b0038;
        public static final int thread_name_untitled=0x7f0b0036;
        public static final int thread_name_with_only_you=0x7f0b0035;
        public static final int thread_new_conversation_title=0x7f0b002c;
        public static final int thread_no_updates=0x7f0b003a;
        public static final int thread_notifications_dialog_title=0x7f0b0061;
        public static final int thread_notifications_disabled=0x7f0b005e;
        public static final int thread_notifications_enabled=0x7f0b005d;
        public static final int thread_notifications_global_disabled=0x7f0b0062;
        public static final int thread_notifications_muted_one_hour=0x7f0b005f;
        public static final int thread_notifications_muted_until=0x7f0b0060;
        public static final int thread_notifications_title=0x7f0b0063;
        public static final int thread_remove_member_confirm_heading=0x7f0b006f;
        public static final int thread_remove_member_confirm_msg=0x7f0b0070;
        public static final int thread_remove_member_confirm_ok_button=0x7f0b0071;
        public static final int thread_remove_member_progress=0x7f0b0072;
        public static final int thread_start_thread_button=0x7f0b0029;
        public static final int thread_view_details_leave=0x7f0b0056;
        public static final int thread_view_details_tab_title=0x7f0b003c;
        public static final int thread_view_load_more=0x7f0b0042;
        public static final int thread_view_map_tab_title=0x7f0b003e;
        public static final int thread_view_members_add_button_text=0x7f0b003f;
        public static final int thread_view_members_create_group_button_text=0x7f0b0040;
        public static final int thread_view_members_tab_title=0x7f0b003d;
        public static final int thread_view_messages_tab_title=0x7f0b003b;
        public static final int thread_view_pending_send_send_cancel_link=0x7f0b004d;
        /**
         * The thread_view_pending_send_* entries run sending_text 0x0047, send_failed_text 0x0048,
         * sent 0x0049, retrying 0x004a, retry_now_link 0x004b, retry_link 0x004c and cancel_link
         * 0x004d. Mapping a send state to its label by offset would tie that mapping to this
         * numbering.
         */
        public static final int thread_view_pending_send_send_failed_text=0x7f0b0048;
        public static final int thread_view_pending_send_send_retry_link=0x7f0b004c;
        public static final int thread_view_pending_send_send_retry_now_link=0x7f0b004b;
        public static final int thread_view_pending_send_send_retrying=0x7f0b004a;
        public static final int thread_view_pending_send_sending_text=0x7f0b0047;
        public static final int thread_view_pending_send_sent=0x7f0b0049;
        public static final int thread_view_saving_progress=0x7f0b004e;
        public static final int thread_view_set_thread_name_hint=0x7f0b0055;
        public static final int time_about_a_minute_ago=0x7f0b0354;
        public static final int time_about_an_hour_ago=0x7f0b0355;
        public static final int time_date=0x7f0b0356;
        public static final int time_happening_now=0x7f0b0357;
        public static final int time_hours_ago=0x7f0b0358;
        public static final int time_minutes_ago=0x7f0b0359;
        /**
         * time_now (0x0365) sits apart from time_happening_now (0x0357) and the other time_* entries,
         * so the time_* group is not one contiguous range.
         */
        public static final int time_now=0x7f0b0365;
        public static final int time_ongoing=0x7f0b035a;
        public static final int time_saturday=0x7f0b0363;
        public static final int time_selector_header=0x7f0b0368;
        public static final int time_sunday=0x7f0b0364;
        public static final int time_this_month=0x7f0b035b;
        public static final int time_this_week=0x7f0b035c;
        public static final int time_today=0x7f0b035d;
        public static final int time_today_at=0x7f0b035e;
        public static final int time_tomorrow=0x7f0b035f;
        public static final int time_tonight=0x7f0b0362;
        public static final int time_week_day_at_time=0x7f0b0360;
        public static final int time_yesterday_at=0x7f0b0361;
        public static final int title_new_event=0x7f0b036b;
        public static final int title_status_update=0x7f0b036a;
        public static final int try_again=0x7f0b0369;
        public static final int uberbar_searchbox_hint=0x7f0b0407;
        public static final int undo=0x7f0b036c;
        public static final int untitled=0x7f0b036d;
        public static final int upgrade_button=0x7f0b000b;
        public static final int upgrade_header=0x7f0b000a;
        public static final int upgrade_log_out_button=0x7f0b000c;
        public static final int upload_add_caption_here=0x7f0b036f;
        public static final int upload_add_description_here=0x7f0b0371;
        public static final int upload_add_title_here=0x7f0b0370;
        public static final int upload_default_album_name=0x7f0b0372;
        public static final int upload_load_media_no_permission=0x7f0b0375;
        public static final int upload_load_photo_error=0x7f0b0373;
        public static final int upload_loading=0x7f0b0374;
        /**
         * upload_notification_end_cancelled and end_cancelled_m_of_n are 0x038c and 0x038d, away from
         * the other upload_notification_* entries at 0x0376 to 0x037c. Do not treat the upload
         * notification strings as one block.
         */
        public static final int upload_notification_end_cancelled=0x7f0b038c;
        public static final int upload_notification_end_cancelled_m_of_n=0x7f0b038d;
        public static final int upload_notification_end_error_caption=0x7f0b0376;
        public static final int upload_notification_end_error_m_of_n=0x7f0b0377;
        public static final int upload_notification_end_ok_caption=0x7f0b0378;
        public static final int upload_notification_end_ok_m_of_n=0x7f0b0379;
        public static final int upload_notification_title=0x7f0b037a;
        public static final int upload_notification_update_caption=0x7f0b037b;
        public static final int upload_notification_update_m_of_n=0x7f0b037c;
        public static final int upload_photo_capture=0x7f0b037d;
        public static final int upload_photo_choose=0x7f0b037e;
        public static final int upload_photo_label=0x7f0b037f;
        public static final int upload_photo_title=0x7f0b0380;
        public static final int upload_save_photo_error=0x7f0b0381;
        public static final int upload_title=0x7f0b036e;
        public static final int upload_to=0x7f0b0382;
        public static final int upload_to_unresolved=0x7f0b0383;
        public static final int upload_to_wall=0x7f0b0384;
        public static final int upload_upload=0x7f0b0385;
        public static final int upload_uploading_photo=0x7f0b0386;
        public static final int upload_uploading_video=0x7f0b0387;
        public static final int upload_video_capture=0x7f0b0388;
        public static final int upload_video_choose=0x7f0b0389;
        public static final int upload_video_label=0x7f0b038a;
        public static final int upload_video_title=0x7f0b038b;
        public static final int version_promo_button=0x7f0b011b;
        public static final int version_promo_text=0x7f0b011a;
        public static final int video_attached=0x7f0b009a;
        public static final int view_archived_messages=0x7f0b00cf;
        public static final int view_other_messages=0x7f0b00d0;
        public static final int view_photo_caption_hint=0x7f0b038e;
        public static final int view_photo_clear=0x7f0b038f;
        public static final int view_photo_delete=0x7f0b0390;
        public static final int view_photo_edit=0x7f0b0391;
        public static final int view_photo_edit_error=0x7f0b0392;
        public static final int view_photo_edit_success=0x7f0b0393;
        public static final int view_photo_file_error=0x7f0b0397;
        public static final int view_photo_info=0x7f0b0398;
        public static final int view_photo_intent_processing=0x7f0b039a;
        public static final int view_photo_make_profile_pic=0x7f0b0399;
        public static final int view_photo_no_way_to_share_image=0x7f0b039b;
        public static final int view_photo_set_as=0x7f0b039c;
        public static final int view_photo_share=0x7f0b039d;
        public static final int view_photo_tag=0x7f0b039e;
        public static final int view_photo_unknown_image_type=0x7f0b039f;
        public static final int view_photo_update=0x7f0b03a0;
        public static final int view_photo_updating=0x7f0b03a1;
        public static final int widget_error_title=0x7f0b03a2;
        public static final int widget_logged_out_message=0x7f0b03a3;
        public static final int widget_logged_out_title=0x7f0b03a4;
        public static final int widget_no_content_title=0x7f0b03a5;
        public static final int widget_post_successful=0x7f0b03a6;
        public static final int yes=0x7f0b03a7;
        public static final int yes_im_done=0x7f0b018d;
        /**
         * you_have_new_event_invites is entry 0x03a8. The last field in name order is not the highest
         * ID, since attribution_android at 0x0440 is higher.
         */
        public static final int you_have_new_event_invites=0x7f0b03a8;
    }

    /**
     * Style resources, type 0x0D. IDs are not assigned in the field order shown. Theme_OrcaDialog
     * holds entry 0 (2131558400 = 0x7F0D0000), and System_Notifications_Title sits one below
     * System_Notifications. Code must not assume that sorting by name matches sorting by ID.
     */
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

    /**
     * Each int[] lists attribute IDs in ascending order, as obtainStyledAttributes expects. Each
     * Name_attr int is an index into the array of that Name and into the TypedArray it returns. For
     * example, MultilineEllipsizeTextView_textSize is 5 and picks 2130771992 (0x7F010018), the largest
     * ID, so it comes last although its name does not.
     */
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
        /**
         * Indexes follow the attribute IDs, not the names: anchoredTo is 2 because its ID 2130772002
         * is the largest of the three.
         */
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
        /**
         * One attribute ID can sit in several arrays. 2130771968 is index 0 of
         * MultilineEllipsizeTextView, TextViewWithTruncationContainer and ThreadNameView. 2130771973
         * is the only entry of ThreadTileView, ThreadTileView2 and UserTileView.
         */
        public static final int[] AbsSpinner = { 2130772008 };
        /**
         * 16843015 is 0x01010107, in platform package 0x01 rather than this app's 0x7F, matching the
         * android_ prefix of CompoundButton_android_button.
         */
        public static final int[] CompoundButton = { 16843015 };
        public static final int[] Gallery = { 2130772003, 2130772004, 2130772005, 2130772006 };
        public static final int[] MultilineEllipsizeTextView = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771992 };
        public static final int[] MuteWarningView = { 2130771997, 2130771998, 2130771999 };
        public static final int[] OrcaTabWidget = { 2130771993, 2130771994, 2130771995, 2130771996 };
        public static final int[] OverlayLayout_Layout = { 2130772000, 2130772001, 2130772002 };
        public static final int[] PullToRefreshListView = { 2130771988 };
        public static final int[] TextViewWithTruncationContainer = { 2130771968 };
        public static final int[] ThreadNameView = { 2130771968, 2130771970, 2130771989, 2130771990, 2130771991 };
        public static final int[] ThreadTileView = { 2130771973 };
        public static final int[] ThreadTileView2 = { 2130771973 };
        public static final int[] ThreadViewDetailsItem = { 2130771985, 2130771986, 2130771987 };
        public static final int[] TitleBar = { 2130771975, 2130771976, 2130771977, 2130771978 };
        public static final int[] TitleBarButton = { 2130771974, 2130771979 };
        public static final int[] UrlImage = { 2130771980, 2130771981, 2130771982, 2130771983, 2130771984 };
        public static final int[] UserTileView = { 2130771973 };
    }

    /**
     * XML resources, type 0x05: appwidget_provider is 0x7F050000, entries 0 to 6.
     */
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
