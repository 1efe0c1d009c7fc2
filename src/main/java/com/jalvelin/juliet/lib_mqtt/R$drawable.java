package com.jalvelin.juliet.lib_mqtt;

/**
 * Drawable resource IDs, one public static final int per drawable. Each value follows the
 * platform's 0xPPTTEEEE layout: the top byte is the package (0x7f), the next byte is the resource
 * type (0x02 for every field here), and the low 16 bits are the entry index. For example, arrow =
 * 0x7f02000a decodes as (id >>> 24) = 0x7f, (id >>> 16) & 0xff = 0x02 and id & 0xffff = 10.
 * Together the 641 fields cover 0x7f020000 through 0x7f020280 with no gaps, so each entry index
 * from 0 to 640 is used exactly once. Every value is nonzero and positive, so callers can keep 0
 * to mean "no drawable". Because these are compile-time constants, javac copies the numbers into
 * every class that reads them. Changing a value here does not update classes that were compiled
 * earlier, and it does not move the resource. An ID that does not match the packaged resource
 * table either loads a different drawable or makes Resources.getDrawable throw
 * Resources.NotFoundException.
 */
public final class R$drawable {
    /**
     * This is entry index 0. From here to x the fields are sorted by name and their indexes rise
     * by one per field, except for the eleven fields that sit at 0x0276 through 0x0280.
     */
    public static final int accounts_gear = 0x7f020000;
    public static final int add_icon = 0x7f020001;
    public static final int appwidget_background = 0x7f020002;
    public static final int appwidget_bg = 0x7f020003;
    public static final int appwidget_bg_focus = 0x7f020004;
    public static final int appwidget_bg_press = 0x7f020005;
    public static final int appwidget_facebook_icon_default = 0x7f020006;
    public static final int appwidget_facebook_icon_pressed = 0x7f020007;
    public static final int appwidget_facebook_icon_selected = 0x7f020008;
    public static final int appwidget_top_white = 0x7f020009;
    public static final int arrow = 0x7f02000a;
    public static final int arrow_active = 0x7f02000b;
    public static final int audience_arrow = 0x7f02000c;
    public static final int audience_custom = 0x7f02000d;
    public static final int audience_custom_active = 0x7f02000e;
    public static final int audience_everyone = 0x7f02000f;
    public static final int audience_everyone_active = 0x7f020010;
    public static final int audience_facebook = 0x7f020011;
    public static final int audience_facebook_active = 0x7f020012;
    public static final int audience_fofs = 0x7f020013;
    public static final int audience_fofs_active = 0x7f020014;
    public static final int audience_friends = 0x7f020015;
    public static final int audience_friends_active = 0x7f020016;
    public static final int audience_lists = 0x7f020017;
    public static final int audience_lists_active = 0x7f020018;
    public static final int audience_only_me = 0x7f020019;
    public static final int audience_only_me_active = 0x7f02001a;
    public static final int bg_grey_repeat = 0x7f02001b;
    public static final int bg_keyboard_btn = 0x7f02001c;
    public static final int bg_noise_grey = 0x7f02001d;
    public static final int blue_button_background = 0x7f02001e;
    /**
     * This one is out of step with its neighbours. It sits alphabetically between
     * blue_button_background (0x001e) and bookmark_bg (0x001f), but its index is 0x027e (638), in
     * the block after the sorted run. Its neighbours stay consecutive, so the sorted run does not
     * assume this field lies between them.
     */
    public static final int blue_text_color = 0x7f02027e;
    public static final int bookmark_bg = 0x7f02001f;
    public static final int bookmark_menu_shadow = 0x7f020020;
    public static final int bookmark_search = 0x7f020021;
    public static final int bookmark_search_field = 0x7f020022;
    public static final int bookmark_search_pressed = 0x7f020023;
    public static final int bookmarks_badge = 0x7f020024;
    public static final int bookmarksitem_border_pressed = 0x7f020025;
    public static final int box_background = 0x7f020026;
    public static final int btn_action = 0x7f020027;
    public static final int btn_bg_action_default = 0x7f020028;
    public static final int btn_bg_action_pressed = 0x7f020029;
    public static final int btn_bg_action_selected = 0x7f02002a;
    public static final int btn_blue_normal = 0x7f02002b;
    public static final int btn_blue_pressed = 0x7f02002c;
    public static final int btn_blue_selected = 0x7f02002d;
    public static final int btn_borderless_background = 0x7f02002e;
    public static final int btn_camera_arrow_left = 0x7f02002f;
    public static final int btn_camera_arrow_left_default = 0x7f020030;
    public static final int btn_camera_arrow_left_press = 0x7f020031;
    public static final int btn_camera_arrow_left_selected = 0x7f020032;
    public static final int btn_camera_arrow_right = 0x7f020033;
    public static final int btn_camera_arrow_right_default = 0x7f020034;
    public static final int btn_camera_arrow_right_press = 0x7f020035;
    public static final int btn_camera_arrow_right_selected = 0x7f020036;
    public static final int btn_check = 0x7f020037;
    public static final int btn_check_off = 0x7f020038;
    public static final int btn_check_on = 0x7f020039;
    public static final int btn_global_fb_dark = 0x7f02003a;
    public static final int btn_global_fb_focus_dark = 0x7f02003b;
    public static final int btn_global_fb_press_dark = 0x7f02003c;
    public static final int btn_tag = 0x7f02003d;
    public static final int btn_tag_normal = 0x7f02003e;
    public static final int btn_tag_pressed = 0x7f02003f;
    public static final int btn_tag_suggestion = 0x7f020040;
    public static final int btn_tag_suggestion_normal = 0x7f020041;
    public static final int btn_tag_suggestion_pressed = 0x7f020042;
    public static final int bubble_bg = 0x7f020043;
    public static final int camera_flash = 0x7f020044;
    public static final int camera_flash_auto = 0x7f020045;
    public static final int camera_flash_auto_pressed = 0x7f020046;
    public static final int camera_flash_disabled_pressed = 0x7f020047;
    public static final int camera_flash_inactive = 0x7f020048;
    public static final int camera_flash_inactive_pressed = 0x7f020049;
    public static final int camera_flash_pressed = 0x7f02004a;
    public static final int camera_flash_selector = 0x7f02004b;
    public static final int camera_focus_box = 0x7f02004c;
    public static final int camera_gallery_icon_inactive = 0x7f02004d;
    public static final int camera_icon_active = 0x7f02004e;
    public static final int camera_icon_inactive = 0x7f02004f;
    public static final int camera_menu_button_background = 0x7f020050;
    public static final int camera_photo_button = 0x7f020051;
    public static final int camera_photo_button_normal = 0x7f020052;
    public static final int camera_photo_button_pressed = 0x7f020053;
    public static final int camera_photo_icon_active = 0x7f020054;
    public static final int camera_photo_icon_inactive = 0x7f020055;
    public static final int camera_photo_overlay = 0x7f020056;
    public static final int camera_review_accept_button = 0x7f020057;
    public static final int camera_review_cancel = 0x7f020058;
    public static final int camera_review_cancel_inactive = 0x7f020059;
    public static final int camera_review_checkmark = 0x7f02005a;
    public static final int camera_review_checkmark_inactive = 0x7f02005b;
    public static final int camera_review_play_button = 0x7f02005c;
    public static final int camera_review_play_button_pressed = 0x7f02005d;
    public static final int camera_review_reject_button = 0x7f02005e;
    public static final int camera_review_video_play_button = 0x7f02005f;
    public static final int camera_switch = 0x7f020060;
    public static final int camera_switch_pressed = 0x7f020061;
    public static final int camera_switch_to_photo_button = 0x7f020062;
    public static final int camera_switch_to_video_button = 0x7f020063;
    public static final int camera_toggle_divider = 0x7f020064;
    public static final int camera_video_button = 0x7f020065;
    public static final int camera_video_button_active = 0x7f020066;
    public static final int camera_video_button_active_pressed = 0x7f020067;
    public static final int camera_video_button_normal = 0x7f020068;
    public static final int camera_video_button_pressed = 0x7f020069;
    public static final int chat_send_button = 0x7f02006a;
    public static final int chat_send_button_default = 0x7f02006b;
    public static final int chat_send_button_pressed = 0x7f02006c;
    public static final int checkin_icon = 0x7f02006d;
    public static final int checkmark = 0x7f02006e;
    public static final int checkmark_bg = 0x7f02006f;
    public static final int checkmark_dark = 0x7f020070;
    /**
     * This is in the block after the sorted run at 0x027a (634), not between checkmark_dark
     * (0x0070) and code_generator (0x0071). Moving the line to restore order would not change its
     * value.
     */
    public static final int clear = 0x7f02027a;
    public static final int code_generator = 0x7f020071;
    public static final int code_generator_button = 0x7f020072;
    public static final int comment_background = 0x7f020073;
    public static final int comment_bubble_fb = 0x7f020074;
    public static final int comment_send_button = 0x7f020075;
    public static final int comment_send_button_color = 0x7f020076;
    public static final int compose_icon = 0x7f020077;
    public static final int composer_action_bar_background = 0x7f020078;
    public static final int composer_background_img = 0x7f020079;
    public static final int composer_camera = 0x7f02007a;
    public static final int composer_camera_active = 0x7f02007b;
    public static final int composer_friends = 0x7f02007c;
    public static final int composer_friends_active = 0x7f02007d;
    public static final int composer_places = 0x7f02007e;
    public static final int composer_places_active = 0x7f02007f;
    public static final int composer_time = 0x7f020080;
    public static final int composer_time_active = 0x7f020081;
    public static final int contact_picker = 0x7f020082;
    public static final int deal_icon = 0x7f020083;
    /**
     * This is in the block after the sorted run at 0x0276 (630), which is the first index after x
     * (0x0275). deal_icon and disable_aware_button_color stay consecutive at 0x0083 and 0x0084.
     */
    public static final int default_separator_color = 0x7f020276;
    public static final int disable_aware_button_color = 0x7f020084;
    public static final int disclosure_arrow = 0x7f020085;
    public static final int divider_horizontal_dark = 0x7f020086;
    public static final int empty = 0x7f020087;
    public static final int event_no_image = 0x7f020088;
    public static final int facebook_icon = 0x7f020089;
    public static final int fb4a_composer_camera = 0x7f02008a;
    public static final int fb4a_composer_camera_active = 0x7f02008b;
    public static final int fb_app_chat = 0x7f02008c;
    public static final int fb_app_events = 0x7f02008d;
    public static final int fb_app_friends = 0x7f02008e;
    public static final int fb_app_help = 0x7f02008f;
    public static final int fb_app_messages = 0x7f020090;
    public static final int fb_app_nearby = 0x7f020091;
    public static final int fb_app_newsfeed = 0x7f020092;
    public static final int fb_app_notes = 0x7f020093;
    public static final int fb_app_photos = 0x7f020094;
    /**
     * This is in the block after the sorted run at 0x027b (635). The sorted neighbours
     * fb_app_photos (0x0094) and filter_types_events_icon (0x0095) are consecutive.
     */
    public static final int feedback_background_color = 0x7f02027b;
    public static final int filter_types_events_icon = 0x7f020095;
    public static final int filter_types_friend_list_icon = 0x7f020096;
    public static final int filter_types_links_icon = 0x7f020097;
    public static final int filter_types_most_recent = 0x7f020098;
    public static final int filter_types_pages_icon = 0x7f020099;
    public static final int filter_types_photos_icon = 0x7f02009a;
    public static final int filter_types_status_updates_icon = 0x7f02009b;
    public static final int filter_types_top_news_icon = 0x7f02009c;
    public static final int filter_types_videos_icon = 0x7f02009d;
    public static final int find_friends = 0x7f02009e;
    public static final int find_friends_action_default = 0x7f02009f;
    public static final int find_friends_action_pressed = 0x7f0200a0;
    public static final int find_friends_action_selected = 0x7f0200a1;
    public static final int find_friends_action_selector = 0x7f0200a2;
    public static final int find_friends_button = 0x7f0200a3;
    public static final int find_friends_gradient = 0x7f0200a4;
    public static final int fixed_divider_horizontal_bright = 0x7f0200a5;
    public static final int frame_default = 0x7f0200a6;
    public static final int frame_pressed = 0x7f0200a7;
    public static final int frame_selected = 0x7f0200a8;
    public static final int friend_guy = 0x7f0200a9;
    public static final int global_button_top_new = 0x7f0200aa;
    public static final int global_facebook_logo = 0x7f0200ab;
    public static final int global_facebook_logo_focused = 0x7f0200ac;
    public static final int global_facebook_logo_normal = 0x7f0200ad;
    public static final int global_search_icon = 0x7f0200ae;
    public static final int global_top_background_new = 0x7f0200af;
    public static final int global_top_button = 0x7f0200b0;
    public static final int global_top_button_focused = 0x7f0200b1;
    public static final int global_top_button_left = 0x7f0200b2;
    public static final int global_top_button_left_focused = 0x7f0200b3;
    public static final int global_top_button_left_new = 0x7f0200b4;
    public static final int global_top_button_left_normal = 0x7f0200b5;
    public static final int global_top_button_left_pressed = 0x7f0200b6;
    public static final int global_top_button_normal = 0x7f0200b7;
    public static final int global_top_button_pressed = 0x7f0200b8;
    public static final int global_top_button_right = 0x7f0200b9;
    public static final int global_top_button_right_focused = 0x7f0200ba;
    public static final int global_top_button_right_normal = 0x7f0200bb;
    public static final int global_top_button_right_pressed = 0x7f0200bc;
    /**
     * This is in the block after the sorted run at 0x027d (637), not between
     * global_top_button_right_pressed (0x00bc) and grey_bar_divider (0x00bd).
     */
    public static final int gray_text_color = 0x7f02027d;
    public static final int grey_bar_divider = 0x7f0200bd;
    public static final int grey_frame = 0x7f0200be;
    public static final int grey_frame_bottom = 0x7f0200bf;
    public static final int grey_frame_middle = 0x7f0200c0;
    public static final int grey_frame_top = 0x7f0200c1;
    public static final int grid_selector_background = 0x7f0200c2;
    public static final int group_default_icon = 0x7f0200c3;
    public static final int group_types_apps = 0x7f0200c4;
    public static final int group_types_baseball = 0x7f0200c5;
    public static final int group_types_basketball = 0x7f0200c6;
    public static final int group_types_beaker_green = 0x7f0200c7;
    public static final int group_types_beaker_purple = 0x7f0200c8;
    public static final int group_types_black_rook = 0x7f0200c9;
    public static final int group_types_blueprint = 0x7f0200ca;
    public static final int group_types_bookshelf = 0x7f0200cb;
    public static final int group_types_bottle_wine = 0x7f0200cc;
    public static final int group_types_briefcase = 0x7f0200cd;
    public static final int group_types_broken_heart = 0x7f0200ce;
    public static final int group_types_calendar_red = 0x7f0200cf;
    public static final int group_types_cassette = 0x7f0200d0;
    public static final int group_types_celebrity = 0x7f0200d1;
    /**
     * Despite its name, this is a drawable ID like every other field: entry 0x00d2 (210). It does
     * not hold how many group_types entries exist. Used as a loop bound or array size, it would be
     * about two billion.
     */
    public static final int group_types_count = 0x7f0200d2;
    public static final int group_types_d_pad = 0x7f0200d3;
    public static final int group_types_desktop = 0x7f0200d4;
    public static final int group_types_devil_horns = 0x7f0200d5;
    public static final int group_types_dog_bone = 0x7f0200d6;
    public static final int group_types_external = 0x7f0200d7;
    public static final int group_types_facebook = 0x7f0200d8;
    public static final int group_types_film_strip = 0x7f0200d9;
    public static final int group_types_fist = 0x7f0200da;
    public static final int group_types_floppy_disk = 0x7f0200db;
    public static final int group_types_folder_mug = 0x7f0200dc;
    public static final int group_types_football = 0x7f0200dd;
    public static final int group_types_friend_lists = 0x7f0200de;
    public static final int group_types_gift_pink = 0x7f0200df;
    public static final int group_types_gold_shield = 0x7f0200e0;
    public static final int group_types_goldfish = 0x7f0200e1;
    public static final int group_types_graduation_cap = 0x7f0200e2;
    public static final int group_types_group_card = 0x7f0200e3;
    public static final int group_types_groups = 0x7f0200e4;
    public static final int group_types_hello_nametag = 0x7f0200e5;
    public static final int group_types_inbox = 0x7f0200e6;
    public static final int group_types_journal = 0x7f0200e7;
    public static final int group_types_love_mug = 0x7f0200e8;
    public static final int group_types_lunchtime = 0x7f0200e9;
    public static final int group_types_megaphone_red = 0x7f0200ea;
    public static final int group_types_music_staff = 0x7f0200eb;
    public static final int group_types_mustache_glasses = 0x7f0200ec;
    public static final int group_types_newspaper = 0x7f0200ed;
    public static final int group_types_open_book = 0x7f0200ee;
    public static final int group_types_paw_print = 0x7f0200ef;
    public static final int group_types_pirate_map = 0x7f0200f0;
    public static final int group_types_plastic_cup = 0x7f0200f1;
    public static final int group_types_poke = 0x7f0200f2;
    public static final int group_types_soccer = 0x7f0200f3;
    public static final int group_types_television = 0x7f0200f4;
    public static final int group_types_tennis = 0x7f0200f5;
    public static final int group_types_thumbtack_red = 0x7f0200f6;
    public static final int group_types_tree = 0x7f0200f7;
    public static final int group_types_tree_chart = 0x7f0200f8;
    public static final int group_types_video = 0x7f0200f9;
    public static final int helpcenter_button = 0x7f0200fa;
    public static final int helpcenter_icon = 0x7f0200fb;
    public static final int helpcenter_icon_pressed = 0x7f0200fc;
    public static final int home_chat_icon = 0x7f0200fd;
    public static final int home_messages_icon = 0x7f0200fe;
    public static final int homescreen_camera_icon = 0x7f0200ff;
    public static final int ic_add_album = 0x7f020100;
    public static final int ic_album_info = 0x7f020101;
    public static final int ic_arrow_reply = 0x7f020102;
    public static final int ic_btn_actionmenu_set_as_default = 0x7f020103;
    public static final int ic_btn_actionmenu_set_as_pressed = 0x7f020104;
    public static final int ic_btn_actionmenu_set_as_selected = 0x7f020105;
    public static final int ic_btn_actionmenu_share_default = 0x7f020106;
    public static final int ic_btn_actionmenu_share_pressed = 0x7f020107;
    public static final int ic_btn_actionmenu_share_selected = 0x7f020108;
    public static final int ic_btn_next = 0x7f020109;
    public static final int ic_comment = 0x7f02010a;
    public static final int ic_delete_album = 0x7f02010b;
    public static final int ic_delete_compose = 0x7f02010c;
    public static final int ic_delete_photo = 0x7f02010d;
    public static final int ic_dialog_alert = 0x7f02010e;
    public static final int ic_edit_album = 0x7f02010f;
    public static final int ic_edit_photo = 0x7f020110;
    public static final int ic_facebook_selected = 0x7f020111;
    public static final int ic_fb_minitab_selected = 0x7f020112;
    public static final int ic_feedback_titlebar = 0x7f020113;
    public static final int ic_focus_face_focused = 0x7f020114;
    public static final int ic_focus_failed = 0x7f020115;
    public static final int ic_focus_focused = 0x7f020116;
    public static final int ic_focus_focusing = 0x7f020117;
    public static final int ic_groups_notif = 0x7f020118;
    public static final int ic_left_default = 0x7f020119;
    public static final int ic_left_disabled = 0x7f02011a;
    public static final int ic_left_pressed = 0x7f02011b;
    public static final int ic_left_selected = 0x7f02011c;
    public static final int ic_like = 0x7f02011d;
    public static final int ic_like_notif = 0x7f02011e;
    public static final int ic_menu_album_fb = 0x7f02011f;
    public static final int ic_menu_compose = 0x7f020120;
    public static final int ic_menu_deselect = 0x7f020121;
    public static final int ic_menu_flag = 0x7f020122;
    public static final int ic_menu_logout = 0x7f020123;
    public static final int ic_menu_mark_read = 0x7f020124;
    public static final int ic_menu_mark_unread = 0x7f020125;
    public static final int ic_menu_messages_archive = 0x7f020126;
    public static final int ic_menu_messages_delete = 0x7f020127;
    public static final int ic_menu_messages_forward = 0x7f020128;
    public static final int ic_menu_messages_move = 0x7f020129;
    public static final int ic_menu_messages_spam = 0x7f02012a;
    public static final int ic_menu_messages_unarchive = 0x7f02012b;
    public static final int ic_menu_messages_unread = 0x7f02012c;
    public static final int ic_menu_refresh = 0x7f02012d;
    public static final int ic_menu_select = 0x7f02012e;
    public static final int ic_menu_set_as = 0x7f02012f;
    public static final int ic_menu_share = 0x7f020130;
    public static final int ic_menu_userinfo = 0x7f020131;
    public static final int ic_menu_view_profile = 0x7f020132;
    public static final int ic_newsfeed_titlebar = 0x7f020133;
    public static final int ic_next_widget_default = 0x7f020134;
    public static final int ic_next_widget_disabled = 0x7f020135;
    public static final int ic_next_widget_pressed = 0x7f020136;
    public static final int ic_next_widget_selected = 0x7f020137;
    public static final int ic_photo_info = 0x7f020138;
    public static final int ic_pick_album = 0x7f020139;
    public static final int ic_prev_widget_default = 0x7f02013a;
    public static final int ic_prev_widget_disabled = 0x7f02013b;
    public static final int ic_prev_widget_pressed = 0x7f02013c;
    public static final int ic_prev_widget_selected = 0x7f02013d;
    public static final int ic_profile_photo = 0x7f02013e;
    public static final int ic_right_default = 0x7f02013f;
    public static final int ic_right_disabled = 0x7f020140;
    public static final int ic_right_pressed = 0x7f020141;
    public static final int ic_right_selected = 0x7f020142;
    public static final int ic_search_text = 0x7f020143;
    public static final int ic_take_photo_bar_feed = 0x7f020144;
    public static final int icon_birthdays = 0x7f020145;
    public static final int icon_katana = 0x7f020146;
    public static final int icon_wakizashi = 0x7f020147;
    public static final int img_event_medium = 0x7f020148;
    public static final int input_field_bg = 0x7f020149;
    public static final int input_field_default = 0x7f02014a;
    public static final int input_field_focussed = 0x7f02014b;
    public static final int launcher_bg = 0x7f02014c;
    public static final int launcher_bg_normal = 0x7f02014d;
    public static final int launcher_bg_pressed = 0x7f02014e;
    public static final int left_button = 0x7f02014f;
    public static final int list_badge = 0x7f020150;
    public static final int list_section_header_background = 0x7f020151;
    public static final int login_background = 0x7f020152;
    public static final int login_button = 0x7f020153;
    public static final int login_button_background = 0x7f020154;
    public static final int login_button_pressed = 0x7f020155;
    public static final int login_inputfield = 0x7f020156;
    public static final int login_inputfield_background = 0x7f020157;
    public static final int login_inputfield_pressed = 0x7f020158;
    public static final int login_signup_button = 0x7f020159;
    public static final int login_signup_button_pressed = 0x7f02015a;
    public static final int logo_facebook_text = 0x7f02015b;
    public static final int menu_item_bg = 0x7f02015c;
    public static final int messages_icon = 0x7f02015d;
    public static final int minchrome_back = 0x7f02015e;
    public static final int minchrome_bluebar = 0x7f02015f;
    public static final int minchrome_logo = 0x7f020160;
    public static final int mondobar_icon_action = 0x7f020161;
    public static final int mondobar_icon_add = 0x7f020162;
    public static final int mondobar_icon_launcher = 0x7f020163;
    public static final int mondobar_icon_like = 0x7f020164;
    public static final int mondobar_icon_new = 0x7f020165;
    public static final int mondobar_jewel_badge = 0x7f020166;
    public static final int mondobar_jewel_friends_active = 0x7f020167;
    public static final int mondobar_jewel_friends_inactive = 0x7f020168;
    public static final int mondobar_jewel_friends_off = 0x7f020169;
    public static final int mondobar_jewel_friends_off_pressed = 0x7f02016a;
    public static final int mondobar_jewel_messages_active = 0x7f02016b;
    public static final int mondobar_jewel_messages_inactive = 0x7f02016c;
    public static final int mondobar_jewel_messages_off = 0x7f02016d;
    public static final int mondobar_jewel_messages_off_pressed = 0x7f02016e;
    public static final int mondobar_jewel_notifications_active = 0x7f02016f;
    public static final int mondobar_jewel_notifications_inactive = 0x7f020170;
    public static final int mondobar_jewel_notifications_off = 0x7f020171;
    public static final int mondobar_jewel_notifications_off_pressed = 0x7f020172;
    public static final int navbar_back_button_bg = 0x7f020173;
    public static final int navbar_back_button_bg_normal = 0x7f020174;
    public static final int navbar_back_button_bg_pressed = 0x7f020175;
    public static final int no_avatar = 0x7f020176;
    public static final int no_connection_connect_icon = 0x7f020177;
    public static final int no_connection_retry_icon = 0x7f020178;
    public static final int notification_badge = 0x7f020179;
    public static final int notification_icon_froyo = 0x7f02017a;
    public static final int notification_icon_gingerbread = 0x7f02017b;
    public static final int orca_action_mail = 0x7f02017c;
    public static final int orca_action_message = 0x7f02017d;
    public static final int orca_action_remove = 0x7f02017e;
    public static final int orca_add = 0x7f02017f;
    public static final int orca_add_normal = 0x7f020180;
    public static final int orca_add_pressed = 0x7f020181;
    public static final int orca_admin_add_people = 0x7f020182;
    public static final int orca_admin_change_picture = 0x7f020183;
    public static final int orca_admin_edit_name = 0x7f020184;
    public static final int orca_admin_leave_conversation = 0x7f020185;
    public static final int orca_admin_missed_call = 0x7f020186;
    public static final int orca_admin_video_call = 0x7f020187;
    public static final int orca_anchorable_toast_background = 0x7f020188;
    public static final int orca_bing_logo = 0x7f020189;
    public static final int orca_blank_state_logo = 0x7f02018a;
    public static final int orca_blue_arrow = 0x7f02018b;
    public static final int orca_blue_plus = 0x7f02018c;
    public static final int orca_bubble = 0x7f02018d;
    public static final int orca_button_blue = 0x7f02018e;
    public static final int orca_button_blue_disabled = 0x7f02018f;
    public static final int orca_button_blue_focused = 0x7f020190;
    public static final int orca_button_blue_focused_disabled = 0x7f020191;
    public static final int orca_button_blue_normal = 0x7f020192;
    public static final int orca_button_blue_pressed = 0x7f020193;
    /**
     * This field and the next are drawable IDs (entries 0x0194 and 0x0195), not sizes. They go to
     * getDrawable or a view's background, and they must never be used as pixel or dp measures.
     */
    public static final int orca_camera_crop_height = 0x7f020194;
    public static final int orca_camera_crop_width = 0x7f020195;
    public static final int orca_compose = 0x7f020196;
    public static final int orca_composer_background = 0x7f020197;
    public static final int orca_composer_button = 0x7f020198;
    public static final int orca_composer_button_normal = 0x7f020199;
    public static final int orca_composer_button_pressed = 0x7f02019a;
    public static final int orca_composer_camera = 0x7f02019b;
    public static final int orca_composer_camera_button_normal = 0x7f02019c;
    public static final int orca_composer_camera_button_pressed = 0x7f02019d;
    public static final int orca_composer_field = 0x7f02019e;
    public static final int orca_composer_field_focused = 0x7f02019f;
    public static final int orca_composer_field_normal = 0x7f0201a0;
    public static final int orca_composer_location_off = 0x7f0201a1;
    public static final int orca_composer_location_off_normal = 0x7f0201a2;
    public static final int orca_composer_location_off_pressed = 0x7f0201a3;
    public static final int orca_composer_location_on = 0x7f0201a4;
    public static final int orca_composer_location_on_normal = 0x7f0201a5;
    public static final int orca_composer_location_on_pressed = 0x7f0201a6;
    public static final int orca_composer_overlay_normal = 0x7f0201a7;
    public static final int orca_composer_overlay_pressed = 0x7f0201a8;
    public static final int orca_composer_top_divider = 0x7f0201a9;
    public static final int orca_confirm_phone_chevron = 0x7f0201aa;
    public static final int orca_confirm_phone_chevron_normal = 0x7f0201ab;
    public static final int orca_confirm_phone_chevron_selected = 0x7f0201ac;
    public static final int orca_confirm_phone_secondary_button = 0x7f0201ad;
    public static final int orca_confirm_phone_secondary_button_normal = 0x7f0201ae;
    public static final int orca_confirm_phone_secondary_button_pressed = 0x7f0201af;
    public static final int orca_contact_picker_autocomplete_popup_background = 0x7f0201b0;
    public static final int orca_contact_picker_item_background = 0x7f0201b1;
    public static final int orca_contact_picker_item_selected_background = 0x7f0201b2;
    public static final int orca_contact_picker_section_header_background = 0x7f0201b3;
    public static final int orca_contact_picker_warning_background = 0x7f0201b4;
    public static final int orca_default_thread_tile = 0x7f0201b5;
    public static final int orca_default_user_tile_m = 0x7f0201b6;
    public static final int orca_flip_3d_foreground = 0x7f0201b7;
    public static final int orca_friend_list_search_background = 0x7f0201b8;
    public static final int orca_gear = 0x7f0201b9;
    public static final int orca_group = 0x7f0201ba;
    public static final int orca_home = 0x7f0201bb;
    public static final int orca_ic_lock_power_off = 0x7f0201bc;
    public static final int orca_ic_menu_add = 0x7f0201bd;
    public static final int orca_ic_menu_archive = 0x7f0201be;
    public static final int orca_ic_menu_chatvisibility = 0x7f0201bf;
    public static final int orca_ic_menu_compose = 0x7f0201c0;
    public static final int orca_ic_menu_delete = 0x7f0201c1;
    public static final int orca_ic_menu_end_conversation = 0x7f0201c2;
    public static final int orca_ic_menu_messages_archived = 0x7f0201c3;
    public static final int orca_ic_menu_messages_other = 0x7f0201c4;
    public static final int orca_ic_menu_preferences = 0x7f0201c5;
    public static final int orca_ic_menu_refresh = 0x7f0201c6;
    public static final int orca_image_attachment_background = 0x7f0201c7;
    public static final int orca_image_attachment_background_focused = 0x7f0201c8;
    public static final int orca_image_attachment_background_normal = 0x7f0201c9;
    public static final int orca_image_attachment_background_pressed = 0x7f0201ca;
    public static final int orca_indicator_autocrop = 0x7f0201cb;
    public static final int orca_item_background_holo_light = 0x7f0201cc;
    public static final int orca_list_focused_holo = 0x7f0201cd;
    public static final int orca_list_header_background_border = 0x7f0201ce;
    public static final int orca_list_longpressed_holo = 0x7f0201cf;
    public static final int orca_list_pressed_holo_light = 0x7f0201d0;
    public static final int orca_list_selector_background_transition_holo_light = 0x7f0201d1;
    public static final int orca_list_selector_disabled_holo_light = 0x7f0201d2;
    public static final int orca_list_selector_holo_light = 0x7f0201d3;
    public static final int orca_location_pin = 0x7f0201d4;
    public static final int orca_login_button = 0x7f0201d5;
    public static final int orca_login_button_background = 0x7f0201d6;
    public static final int orca_login_button_pressed = 0x7f0201d7;
    public static final int orca_login_inputfield = 0x7f0201d8;
    public static final int orca_login_inputfield_background = 0x7f0201d9;
    public static final int orca_login_inputfield_pressed = 0x7f0201da;
    public static final int orca_login_primary_button = 0x7f0201db;
    public static final int orca_login_primary_button_normal = 0x7f0201dc;
    public static final int orca_login_primary_button_pressed = 0x7f0201dd;
    public static final int orca_login_secondary_button = 0x7f0201de;
    public static final int orca_login_secondary_button_normal = 0x7f0201df;
    public static final int orca_login_secondary_button_pressed = 0x7f0201e0;
    public static final int orca_login_table_background = 0x7f0201e1;
    public static final int orca_magnifier = 0x7f0201e2;
    public static final int orca_map_member_marker = 0x7f0201e3;
    public static final int orca_marker_purple = 0x7f0201e4;
    public static final int orca_marker_red = 0x7f0201e5;
    public static final int orca_message_error = 0x7f0201e6;
    public static final int orca_message_error_normal = 0x7f0201e7;
    public static final int orca_message_error_pressed = 0x7f0201e8;
    public static final int orca_message_type_chat = 0x7f0201e9;
    public static final int orca_message_type_email = 0x7f0201ea;
    public static final int orca_message_type_phone = 0x7f0201eb;
    public static final int orca_mini_icon_img4 = 0x7f0201ec;
    public static final int orca_mobile_icon = 0x7f0201ed;
    public static final int orca_mylocation = 0x7f0201ee;
    public static final int orca_new_group_message_icon = 0x7f0201ef;
    public static final int orca_new_message_field_divider = 0x7f0201f0;
    public static final int orca_normal_sheet_background = 0x7f0201f1;
    public static final int orca_normal_sheet_shadow = 0x7f0201f2;
    public static final int orca_notification_icon_froyo = 0x7f0201f3;
    public static final int orca_notification_icon_gingerbread = 0x7f0201f4;
    public static final int orca_nux_close = 0x7f0201f5;
    public static final int orca_nux_close_normal = 0x7f0201f6;
    public static final int orca_nux_close_pressed = 0x7f0201f7;
    public static final int orca_nux_location_popover = 0x7f0201f8;
    public static final int orca_nux_top_right_popover = 0x7f0201f9;
    public static final int orca_online_icon = 0x7f0201fa;
    public static final int orca_panel_background = 0x7f0201fb;
    public static final int orca_paperclip = 0x7f0201fc;
    public static final int orca_photo_downloading = 0x7f0201fd;
    public static final int orca_pull_to_refresh_arrow = 0x7f0201fe;
    public static final int orca_q_silhouette = 0x7f0201ff;
    public static final int orca_q_silhouette_f = 0x7f020200;
    public static final int orca_refresh = 0x7f020201;
    public static final int orca_reply_arrow = 0x7f020202;
    public static final int orca_right_chevron = 0x7f020203;
    public static final int orca_roger_icon_read = 0x7f020204;
    public static final int orca_roger_icon_typing = 0x7f020205;
    public static final int orca_share_attachment_link_background = 0x7f020206;
    public static final int orca_share_attachment_link_background_focused = 0x7f020207;
    public static final int orca_share_attachment_link_background_normal = 0x7f020208;
    public static final int orca_share_attachment_link_background_pressed = 0x7f020209;
    public static final int orca_sheet_button = 0x7f02020a;
    public static final int orca_sheet_button_normal = 0x7f02020b;
    public static final int orca_sheet_button_pressed = 0x7f02020c;
    public static final int orca_thread_error = 0x7f02020d;
    public static final int orca_thread_list_item_unread_background = 0x7f02020e;
    public static final int orca_thread_view_notifications_border = 0x7f02020f;
    public static final int orca_thread_view_tab_background = 0x7f020210;
    public static final int orca_thread_view_tab_focused_background = 0x7f020211;
    public static final int orca_thread_view_tab_pressed_background = 0x7f020212;
    public static final int orca_thread_view_tab_selected_background = 0x7f020213;
    public static final int orca_thread_view_tab_unselected_background = 0x7f020214;
    public static final int orca_title_bar_top_background = 0x7f020215;
    public static final int orca_title_bar_top_button = 0x7f020216;
    public static final int orca_title_bar_top_button_focused = 0x7f020217;
    public static final int orca_title_bar_top_button_focused_left = 0x7f020218;
    public static final int orca_title_bar_top_button_left = 0x7f020219;
    public static final int orca_title_bar_top_button_normal = 0x7f02021a;
    public static final int orca_title_bar_top_button_normal_left = 0x7f02021b;
    public static final int orca_title_bar_top_button_pressed = 0x7f02021c;
    public static final int orca_title_bar_top_button_pressed_left = 0x7f02021d;
    public static final int orca_title_bottom_divider = 0x7f02021e;
    public static final int orca_toolbar_button_background = 0x7f02021f;
    public static final int orca_toolbar_button_background_focused = 0x7f020220;
    public static final int orca_toolbar_button_background_normal = 0x7f020221;
    public static final int orca_toolbar_button_background_pressed = 0x7f020222;
    public static final int orca_toolbar_button_background_selected = 0x7f020223;
    public static final int orca_unread = 0x7f020224;
    public static final int orca_warning_sheet_background = 0x7f020225;
    public static final int orca_warning_sheet_shadow = 0x7f020226;
    public static final int pa_comment = 0x7f020227;
    public static final int pa_find_friends = 0x7f020228;
    public static final int pa_find_friends_kddi = 0x7f020229;
    public static final int photo_action_icon_album = 0x7f02022a;
    public static final int photo_action_icon_bug = 0x7f02022b;
    public static final int photo_action_icon_delete = 0x7f02022c;
    public static final int photo_action_icon_info = 0x7f02022d;
    public static final int photo_action_icon_logout = 0x7f02022e;
    public static final int photo_action_icon_more = 0x7f02022f;
    public static final int photo_action_icon_profile = 0x7f020230;
    public static final int photo_action_icon_refresh = 0x7f020231;
    public static final int photo_action_icon_setas = 0x7f020232;
    public static final int photo_action_icon_settings = 0x7f020233;
    public static final int photo_action_icon_share = 0x7f020234;
    public static final int photo_action_icon_tag = 0x7f020235;
    public static final int photo_comment_icon = 0x7f020236;
    public static final int photo_download_error = 0x7f020237;
    public static final int photo_downloading = 0x7f020238;
    public static final int photo_frame = 0x7f020239;
    public static final int photo_like_icon = 0x7f02023a;
    public static final int photo_overlay_btn_left = 0x7f02023b;
    public static final int photo_overlay_btn_pressed = 0x7f02023c;
    public static final int photo_overlay_btn_right = 0x7f02023d;
    public static final int photo_overlay_caption = 0x7f02023e;
    public static final int photo_placeholder_dark = 0x7f02023f;
    public static final int photo_tag_input = 0x7f020240;
    public static final int photo_tag_suggestion_bg = 0x7f020241;
    public static final int place_default_icon = 0x7f020242;
    public static final int places_icon = 0x7f020243;
    public static final int popover_arrow = 0x7f020244;
    public static final int popover_body = 0x7f020245;
    /**
     * This is in the block after the sorted run at 0x027c (636). popover_body (0x0245) and
     * profile_photo_background (0x0246) on either side stay consecutive.
     */
    public static final int post_date_color = 0x7f02027c;
    public static final int profile_photo_background = 0x7f020246;
    /**
     * This is the highest index in the class, 0x0280 (640). The next unused index of this type
     * would be 0x0281.
     */
    public static final int profile_photo_background_color = 0x7f020280;
    public static final int profilepic_overlay = 0x7f020247;
    public static final int publisher_background = 0x7f020248;
    public static final int publisher_btn_background = 0x7f020249;
    public static final int publisher_checkin_icon = 0x7f02024a;
    public static final int publisher_gradient_bg = 0x7f02024b;
    public static final int publisher_photo_icon = 0x7f02024c;
    public static final int publisher_status_icon = 0x7f02024d;
    public static final int remove_icon = 0x7f02024e;
    public static final int right_button = 0x7f02024f;
    public static final int search_field = 0x7f020250;
    public static final int searchbox_bg = 0x7f020251;
    public static final int see_all = 0x7f020252;
    public static final int send_button_background = 0x7f020253;
    public static final int send_button_background_normal = 0x7f020254;
    public static final int send_button_background_pressed = 0x7f020255;
    public static final int send_button_text_fb4a = 0x7f020256;
    public static final int share_background = 0x7f020257;
    public static final int sharer_feedback_background = 0x7f020258;
    /**
     * solid_black (0x0279) and solid_white (0x0278) sit in the block after the sorted run, and
     * black has the higher index despite sorting first. Code must not assume that name order
     * within this block matches ID order.
     */
    public static final int solid_black = 0x7f020279;
    public static final int solid_white = 0x7f020278;
    /**
     * switch_camera continues the sorted run at 0x0259, straight after sharer_feedback_background
     * (0x0258), as if the two solid_ fields above were absent.
     */
    public static final int switch_camera = 0x7f020259;
    public static final int sym_action_call = 0x7f02025a;
    public static final int sym_action_email = 0x7f02025b;
    public static final int sysnotif_complete = 0x7f02025c;
    public static final int sysnotif_facebook = 0x7f02025d;
    public static final int sysnotif_friend_request = 0x7f02025e;
    public static final int sysnotif_invite = 0x7f02025f;
    public static final int sysnotif_loading = 0x7f020260;
    public static final int sysnotif_message = 0x7f020261;
    public static final int sysnotif_warning = 0x7f020262;
    public static final int tab_background = 0x7f020263;
    public static final int tab_left = 0x7f020264;
    public static final int tab_right = 0x7f020265;
    public static final int tag_instruction_bg = 0x7f020266;
    public static final int tag_touch_point = 0x7f020267;
    public static final int tag_typeahead_x = 0x7f020268;
    /**
     * This is in the block after the sorted run at 0x027f (639). tag_typeahead_x (0x0268) and
     * title_bar_medium (0x0269) are consecutive.
     */
    public static final int text_color = 0x7f02027f;
    /**
     * This is in the block after the sorted run at 0x0277 (631), the second index after x.
     */
    public static final int thread_item_unread_background_color = 0x7f020277;
    /**
     * title_bar_medium resumes the sorted run at 0x0269 after the two block fields above.
     */
    public static final int title_bar_medium = 0x7f020269;
    public static final int token_field = 0x7f02026a;
    public static final int transparent_black_borders = 0x7f02026b;
    public static final int transparent_drawable = 0x7f02026c;
    public static final int uberbar_search_x = 0x7f02026d;
    public static final int unread_notification_background = 0x7f02026e;
    public static final int video_placeholder = 0x7f02026f;
    public static final int wheel_background = 0x7f020270;
    public static final int widget_button_background = 0x7f020271;
    public static final int widget_icon_background = 0x7f020272;
    public static final int widget_next_button = 0x7f020273;
    public static final int widget_prev_button = 0x7f020274;
    /**
     * This is the last field of the sorted run, at entry 0x0275 (629). That run holds 630 IDs (0
     * through 629). The eleven fields placed elsewhere fill 0x0276 through 0x0280, bringing the
     * total to 641. Because the two ranges do not overlap, no two fields share a value, and that
     * keeps these constants valid as distinct switch case labels.
     */
    public static final int x = 0x7f020275;
}
