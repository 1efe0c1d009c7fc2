package com.jalvelin.juliet.lib_support;

public final class R {
    /**
     * Each constant is a generated resource id, not an animation, so load it through the resources,
     * for example with AnimationUtils.loadAnimation. The values must match the ids packaged with the
     * app's resources. Hand edits break lookups rather than failing at compile time.
     */
    public static final class anim {
        /**
         * The 25 ids run without gaps from 2130968576 to 2130968600 in name order. A new name sorted
         * into the middle shifts every id after it, so never persist these numbers.
         */
        public static final int activity_close_enter = 2130968576;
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
    }

    /**
     * Array ids are keys for getResources().getStringArray and similar calls. The arrays themselves
     * live with the packaged resources.
     */
    public static final class array {
        public static final int logger_levels = 2131165184;
        public static final int logger_levels_values = 2131165185;
        /**
         * The ids are not in name order here. The mqtt pair takes 2131165188 and 2131165189, after the
         * web pair's 2131165186 and 2131165187, so don't assume an id from a neighbour.
         */
        public static final int mqtt_server_tiers = 2131165188;
        public static final int mqtt_server_tiers_values = 2131165189;
        public static final int web_server_tiers = 2131165186;
        public static final int web_server_tiers_values = 2131165187;
    }

    /**
     * These are this package's own attribute ids. A name such as gravity, src or textColor here is a
     * different key from the platform attribute of the same name, so styled-attribute lookups must use
     * the matching class.
     */
    public static final class attr {
        /**
         * The list sorts AbsSpinnerStyle first because uppercase letters order before lowercase. Its id,
         * 2130772009, is nevertheless the highest of the 42 ids, which span 2130771968 to 2130772009 out
         * of name order.
         */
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
        /**
         * The ids follow no alphabetical pattern. title is 2130771975 while textColor is 2130771970, so
         * compute nothing from positions in this list.
         */
        public static final int title = 2130771975;
        public static final int typeface = 2130771971;
        public static final int unselectedAlpha = 2130772005;
        public static final int url = 2130771980;
    }

    /**
     * Each constant is a resource id, not an ARGB colour. Passing it straight to a setter that expects
     * a colour paints the wrong colour without any error, so resolve it first with
     * getResources().getColor.
     */
    public static final class color {
        /**
         * The 97 ids cover 2131296256 to 2131296352 with no gaps, but they are listed by name, not by
         * id.
         */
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
        /**
         * Ids with similar names are not next to each other. This one is 2131296256 while fb_blue is
         * 2131296303, so each name must be looked up on its own.
         */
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
        /**
         * In the greyNN names the number is only part of the name. The values come from the packaged
         * resources, not from the suffix.
         */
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
     * Each constant is an id, not a size. Read the size with getDimension, getDimensionPixelSize or
     * getDimensionPixelOffset, which convert the stored unit for the current display.
     */
    public static final class dimen {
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

