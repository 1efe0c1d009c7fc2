package com.jalvelin.juliet.lib_base;

/**
 * Holds only int constants and cannot be subclassed. Every field is a compile-time constant, so
 * javac copies its value into each class that reads it. Changing a number here therefore does
 * nothing for callers that are already compiled until they are rebuilt. The numbers must match the
 * ids in the resource table the layouts were built with; otherwise findViewById returns null or a
 * different view. All values lie between 2131230720 (0x7F080000) and 2131231449 (0x7F0802D9). They
 * are all positive, so none equals View.NO_ID (-1) or 0, and none fits in a short. Fields are
 * sorted by name, not by value, so a field's position says nothing about its number. Because these
 * are constants, they can serve as switch case labels. Two fields sharing one value would make
 * such a switch fail to compile with a duplicate label. These are also proper resource ids, so any
 * of them is accepted as the key for View.setTag(int, Object), which throws
 * IllegalArgumentException for keys that aren't.
 */
public final class R$id {
    /**
     * Neighbouring names do not mean neighbouring values. LinearLayout01 is 2131230886 and
     * LinearLayout02 is 2131230888, while 2131230887 in between is event_image. A lookup that
     * steps from one to the other by adding 1 gets the event image.
     */
    public static final int LinearLayout01 = 2131230886;
    public static final int LinearLayout02 = 2131230888;
    public static final int about = 2131231447;
    /**
     * The anchor-relative ids form one contiguous block, 2131230742 to 2131230749. It runs
     * belowAnchor 742, aboveAnchor 743, alignWithTopOfAnchor 744, alignWithBottomOfAnchor 745,
     * leftOfAnchor 746, rightOfAnchor 747, alignWithLeftOfAnchor 748 and alignWithRightOfAnchor
     * 749. They are plain ids, not bit flags. For example 742 | 743 gives 743, so OR-ing two
     * positions silently keeps the wrong one.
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
    public static final int alignWithBottomOfAnchor = 2131230745;
    public static final int alignWithLeftOfAnchor = 2131230748;
    public static final int alignWithRightOfAnchor = 2131230749;
    public static final int alignWithTopOfAnchor = 2131230744;
    public static final int anchorable_toast_text = 2131231275;
    public static final int appIcon = 2131231344;
    public static final int app_icon_image = 2131231028;
    public static final int apps_popup_webview = 2131230779;
    public static final int archive = 2131231449;
    public static final int attachment_download = 2131231159;
    public static final int attachment_name = 2131231160;
    public static final int attachment_size = 2131231161;
    public static final int audience_selector_view = 2131230872;
    public static final int audio_record_cancel_button = 2131231043;
    public static final int audio_record_record_button = 2131231042;
    public static final int belowAnchor = 2131230742;
    /**
     * bold (2131230724) and italic (2131230725) share their names with android.graphics.Typeface
     * styles but not their values: Typeface.BOLD is 1 and ITALIC is 2. Passing one of these to
     * setTypeface picks an arbitrary style, not the named one. The same applies to normal, sans,
     * serif and monospace, which take 2131230720 to 2131230723.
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
     * center, centerCrop, centerInside, fitXY, fitStart, fitCenter, fitEnd and matrix reuse
     * ImageView.ScaleType names. They are ints in 2131230729 to 2131230736, not enum ordinals.
     * Mapping one to a ScaleType takes an explicit comparison per value, not indexing into
     * ScaleType.values().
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
     * Unlike the numbered groups above, these are not consecutive. compose_location_nux_text1 is
     * 2131231114, text2 is 2131231116 and compose_location_nux_text is 2131231118. Adding 1 to
     * text1 gives compose_location_nux_close_button (2131231115).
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
     * dialog_button_index is 2131230750, right before title_button_1. Reusing it as a setTag key
     * on a view that already uses a title_button id as a key does not collide, because the keys
     * differ by value, not by position.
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
     * The direction-like ids are spread out, not grouped in any order by meaning. none is 726,
     * left 727, right 728, pull 737, push 738, opposite 739, up 740 and down 741. Code that
     * derives one from another by adding or subtracting breaks. For example up + 1 is down, but
     * left + 1 is right and right + 1 is matrix.
     */
    public static final int down = 2131230741;
    public static final int dummy_focus_elt = 2131231097;
    public static final int edit_bar = 2131231419;
    public static final int edit_text_field = 2131231089;
    /**
     * empty (2131231023) is an ordinary id like the others, not a marker for "no id". Code testing
     * for a missing id should compare with View.NO_ID or 0. Neither equals any value in this
     * class.
     */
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
    public static final int fitCenter = 2131230732;
    public static final int fitEnd = 2131230733;
    public static final int fitStart = 2131230731;
    public static final int fitXY = 2131230730;
    public static final int focus_indicator = 2131230950;
    public static final int focus_indicator_rotate_layout = 2131230949;
    /**
     * force_crash_menu_item (2131230756) and send_log_menu_item (2131230755) sit in the block
     * 2131230755 to 2131230760 with the chat online/offline and archived/other-messages ids. A
     * switch on a selected item's id must name each constant, because neighbouring numbers here
     * belong to unrelated actions.
     */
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
    /**
     * This name and mailbox_thread_button_bar_stub (2131230998) are different ids. A lookup must
     * use each exactly as spelled, because the two names refer to separate values one apart.
     */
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
    /**
     * Here the stub id is 2131230998. Looking up the other spelling returns the view at 2131230999
     * instead, so the two are not interchangeable.
     */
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
     * new_message_nux_text1 and new_message_nux_text2 are adjacent (2131231167, 2131231168).
     * new_message_nux itself is far away at 2131231204, so the container's id cannot be reached
     * from its texts by arithmetic.
     */
    public static final int new_message_nux_text1 = 2131231167;
    public static final int new_message_nux_text2 = 2131231168;
    public static final int new_tabs = 2131231343;
    public static final int new_thread = 2131231445;
    public static final int next_steps_header = 2131231373;
    /**
     * none is the id 2131230726, not zero or a null value. Treating it as "unset" in a comparison
     * against 0 or -1 never matches.
     */
    public static final int none = 2131230726;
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
     * post_image_1, post_image_2 and post_image_3 are consecutive (2131231293 to 2131231295).
     * Index arithmetic from post_image_1 holds only for this numbering. An index of 3 would land
     * on friend_alphabet_index (2131231296).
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
     * share_property1 to share_property3 run 2131231187 to 2131231189. share_property1 + 3 is
     * 2131231190, which is share_description, not a fourth property. Any loop over them must stop
     * at index 2.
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
    /**
     * The sync-contacts choices are not in name order by value. sync_all_item is 2131231380,
     * sync_all 2131231381, sync_existing_item 2131231383, sync_existing 2131231384, dont_sync_item
     * 2131231386 and dont_sync 2131231387. Each _item id is one below its choice. That
     * relationship holds only under this numbering.
     */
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
    /**
     * The four per-thread alert choices run 2131231257 (alerts_on), 2131231258 (mute_one_hour),
     * 2131231259 (mute_morning) and 2131231260 (alerts_off). Their numeric order is fixed by the
     * id table, not by mute length. Do not compare them with < or > to rank durations.
     */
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
     * title_button_1 to title_button_4 are consecutive, 2131230751 to 2131230754. So
     * title_button_1 + i for i in 0..3 reaches each one, but only as long as the numbering stays
     * this way. Naming each constant explicitly survives a renumbering.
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
    /**
     * widget_button_prev (2131231439) comes before widget_button_next (2131231440) numerically,
     * while the names sort the other way. Do not rely on field order to tell them apart.
     */
    public static final int widget_button_next = 2131231440;
    public static final int widget_button_prev = 2131231439;
    /**
     * wv is 2131230964 and is separate from webview (2131231429), apps_popup_webview,
     * deals_webview and platform_dialog_webview. Each lookup must use the constant for the layout
     * it inflates.
     */
    public static final int wv = 2131230964;
    public static final int zoomControls = 2131231441;
}
