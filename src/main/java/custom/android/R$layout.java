package custom.android;

/**
 * Layout resource IDs. The values run one by one from 2130903040 to 2130903293 in name order,
 * which is 254 layouts. Putting a layout in or taking one out moves every value after it, so these
 * must change together with the packaged resources and never by hand.
 */
public final class R$layout
{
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
    public R$layout()
    {
    }
}