    /**
     * Each constant is a view id in the usual Android 0xPPTTEEEE layout: package in the top byte, type
     * in the next, and a 16-bit entry index in the low half. Every field is static final with a
     * literal value, so Java copies the number into any class that reads it, and it can serve as a
     * switch case label. A value changed here reaches only callers that are recompiled, and it must
     * still match the id in the resource table built with it. Otherwise lookups by id find nothing.
     */
    public static final class id {
        /**
         * 2131230886 is 0x7F0800A6, entry 166. LinearLayout02 is entry 168, not 167, so numbered names
         * need not hold adjacent values.
         */
        public static final int LinearLayout01 = 2131230886;
        public static final int LinearLayout02 = 2131230888;
        public static final int about = 2131231447;
        /**
         * aboveAnchor is declared before belowAnchor but is one greater: 2131230743 (entry 23) against
         * 2131230742 (entry 22).
         */
        public static final int aboveAnchor = 2131230743;
        public static final int abs = 2131231416;
        public static final int action_bar = 2131230855;
        public static final int add_a_place_text = 2131230766;
        public static final int add_comment_bar = 2131230930;
        public static final int add_email_add_button = 2131231068;
        public static final int add_email_address = 2131231066;
        public static final int add_email_cancel_button = 2131231069;
        public static final int add_email_name = 2131231065;
        public static final int add_members_button = 2131231037;
        public static final int add_members_contact_picker = 2131231036;
        public static final int add_members_root_layout = 2131231034;
        public static final int add_phone_number = 2131231067;
        public static final int add_photo = 2131230868;
        public static final int add_photo_button = 2131231375;
        public static final int additional_text_field = 2131231071;
        public static final int admin_icon = 2131231039;
        public static final int admin_images = 2131231041;
        public static final int admin_text = 2131231040;
        public static final int album_cover_image = 2131230769;
        public static final int album_created = 2131230772;
        public static final int album_created_label = 2131230771;
        public static final int album_description = 2131230774;
        public static final int album_description_label = 2131230773;
        public static final int album_location = 2131230776;
        public static final int album_location_label = 2131230775;
        public static final int album_name = 2131230770;
        public static final int album_name_photo = 2131230768;
        public static final int album_photo_count = 2131230777;
        public static final int album_visibility = 2131230874;
        /**
         * The four alignWith ids are not consecutive in name order. Top is 2131230744 and Bottom
         * 2131230745, while Left and Right are 2131230748 and 2131230749.
         */
        public static final int alignWithBottomOfAnchor = 2131230745;
        public static final int alignWithLeftOfAnchor = 2131230748;
        public static final int alignWithRightOfAnchor = 2131230749;
        public static final int alignWithTopOfAnchor = 2131230744;
        public static final int anchorable_toast_text = 2131231275;
        public static final int appIcon = 2131231344;
        public static final int app_icon_image = 2131231028;
        public static final int apps_popup_webview = 2131230779;
        /**
         * 2131231449 is 0x7F0802D9, entry 729. It sits right after logout (2131231448), while about and
         * help sit just below at 2131231447 and 2131231446.
         */
        public static final int archive = 2131231449;
        public static final int attachment_download = 2131231159;
        public static final int attachment_name = 2131231160;
        public static final int attachment_size = 2131231161;
        public static final int audience_selector_view = 2131230872;
        public static final int audio_record_cancel_button = 2131231043;
        public static final int audio_record_record_button = 2131231042;
        public static final int belowAnchor = 2131230742;
        /**
         * bold is 2131230724, entry 4. It is one of a consecutive run: normal 0, sans 1, serif 2,
         * monospace 3, bold 4, italic 5.
         */
        public static final int bold = 2131230724;
        public static final int bookmark_item_count = 2131230785;
        public static final int bookmark_item_holder = 2131230783;
        public static final int bookmark_item_icon = 2131230784;
        public static final int bookmark_item_label = 2131230781;
        public static final int bookmarks_list = 2131231021;
        public static final int bookmarks_shadow = 2131231022;
        public static final int bookmarks_top_divider = 2131230782;
        public static final int border = 2131231289;
        public static final int border_box = 2131230884;
        public static final int bottom_actions = 2131231422;
        public static final int btn_cancel = 2131231411;
        public static final int btn_ok = 2131230966;
        public static final int btn_terms_of_service = 2131230965;
        public static final int btn_upload = 2131231410;
        public static final int buddy_list_section_header = 2131230787;
        public static final int button_camera_done = 2131230820;
        public static final int button_camera_reject = 2131230822;
        public static final int button_camera_video_play = 2131230817;
        public static final int button_top_highlight = 2131231018;
        public static final int buttons = 2131230791;
        public static final int camera_button_activity_photo_capture = 2131230805;
        public static final int camera_button_activity_video_capture = 2131230804;
        public static final int camera_button_flash = 2131230800;
        public static final int camera_gallery_image = 2131230802;
        public static final int camera_preview = 2131230798;
        public static final int camera_rotateable_gallery_dialog = 2131230809;
        public static final int cancel = 2131230792;
        public static final int cancel_button = 2131230876;
        public static final int caption_text = 2131231420;
        /**
         * center, centerCrop and centerInside hold 2131230734, 2131230735 and 2131230736, entries 30
         * through 32 above fitXY's base.
         */
        public static final int center = 2131230734;
        public static final int centerCrop = 2131230735;
        public static final int centerInside = 2131230736;
        public static final int chat_go_offline_menu_item = 2131230758;
        public static final int chat_go_online_menu_item = 2131230757;
        public static final int check = 2131230832;
        public static final int checkbox_stub = 2131231342;
        public static final int checkin_location = 2131230839;
        public static final int checkin_pic = 2131231312;
        public static final int checkin_time_attribution = 2131230840;
        public static final int choice_dialog_button_container = 2131231044;
        public static final int choose_audience = 2131230871;
        public static final int choose_audience_wrapper = 2131230870;
        public static final int clear_button = 2131230992;
        public static final int clear_view = 2131231430;
        public static final int code_generator_activate_auto_provision = 2131230844;
        public static final int code_generator_activate_manual_provision = 2131230847;
        public static final int code_generator_manual_provision_url = 2131230845;
        public static final int code_generator_not_working = 2131230842;
        public static final int code_generator_secret_key_manual = 2131230846;
        public static final int code_generator_timer = 2131230843;
        public static final int comment_button = 2131231424;
        public static final int comment_name_item = 2131230849;
        public static final int comment_text = 2131230931;
        public static final int comment_text_item = 2131230851;
        public static final int comment_time_item = 2131230850;
        public static final int comment_user_image = 2131230848;
        public static final int comments_text = 2131231330;
        public static final int compose_button_camera = 2131231046;
        public static final int compose_button_location = 2131231050;
        public static final int compose_button_send = 2131231052;
        public static final int compose_chars_left = 2131231051;
        public static final int compose_container = 2131231045;
        public static final int compose_edit = 2131231049;
        public static final int compose_edit_container = 2131231047;
        public static final int compose_location_disabled_nux = 2131231086;
        public static final int compose_location_nux = 2131231085;
        public static final int compose_location_nux_close_button = 2131231115;
        public static final int compose_location_nux_spacer = 2131231117;
        public static final int compose_location_nux_text = 2131231118;
        /**
         * compose_location_nux_text1 (2131231114) and text2 (2131231116) are not adjacent.
         * compose_location_nux_close_button takes 2131231115 between them.
         */
        public static final int compose_location_nux_text1 = 2131231114;
        public static final int compose_location_nux_text2 = 2131231116;
        public static final int compose_vertical_divider_camera = 2131231048;
        public static final int compose_vertical_divider_send = 2131230932;
        public static final int composer = 2131230951;
        public static final int composer_body = 2131230854;
        public static final int composer_edit_dropdown_anchor = 2131230761;
        public static final int composer_progress = 2131230897;
        public static final int confirm_cancel_button = 2131231057;
        public static final int confirm_message = 2131231054;
        public static final int confirm_neutral_button = 2131231056;
        public static final int confirm_okay_button = 2131231055;
        public static final int confirm_title = 2131231053;
        public static final int contact_container = 2131231070;
        public static final int contact_indicator = 2131231077;
        public static final int contact_name = 2131231078;
        public static final int contact_picker_autocomplete_container = 2131231058;
        public static final int contact_picker_autocomplete_input = 2131231060;
        public static final int contact_picker_expanded_scroll_section = 2131231062;
        public static final int contact_picker_expanded_section = 2131231063;
        public static final int contact_picker_heading = 2131231059;
        public static final int contact_picker_members_divider = 2131231061;
        public static final int contact_picker_section_header_text = 2131231080;
        public static final int contact_picker_warning = 2131231064;
        public static final int contact_status = 2131231079;
        public static final int contact_user_tile_image = 2131231076;
        public static final int contextual_dialog_tag_people = 2131230864;
        public static final int contextual_dialog_tag_place = 2131230865;
        public static final int control_text = 2131231378;
        public static final int country_code = 2131231093;
        public static final int country_name = 2131231092;
        public static final int create_button = 2131230875;
        public static final int create_dummy_focus_elt = 2131231248;
        public static final int create_thread_compose = 2131231084;
        public static final int create_thread_contact_picker = 2131231083;
        public static final int create_thread_layout = 2131231082;
        public static final int create_thread_overlay_container = 2131231081;
        public static final int cropDoneButton = 2131230878;
        public static final int crop_image_layout = 2131230879;
        public static final int custom_menu_table = 2131231000;
        public static final int deal_icon = 2131231308;
        public static final int deals_webview = 2131231372;
        public static final int delete = 2131231442;
        /**
         * 2131230750 is 0x7F08001E, entry 30. It is an id like every other field here, whatever its name
         * says.
         */
        public static final int dialog_button_index = 2131230750;
        public static final int dialog_view = 2131230767;
        public static final int discard = 2131231088;
        public static final int disclosure_agree = 2131231316;
        public static final int disclosure_arrow = 2131231288;
        public static final int disclosure_disagree = 2131231317;
        public static final int disclosure_text = 2131231314;
        public static final int distance_box = 2131231376;
        public static final int divider = 2131230880;
        /**
         * down is 2131230741, one above up (2131230740), even though down is declared first.
         */
        public static final int down = 2131230741;
        public static final int dummy_focus_elt = 2131231097;
        public static final int edit_bar = 2131231419;
        public static final int edit_text_field = 2131231089;
        public static final int empty = 2131231023;
        public static final int empty_item_progress = 2131231090;
        public static final int empty_item_text = 2131231091;
        public static final int empty_item_view = 2131231113;
        public static final int empty_list_view = 2131230778;
        public static final int error_toast_dock = 2131231206;
        public static final int event_details = 2131230899;
        public static final int event_guests = 2131230900;
        public static final int event_image = 2131230887;
        public static final int event_info_info = 2131230901;
        public static final int event_info_label = 2131230892;
        public static final int event_name = 2131230889;
        public static final int event_place = 2131230898;
        public static final int event_rsvp_box = 2131230891;
        public static final int event_rsvp_progress = 2131230894;
        public static final int event_rsvp_status = 2131230893;
        public static final int event_start_time = 2131230903;
        public static final int event_text_description = 2131230885;
        public static final int event_time = 2131230890;
        public static final int event_time_frame = 2131230902;
        public static final int faceweb_error_retry_text = 2131230905;
        public static final int faceweb_error_view = 2131230904;
        public static final int faceweb_placeholder = 2131230952;
        public static final int faceweb_progress = 2131230906;
        public static final int fat_title_bar_button = 2131230910;
        public static final int fat_title_bar_image = 2131230907;
        public static final int fat_title_bar_layout = 2131230911;
        public static final int fat_title_bar_subtitle = 2131230909;
        public static final int fat_title_bar_title = 2131230908;
        public static final int feed_comment_text = 2131230929;
        public static final int feed_comment_wrapper = 2131230928;
        public static final int feed_composer_body = 2131230927;
        public static final int feedback_layout = 2131231329;
        public static final int filler = 2131231284;
        public static final int filter_thumbnail_image = 2131230934;
        public static final int filter_thumbnail_text = 2131230935;
        public static final int find_friends_select_all_area = 2131230943;
        public static final int find_friends_select_all_button = 2131230946;
        public static final int find_friends_select_all_subtext = 2131230945;
        public static final int find_friends_select_all_text = 2131230944;
        public static final int find_friends_summary_button = 2131230948;
        public static final int find_friends_summary_text = 2131230947;
        /**
         * fitCenter is declared first of the fit names but holds 2131230732 (entry 12). fitXY is
         * 2131230730 (entry 10), fitStart 2131230731 (11) and fitEnd 2131230733 (13).
         */
        public static final int fitCenter = 2131230732;
        public static final int fitEnd = 2131230733;
        public static final int fitStart = 2131230731;
        public static final int fitXY = 2131230730;
        public static final int focus_indicator = 2131230950;
        public static final int focus_indicator_rotate_layout = 2131230949;
        public static final int force_crash_menu_item = 2131230756;
        public static final int fragment_container = 2131230954;
        public static final int friend_alphabet_index = 2131231296;
        public static final int friend_checkbox = 2131230833;
        public static final int friend_list_picker = 2131231191;
        public static final int friend_name = 2131230838;
        public static final int friend_remove_button = 2131231403;
        public static final int friend_user_image = 2131231026;
        public static final int friends_filter = 2131230788;
        public static final int friends_filter_area = 2131231415;
        public static final int friends_filter_icon = 2131231367;
        public static final int friends_list = 2131231101;
        public static final int friends_list_empty_item = 2131231102;
        public static final int friends_list_mask = 2131231103;
        public static final int friends_list_search = 2131231098;
        public static final int friends_list_search_divider = 2131231100;
        public static final int gallery = 2131231417;
        public static final int gallery_options = 2131230810;
        public static final int gallery_picker_dialog = 2131230808;
        public static final int global_title_bar = 2131230895;
        public static final int goto_settings_button = 2131231194;
        public static final int gray_bar = 2131230818;
        public static final int group_name = 2131230961;
        public static final int header = 2131230789;
        public static final int help = 2131231446;
        public static final int hint_bar = 2131230877;
        public static final int home_notifications_bar = 2131231030;
        public static final int home_notifications_panel = 2131231032;
        public static final int icon = 2131230830;
        public static final int icon_item = 2131231431;
        public static final int identifier_alternate_name = 2131231075;
        public static final int identifier_text = 2131231072;
        public static final int identifiers_list = 2131231074;
        public static final int identifiers_title = 2131231073;
        public static final int image = 2131230829;
        public static final int image_downloading = 2131231292;
        public static final int image_search_button = 2131231105;
        public static final int image_search_empty_item = 2131231107;
        public static final int image_search_grid = 2131231106;
        public static final int image_search_page_range = 2131231109;
        public static final int image_search_page_range_container = 2131231108;
        public static final int image_search_page_range_next = 2131231111;
        public static final int image_search_page_range_prev = 2131231110;
        public static final int image_search_query = 2131231104;
        public static final int imageview_camera_review = 2131230815;
        public static final int implicit_location = 2131230863;
        public static final int import_contacts_bottom_instructions = 2131230939;
        public static final int import_contacts_button = 2131230937;
        public static final int import_contacts_kddi_bottom_instructions = 2131230942;
        public static final int import_contacts_kddi_button = 2131230941;
        public static final int import_contacts_kddi_layout = 2131230940;
        public static final int import_contacts_stretcher = 2131230938;
        public static final int interstitial_legal_disclaimer = 2131230936;
        public static final int invited_people_amount = 2131230862;
        public static final int italic = 2131230725;
        public static final int item_checkbox = 2131231264;
        public static final int item_text = 2131231263;
        public static final int label = 2131230831;
        public static final int last_update_time = 2131230962;
        public static final int layout_gallery_button = 2131230801;
        public static final int learn_more = 2131231315;
        /**
         * left and right hold 2131230727 and 2131230728, entries 7 and 8. They are adjacent in value
         * though far apart in this list.
         */
        public static final int left = 2131230727;
        public static final int leftOfAnchor = 2131230746;
        public static final int like_icon = 2131230972;
        public static final int like_item = 2131230973;
        public static final int like_progress = 2131230975;
        public static final int like_toggle = 2131231423;
        public static final int likes_comments = 2131231425;
        public static final int likes_text = 2131231331;
        public static final int list_empty_progress = 2131230882;
        public static final int list_empty_progress_text = 2131230883;
        public static final int list_empty_text = 2131230881;
        public static final int loading_progress = 2131230979;
        public static final int loading_progress_text = 2131230980;
        public static final int location_hover = 2131231309;
        public static final int location_name = 2131231310;
        public static final int location_services_enable_checkbox = 2131231121;
        public static final int location_services_text = 2131231120;
        public static final int location_x = 2131231311;
        public static final int login_approvals_code = 2131230841;
        public static final int login_bottom_group = 2131230921;
        public static final int login_fb_logo = 2131230920;
        public static final int login_fb_logo_alt = 2131230912;
        public static final int login_fb_logo_container = 2131230919;
        public static final int login_focus_holder = 2131230915;
        public static final int login_help_center_landscape = 2131230924;
        public static final int login_help_center_portrait = 2131230922;
        public static final int login_login = 2131230918;
        public static final int login_main_group = 2131230914;
        public static final int login_password = 2131230917;
        public static final int login_progress = 2131230926;
        public static final int login_root = 2131230913;
        public static final int login_signup = 2131230923;
        public static final int login_splash = 2131230925;
        public static final int login_username = 2131230916;
        public static final int logout = 2131231448;
        public static final int maibox_thread_button_bar = 2131230999;
        public static final int mailbox_between = 2131230986;
        public static final int mailbox_body = 2131230984;
        public static final int mailbox_checkbox = 2131230996;
        public static final int mailbox_delete_button = 2131230995;
        public static final int mailbox_mark_as_read_button = 2131230993;
        public static final int mailbox_mark_as_unread_button = 2131230994;
        public static final int mailbox_name = 2131230982;
        public static final int mailbox_next = 2131230988;
        public static final int mailbox_prev = 2131230987;
        public static final int mailbox_reply_bar = 2131230989;
        public static final int mailbox_reply_button_bar = 2131230991;
        public static final int mailbox_reply_text = 2131230990;
        public static final int mailbox_replied = 2131230997;
        public static final int mailbox_subject = 2131230985;
        public static final int mailbox_thread_button_bar_stub = 2131230998;
        public static final int mailbox_time = 2131230983;
        public static final int mailbox_user_image = 2131230981;
        public static final int map = 2131231301;
        public static final int map_image = 2131231122;
        public static final int matrix = 2131230729;
        public static final int media_picker_camera = 2131231123;
        public static final int media_picker_image_search = 2131231125;
        public static final int media_picker_record_audio = 2131231127;
        public static final int media_picker_record_video = 2131231126;
        public static final int media_picker_remove = 2131231128;
        public static final int media_picker_upload_photo = 2131231124;
        public static final int member_command_list = 2131231132;
        public static final int member_container = 2131231219;
        public static final int member_email = 2131231131;
        public static final int member_img = 2131231129;
        public static final int member_name = 2131231130;
        public static final int member_user = 2131231221;
        public static final int member_user_img = 2131231220;
        public static final int member_view_command_description = 2131231135;
        public static final int member_view_command_image = 2131231133;
        public static final int member_view_command_name = 2131231134;
        public static final int members_footer_button_section = 2131231245;
        public static final int members_list = 2131231244;
        public static final int members_list_add_button = 2131231246;
        public static final int menu_item_icon = 2131231001;
        public static final int menu_item_text = 2131231002;
        public static final int menu_row_icon = 2131230977;
        public static final int menu_row_text = 2131230978;
        public static final int message = 2131231339;
        public static final int message_compose_body = 2131231007;
        public static final int message_compose_subject = 2131231006;
        public static final int message_compose_to = 2131231004;
        public static final int message_container = 2131231038;
        public static final int message_date = 2131231154;
        public static final int message_discard = 2131231009;
        public static final int message_failed_retry_button = 2131231138;
        public static final int message_has_attachments_icon = 2131231140;
        public static final int message_image_attachments = 2131231157;
        public static final int message_images = 2131231149;
        public static final int message_images_stub = 2131231148;
        public static final int message_map_image = 2131231156;
        public static final int message_other_attachments = 2131231158;
        public static final int message_pick_user = 2131231003;
        public static final int message_receivers = 2131231005;
        public static final int message_send = 2131231008;
        public static final int message_share = 2131231147;
        public static final int message_share_stub = 2131231146;
        public static final int message_source_icon = 2131231142;
        public static final int message_text = 2131231144;
        public static final int message_text_container = 2131231143;
        public static final int message_time_ago = 2131231141;
        public static final int message_top_section = 2131231137;
        public static final int message_truncation_text = 2131231145;
        public static final int message_user = 2131231139;
        public static final int message_user_img = 2131231152;
        public static final int message_user_name = 2131231153;
        public static final int message_user_tile = 2131231136;
        public static final int message_via = 2131231155;
        public static final int messages_compose = 2131231233;
        public static final int messages_list = 2131231250;
        public static final int modify_settings_dont_ask_again = 2131231306;
        public static final int modify_settings_msgtext = 2131231305;
        public static final int monospace = 2131230723;
        public static final int mute_warning_container = 2131231162;
        public static final int mute_warning_separator_bottom = 2131231166;
        public static final int mute_warning_separator_top = 2131231163;
        public static final int mute_warning_text = 2131231164;
        public static final int mute_warning_unmute_button = 2131231165;
        public static final int navbar = 2131231013;
        public static final int navbar_back_button = 2131231019;
        public static final int navbar_back_button_container = 2131231017;
        public static final int navbar_holder = 2131231012;
        public static final int new_message_field_divider = 2131231099;
        public static final int new_message_nux = 2131231204;
        /**
         * new_message_nux_text1 and text2 are adjacent, at 2131231167 and 2131231168 (entries 447 and
         * 448).
         */
        public static final int new_message_nux_text1 = 2131231167;
        public static final int new_message_nux_text2 = 2131231168;
        public static final int new_tabs = 2131231343;
        public static final int new_thread = 2131231445;
        public static final int next_steps_header = 2131231373;
        public static final int none = 2131230726;
        /**
         * 2131230720 is 0x7F080000, entry 0, the base that every other id here is offset from.
         */
        public static final int normal = 2131230720;
        public static final int notif_link = 2131231025;
        public static final int notif_time = 2131231029;
        public static final int notif_title = 2131231027;
        public static final int notificationlist_container = 2131231033;
        public static final int notifications_view_fragment = 2131231031;
        public static final int ok = 2131230793;
        public static final int ok_button = 2131231297;
        public static final int opposite = 2131230739;
        public static final int option_name = 2131231024;
        public static final int orca_threadlist_fragment = 2131231200;
        public static final int phone_country_label = 2131231094;
        public static final int phone_country_value = 2131231095;
        public static final int phone_intl_dialing_country_chevron = 2131231096;
        public static final int phone_number_enter_text = 2131231290;
        public static final int phone_number_value = 2131231291;
        public static final int photo_camera_accept_box = 2131230819;
        public static final int photo_camera_box = 2131230803;
        public static final int photo_camera_reject_box = 2131230821;
        public static final int photo_caption = 2131231418;
        public static final int photo_capture_button = 2131230794;
        public static final int photo_choose_button = 2131230796;
        public static final int photo_comment_count = 2131231427;
        public static final int photo_gallery_option = 2131230811;
        public static final int photo_image = 2131231169;
        public static final int photo_like_count = 2131231426;
        public static final int photo_remove = 2131230853;
        public static final int photo_tag_cancel = 2131231406;
        public static final int photo_tag_user = 2131231404;
        public static final int photo_tag_user_complete = 2131231405;
        public static final int photo_taggable_view = 2131231407;
        public static final int photo_tags = 2131230827;
        public static final int photo_thumb = 2131230852;
        public static final int photo_video_selector = 2131230806;
        public static final int photos_stack = 2131230861;
        public static final int pick_friends_button_bar = 2131231300;
        public static final int pick_friends_button_bar_stub = 2131231299;
        public static final int picture_menu = 2131230799;
        public static final int place_category = 2131231303;
        public static final int place_category_text = 2131231304;
        public static final int place_description = 2131231307;
        public static final int place_name = 2131231302;
        public static final int places_text = 2131231313;
        public static final int platform_dialog_title = 2131231318;
        public static final int platform_dialog_webview = 2131231319;
        public static final int popup_arrow = 2131231328;
        public static final int popup_arrow_holder = 2131231327;
        public static final int popup_body = 2131231320;
        public static final int popup_contents_placeholder = 2131231323;
        public static final int popup_frame = 2131231321;
        public static final int popup_subview_friend_requests = 2131231322;
        public static final int popup_subview_messages = 2131231324;
        public static final int popup_subview_notifications = 2131231326;
        public static final int post_attachment_caption_item = 2131230836;
        public static final int post_attachment_name_item = 2131230835;
        public static final int post_btn_like = 2131230974;
        public static final int post_image = 2131230834;
        /**
         * post_image_1 to post_image_3 are consecutive, 2131231293 to 2131231295, which is entries 573
         * to 575 (0x23D to 0x23F).
         */
        public static final int post_image_1 = 2131231293;
        public static final int post_image_2 = 2131231294;
        public static final int post_image_3 = 2131231295;
        public static final int post_link_desc = 2131230976;
        public static final int post_text_item = 2131230956;
        public static final int post_time_item = 2131230959;
        public static final int post_user_image = 2131230955;
        public static final int preferences = 2131231443;
        public static final int primary_action_button = 2131230763;
        public static final int primary_action_button_divider = 2131230765;
        public static final int primary_named_button = 2131230762;
        public static final int primary_named_button_divider = 2131230764;
        public static final int profile_add_as_friend = 2131231414;
        public static final int profile_blurb = 2131231338;
        public static final int profile_footer = 2131231336;
        public static final int profile_image = 2131230837;
        public static final int profile_item_icon = 2131230970;
        public static final int profile_item_image = 2131230969;
        public static final int profile_item_name = 2131230967;
        public static final int profile_item_value = 2131230968;
        public static final int profile_name = 2131231332;
        public static final int profile_photo = 2131231337;
        public static final int profile_pic = 2131230857;
        public static final int profile_pic_overlay = 2131230786;
        public static final int profile_pic_qcb_stub = 2131231341;
        public static final int profile_pic_stub = 2131231340;
        public static final int profile_sub_name = 2131231333;
        public static final int progress = 2131230780;
        public static final int progress_bar = 2131231346;
        public static final int progress_text = 2131231345;
        public static final int publisher_checkin = 2131231354;
        public static final int publisher_checkin_button = 2131231356;
        public static final int publisher_checkin_icon = 2131231355;
        public static final int publisher_photo = 2131231351;
        public static final int publisher_photo_button = 2131231353;
        public static final int publisher_photo_icon = 2131231352;
        public static final int publisher_status = 2131231348;
        public static final int publisher_status_button = 2131231350;
        public static final int publisher_status_icon = 2131231349;
        public static final int publishers_root = 2131231347;
        /**
         * pull is 2131230737 and push 2131230738, entries 17 and 18.
         */
        public static final int pull = 2131230737;
        public static final int pull_to_refresh_action_container = 2131231170;
        public static final int pull_to_refresh_image = 2131231171;
        public static final int pull_to_refresh_last_loaded_time = 2131231177;
        public static final int pull_to_refresh_progress = 2131231179;
        public static final int pull_to_refresh_refresh_container = 2131231178;
        public static final int pull_to_refresh_text_and_date_container = 2131231172;
        public static final int pull_to_refresh_text_container = 2131231173;
        public static final int pull_to_refresh_text_pull = 2131231174;
        public static final int pull_to_refresh_text_push = 2131231175;
        public static final int pull_to_refresh_text_refreshing = 2131231181;
        public static final int pull_to_refresh_text_refreshing_container = 2131231180;
        public static final int pull_to_refresh_text_release = 2131231176;
        public static final int push = 2131230738;
        public static final int realtabcontent = 2131231231;
        public static final int receipt_icon = 2131231182;
        public static final int receipt_text = 2131231183;
        public static final int recent_activity_header = 2131231377;
        public static final int recipients_summary = 2131231298;
        public static final int refresh = 2131231444;
        public static final int remove_tag = 2131230960;
        public static final int request_confirm_button = 2131231363;
        public static final int request_ignore_button = 2131231364;
        public static final int request_subtext = 2131231362;
        public static final int request_user_image = 2131231360;
        public static final int request_user_name = 2131231361;
        public static final int requests_title_bar = 2131231359;
        public static final int right = 2131230728;
        public static final int rightOfAnchor = 2131230747;
        public static final int rootLayout = 2131230813;
        public static final int row_button = 2131231334;
        public static final int row_receipt_animating_item_view = 2131231150;
        public static final int row_receipt_container = 2131231151;
        public static final int sans = 2131230721;
        public static final int save = 2131231087;
        public static final int scrollview_extras = 2131230860;
        public static final int search_bar_view = 2131231365;
        public static final int search_results_container = 2131231020;
        public static final int search_text = 2131231366;
        public static final int searchbox = 2131231015;
        public static final int searchbox_container = 2131231014;
        public static final int sectioned_list = 2131231285;
        public static final int select_video = 2131230807;
        public static final int send_button = 2131230933;
        public static final int send_log_menu_item = 2131230755;
        public static final int serif = 2131230722;
        public static final int set_time = 2131230869;
        public static final int share_button = 2131231371;
        public static final int share_button_item = 2131231434;
        public static final int share_caption = 2131231186;
        public static final int share_description = 2131231190;
        public static final int share_image = 2131231184;
        public static final int share_name = 2131231185;
        /**
         * share_property1 to share_property3 run 2131231187 to 2131231189, entries 467 to 469.
         */
        public static final int share_property1 = 2131231187;
        public static final int share_property2 = 2131231188;
        public static final int share_property3 = 2131231189;
        public static final int share_text = 2131231370;
        public static final int share_text_item = 2131231433;
        public static final int sharer = 2131231368;
        public static final int status_text = 2131230859;
        public static final int status_text_wrapper = 2131230858;
        public static final int status_wrapper = 2131230856;
        public static final int stub_row_view = 2131230957;
        public static final int sync_contacts_choice_dont_sync = 2131231387;
        public static final int sync_contacts_choice_dont_sync_description = 2131231389;
        public static final int sync_contacts_choice_dont_sync_item = 2131231386;
        public static final int sync_contacts_choice_dont_sync_text = 2131231388;
        public static final int sync_contacts_choice_sync_all = 2131231381;
        public static final int sync_contacts_choice_sync_all_item = 2131231380;
        public static final int sync_contacts_choice_sync_existing = 2131231384;
        public static final int sync_contacts_choice_sync_existing_item = 2131231383;
        public static final int sync_contacts_choice_sync_text = 2131231385;
        public static final int sync_contacts_choice_text = 2131231382;
        public static final int sync_contacts_footer_text = 2131231390;
        public static final int sync_warning_container = 2131231192;
        public static final int sync_warning_text = 2131231193;
        public static final int tab_indicator_text = 2131231195;
        public static final int tab_segments = 2131230953;
        public static final int tag_anchor = 2131230826;
        public static final int tag_bubble = 2131231357;
        public static final int tag_done_btn = 2131231428;
        public static final int tag_face_box = 2131231392;
        public static final int tag_friends = 2131230866;
        public static final int tag_friends_button = 2131231374;
        public static final int tag_instruction = 2131230814;
        public static final int tag_place = 2131230867;
        public static final int tag_remove = 2131231358;
        public static final int tag_text = 2131230824;
        public static final int tag_typeahead = 2131230823;
        public static final int tag_view = 2131231391;
        public static final int tagged_users = 2131230958;
        public static final int tagging_x = 2131230825;
        public static final int take_photo_button = 2131231369;
        public static final int text = 2131230790;
        public static final int text_content = 2131231432;
        public static final int text_input = 2131231010;
        public static final int text_item = 2131231437;
        public static final int text_message = 2131231119;
        public static final int text_title = 2131231011;
        public static final int thread_alert_rate_limit_text = 2131231196;
        public static final int thread_failed_icon = 2131231215;
        public static final int thread_last_msg = 2131231214;
        public static final int thread_list = 2131231197;
        public static final int thread_list_animation_container = 2131231210;
        public static final int thread_list_empty_item = 2131231209;
        public static final int thread_list_loading_view = 2131231208;
        public static final int thread_list_mute_warning = 2131231201;
        public static final int thread_list_overlay_container = 2131231199;
        public static final int thread_list_start_thread_text = 2131231218;
        public static final int thread_list_sync_disabled_warning = 2131231202;
        public static final int thread_list_version_upgrade_promo = 2131231203;
        public static final int thread_load_more = 2131231112;
        public static final int thread_name = 2131231212;
        public static final int thread_name_edit_text_field = 2131231222;
        public static final int thread_tile_img = 2131231211;
        public static final int thread_time_ago = 2131231213;
        public static final int thread_title = 2131231217;
        public static final int thread_title_header_image = 2131231225;
        public static final int thread_title_header_view = 2131231226;
        public static final int thread_title_name = 2131231223;
        public static final int thread_title_status = 2131231224;
        public static final int thread_unread_image = 2131231216;
        public static final int thread_view_animation_container = 2131231252;
        public static final int thread_view_backside_content = 2131231230;
        public static final int thread_view_content_container = 2131231228;
        public static final int thread_view_details_item_thread_name_and_tile = 2131231253;
        public static final int thread_view_details_item_thread_tile = 2131231254;
        public static final int thread_view_details_item_value = 2131231255;
        public static final int thread_view_details_leave = 2131231237;
        public static final int thread_view_details_name = 2131231235;
        public static final int thread_view_map_frame = 2131231238;
        public static final int thread_view_map_user_ago = 2131231243;
        public static final int thread_view_map_user_img = 2131231240;
        public static final int thread_view_map_user_name = 2131231241;
        public static final int thread_view_map_user_snippet = 2131231242;
        public static final int thread_view_messages_fragment = 2131231229;
        public static final int thread_view_mute_warning = 2131231249;
        public static final int thread_view_notifications_item = 2131231236;
        public static final int thread_view_notifications_item_alerts_mute_morning = 2131231259;
        public static final int thread_view_notifications_item_alerts_mute_one_hour = 2131231258;
        public static final int thread_view_notifications_item_alerts_off = 2131231260;
        public static final int thread_view_notifications_item_alerts_on = 2131231257;
        public static final int thread_view_notifications_item_global_alert_message = 2131231262;
        public static final int thread_view_notifications_item_global_options = 2131231261;
        public static final int thread_view_notifications_options = 2131231256;
        public static final int thread_view_overlay_container = 2131231227;
        public static final int thread_view_rate_limit_popup = 2131231234;
        public static final int thread_view_user_overlay = 2131231239;
        public static final int threadlist_container = 2131231207;
        public static final int threadlist_empty_item = 2131231198;
        public static final int threadlist_fragment_placeholder = 2131231325;
        public static final int threadlist_root = 2131231205;
        public static final int threadlist_top = 2131231379;
        public static final int threadview_empty_item = 2131231232;
        public static final int threadview_updates_empty_item = 2131231251;
        public static final int time_item = 2131231438;
        public static final int time_selector_view = 2131230873;
        public static final int title = 2131230896;
        /**
         * title_button_1 to title_button_4 are consecutive, 2131230751 to 2131230754, which is entries
         * 31 to 34 (0x1F to 0x22).
         */
        public static final int title_button_1 = 2131230751;
        public static final int title_button_2 = 2131230752;
        public static final int title_button_3 = 2131230753;
        public static final int title_button_4 = 2131230754;
        public static final int title_friends = 2131231394;
        public static final int title_friends_count = 2131231395;
        public static final int title_jewels = 2131231393;
        public static final int title_launcher = 2131230971;
        public static final int title_like = 2131231401;
        public static final int title_messages = 2131231396;
        public static final int title_messages_count = 2131231397;
        public static final int title_notifications = 2131231398;
        public static final int title_notifications_count = 2131231399;
        public static final int title_progress = 2131231400;
        public static final int titlebar = 2131231402;
        public static final int titlebar_button = 2131231273;
        public static final int titlebar_button_container = 2131231271;
        public static final int titlebar_button_progress = 2131231272;
        public static final int titlebar_container = 2131231265;
        public static final int titlebar_progress = 2131231270;
        public static final int titlebar_progress_container = 2131231269;
        public static final int titlebar_stub = 2131231035;
        public static final int titlebar_text_container = 2131231267;
        public static final int titlebar_title = 2131231268;
        public static final int titlebar_whale = 2131231266;
        public static final int toast_bottom_divider = 2131231276;
        public static final int toast_layout_root = 2131230828;
        public static final int toast_top_divider = 2131231274;
        public static final int topic_detail = 2131231287;
        public static final int topic_name = 2131231286;
        public static final int typing_icon = 2131231277;
        public static final int typing_text = 2131231278;
        public static final int uberbar_search_x = 2131231016;
        public static final int unread_count = 2131230963;
        public static final int up = 2131230740;
        public static final int update_button = 2131231421;
        public static final int update_list_container = 2131231247;
        public static final int upload_caption = 2131231409;
        public static final int upload_description = 2131231413;
        public static final int upload_progress = 2131231408;
        public static final int upload_title = 2131231412;
        public static final int url_image_image = 2131231280;
        public static final int url_image_placeholder_image = 2131231279;
        public static final int url_image_progress = 2131231281;
        public static final int user_image = 2131231436;
        public static final int user_info_footer_include = 2131231335;
        public static final int user_status = 2131231435;
        public static final int version_get_it_button = 2131231283;
        public static final int version_text = 2131231282;
        public static final int video_capture_button = 2131230795;
        public static final int video_choose_button = 2131230797;
        public static final int video_gallery_option = 2131230812;
        public static final int videoview_camera_review = 2131230816;
        public static final int view_archived_messages = 2131230759;
        public static final int view_other_messages = 2131230760;
        public static final int webview = 2131231429;
        public static final int widget_button_next = 2131231440;
        public static final int widget_button_prev = 2131231439;
        public static final int wv = 2131230964;
        /**
         * 2131231441 is 0x7F0802D1, entry 721. The entry field has 16 bits, so entries can reach 0xFFFF
         * within this type before the type byte would have to change.
         */
        public static final int zoomControls = 2131231441;
    }

