package custom.android;

public final class R {
    /**
     * Animation resource IDs. The values run one by one from 2130968576 to 2130968600, which is 25 IDs
     * for 25 names, in the same order as the names. Each is a compile-time constant, so callers copy
     * the number into their own code. A changed value only takes effect in classes compiled again, and
     * it must match the packaged resources.
     */
    public static final class anim {
        /**
         * The lowest ID of the run. Taking a name out or putting one in moves every later value, so
         * change these only together with the resources they index.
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
     * Array resource IDs. Their order by value is not their order here: the mqtt pair holds 2131165188
     * and 2131165189, while the web pair holds 2131165186 and 2131165187.
     */
    public static final class array {
        public static final int logger_levels = 2131165184;
        public static final int logger_levels_values = 2131165185;
        /**
         * Each *_values ID is one above its partner's ID, but nothing in this code relies on that.
         */
        public static final int mqtt_server_tiers = 2131165188;
        public static final int mqtt_server_tiers_values = 2131165189;
        public static final int web_server_tiers = 2131165186;
        public static final int web_server_tiers_values = 2131165187;
    }

    /**
     * Attribute IDs, filling 2130771968 to 2130772009 without a gap: 2130772009 - 2130771968 + 1 = 42
     * values for 42 fields. Lookups go by the value, so no two names may share one.
     */
    public static final class attr {
        /**
         * This ID is the highest in the range even though the name comes first, so the declaration
         * order here says nothing about the ID order.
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
        /**
         * This is a blank final set in the static block, so unlike the other fields it is not a
         * constant expression. Callers read it when the program runs, and it cannot be used as a
         * switch case label.
         */
        public static final int galleryStyle;
        /**
         * These names match common platform attribute names, but they are separate constants of this
         * class. Referring to them through another R class gives a different number.
         */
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

        /**
         * Runs once when the class is first set up. It gives galleryStyle 2130772007, which is the one
         * free slot between spacing at 2130772006 and AbsSpinnerStyle at 2130772009, so the range
         * stays complete.
         */
        static
        {
            galleryStyle = 2130772007;
        }

        /**
         * The class holds only static members, so an instance carries no state.
         */
        attr()
        {
        }
    }

    /**
     * Color resource IDs, covering 2131296256 to 2131296352 without a gap: 97 values for 97 fields.
     * The order by value does not follow the names. For example, facebook_blue holds the lowest ID,
     * and white and black are near the top.
     */
    public static final class color {
        /**
         * Callers have this number built in at compile time. If it were changed here and the other
         * classes were not compiled again, they would still look up the old color.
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
        /**
         * R$plurals has a constant with the same name and a different value. Which one a caller gets
         * depends on the class it names, so both names must stay with their own class.
         */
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

        /**
         * An instance holds nothing, because every member is static.
         */
        color()
        {
        }
    }

    /**
     * Dimension resource IDs, filling 2131361792 to 2131361814: 23 values for 23 fields. The order by
     * value is not the name order here, since divider_width is first by ID.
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
        /**
         * This is the highest ID of the range, though the name sits in the middle of the list. Adding
         * a dimension means taking the next free value above it, not reordering the names.
         */
        public static final int popup_padding_top = 2131361814;
        /**
         * The spelling of the name is part of what callers refer to, so renaming it means changing
         * every caller at the same time.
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

        dimen()
        {
        }
    }

    /**
     * A single integer resource ID. It is a compile-time constant, so a new value only reaches callers
     * when they are compiled again.
     */
    public static final class integer {
        public static final int maximum_status_length = 2131623936;
    }

    /**
     * Layout resource IDs. The values run one by one from 2130903040 to 2130903293 in name order,
     * which is 254 layouts. Putting a layout in or taking one out moves every value after it, so these
     * must change together with the packaged resources and never by hand.
     */
    public static final class layout {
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
         * main and menu here are layout IDs. They are separate from the IDs in the R$menu class, even
         * though one of the names is the same.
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
         * Callers refer to the name exactly as it is spelled, so a rename has to change every
         * reference at once.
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
        /**
         * orca_share_view and this one are separate layouts with separate IDs, and one cannot stand in
         * for the other.
         */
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
         * These two spinner fields have no value on their own line. They get their values in the
         * static block below, so they are not constant expressions. Callers read them when the program
         * runs, and they cannot be switch case labels.
         */
        public static final int simple_spinner_dropdown_item;
        public static final int simple_spinner_item;
        /**
         * There is a jump from 2130903259 for sharer_checkin to 2130903262 here. The two spinner
         * fields above fill 2130903260 and 2130903261, so the sequence has no gap.
         */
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
        public static final int zoom_container = 2130903293;

        /**
         * Runs once, the first time the class is used. The two values set here must stay exactly the
         * two slots between sharer_checkin and small_friends_row_view. Any other value would give two
         * names the same layout or point at one that does not exist.
         */
        static
        {
            simple_spinner_dropdown_item = 2130903260;
            simple_spinner_item = 2130903261;
        }

        /**
         * The class has only static members, so an instance holds no state.
         */
        layout()
        {
        }
    }

    /**
     * Menu resource IDs, three values in a row from 2131689472. They are separate from the R$layout
     * field named menu.
     */
    public static final class menu {
        public static final int message_view_menu = 2131689472;
        public static final int thread_list_menu = 2131689473;
        public static final int thread_view_menu = 2131689474;
    }

    /**
     * Plurals resource IDs, filling 2131492864 to 2131492872: nine values for nine fields. The order
     * by value is not the order of the names.
     */
    public static final class plurals {
        public static final int birthday_count = 2131492868;
        public static final int message_delete_confirm_msg = 2131492865;
        public static final int message_delete_confirm_ok_button = 2131492866;
        public static final int message_delete_confirm_title = 2131492864;
        public static final int message_delete_progress = 2131492867;
        public static final int profile_info_num_checkins = 2131492870;
        public static final int profile_info_num_likes = 2131492869;
        /**
         * R$color has a constant with the same name and a different value, so callers must go through
         * the class they mean.
         */
        public static final int requests_mutual_friends = 2131492871;
        public static final int x_people = 2131492872;
    }
}
