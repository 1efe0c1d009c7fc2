package com.jalvelin.juliet;

/**
 * Holds the integer ID for each view and each enum-style layout value the app refers to by name.
 * Every field is a static final int with a constant initializer, so it is a compile-time constant.
 * Java copies the number itself into every class that reads it. Changing a value here therefore
 * does nothing for other classes until they are rebuilt against this file. Java also forbids two
 * fields with the same name, so each name maps to exactly one number.
 */
public final class R$id {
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