    /**
     * This class holds one id for an integer resource.
     */
    public static final class integer {
        /**
         * 2131623936 is the resource id, not the maximum length. Read the limit with
         * getResources().getInteger before comparing it with a status text length.
         */
        public static final int maximum_status_length = 2131623936;
    }

    /**
     * Layout ids are passed to setContentView or LayoutInflater.inflate. Static final int fields are
     * compile-time constants, so callers copy the value into their own compiled code. Any class
     * compiled against an older id keeps that old id until it is rebuilt.
     */
    public static final class layout {
        /**
         * The 254 ids run without gaps from 2130903040 to 2130903293, in the same order as the names.
         * Adding or removing a layout renumbers everything after it alphabetically, so ids must not be
         * stored in preferences, databases or saved state across builds.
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
         * A layout named main is looked up by this id like any other. The name gives it no special
         * meaning to the system.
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
         * identitiy is spelled this way in both this name and the next. The field name must match the
         * resource name exactly, so any rename has to change the resource too.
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
         * These names match platform layouts of the same name, but the ids belong to this package. Code
         * that inflates them must use this class and not android.R.layout.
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
         * This is the last and highest layout id, 2130903293. An id above it in this class's range does
         * not belong to any layout listed here.
         */
        public static final int zoom_container = 2130903293;
    }

    /**
     * Menu ids are passed to MenuInflater.inflate, usually from onCreateOptionsMenu, and are not the
     * ids of individual menu items.
     */
    public static final class menu {
        /**
         * The three ids run from 2131689472 to 2131689474 in name order. A new menu sorted between them
         * shifts the later ids.
         */
        public static final int message_view_menu = 2131689472;
        public static final int thread_list_menu = 2131689473;
        public static final int thread_view_menu = 2131689474;
    }

    /**
     * Plural resource IDs, passed with a count to getQuantityString. Refer to them by name, because
     * the numbers can change when resources are added.
     */
    public static final class plurals {
        public static final int birthday_count = 0x7f0c0004;
        public static final int message_delete_confirm_msg = 0x7f0c0001;
        public static final int message_delete_confirm_ok_button = 0x7f0c0002;
        public static final int message_delete_confirm_title = 0x7f0c0000;
        public static final int message_delete_progress = 0x7f0c0003;
        public static final int profile_info_num_checkins = 0x7f0c0006;
        public static final int profile_info_num_likes = 0x7f0c0005;
        public static final int requests_mutual_friends = 0x7f0c0007;
        public static final int x_people = 0x7f0c0008;
    }

    /**
     * IDs of raw resources. All four share the 0x7f06 type prefix.
     */
    public static final class raw {
        public static final int about = 0x7f060000;
        public static final int camera_click = 0x7f060001;
        public static final int license = 0x7f060002;
        public static final int refresh = 0x7f060003;
    }

    /**
     * Holds one int ID for each string resource in the app's compiled resource table. Each name here
     * must match an entry in that table, and `getString(int)` and similar calls resolve text only
     * through these numbers. Editing a value by hand does not change the table, so the constant would
     * then point at a different string or at none. The class has no instance state and serves only as
     * a namespace for the constants.
     */
    public static final class string {
        /**
         * Each ID follows the Android layout 0xPPTTEEEE. PP is the package byte, TT is the resource
         * type byte and EEEE is the entry index within that type. For example, 0x7f0b0161 splits into
         * package 0x7f, type 0x0b and entry 0x0161, which is 353. Every constant in this class shares
         * the 0x7f0b prefix, so only the low 16 bits tell them apart. These are compile-time `static
         * final int` constants, so javac copies the literal value into every class that reads them. If
         * a value changes here, any class that was not recompiled still uses the old number.
         */
        public static final int account_bookmark_group = 0x7f0b0161;
        public static final int account_settings = 0x7f0b0162;
        public static final int add_content = 0x7f0b0196;
        public static final int add_members_button_text = 0x7f0b0044;
        public static final int add_members_missing_people = 0x7f0b0045;
        public static final int add_members_progress = 0x7f0b0046;
        public static final int add_members_warning = 0x7f0b0043;
        public static final int add_person_by_email_auto_complete_text = 0x7f0b0081;
        public static final int add_person_by_phone_auto_complete_text = 0x7f0b0085;
        public static final int add_person_context_menu_remove = 0x7f0b008d;
        public static final int add_person_dialog_add_button = 0x7f0b0089;
        public static final int add_person_dialog_email_hint = 0x7f0b0087;
        public static final int add_person_dialog_error_invalid_email_address = 0x7f0b008b;
        public static final int add_person_dialog_error_invalid_phone_number = 0x7f0b008c;
        public static final int add_person_dialog_error_missing_name = 0x7f0b008a;
        public static final int add_person_dialog_name_hint = 0x7f0b0086;
        public static final int add_person_dialog_phone_hint = 0x7f0b0088;
        public static final int affiliation_type_college = 0x7f0b0164;
        public static final int affiliation_type_highschool = 0x7f0b0165;
        public static final int affiliation_type_regional = 0x7f0b0167;
        public static final int affiliation_type_test = 0x7f0b0168;
        public static final int affiliation_type_work = 0x7f0b0166;
        public static final int album_details_created_label = 0x7f0b0169;
        public static final int album_details_description_label = 0x7f0b016a;
        public static final int album_details_location_label = 0x7f0b016b;
        public static final int albums_create_new = 0x7f0b016c;
        public static final int albums_delete = 0x7f0b016d;
        public static final int albums_delete_album_question = 0x7f0b016e;
        public static final int albums_delete_error = 0x7f0b016f;
        public static final int albums_deleting_album = 0x7f0b0170;
        public static final int albums_details = 0x7f0b0171;
        public static final int albums_edit = 0x7f0b0172;
        public static final int albums_empty_view_text = 0x7f0b0173;
        public static final int albums_get_error = 0x7f0b0174;
        public static final int albums_loading = 0x7f0b0175;
        public static final int albums_my_album = 0x7f0b0176;
        /**
         * Declarations are sorted by name, not by ID. This entry is 0x017c, but the next one is
         * 0x0177, and the three after that run 0x0178 to 0x017b. No code should assume that
         * declaration order matches ID order. Neighbouring names do not imply neighbouring IDs either.
         */
        public static final int albums_photos_of_x = 0x7f0b017c;
        public static final int albums_photos_of_you = 0x7f0b017d;
        public static final int albums_pick_title = 0x7f0b0177;
        public static final int albums_subtitle_albums_count = 0x7f0b0178;
        public static final int albums_subtitle_none = 0x7f0b0179;
        public static final int albums_subtitle_one_album = 0x7f0b017a;
        public static final int albums_view = 0x7f0b017b;
        public static final int alerts_are_off = 0x7f0b0310;
        public static final int alerts_are_on = 0x7f0b0311;
        public static final int alphabet = 0x7f0b017e;
        /**
         * Entries 0x0000 to 0x0002 are app_name, app_name_short and this title, so the lowest indices
         * cluster here. This ordering belongs to this build's table only.
         */
        public static final int app_error_dialog_title = 0x7f0b0002;
        /**
         * This is entry 0x0000, the lowest index in the type. The value is nonzero because the package
         * and type bytes fill the high 16 bits: 0x7f0b0000 is 2131427328 in decimal. No string ID in
         * this class is 0, so 0 is never a valid ID from this class.
         */
        public static final int app_name = 0x7f0b0000;
        public static final int app_name_short = 0x7f0b0001;
        public static final int app_settings = 0x7f0b0163;
        public static final int attachment_download = 0x7f0b0146;
        /**
         * 0x0440 is the highest entry index in this class, which is 1088. Indices 0x0000 through
         * 0x0440 give 1089 slots, and the class declares 1089 constants. The range is therefore fully
         * used as long as no two names share a value.
         */
        public static final int attribution_android = 0x7f0b0440;
        public static final int audio_attached = 0x7f0b009b;
        public static final int back = 0x7f0b017f;
        public static final int birthday_age = 0x7f0b0180;
        public static final int bookmark_events = 0x7f0b0183;
        public static final int bookmark_friends = 0x7f0b0184;
        public static final int bookmark_group_favorites = 0x7f0b0186;
        public static final int bookmark_messages = 0x7f0b0182;
        public static final int bookmark_nearby = 0x7f0b0185;
        public static final int bookmark_newsfeed = 0x7f0b0181;
        public static final int bug_report_canceled = 0x7f0b0191;
        public static final int bug_report_done_prompt = 0x7f0b018c;
        public static final int bug_report_froyo = 0x7f0b0188;
        public static final int bug_report_prompt = 0x7f0b018a;
        public static final int bug_report_sent = 0x7f0b018b;
        public static final int bug_report_title = 0x7f0b0189;
        public static final int bug_report_unexpected_email_result = 0x7f0b0192;
        public static final int byte_size_bytes = 0x7f0b00c1;
        public static final int byte_size_kb = 0x7f0b00c2;
        public static final int byte_size_mb = 0x7f0b00c3;
        public static final int c2dm_error = 0x7f0b0408;
        public static final int camera_gallery_dialog_title = 0x7f0b043d;
        public static final int camera_gallery_photo_option = 0x7f0b043e;
        public static final int camera_gallery_video_option = 0x7f0b043f;
        public static final int camera_no_storage = 0x7f0b00f7;
        public static final int camera_none_found_photo_gallery = 0x7f0b0431;
        public static final int camera_none_found_statement = 0x7f0b0433;
        public static final int camera_none_found_video_gallery = 0x7f0b0432;
        public static final int camera_not_enough_space = 0x7f0b00f8;
        public static final int camera_preparing_sd = 0x7f0b00f6;
        public static final int cancel = 0x7f0b0197;
        public static final int captive_portal_detected_message = 0x7f0b01ad;
        public static final int chat_go_offline = 0x7f0b00ce;
        public static final int chat_go_online = 0x7f0b00cd;
        public static final int checkins_loading = 0x7f0b019a;
        public static final int code_generator = 0x7f0b0415;
        public static final int code_generator_about = 0x7f0b0416;
        public static final int code_generator_activate_button = 0x7f0b041c;
        public static final int code_generator_activating = 0x7f0b041d;
        public static final int code_generator_code_not_working_content = 0x7f0b0419;
        public static final int code_generator_code_not_working_restart_button = 0x7f0b041b;
        public static final int code_generator_code_not_working_title = 0x7f0b0418;
        public static final int code_generator_code_not_working_try_again_button = 0x7f0b041a;
        public static final int code_generator_connection_error_content = 0x7f0b0425;
        public static final int code_generator_connection_error_title = 0x7f0b0424;
        public static final int code_generator_enter_code = 0x7f0b0417;
        public static final int code_generator_enter_key_button = 0x7f0b0421;
        public static final int code_generator_generic_error_content = 0x7f0b0426;
        public static final int code_generator_generic_error_title = 0x7f0b0422;
        public static final int code_generator_not_approved_error_content = 0x7f0b0423;
        public static final int code_generator_provision_manual = 0x7f0b041e;
        public static final int code_generator_provision_manual_error_content = 0x7f0b0420;
        public static final int code_generator_provision_manual_error_title = 0x7f0b041f;
        public static final int common_last_name_prefixes = 0x7f0b0149;
        public static final int common_name_conjunctions = 0x7f0b014a;
        public static final int common_name_prefixes = 0x7f0b0147;
        public static final int common_name_suffixes = 0x7f0b0148;
        public static final int compose_discard_dialog_discard_button = 0x7f0b00a4;
        public static final int compose_discard_dialog_message = 0x7f0b00a2;
        public static final int compose_discard_dialog_no_button = 0x7f0b00a3;
        public static final int compose_discard_dialog_title = 0x7f0b00a1;
        public static final int compose_location_disabled_nux_heading = 0x7f0b00ab;
        public static final int compose_location_disabled_nux_link = 0x7f0b00ad;
        public static final int compose_location_disabled_nux_text = 0x7f0b00ac;
        public static final int compose_location_nux = 0x7f0b00a8;
        public static final int compose_location_nux1 = 0x7f0b00a6;
        public static final int compose_location_nux2 = 0x7f0b00a7;
        public static final int compose_location_nux_off = 0x7f0b00aa;
        public static final int compose_location_nux_on = 0x7f0b00a9;
        public static final int compose_location_services_disabled_title = 0x7f0b00ae;
        public static final int compose_location_services_phone_disabled_description = 0x7f0b00af;
        public static final int compose_location_services_phone_disabled_description2 = 0x7f0b00b1;
        public static final int compose_location_services_phone_disabled_go_to_settings_button = 0x7f0b00b0;
        public static final int compose_location_services_setting_disabled_description = 0x7f0b00b2;
        public static final int compose_send = 0x7f0b00a0;
        public static final int composer_action_post = 0x7f0b019b;
        public static final int composer_audience = 0x7f0b019d;
        public static final int composer_exit_dialog_message = 0x7f0b019e;
        public static final int composer_friend_lists = 0x7f0b019f;
        public static final int composer_hint = 0x7f0b00a5;
        public static final int composer_hint_tag_people = 0x7f0b01a0;
        public static final int composer_hint_tag_place_to_photo = 0x7f0b01a1;
        public static final int composer_hint_tag_place_to_video = 0x7f0b01a2;
        public static final int composer_replace_photo = 0x7f0b01a8;
        public static final int composer_replace_video = 0x7f0b01a9;
        public static final int composer_status_invited_people = 0x7f0b01a7;
        public static final int composer_status_invited_person = 0x7f0b01a6;
        public static final int composer_time_not_selected_err = 0x7f0b019c;
        public static final int composer_tour_dialog_body = 0x7f0b01a4;
        public static final int composer_tour_dialog_ok = 0x7f0b01a5;
        public static final int composer_tour_dialog_title = 0x7f0b01a3;
        public static final int confirm_phone_number_continue_button = 0x7f0b010c;
        public static final int confirm_phone_number_error_missing_code = 0x7f0b010d;
        public static final int confirm_phone_number_header = 0x7f0b010a;
        public static final int confirm_phone_number_hint = 0x7f0b010b;
        public static final int confirm_phone_number_resend_text = 0x7f0b010f;
        public static final int confirm_phone_number_sending_progress = 0x7f0b010e;
        public static final int confirm_phone_number_title = 0x7f0b0109;
        public static final int connection_lost = 0x7f0b01ab;
        public static final int contact_picker_add_heading = 0x7f0b0083;
        public static final int contact_picker_basket_hint1 = 0x7f0b0084;
        public static final int contact_picker_more_mobile_friends_header = 0x7f0b0091;
        public static final int contact_picker_more_online_friends_header = 0x7f0b0090;
        public static final int contact_picker_new_group = 0x7f0b008f;
        public static final int contact_picker_search_more = 0x7f0b008e;
        public static final int contact_picker_to_heading = 0x7f0b0082;
        public static final int contacts_loading = 0x7f0b0080;
        public static final int contacts_profile_action = 0x7f0b0199;
        public static final int contacts_sync = 0x7f0b01ae;
        public static final int context_picker_identifier_dialog_different_number = 0x7f0b0094;
        public static final int context_picker_identifier_dialog_facebook_messages = 0x7f0b0093;
        public static final int context_picker_identifier_dialog_title = 0x7f0b0092;
        public static final int crash = 0x7f0b0194;
        public static final int create_album_create_button = 0x7f0b01af;
        public static final int create_album_create_error = 0x7f0b01b0;
        public static final int create_album_create_subtitle = 0x7f0b01b1;
        public static final int create_album_create_success = 0x7f0b01b2;
        public static final int create_album_create_title = 0x7f0b01b3;
        public static final int create_album_creating = 0x7f0b01b4;
        public static final int create_album_description_hint = 0x7f0b01b5;
        public static final int create_album_edit_button = 0x7f0b01b6;
        public static final int create_album_edit_error = 0x7f0b01b7;
        public static final int create_album_edit_subtitle = 0x7f0b01b8;
        public static final int create_album_edit_success = 0x7f0b01b9;
        public static final int create_album_edit_title = 0x7f0b01ba;
        public static final int create_album_editing = 0x7f0b01bb;
        public static final int create_album_location_hint = 0x7f0b01bc;
        public static final int create_album_missing_name = 0x7f0b01bd;
        public static final int create_album_name_hint = 0x7f0b01be;
        public static final int create_album_no_changes = 0x7f0b01bf;
        public static final int create_album_privacy = 0x7f0b01c0;
        public static final int create_album_quit_question = 0x7f0b01c1;
        public static final int create_thread_no_recipients = 0x7f0b0096;
        public static final int create_thread_progress = 0x7f0b0095;
        public static final int crop_picture_hint = 0x7f0b0406;
        public static final int custom_date_dialog_title = 0x7f0b0366;
        public static final int custom_menu_more = 0x7f0b0414;
        public static final int custom_time_dialog_title = 0x7f0b0367;
        public static final int date_pending = 0x7f0b00b7;
        public static final int date_time_ago_hours = 0x7f0b00b6;
        public static final int date_time_ago_just_now = 0x7f0b00b3;
        public static final int date_time_ago_minutes = 0x7f0b00b5;
        public static final int date_time_ago_seconds = 0x7f0b00b4;
        public static final int deal_loading_error = 0x7f0b01c2;
        public static final int debug_force_crash = 0x7f0b0150;
        public static final int debug_force_fb4a_look_and_feel = 0x7f0b0155;
        public static final int debug_force_fb4a_look_and_feel_description = 0x7f0b0156;
        public static final int debug_log_description = 0x7f0b014f;
        public static final int debug_log_enable = 0x7f0b014e;
        public static final int debug_log_level = 0x7f0b014d;
        public static final int debug_log_send = 0x7f0b014b;
        public static final int debug_log_title = 0x7f0b014c;
        public static final int debug_mqtt_sandbox_description = 0x7f0b015f;
        public static final int debug_mqtt_sandbox_hint = 0x7f0b0160;
        public static final int debug_mqtt_sandbox_title = 0x7f0b015e;
        public static final int debug_mqtt_server_tier_description = 0x7f0b015d;
        public static final int debug_mqtt_server_tier_title = 0x7f0b015c;
        public static final int debug_php_profiling = 0x7f0b0151;
        public static final int debug_php_profiling_description = 0x7f0b0152;
        public static final int debug_web_sandbox_description = 0x7f0b015a;
        public static final int debug_web_sandbox_hint = 0x7f0b015b;
        public static final int debug_web_sandbox_title = 0x7f0b0159;
        public static final int debug_web_server_tier_description = 0x7f0b0158;
        public static final int debug_web_server_tier_title = 0x7f0b0157;
        public static final int debug_wirehog_profiling = 0x7f0b0153;
        public static final int debug_wirehog_profiling_description = 0x7f0b0154;
        /**
         * dialog_cancel (0x0004) and cancel (0x0197) are separate entries. Swapping one for the other
         * selects a different string resource, even if the text ends up the same.
         */
        public static final int dialog_cancel = 0x7f0b0004;
        public static final int dialog_enable = 0x7f0b0007;
        public static final int dialog_no = 0x7f0b0006;
        public static final int dialog_not_now = 0x7f0b0008;
        /**
         * dialog_ok (0x0003) and ok (0x024d) have different IDs, so they resolve to two separate
         * strings. The same holds for dialog_yes (0x0005) and yes (0x03a7), and for dialog_no (0x0006)
         * and no (0x0247).
         */
        public static final int dialog_ok = 0x7f0b0003;
        public static final int dialog_yes = 0x7f0b0005;
        public static final int done = 0x7f0b01c3;
        public static final int dont_ask_again = 0x7f0b0193;
        public static final int ellipses = 0x7f0b01c4;
        public static final int enter_phone_number_continue_button = 0x7f0b0103;
        public static final int enter_phone_number_country_label = 0x7f0b0101;
        public static final int enter_phone_number_error_invalid_number = 0x7f0b0106;
        public static final int enter_phone_number_error_missing_country = 0x7f0b0104;
        public static final int enter_phone_number_error_missing_number = 0x7f0b0105;
        public static final int enter_phone_number_footer = 0x7f0b0100;
        public static final int enter_phone_number_number_hint = 0x7f0b0102;
        public static final int enter_phone_number_sending_progress = 0x7f0b0108;
        public static final int enter_phone_number_skip_text = 0x7f0b0107;
        public static final int enter_phone_number_title = 0x7f0b00ff;
        /**
         * error (0x01c5), error_loading (0x01c6), error_with_code_and_reason (0x01c7) and
         * error_with_reason (0x01c8) are four consecutive entries. A caller picks one by name. Nothing
         * here relates them beyond their adjacent indices.
         */
        public static final int error = 0x7f0b01c5;
        public static final int error_loading = 0x7f0b01c6;
        public static final int error_with_code_and_reason = 0x7f0b01c7;
        public static final int error_with_reason = 0x7f0b01c8;
        public static final int eula_agree = 0x7f0b01c9;
        public static final int eula_disagree = 0x7f0b01ca;
        public static final int event_composer_hint = 0x7f0b01da;
        public static final int event_details_error = 0x7f0b01cd;
        public static final int events_RSVP = 0x7f0b01ce;
        public static final int events_attending = 0x7f0b01cf;
        public static final int events_declined = 0x7f0b01d0;
        public static final int events_info_address = 0x7f0b01d1;
        public static final int events_info_guests = 0x7f0b01d2;
        public static final int events_info_host = 0x7f0b01d3;
        public static final int events_info_location = 0x7f0b01d4;
        public static final int events_info_view_guests = 0x7f0b01d5;
        public static final int events_no_upcoming_event = 0x7f0b01d9;
        public static final int events_not_replied = 0x7f0b01d6;
        public static final int events_rsvp_failed = 0x7f0b01d7;
        public static final int events_unsure = 0x7f0b01d8;
        public static final int facebook_status = 0x7f0b01db;
        public static final int facebook_user = 0x7f0b01dc;
        public static final int faceweb_contextmenu_copy = 0x7f0b040a;
        public static final int faceweb_contextmenu_open_in_browser = 0x7f0b040b;
        public static final int faceweb_contextmenu_share = 0x7f0b0409;
        public static final int feature_unavailable = 0x7f0b01dd;
        public static final int find_friends_add_all = 0x7f0b03f7;
        public static final int find_friends_all_invites_sent = 0x7f0b03fe;
        public static final int find_friends_all_requests_sent = 0x7f0b03fd;
        public static final int find_friends_contact_found = 0x7f0b03f9;
        public static final int find_friends_contacts_found = 0x7f0b03fa;
        public static final int find_friends_dialog_action = 0x7f0b03f0;
        public static final int find_friends_dialog_text = 0x7f0b03ef;
        public static final int find_friends_dialog_title = 0x7f0b03ee;
        public static final int find_friends_importing_contacts = 0x7f0b03e7;
        public static final int find_friends_invite_action = 0x7f0b03f6;
        public static final int find_friends_invite_all = 0x7f0b03f8;
        public static final int find_friends_invite_sent = 0x7f0b03fc;
        public static final int find_friends_invites_and_requests_sent = 0x7f0b03ed;
        public static final int find_friends_invites_sent = 0x7f0b03eb;
        public static final int find_friends_kddi_show_you = 0x7f0b0401;
        public static final int find_friends_manage_and_reminder = 0x7f0b0402;
        public static final int find_friends_no_contacts = 0x7f0b03ea;
        public static final int find_friends_request_sent = 0x7f0b03fb;
        public static final int find_friends_requests_sent = 0x7f0b03ec;
        public static final int find_friends_send_friend_requests = 0x7f0b03e9;
        public static final int find_friends_send_invitations = 0x7f0b03e8;
        public static final int find_friends_show_you = 0x7f0b0400;
        public static final int find_friends_store_contacts = 0x7f0b0403;
        public static final int find_friends_two_reminders = 0x7f0b03ff;
        public static final int finish = 0x7f0b01de;
        public static final int friends_everyone = 0x7f0b01df;
        public static final int friends_filter_hint = 0x7f0b01e0;
        public static final int friends_friends = 0x7f0b01e1;
        public static final int friends_get_error = 0x7f0b01e2;
        public static final int friends_loading = 0x7f0b01e3;
        public static final int friends_no_content = 0x7f0b01e4;
        public static final int friends_search_error = 0x7f0b01e5;
        public static final int friends_search_hint = 0x7f0b01e6;
        public static final int friends_searching = 0x7f0b01e7;
        public static final int generic_error_message = 0x7f0b0126;
        public static final int generic_loading = 0x7f0b0009;
        public static final int geo_permissions_allow = 0x7f0b01e8;
        public static final int geo_permissions_deny = 0x7f0b01e9;
        public static final int geo_permissions_dialog = 0x7f0b01ea;
        public static final int geo_permissions_remember = 0x7f0b01eb;
        public static final int global_notifications_disabled = 0x7f0b005b;
        public static final int global_notifications_disabled_msg = 0x7f0b0065;
        public static final int global_notifications_goto_settings = 0x7f0b0066;
        public static final int global_notifications_muted_msg = 0x7f0b0064;
        public static final int global_notifications_muted_until = 0x7f0b005c;
        public static final int groups_loading = 0x7f0b01ec;
        public static final int groups_no_content = 0x7f0b01ed;
        public static final int help_center = 0x7f0b01ee;
        public static final int home_chat = 0x7f0b01ef;
        public static final int home_logout = 0x7f0b01f0;
        public static final int home_messages = 0x7f0b01f1;
        public static final int home_requests = 0x7f0b01f2;
        public static final int home_settings = 0x7f0b01f3;
        public static final int image_attached = 0x7f0b0099;
        public static final int image_attachment_attach_image = 0x7f0b009f;
        public static final int image_attachment_failed = 0x7f0b009c;
        public static final int image_attachment_failed_attach_type = 0x7f0b009e;
        public static final int image_attachment_failed_network = 0x7f0b009d;
        public static final int image_crop_discard_text = 0x7f0b00fb;
        public static final int image_crop_multiface_crop_help = 0x7f0b00fe;
        public static final int image_crop_running_face_detection = 0x7f0b00f9;
        public static final int image_crop_save_text = 0x7f0b00fa;
        public static final int image_crop_saving_image = 0x7f0b00fd;
        public static final int image_crop_wallpaper = 0x7f0b00fc;
        public static final int image_search_button = 0x7f0b0119;
        public static final int image_search_failed_to_load_images = 0x7f0b0115;
        public static final int image_search_hint = 0x7f0b0118;
        public static final int image_search_loading = 0x7f0b0114;
        public static final int image_search_no_results = 0x7f0b0116;
        public static final int image_search_pick_image = 0x7f0b0117;
        public static final int image_search_range = 0x7f0b0111;
        public static final int image_search_range_next = 0x7f0b0113;
        public static final int image_search_range_previous = 0x7f0b0112;
        public static final int image_search_title = 0x7f0b0110;
        public static final int jewel_badge_count_more = 0x7f0b0405;
        public static final int last_updated = 0x7f0b01f4;
        public static final int launcher_camera = 0x7f0b0437;
        /**
         * loading (0x01f5) and generic_loading (0x0009) are different entries. The same is true of
         * each feature-specific *_loading name in this class.
         */
        public static final int loading = 0x7f0b01f5;
        public static final int location_at = 0x7f0b01f6;
        public static final int logging_in_progress = 0x7f0b0019;
        public static final int logging_out_progress = 0x7f0b001e;
        public static final int login_about = 0x7f0b01f7;
        public static final int login_account_exists = 0x7f0b01f8;
        public static final int login_approval_code_hint = 0x7f0b001c;
        public static final int login_approval_instructions = 0x7f0b001b;
        public static final int login_approval_login_button = 0x7f0b001d;
        public static final int login_email_title = 0x7f0b01f9;
        public static final int login_error_approvals_message = 0x7f0b0217;
        public static final int login_error_approvals_title = 0x7f0b0216;
        public static final int login_error_checkpoint_message = 0x7f0b01ff;
        public static final int login_error_checkpoint_title = 0x7f0b01fe;
        public static final int login_error_email_message = 0x7f0b01fb;
        public static final int login_error_email_title = 0x7f0b01fa;
        public static final int login_error_generic = 0x7f0b0207;
        public static final int login_error_network_error_message = 0x7f0b0206;
        public static final int login_error_open_browser_message = 0x7f0b0219;
        public static final int login_error_open_browser_title = 0x7f0b0218;
        public static final int login_error_password_message = 0x7f0b01fd;
        public static final int login_error_password_title = 0x7f0b01fc;
        public static final int login_error_service_message = 0x7f0b0203;
        public static final int login_error_service_title = 0x7f0b0202;
        public static final int login_error_ticker = 0x7f0b0208;
        public static final int login_error_unconfirmed_message = 0x7f0b0201;
        public static final int login_error_unconfirmed_title = 0x7f0b0200;
        public static final int login_error_unexpected_message = 0x7f0b0205;
        public static final int login_error_unexpected_title = 0x7f0b0204;
        public static final int login_failed_message = 0x7f0b001a;
        public static final int login_failure_alert = 0x7f0b0209;
        public static final int login_password = 0x7f0b020a;
        public static final int login_password_empty_prompt = 0x7f0b020c;
        public static final int login_password_prompt = 0x7f0b020b;
        public static final int login_screen_facebook_connect_failure = 0x7f0b0018;
        public static final int login_screen_login_button = 0x7f0b0014;
        public static final int login_screen_login_failed = 0x7f0b0017;
        public static final int login_screen_login_progress = 0x7f0b0016;
        public static final int login_screen_password_hint = 0x7f0b0013;
        public static final int login_screen_signup_button = 0x7f0b0015;
        public static final int login_screen_user_hint = 0x7f0b0012;
        /**
         * login_sign_in (0x020d) and login_signin (0x020e) differ only by an underscore, but they are
         * two separate entries. Referencing the wrong one compiles cleanly and shows the other string.
         */
        public static final int login_sign_in = 0x7f0b020d;
        public static final int login_signin = 0x7f0b020e;
        public static final int login_signing_in = 0x7f0b020f;
        public static final int login_signup_fb = 0x7f0b0210;
        public static final int login_success_alert = 0x7f0b0211;
        public static final int login_terms = 0x7f0b0212;
        public static final int login_title = 0x7f0b0213;
        public static final int login_username = 0x7f0b0214;
        public static final int login_username_empty_prompt = 0x7f0b0215;
        public static final int mailbox_between_you = 0x7f0b021a;
        public static final int mailbox_between_you_and = 0x7f0b021b;
        public static final int mailbox_clear = 0x7f0b021c;
        public static final int mailbox_compose = 0x7f0b021d;
        public static final int mailbox_delete_thread = 0x7f0b021e;
        public static final int mailbox_delete_thread_error = 0x7f0b021f;
        public static final int mailbox_deleting_thread = 0x7f0b0220;
        public static final int mailbox_deleting_threads = 0x7f0b0221;
        public static final int mailbox_deselect_all = 0x7f0b0222;
        public static final int mailbox_get_error = 0x7f0b0223;
        public static final int mailbox_inbox = 0x7f0b0224;
        public static final int mailbox_loading = 0x7f0b0225;
        public static final int mailbox_mark_limit = 0x7f0b0226;
        public static final int mailbox_mark_message_as_read = 0x7f0b0227;
        public static final int mailbox_mark_message_as_unread = 0x7f0b0228;
        public static final int mailbox_mark_thread_read_error = 0x7f0b0229;
        public static final int mailbox_mark_thread_unread_error = 0x7f0b022a;
        public static final int mailbox_no_messages = 0x7f0b022b;
        public static final int mailbox_no_subject = 0x7f0b022c;
        public static final int mailbox_outbox = 0x7f0b022d;
        public static final int mailbox_refresh = 0x7f0b022e;
        public static final int mailbox_reply_hint = 0x7f0b022f;
        public static final int mailbox_select_all = 0x7f0b0230;
        public static final int mailbox_send = 0x7f0b0231;
        public static final int mailbox_sending = 0x7f0b0232;
        public static final int mailbox_separator_token = 0x7f0b0233;
        public static final int mailbox_updates = 0x7f0b0234;
        public static final int mailbox_view_messages = 0x7f0b0235;
        public static final int media_capture_photo = 0x7f0b0236;
        public static final int media_capture_video = 0x7f0b0237;
        public static final int media_photo_from_gallery = 0x7f0b0238;
        public static final int media_video_from_gallery = 0x7f0b0239;
        public static final int menu_about = 0x7f0b00c7;
        public static final int menu_archive = 0x7f0b00ca;
        public static final int menu_copy = 0x7f0b00cc;
        public static final int menu_delete = 0x7f0b00cb;
        public static final int menu_help = 0x7f0b00c8;
        public static final int menu_logout = 0x7f0b00c9;
        public static final int menu_new_thread = 0x7f0b00c5;
        public static final int menu_preferences = 0x7f0b00c6;
        public static final int menu_refresh = 0x7f0b00c4;
        public static final int message_compose_discard = 0x7f0b023a;
        public static final int message_compose_hint = 0x7f0b023b;
        public static final int message_compose_no_recipients = 0x7f0b023c;
        public static final int message_compose_quit_question = 0x7f0b023d;
        public static final int message_compose_quit_title = 0x7f0b023e;
        public static final int message_compose_send = 0x7f0b023f;
        public static final int message_compose_send_error = 0x7f0b0240;
        public static final int message_compose_subject_hint = 0x7f0b0241;
        public static final int message_compose_to_hint = 0x7f0b0242;
        public static final int message_context_menu_copy_message = 0x7f0b0033;
        public static final int message_context_menu_delete_message = 0x7f0b0034;
        public static final int message_context_menu_title = 0x7f0b0032;
        public static final int message_date_no_year = 0x7f0b0143;
        public static final int message_date_time_order = 0x7f0b0145;
        public static final int message_date_with_year = 0x7f0b0144;
        public static final int message_delivered_receipt = 0x7f0b012d;
        public static final int message_get_error = 0x7f0b0243;
        public static final int message_read_receipt = 0x7f0b012c;
        public static final int message_read_receipt_group_multiple = 0x7f0b012f;
        public static final int message_read_receipt_group_multiple_more = 0x7f0b0130;
        public static final int message_read_receipt_group_single = 0x7f0b012e;
        public static final int message_seen_receipt = 0x7f0b0131;
        public static final int message_seen_receipt_group_multiple = 0x7f0b0133;
        public static final int message_seen_receipt_group_multiple_more = 0x7f0b0134;
        public static final int message_seen_receipt_group_single = 0x7f0b0132;
        public static final int message_seen_receipt_older = 0x7f0b0136;
        public static final int message_seen_receipt_today = 0x7f0b0135;
        public static final int message_sent_near = 0x7f0b0137;
        public static final int message_truncated_text = 0x7f0b0041;
        public static final int messaging_see_archived = 0x7f0b0436;
        public static final int messaging_see_other = 0x7f0b0435;
        public static final int messenger_location_services = 0x7f0b030f;
        public static final int multi_friend_selector_title = 0x7f0b0244;
        public static final int mute_warning_button = 0x7f0b0120;
        public static final int mute_warning_global = 0x7f0b011e;
        public static final int mute_warning_thread = 0x7f0b011f;
        public static final int n_recipients_selected = 0x7f0b0245;
        public static final int network_error_message = 0x7f0b0127;
        public static final int new_message_nux_description = 0x7f0b011d;
        public static final int new_message_nux_title = 0x7f0b011c;
        public static final int next = 0x7f0b0246;
        public static final int no = 0x7f0b0247;
        public static final int no_camera_installed = 0x7f0b0430;
        public static final int no_recipients_selected = 0x7f0b0248;
        public static final int not_done_try_again = 0x7f0b018e;
        public static final int notification_disable_notifications = 0x7f0b0058;
        public static final int notification_enable_notifications = 0x7f0b0057;
        public static final int notification_mute_for_one_hour_notifications = 0x7f0b0059;
        public static final int notification_mute_until = 0x7f0b005a;
        public static final int notifications_get_error = 0x7f0b0249;
        public static final int notifications_loading = 0x7f0b024a;
        public static final int notifications_multiple_updates = 0x7f0b00f4;
        public static final int notifications_no_content = 0x7f0b024b;
        public static final int notifications_title_label = 0x7f0b024c;
        public static final int nux_camera_text = 0x7f0b043b;
        public static final int nux_camera_title = 0x7f0b043a;
        public static final int nux_cross_platform_subtitle = 0x7f0b0024;
        public static final int nux_cross_platform_title = 0x7f0b0023;
        public static final int nux_done_button = 0x7f0b0020;
        public static final int nux_group_chat_subtitle = 0x7f0b0022;
        public static final int nux_group_chat_title = 0x7f0b0021;
        public static final int nux_new_launcher_icons_text = 0x7f0b0439;
        public static final int nux_new_launcher_icons_title = 0x7f0b0438;
        public static final int nux_next_button = 0x7f0b001f;
        public static final int nux_push_notifications_subtitle = 0x7f0b0026;
        public static final int nux_push_notifications_title = 0x7f0b0025;
        public static final int nux_restart_tip = 0x7f0b043c;
        public static final int nux_title = 0x7f0b0027;
        /**
         * ok is a different entry from dialog_ok (0x0003). See the note on dialog_ok.
         */
        public static final int ok = 0x7f0b024d;
        public static final int one_recipient_selected = 0x7f0b024e;
        public static final int page_artist_we_like = 0x7f0b024f;
        public static final int page_attire = 0x7f0b0250;
        public static final int page_awards = 0x7f0b0251;
        public static final int page_band_interests = 0x7f0b0252;
        public static final int page_band_members = 0x7f0b0253;
        public static final int page_bio = 0x7f0b0254;
        public static final int page_birthday = 0x7f0b0255;
        public static final int page_booking_agent = 0x7f0b0256;
        public static final int page_built = 0x7f0b0257;
        public static final int page_company_overview = 0x7f0b0258;
        public static final int page_culinary_team = 0x7f0b0259;
        public static final int page_current_location = 0x7f0b025a;
        public static final int page_directed_by = 0x7f0b025b;
        public static final int page_fans = 0x7f0b025c;
        public static final int page_features = 0x7f0b025d;
        public static final int page_fetch_error = 0x7f0b026a;
        public static final int page_founded = 0x7f0b025e;
        public static final int page_general_info = 0x7f0b025f;
        public static final int page_genre = 0x7f0b0260;
        public static final int page_home_town = 0x7f0b0261;
        public static final int page_influences = 0x7f0b0262;
        public static final int page_liking_page = 0x7f0b0265;
        public static final int page_link = 0x7f0b0263;
        public static final int page_loading = 0x7f0b0264;
        public static final int page_members = 0x7f0b0266;
        public static final int page_mission = 0x7f0b0267;
        public static final int page_mpg = 0x7f0b0268;
        public static final int page_network = 0x7f0b026b;
        public static final int page_no_profile = 0x7f0b0269;
        public static final int page_personal_info = 0x7f0b026c;
        public static final int page_personal_interests = 0x7f0b026d;
        public static final int page_phone = 0x7f0b026e;
        public static final int page_plot_outline = 0x7f0b026f;
        public static final int page_press_contact = 0x7f0b0270;
        public static final int page_price_range = 0x7f0b0271;
        public static final int page_produced_by = 0x7f0b0272;
        public static final int page_products = 0x7f0b0273;
        public static final int page_record_label = 0x7f0b0274;
        public static final int page_release_date = 0x7f0b0275;
        public static final int page_schedule = 0x7f0b0276;
        public static final int page_screenplay_by = 0x7f0b0277;
        public static final int page_season = 0x7f0b0278;
        public static final int page_starring = 0x7f0b0279;
        public static final int page_studio = 0x7f0b027a;
        public static final int page_topic_arts_entertainment = 0x7f0b0427;
        public static final int page_topic_community = 0x7f0b0428;
        public static final int page_topic_header_children = 0x7f0b027d;
        public static final int page_topic_header_parent = 0x7f0b027c;
        public static final int page_topic_nightlife = 0x7f0b0429;
        public static final int page_topic_outdoors = 0x7f0b042a;
        public static final int page_topic_professional = 0x7f0b042b;
        public static final int page_topic_residence = 0x7f0b042c;
        public static final int page_topic_restaurant = 0x7f0b042d;
        public static final int page_topic_shopping = 0x7f0b042e;
        public static final int page_topic_title = 0x7f0b027b;
        public static final int page_topic_travel = 0x7f0b042f;
        public static final int page_website = 0x7f0b027e;
        public static final int page_you_admin = 0x7f0b0281;
        public static final int page_you_like = 0x7f0b0282;
        public static final int pages_no_search_results = 0x7f0b027f;
        public static final int pages_pages = 0x7f0b0280;
        public static final int phone_number_dialog_action = 0x7f0b03f4;
        public static final int phone_number_dialog_text = 0x7f0b03f2;
        public static final int phone_number_dialog_title = 0x7f0b03f1;
        public static final int phone_number_error_adding = 0x7f0b03f5;
        public static final int phone_number_filler_text = 0x7f0b03f3;
        public static final int photo_dialog_choose_photo = 0x7f0b0050;
        public static final int photo_dialog_image_search = 0x7f0b0051;
        public static final int photo_dialog_record_audio = 0x7f0b0053;
        public static final int photo_dialog_record_video = 0x7f0b0052;
        public static final int photo_dialog_remove = 0x7f0b0054;
        public static final int photo_dialog_take_photo = 0x7f0b004f;
        public static final int photo_feedback_add_comment_error = 0x7f0b0283;
        public static final int photo_feedback_adding_comment = 0x7f0b0284;
        public static final int photo_feedback_created_time = 0x7f0b0285;
        public static final int photo_feedback_get_comments_error = 0x7f0b0286;
        public static final int photo_feedback_loading = 0x7f0b0287;
        public static final int photo_feedback_no_comments = 0x7f0b0288;
        public static final int photo_tag_delete_question = 0x7f0b028a;
        public static final int photo_tag_delete_title = 0x7f0b0289;
        public static final int photo_tag_hint = 0x7f0b028b;
        public static final int photo_tag_instruction = 0x7f0b028f;
        public static final int photo_tag_suggestion = 0x7f0b028c;
        public static final int photo_tag_toast = 0x7f0b028d;
        public static final int photo_tag_typeahead_prompt = 0x7f0b028e;
        public static final int photos_album_deleted = 0x7f0b0290;
        public static final int photos_delete = 0x7f0b0291;
        public static final int photos_delete_photo_error = 0x7f0b0292;
        public static final int photos_delete_photo_question = 0x7f0b0293;
        public static final int photos_deleting_photo = 0x7f0b0294;
        public static final int photos_details = 0x7f0b0295;
        public static final int photos_edit = 0x7f0b0296;
        public static final int photos_get_error = 0x7f0b0297;
        public static final int photos_get_photo_error = 0x7f0b0298;
        public static final int photos_loading = 0x7f0b0299;
        public static final int photos_menu_title = 0x7f0b029a;
        public static final int photos_no_photos = 0x7f0b029b;
        public static final int photos_view = 0x7f0b029c;
        public static final int places_add = 0x7f0b03a9;
        public static final int places_add_new = 0x7f0b03dd;
        public static final int places_add_photo = 0x7f0b03ab;
        public static final int places_add_title = 0x7f0b03aa;
        public static final int places_allow_checkins = 0x7f0b03ac;
        public static final int places_category_hint = 0x7f0b03e4;
        public static final int places_checkin = 0x7f0b03ae;
        public static final int places_checkin_error = 0x7f0b03b0;
        public static final int places_checkin_interface = 0x7f0b03af;
        public static final int places_checking_in = 0x7f0b03ad;
        public static final int places_create_error = 0x7f0b03c8;
        public static final int places_created = 0x7f0b03c7;
        public static final int places_disclosure_here_now_off = 0x7f0b03b1;
        public static final int places_flag = 0x7f0b03b2;
        public static final int places_flag_abusive = 0x7f0b03b3;
        public static final int places_flag_action = 0x7f0b03b4;
        public static final int places_flag_confirmation = 0x7f0b03b5;
        public static final int places_flag_duplicate = 0x7f0b03b6;
        public static final int places_incorrect_info = 0x7f0b03b7;
        public static final int places_learn_more = 0x7f0b03b8;
        public static final int places_less_than_one_km_away = 0x7f0b03b9;
        public static final int places_less_than_one_mile_away = 0x7f0b03ba;
        public static final int places_location_enable_sources_headline = 0x7f0b03bd;
        public static final int places_location_enable_sources_msgtext = 0x7f0b03be;
        public static final int places_location_error = 0x7f0b03e5;
        public static final int places_location_off_headline = 0x7f0b03bb;
        public static final int places_location_off_msgtext = 0x7f0b03bc;
        public static final int places_location_turn_wireless_network_on_headline = 0x7f0b03bf;
        public static final int places_location_turn_wireless_network_on_msgtext = 0x7f0b03c0;
        public static final int places_location_unknown = 0x7f0b03c1;
        public static final int places_more_than_1_mile_away = 0x7f0b03c2;
        public static final int places_more_than_one_km_away = 0x7f0b03c3;
        public static final int places_name_hint = 0x7f0b03e3;
        public static final int places_nearby = 0x7f0b03c4;
        public static final int places_nearby_same_error = 0x7f0b03ca;
        public static final int places_nearby_similar_warning = 0x7f0b03cb;
        public static final int places_next_steps = 0x7f0b03c5;
        public static final int places_no_category_error = 0x7f0b03c9;
        public static final int places_no_places_found = 0x7f0b03cc;
        public static final int places_no_recent_checkins = 0x7f0b03cd;
        public static final int places_not_now = 0x7f0b03ce;
        public static final int places_one_km_away = 0x7f0b03cf;
        public static final int places_one_mile_away = 0x7f0b03d0;
        public static final int places_permanently_closed = 0x7f0b03d1;
        public static final int places_place_creation_notif = 0x7f0b03c6;
        public static final int places_places_tagging_notif_here_now_off = 0x7f0b03d2;
        public static final int places_prompt = 0x7f0b03d3;
        public static final int places_remove_tag = 0x7f0b03d4;
        public static final int places_search_for_a_place = 0x7f0b03d5;
        public static final int places_section_header_elsewhere = 0x7f0b029f;
        public static final int places_section_header_friends = 0x7f0b02a0;
        public static final int places_section_header_nearby = 0x7f0b02a1;
        public static final int places_section_header_self = 0x7f0b02a2;
        public static final int places_settings = 0x7f0b03d6;
        public static final int places_tag_friend_with_you = 0x7f0b03d7;
        public static final int places_tag_more_friends = 0x7f0b03d8;
        public static final int places_timestamp = 0x7f0b03d9;
        public static final int places_timestamp_dot_attribution = 0x7f0b029d;
        public static final int places_timestamp_no_attribution = 0x7f0b029e;
        public static final int places_title = 0x7f0b03da;
        public static final int places_use = 0x7f0b03dc;
        public static final int places_via_app_name = 0x7f0b03db;
        public static final int places_with_x = 0x7f0b03de;
        public static final int places_with_x_and_one_other = 0x7f0b03df;
        public static final int places_with_x_and_others = 0x7f0b03e0;
        public static final int places_x_is_at_y = 0x7f0b03e1;
        public static final int places_x_wants_to_check_you_in = 0x7f0b03e2;
        public static final int plan_edit_empty_guests = 0x7f0b0411;
        public static final int plan_edit_empty_place = 0x7f0b0412;
        public static final int plan_edit_invite_btn = 0x7f0b0413;
        public static final int plan_edit_label_details = 0x7f0b040f;
        public static final int plan_edit_label_guests = 0x7f0b0410;
        public static final int plan_edit_label_what = 0x7f0b040c;
        public static final int plan_edit_label_when = 0x7f0b040d;
        public static final int plan_edit_label_where = 0x7f0b040e;
        public static final int please_enter_text = 0x7f0b018f;
        public static final int preference_advanced_group_title = 0x7f0b00e1;
        public static final int preference_advanced_title = 0x7f0b00d2;
        public static final int preference_clear_image_cache_description = 0x7f0b00e3;
        public static final int preference_clear_image_cache_title = 0x7f0b00e2;
        public static final int preference_clear_thread_cache_description = 0x7f0b00e5;
        public static final int preference_clear_thread_cache_title = 0x7f0b00e4;
        public static final int preference_location_services_dialog_checkbox = 0x7f0b00ee;
        public static final int preference_location_services_dialog_description1 = 0x7f0b00ec;
        public static final int preference_location_services_dialog_description2 = 0x7f0b00ed;
        public static final int preference_location_services_dialog_title = 0x7f0b00eb;
        public static final int preference_location_services_disabled_summary = 0x7f0b00ea;
        public static final int preference_location_services_enabled_summary = 0x7f0b00e9;
        public static final int preference_location_services_title = 0x7f0b00e8;
        public static final int preference_notifications_dialog_title = 0x7f0b00d4;
        public static final int preference_notifications_disabled = 0x7f0b00d6;
        public static final int preference_notifications_enabled = 0x7f0b00d5;
        public static final int preference_notifications_enabled_title = 0x7f0b00d8;
        public static final int preference_notifications_group_title = 0x7f0b00d3;
        public static final int preference_notifications_led_enabled_description = 0x7f0b00de;
        public static final int preference_notifications_led_enabled_title = 0x7f0b00dd;
        public static final int preference_notifications_muted_until = 0x7f0b00d7;
        public static final int preference_notifications_ringtone_description = 0x7f0b00e0;
        public static final int preference_notifications_ringtone_title = 0x7f0b00df;
        public static final int preference_notifications_sound_enabled_description = 0x7f0b00da;
        public static final int preference_notifications_sound_enabled_title = 0x7f0b00d9;
        public static final int preference_notifications_vibrate_enabled_description = 0x7f0b00dc;
        public static final int preference_notifications_vibrate_enabled_title = 0x7f0b00db;
        public static final int preference_title = 0x7f0b00d1;
        public static final int preference_version_description = 0x7f0b00e7;
        /**
         * preference_version_title (0x00e6) and preference_version_description (0x00e7) are adjacent.
         * As elsewhere in this class, adjacency follows the table's entry order, not any relation the
         * code enforces.
         */
        public static final int preference_version_title = 0x7f0b00e6;
        public static final int presence_mobile = 0x7f0b013b;
        public static final int presence_mobile_active = 0x7f0b013f;
        public static final int presence_online = 0x7f0b013a;
        /**
         * presence_typing, presence_typing_alt1 and presence_typing_alt2 are 0x013c, 0x013d and
         * 0x013e. They are three separate entries, and a caller selects among them only by name.
         */
        public static final int presence_typing = 0x7f0b013c;
        public static final int presence_typing_alt1 = 0x7f0b013d;
        public static final int presence_typing_alt2 = 0x7f0b013e;
        public static final int privacy_custom = 0x7f0b02a8;
        public static final int privacy_everyone = 0x7f0b02a3;
        public static final int privacy_friends = 0x7f0b02a6;
        public static final int privacy_friends_of_friends = 0x7f0b02a4;
        public static final int privacy_network_and_friends = 0x7f0b02a5;
        public static final int privacy_only_me = 0x7f0b02a7;
        public static final int privacy_settings = 0x7f0b02aa;
        public static final int privacy_visibility_separator_text = 0x7f0b02a9;
        public static final int private_message_action = 0x7f0b02e0;
        public static final int processing = 0x7f0b0198;
        public static final int profile_about_me = 0x7f0b02ab;
        public static final int profile_activities = 0x7f0b02ac;
        public static final int profile_activity_tab_title = 0x7f0b02ad;
        public static final int profile_add_as_friend = 0x7f0b02ae;
        public static final int profile_adding_friend = 0x7f0b02af;
        public static final int profile_affiliations = 0x7f0b02b0;
        public static final int profile_birthday = 0x7f0b02b1;
        public static final int profile_books = 0x7f0b02b2;
        public static final int profile_cell_phone = 0x7f0b02b3;
        public static final int profile_current_location = 0x7f0b02b4;
        public static final int profile_email = 0x7f0b02b5;
        public static final int profile_email_title = 0x7f0b02b6;
        public static final int profile_fetch_error = 0x7f0b02b7;
        public static final int profile_groups_members_tab_title = 0x7f0b02b8;
        public static final int profile_hometown_location = 0x7f0b02b9;
        public static final int profile_info_description = 0x7f0b02bb;
        public static final int profile_info_location = 0x7f0b02bc;
        public static final int profile_info_tab_title = 0x7f0b02ba;
        public static final int profile_interests = 0x7f0b02bd;
        public static final int profile_limited = 0x7f0b02be;
        public static final int profile_loading = 0x7f0b02bf;
        public static final int profile_message_hint = 0x7f0b02c0;
        public static final int profile_movies = 0x7f0b02c1;
        public static final int profile_no_content = 0x7f0b02c2;
        public static final int profile_no_profile = 0x7f0b02c3;
        public static final int profile_other_phone = 0x7f0b02c4;
        public static final int profile_photos_tab_title = 0x7f0b02c5;
        public static final int profile_pic_update_error = 0x7f0b0394;
        public static final int profile_pic_update_success = 0x7f0b0395;
        public static final int profile_pic_updating = 0x7f0b0396;
        public static final int profile_political_views = 0x7f0b02c6;
        public static final int profile_quotes = 0x7f0b02c7;
        public static final int profile_relationship_status = 0x7f0b02c8;
        public static final int profile_relationship_status_divorced = 0x7f0b02cb;
        public static final int profile_relationship_status_engaged = 0x7f0b02ce;
        public static final int profile_relationship_status_engaged_to = 0x7f0b02cf;
        public static final int profile_relationship_status_in = 0x7f0b02d0;
        public static final int profile_relationship_status_in_civil = 0x7f0b02c9;
        public static final int profile_relationship_status_in_civil_with = 0x7f0b02ca;
        public static final int profile_relationship_status_in_complicated = 0x7f0b02d1;
        public static final int profile_relationship_status_in_complicated_with = 0x7f0b02d2;
        public static final int profile_relationship_status_in_domestic = 0x7f0b02cc;
        public static final int profile_relationship_status_in_domestic_with = 0x7f0b02cd;
        public static final int profile_relationship_status_in_open = 0x7f0b02d3;
        public static final int profile_relationship_status_in_open_with = 0x7f0b02d4;
        public static final int profile_relationship_status_in_with = 0x7f0b02d5;
        public static final int profile_relationship_status_married = 0x7f0b02d6;
        public static final int profile_relationship_status_married_to = 0x7f0b02d7;
        public static final int profile_relationship_status_separated = 0x7f0b02d8;
        public static final int profile_relationship_status_single = 0x7f0b02d9;
        public static final int profile_relationship_status_widowed = 0x7f0b02da;
        public static final int profile_religious_views = 0x7f0b02db;
        public static final int profile_send = 0x7f0b02dc;
        public static final int profile_title_label = 0x7f0b0187;
        public static final int profile_tv = 0x7f0b02dd;
        public static final int profile_view_profile = 0x7f0b02de;
        public static final int profile_wall_tab_title = 0x7f0b02df;
        public static final int profiles_recent_activity = 0x7f0b03e6;
        public static final int publisher_share_photo = 0x7f0b02e1;
        public static final int publisher_status = 0x7f0b02e2;
        public static final int publisher_write_post = 0x7f0b02e3;
        public static final int pull_to_refresh_last_updated_date = 0x7f0b00bc;
        public static final int pull_to_refresh_pull_label = 0x7f0b00b8;
        public static final int pull_to_refresh_push_label = 0x7f0b00b9;
        public static final int pull_to_refresh_refreshing_label = 0x7f0b00bb;
        public static final int pull_to_refresh_release_label = 0x7f0b00ba;
        public static final int rate_limit_text = 0x7f0b0125;
        public static final int report_bug = 0x7f0b0195;
        public static final int report_error_button = 0x7f0b0128;
        public static final int requests_button = 0x7f0b02e4;
        public static final int requests_confirm = 0x7f0b02e5;
        public static final int requests_confirmed = 0x7f0b02e6;
        public static final int requests_confirming = 0x7f0b02e7;
        public static final int requests_error_loading = 0x7f0b02e8;
        public static final int requests_ignore = 0x7f0b02e9;
        public static final int requests_ignored = 0x7f0b02ea;
        public static final int requests_ignoring = 0x7f0b02eb;
        public static final int requests_no_requests = 0x7f0b02ec;
        public static final int requests_response_error = 0x7f0b02ed;
        public static final int requests_title = 0x7f0b02ee;
        public static final int retry_send_delete_button = 0x7f0b0076;
        /**
         * retry_send_heading (0x0073) and retry_send_heading_alt1 (0x0074) are distinct entries. Only
         * the name chosen at the call site decides which one is shown.
         */
        public static final int retry_send_heading = 0x7f0b0073;
        public static final int retry_send_heading_alt1 = 0x7f0b0074;
        public static final int retry_send_positive_button = 0x7f0b0075;
        public static final int revert = 0x7f0b02ef;
        public static final int see_all = 0x7f0b0404;
        public static final int select_email_program = 0x7f0b0190;
        public static final int send_empty_message = 0x7f0b0097;
        public static final int send_failed_error = 0x7f0b0098;
        public static final int settings_account_privacy = 0x7f0b02f0;
        public static final int settings_app_requests_title = 0x7f0b030e;
        /**
         * settings_check_time_0 through settings_check_time_4 run consecutively, from 0x7f0b02f1 to
         * 0x7f0b02f5. Computing one from another by adding an offset would depend on this build's
         * entry order. Referencing each constant by name does not.
         */
        public static final int settings_check_time_0 = 0x7f0b02f1;
        public static final int settings_check_time_1 = 0x7f0b02f2;
        public static final int settings_check_time_2 = 0x7f0b02f3;
        public static final int settings_check_time_3 = 0x7f0b02f4;
        public static final int settings_check_time_4 = 0x7f0b02f5;
        public static final int settings_comments_title = 0x7f0b030c;
        public static final int settings_event_invites_title = 0x7f0b02f6;
        public static final int settings_friend_confirmations_title = 0x7f0b030a;
        public static final int settings_friend_requests_title = 0x7f0b02f7;
        public static final int settings_general_settings = 0x7f0b02f8;
        public static final int settings_messages_title = 0x7f0b02f9;
        public static final int settings_nearby_friends_title = 0x7f0b030d;
        public static final int settings_notification_settings = 0x7f0b02fa;
        public static final int settings_notifications_active = 0x7f0b02fb;
        public static final int settings_notifications_inactive = 0x7f0b02fc;
        public static final int settings_notifications_title = 0x7f0b02fd;
        public static final int settings_other = 0x7f0b02fe;
        public static final int settings_photo_tags_title = 0x7f0b030b;
        public static final int settings_polling_interval_title = 0x7f0b02ff;
        public static final int settings_reload_page_summary = 0x7f0b0300;
        public static final int settings_reload_page_title = 0x7f0b0301;
        public static final int settings_ringtone_summary = 0x7f0b0302;
        public static final int settings_ringtone_title = 0x7f0b0303;
        public static final int settings_sync_contacts = 0x7f0b0304;
        public static final int settings_use_led_summary = 0x7f0b0305;
        public static final int settings_use_led_title = 0x7f0b0306;
        public static final int settings_vibrate_summary = 0x7f0b0307;
        public static final int settings_vibrate_title = 0x7f0b0308;
        public static final int settings_wall_posts_title = 0x7f0b0309;
        public static final int share_attachment_shared_a_link = 0x7f0b00c0;
        public static final int share_attachment_shared_a_photo = 0x7f0b00be;
        public static final int share_attachment_shared_a_video = 0x7f0b00bf;
        public static final int share_property = 0x7f0b00bd;
        public static final int sharing_dialog_title = 0x7f0b0138;
        public static final int sharing_new_thread_list_item = 0x7f0b0139;
        public static final int skip_step = 0x7f0b0312;
        public static final int source_from_email = 0x7f0b012b;
        public static final int source_from_mobile = 0x7f0b0129;
        public static final int source_from_web = 0x7f0b012a;
        public static final int ssl_error_beta = 0x7f0b01cc;
        public static final int ssl_error_webview = 0x7f0b01cb;
        public static final int start_screen_facebook_login = 0x7f0b000e;
        public static final int start_screen_somebody_else = 0x7f0b000f;
        public static final int start_screen_sso_text = 0x7f0b0010;
        public static final int start_screen_sso_text_not_you_link = 0x7f0b0011;
        public static final int status_tagged_at = 0x7f0b0316;
        public static final int status_tagged_with = 0x7f0b0315;
        public static final int status_tagged_with_at = 0x7f0b0317;
        public static final int status_tagged_x_and_one_other = 0x7f0b0313;
        public static final int status_tagged_x_and_others = 0x7f0b0314;
        public static final int status_time_at_tagged = 0x7f0b01aa;
        public static final int storage_not_writable = 0x7f0b0434;
        public static final int stream_add_comment_error = 0x7f0b0318;
        public static final int stream_add_like_error = 0x7f0b0319;
        public static final int stream_adding_comment = 0x7f0b031a;
        public static final int stream_comment = 0x7f0b031b;
        public static final int stream_comment_hint = 0x7f0b031c;
        public static final int stream_comments = 0x7f0b031d;
        public static final int stream_feedback = 0x7f0b031e;
        public static final int stream_get_error = 0x7f0b031f;
        public static final int stream_go_to_link = 0x7f0b0320;
        public static final int stream_like = 0x7f0b0321;
        public static final int stream_load_more = 0x7f0b0322;
        public static final int stream_loading = 0x7f0b0323;
        public static final int stream_loading_all_comments = 0x7f0b0324;
        public static final int stream_loading_more = 0x7f0b0325;
        public static final int stream_loading_more_comments = 0x7f0b0326;
        public static final int stream_logging_out = 0x7f0b0327;
        public static final int stream_logout_question = 0x7f0b0328;
        public static final int stream_no_content = 0x7f0b0329;
        public static final int stream_one_comment = 0x7f0b032a;
        public static final int stream_one_named_other_likes_this = 0x7f0b032b;
        public static final int stream_one_other_likes_this = 0x7f0b032c;
        public static final int stream_others_like_this = 0x7f0b032d;
        public static final int stream_publish_error = 0x7f0b032e;
        public static final int stream_publishing = 0x7f0b032f;
        public static final int stream_refresh = 0x7f0b0330;
        public static final int stream_remove_comment = 0x7f0b0331;
        public static final int stream_remove_comment_error = 0x7f0b0332;
        public static final int stream_remove_like_error = 0x7f0b0333;
        public static final int stream_remove_post = 0x7f0b0334;
        public static final int stream_remove_post_error = 0x7f0b0335;
        public static final int stream_removing_comment = 0x7f0b0336;
        public static final int stream_removing_post = 0x7f0b0337;
        public static final int stream_share = 0x7f0b0338;
        public static final int stream_share_hint = 0x7f0b0339;
        public static final int stream_unlike = 0x7f0b033a;
        public static final int stream_view_all_comments = 0x7f0b033b;
        public static final int stream_view_more_comments = 0x7f0b033c;
        public static final int stream_view_profile = 0x7f0b033d;
        public static final int stream_view_target_wall = 0x7f0b033e;
        public static final int stream_view_video = 0x7f0b033f;
        public static final int stream_write_hint = 0x7f0b0340;
        public static final int stream_you_and_one_other_like_this = 0x7f0b0341;
        public static final int stream_you_and_one_other_named_like_this = 0x7f0b0342;
        public static final int stream_you_and_others_like_this = 0x7f0b0343;
        public static final int stream_you_like_this = 0x7f0b0344;
        public static final int sync = 0x7f0b0345;
        public static final int sync_contacts_choice_dont_sync = 0x7f0b0346;
        public static final int sync_contacts_choice_dont_sync_description = 0x7f0b0347;
        public static final int sync_contacts_choice_remove_sync = 0x7f0b0348;
        public static final int sync_contacts_choice_remove_sync_description = 0x7f0b0349;
        public static final int sync_contacts_choice_sync_all = 0x7f0b034a;
        public static final int sync_contacts_choice_sync_all_description = 0x7f0b034b;
        public static final int sync_contacts_choice_sync_existing = 0x7f0b034c;
        public static final int sync_contacts_choice_sync_existing_description = 0x7f0b034d;
        public static final int sync_contacts_footer = 0x7f0b034e;
        public static final int sync_contacts_header = 0x7f0b034f;
        public static final int sync_contacts_subtitle = 0x7f0b0350;
        public static final int sync_contacts_title = 0x7f0b0351;
        public static final int sync_settings_go_to_settings_button = 0x7f0b0124;
        public static final int sync_settings_warning_setting_auto_sync = 0x7f0b0122;
        public static final int sync_settings_warning_setting_background_data = 0x7f0b0123;
        public static final int sync_settings_warning_template = 0x7f0b0121;
        /**
         * tagged_single is 0x0352 and tagged_multiple is 0x0353. Their declaration order is the
         * reverse of their ID order because names sort alphabetically.
         */
        public static final int tagged_multiple = 0x7f0b0353;
        public static final int tagged_single = 0x7f0b0352;
        public static final int tap_to_retry = 0x7f0b01ac;
        public static final int terms_of_service = 0x7f0b000d;
        public static final int thread_context_menu_archive_conversation = 0x7f0b0031;
        public static final int thread_context_menu_delete_conversation = 0x7f0b0030;
        public static final int thread_context_menu_title = 0x7f0b002f;
        public static final int thread_date_full = 0x7f0b0142;
        public static final int thread_date_short = 0x7f0b0141;
        public static final int thread_date_short_day_of_week = 0x7f0b0140;
        public static final int thread_delete_confirm_msg = 0x7f0b0068;
        public static final int thread_delete_confirm_ok_button = 0x7f0b0069;
        public static final int thread_delete_confirm_title = 0x7f0b0067;
        public static final int thread_delete_progress = 0x7f0b006a;
        public static final int thread_icon_picker_progress = 0x7f0b00f5;
        public static final int thread_leave_confirm_msg = 0x7f0b006c;
        public static final int thread_leave_confirm_ok_button = 0x7f0b006d;
        public static final int thread_leave_confirm_title = 0x7f0b006b;
        public static final int thread_leave_progress = 0x7f0b006e;
        public static final int thread_list_default_new_thread_list_item_text = 0x7f0b002a;
        public static final int thread_list_empty_message = 0x7f0b002d;
        public static final int thread_list_loading = 0x7f0b002b;
        public static final int thread_list_no_threads = 0x7f0b002e;
        public static final int thread_list_title = 0x7f0b0028;
        public static final int thread_loading = 0x7f0b0039;
        public static final int thread_member_delete_menu_description = 0x7f0b007f;
        public static final int thread_member_delete_menu_title = 0x7f0b007e;
        public static final int thread_member_email_menu_dialog_chooser = 0x7f0b0078;
        public static final int thread_member_email_menu_title = 0x7f0b0077;
        public static final int thread_member_leave_menu_description = 0x7f0b007d;
        public static final int thread_member_leave_menu_title = 0x7f0b007c;
        public static final int thread_member_remove_menu_description = 0x7f0b007a;
        public static final int thread_member_remove_menu_description_no_name = 0x7f0b007b;
        public static final int thread_member_remove_menu_title = 0x7f0b0079;
        public static final int thread_name_dialog_blank_error = 0x7f0b00f2;
        public static final int thread_name_dialog_hint = 0x7f0b00f3;
        public static final int thread_name_dialog_instructions = 0x7f0b00ef;
        public static final int thread_name_dialog_remove_button = 0x7f0b00f1;
        public static final int thread_name_dialog_set_button = 0x7f0b00f0;
        public static final int thread_name_me_prefix = 0x7f0b0037;
        public static final int thread_name_n_more = 0x7f0b0038;
        public static final int thread_name_untitled = 0x7f0b0036;
        public static final int thread_name_with_only_you = 0x7f0b0035;
        public static final int thread_new_conversation_title = 0x7f0b002c;
        public static final int thread_no_updates = 0x7f0b003a;
        public static final int thread_notifications_dialog_title = 0x7f0b0061;
        public static final int thread_notifications_disabled = 0x7f0b005e;
        public static final int thread_notifications_enabled = 0x7f0b005d;
        public static final int thread_notifications_global_disabled = 0x7f0b0062;
        public static final int thread_notifications_muted_one_hour = 0x7f0b005f;
        public static final int thread_notifications_muted_until = 0x7f0b0060;
        public static final int thread_notifications_title = 0x7f0b0063;
        public static final int thread_remove_member_confirm_heading = 0x7f0b006f;
        public static final int thread_remove_member_confirm_msg = 0x7f0b0070;
        public static final int thread_remove_member_confirm_ok_button = 0x7f0b0071;
        public static final int thread_remove_member_progress = 0x7f0b0072;
        public static final int thread_start_thread_button = 0x7f0b0029;
        public static final int thread_view_details_leave = 0x7f0b0056;
        public static final int thread_view_details_tab_title = 0x7f0b003c;
        public static final int thread_view_load_more = 0x7f0b0042;
        public static final int thread_view_map_tab_title = 0x7f0b003e;
        public static final int thread_view_members_add_button_text = 0x7f0b003f;
        public static final int thread_view_members_create_group_button_text = 0x7f0b0040;
        public static final int thread_view_members_tab_title = 0x7f0b003d;
        public static final int thread_view_messages_tab_title = 0x7f0b003b;
        public static final int thread_view_pending_send_send_cancel_link = 0x7f0b004d;
        public static final int thread_view_pending_send_send_failed_text = 0x7f0b0048;
        public static final int thread_view_pending_send_send_retry_link = 0x7f0b004c;
        public static final int thread_view_pending_send_send_retry_now_link = 0x7f0b004b;
        public static final int thread_view_pending_send_send_retrying = 0x7f0b004a;
        public static final int thread_view_pending_send_sending_text = 0x7f0b0047;
        public static final int thread_view_pending_send_sent = 0x7f0b0049;
        public static final int thread_view_saving_progress = 0x7f0b004e;
        public static final int thread_view_set_thread_name_hint = 0x7f0b0055;
        /**
         * The time_* entries run from 0x0354 to 0x0368, but their names are not in that order. For
         * example, time_now (0x0365) falls between time_minutes_ago (0x0359) and time_ongoing
         * (0x035a). Rely on the names, not on positions.
         */
        public static final int time_about_a_minute_ago = 0x7f0b0354;
        public static final int time_about_an_hour_ago = 0x7f0b0355;
        public static final int time_date = 0x7f0b0356;
        public static final int time_happening_now = 0x7f0b0357;
        public static final int time_hours_ago = 0x7f0b0358;
        public static final int time_minutes_ago = 0x7f0b0359;
        public static final int time_now = 0x7f0b0365;
        public static final int time_ongoing = 0x7f0b035a;
        public static final int time_saturday = 0x7f0b0363;
        public static final int time_selector_header = 0x7f0b0368;
        public static final int time_sunday = 0x7f0b0364;
        public static final int time_this_month = 0x7f0b035b;
        public static final int time_this_week = 0x7f0b035c;
        public static final int time_today = 0x7f0b035d;
        public static final int time_today_at = 0x7f0b035e;
        public static final int time_tomorrow = 0x7f0b035f;
        public static final int time_tonight = 0x7f0b0362;
        public static final int time_week_day_at_time = 0x7f0b0360;
        public static final int time_yesterday_at = 0x7f0b0361;
        public static final int title_new_event = 0x7f0b036b;
        public static final int title_status_update = 0x7f0b036a;
        public static final int try_again = 0x7f0b0369;
        public static final int uberbar_searchbox_hint = 0x7f0b0407;
        public static final int undo = 0x7f0b036c;
        public static final int untitled = 0x7f0b036d;
        public static final int upgrade_button = 0x7f0b000b;
        public static final int upgrade_header = 0x7f0b000a;
        public static final int upgrade_log_out_button = 0x7f0b000c;
        public static final int upload_add_caption_here = 0x7f0b036f;
        public static final int upload_add_description_here = 0x7f0b0371;
        public static final int upload_add_title_here = 0x7f0b0370;
        public static final int upload_default_album_name = 0x7f0b0372;
        public static final int upload_load_media_no_permission = 0x7f0b0375;
        public static final int upload_load_photo_error = 0x7f0b0373;
        public static final int upload_loading = 0x7f0b0374;
        public static final int upload_notification_end_cancelled = 0x7f0b038c;
        public static final int upload_notification_end_cancelled_m_of_n = 0x7f0b038d;
        public static final int upload_notification_end_error_caption = 0x7f0b0376;
        public static final int upload_notification_end_error_m_of_n = 0x7f0b0377;
        public static final int upload_notification_end_ok_caption = 0x7f0b0378;
        public static final int upload_notification_end_ok_m_of_n = 0x7f0b0379;
        public static final int upload_notification_title = 0x7f0b037a;
        public static final int upload_notification_update_caption = 0x7f0b037b;
        public static final int upload_notification_update_m_of_n = 0x7f0b037c;
        public static final int upload_photo_capture = 0x7f0b037d;
        public static final int upload_photo_choose = 0x7f0b037e;
        public static final int upload_photo_label = 0x7f0b037f;
        public static final int upload_photo_title = 0x7f0b0380;
        public static final int upload_save_photo_error = 0x7f0b0381;
        public static final int upload_title = 0x7f0b036e;
        public static final int upload_to = 0x7f0b0382;
        public static final int upload_to_unresolved = 0x7f0b0383;
        public static final int upload_to_wall = 0x7f0b0384;
        public static final int upload_upload = 0x7f0b0385;
        public static final int upload_uploading_photo = 0x7f0b0386;
        public static final int upload_uploading_video = 0x7f0b0387;
        public static final int upload_video_capture = 0x7f0b0388;
        public static final int upload_video_choose = 0x7f0b0389;
        public static final int upload_video_label = 0x7f0b038a;
        public static final int upload_video_title = 0x7f0b038b;
        public static final int version_promo_button = 0x7f0b011b;
        public static final int version_promo_text = 0x7f0b011a;
        public static final int video_attached = 0x7f0b009a;
        public static final int view_archived_messages = 0x7f0b00cf;
        public static final int view_other_messages = 0x7f0b00d0;
        public static final int view_photo_caption_hint = 0x7f0b038e;
        public static final int view_photo_clear = 0x7f0b038f;
        public static final int view_photo_delete = 0x7f0b0390;
        public static final int view_photo_edit = 0x7f0b0391;
        public static final int view_photo_edit_error = 0x7f0b0392;
        public static final int view_photo_edit_success = 0x7f0b0393;
        public static final int view_photo_file_error = 0x7f0b0397;
        public static final int view_photo_info = 0x7f0b0398;
        public static final int view_photo_intent_processing = 0x7f0b039a;
        public static final int view_photo_make_profile_pic = 0x7f0b0399;
        public static final int view_photo_no_way_to_share_image = 0x7f0b039b;
        public static final int view_photo_set_as = 0x7f0b039c;
        public static final int view_photo_share = 0x7f0b039d;
        public static final int view_photo_tag = 0x7f0b039e;
        public static final int view_photo_unknown_image_type = 0x7f0b039f;
        public static final int view_photo_update = 0x7f0b03a0;
        public static final int view_photo_updating = 0x7f0b03a1;
        public static final int widget_error_title = 0x7f0b03a2;
        public static final int widget_logged_out_message = 0x7f0b03a3;
        public static final int widget_logged_out_title = 0x7f0b03a4;
        public static final int widget_no_content_title = 0x7f0b03a5;
        public static final int widget_post_successful = 0x7f0b03a6;
        /**
         * yes is a different entry from dialog_yes (0x0005) and from yes_im_done (0x018d).
         */
        public static final int yes = 0x7f0b03a7;
        public static final int yes_im_done = 0x7f0b018d;
        /**
         * This is the last declared constant, but its index, 0x03a8, is not the highest. The highest
         * is attribution_android at 0x0440.
         */
        public static final int you_have_new_event_invites = 0x7f0b03a8;

        /**
         * No instance fields are set, so constructing this class yields an object with no state. All
         * use goes through the static constants.
         */
        string()
        {
        }
    }

    /**
     * Style and theme IDs. Each ID is the app package byte 0x7f, the type byte 0x0d and a 16-bit
     * entry, so Theme = 0x7f0d0006 is entry 6. The order of the declarations does not follow the
     * numbers. For example, Theme_OrcaDialog holds entry 0.
     */
    public static final class style {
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

    /**
     * Each int[] lists attribute IDs in ascending order for obtainStyledAttributes. Each Name_attr
     * constant is an index into that array and is used to read the returned TypedArray. The array and
     * its indexes must stay in step: MultilineEllipsizeTextView_textSize = 5 reads 2130771992, the
     * sixth entry.
     */
    public static final class styleable {
        public static final int[] AbsSpinner = { 2130772008 };
        public static final int AbsSpinner_entries = 0;
        /**
         * 16843015 is 0x01010107, a platform attribute ID. App attributes start at 0x7f010000 =
         * 2130771968.
         */
        public static final int[] CompoundButton = { 16843015 };
        public static final int CompoundButton_android_button = 0;
        public static final int[] Gallery = { 2130772003, 2130772004, 2130772005, 2130772006 };
        public static final int Gallery_animationDuration = 1;
        public static final int Gallery_gravity = 0;
        public static final int Gallery_spacing = 3;
        public static final int Gallery_unselectedAlpha = 2;
        /**
         * 2130771968 (maxLines) also appears in TextViewWithTruncationContainer and ThreadNameView, each
         * time at index 0, so one attribute serves several views.
         */
        public static final int[] MultilineEllipsizeTextView = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771992 };
        public static final int MultilineEllipsizeTextView_maxLines = 0;
        public static final int MultilineEllipsizeTextView_minLines = 1;
        public static final int MultilineEllipsizeTextView_textColor = 2;
        public static final int MultilineEllipsizeTextView_textSize = 5;
        public static final int MultilineEllipsizeTextView_textStyle = 4;
        public static final int MultilineEllipsizeTextView_typeface = 3;
        public static final int[] MuteWarningView = { 2130771997, 2130771998, 2130771999 };
        public static final int MuteWarningView_animateOutDirection = 2;
        public static final int MuteWarningView_dividerOnBottom = 1;
        public static final int MuteWarningView_dividerOnTop = 0;
        public static final int[] OrcaTabWidget = { 2130771993, 2130771994, 2130771995, 2130771996 };
        public static final int OrcaTabWidget_divider = 0;
        public static final int OrcaTabWidget_tabStripEnabled = 1;
        public static final int OrcaTabWidget_tabStripLeft = 2;
        public static final int OrcaTabWidget_tabStripRight = 3;
        public static final int[] OverlayLayout_Layout = { 2130772000, 2130772001, 2130772002 };
        public static final int OverlayLayout_Layout_layout_anchorPosition = 0;
        public static final int OverlayLayout_Layout_layout_anchoredTo = 2;
        public static final int OverlayLayout_Layout_layout_isOverlay = 1;
        public static final int[] PullToRefreshListView = { 2130771988 };
        public static final int PullToRefreshListView_refreshDirection = 0;
        public static final int[] TextViewWithTruncationContainer = { 2130771968 };
        public static final int TextViewWithTruncationContainer_maxLines = 0;
        public static final int[] ThreadNameView = { 2130771968, 2130771970, 2130771989, 2130771990, 2130771991 };
        public static final int ThreadNameView_alignment = 4;
        public static final int ThreadNameView_maxLines = 0;
        public static final int ThreadNameView_maxScaledTextSize = 3;
        public static final int ThreadNameView_minScaledTextSize = 2;
        public static final int ThreadNameView_textColor = 1;
        /**
         * ThreadTileView, ThreadTileView2 and UserTileView all hold the single attribute 2130771973,
         * which is read at index 0.
         */
        public static final int[] ThreadTileView = { 2130771973 };
        public static final int[] ThreadTileView2 = { 2130771973 };
        public static final int ThreadTileView2_tileSize = 0;
        public static final int ThreadTileView_tileSize = 0;
        public static final int[] ThreadViewDetailsItem = { 2130771985, 2130771986, 2130771987 };
        public static final int ThreadViewDetailsItem_hintText = 2;
        public static final int ThreadViewDetailsItem_iconSrc = 0;
        public static final int ThreadViewDetailsItem_itemTitle = 1;
        public static final int[] TitleBar = { 2130771975, 2130771976, 2130771977, 2130771978 };
        /**
         * This indexes the TitleBarButton array below, not TitleBar, so 0 reads 2130771974.
         */
        public static final int TitleBarButton_dividerPosition = 0;
        public static final int[] TitleBarButton = { 2130771974, 2130771979 };
        public static final int TitleBarButton_src = 1;
        public static final int TitleBar_centerTitle = 3;
        public static final int TitleBar_hasHomeButton = 2;
        public static final int TitleBar_hasProgressBar = 1;
        public static final int TitleBar_title = 0;
        public static final int[] UrlImage = { 2130771980, 2130771981, 2130771982, 2130771983, 2130771984 };
        public static final int UrlImage_placeHolderScaleType = 3;
        public static final int UrlImage_placeholderSrc = 1;
        public static final int UrlImage_scaleType = 4;
        public static final int UrlImage_showProgressBar = 2;
        public static final int UrlImage_url = 0;
        public static final int[] UserTileView = { 2130771973 };
        public static final int UserTileView_tileSize = 0;
    }

    /**
     * IDs of XML resources. They share the 0x7f05 type prefix and run from entry 0 to 6.
     */
    public static final class xml {
        public static final int appwidget_provider = 0x7f050000;
        public static final int authenticator = 0x7f050001;
        public static final int contacts = 0x7f050002;
        public static final int preferences = 0x7f050003;
        public static final int preferences_advanced = 0x7f050004;
        public static final int preferences_internal = 0x7f050005;
        public static final int syncadapter = 0x7f050006;
    }
}
