package com.jalvelin.juliet.lib_orca;

/**
 * Holds the integer id of each drawable resource. Every value packs three fields as 0xPPTTEEEE: a
 * package byte of 0x7F, a type byte of 0x02 and a 16-bit entry index. For example, add_icon is
 * 0x7F020001, which splits into package 0x7F, type 0x02 and entry 1. Entries run densely from 0 to
 * 0x280 (640), so the class holds 641 ids with no gaps. Because the package byte 0x7F is below
 * 0x80, every id is positive as a Java int, and signed order matches unsigned order. The fields
 * are compile-time constants, so javac copies their values into each class that reads them. A
 * changed value only reaches callers that are recompiled, and each value must match the resource
 * table built alongside it.
 */
public final class R$drawable {
  /**
   * accounts_gear has entry index 0, yet its full id 0x7F020000 is non-zero. The package and type
   * bytes keep every id in this class away from 0, which Android treats as "no resource".
   */
  public static final int accounts_gear = 0x7F020000;
  public static final int add_icon = 0x7F020001;
  public static final int appwidget_background = 0x7F020002;
  public static final int appwidget_bg = 0x7F020003;
  public static final int appwidget_bg_focus = 0x7F020004;
  public static final int appwidget_bg_press = 0x7F020005;
  public static final int appwidget_facebook_icon_default = 0x7F020006;
  public static final int appwidget_facebook_icon_pressed = 0x7F020007;
  public static final int appwidget_facebook_icon_selected = 0x7F020008;
  public static final int appwidget_top_white = 0x7F020009;
  public static final int arrow = 0x7F02000A;
  public static final int arrow_active = 0x7F02000B;
  public static final int audience_arrow = 0x7F02000C;
  public static final int audience_custom = 0x7F02000D;
  public static final int audience_custom_active = 0x7F02000E;
  public static final int audience_everyone = 0x7F02000F;
  public static final int audience_everyone_active = 0x7F020010;
  public static final int audience_facebook = 0x7F020011;
  public static final int audience_facebook_active = 0x7F020012;
  public static final int audience_fofs = 0x7F020013;
  public static final int audience_fofs_active = 0x7F020014;
  public static final int audience_friends = 0x7F020015;
  public static final int audience_friends_active = 0x7F020016;
  public static final int audience_lists = 0x7F020017;
  public static final int audience_lists_active = 0x7F020018;
  public static final int audience_only_me = 0x7F020019;
  public static final int audience_only_me_active = 0x7F02001A;
  public static final int bg_grey_repeat = 0x7F02001B;
  public static final int bg_keyboard_btn = 0x7F02001C;
  public static final int bg_noise_grey = 0x7F02001D;
  public static final int blue_button_background = 0x7F02001E;
  /**
   * This id is out of name order. 0x7F02027E (entry 638) sits in the late block 0x7F020276 to
   * 0x7F020280, while its alphabetical neighbours are 0x7F02001E and 0x7F02001F. Code must not
   * assume that ids follow field names.
   */
  public static final int blue_text_color = 0x7F02027E;
  public static final int bookmark_bg = 0x7F02001F;
  public static final int bookmark_menu_shadow = 0x7F020020;
  public static final int bookmark_search = 0x7F020021;
  public static final int bookmark_search_field = 0x7F020022;
  public static final int bookmark_search_pressed = 0x7F020023;
  public static final int bookmarks_badge = 0x7F020024;
  public static final int bookmarksitem_border_pressed = 0x7F020025;
  public static final int box_background = 0x7F020026;
  public static final int btn_action = 0x7F020027;
  public static final int btn_bg_action_default = 0x7F020028;
  public static final int btn_bg_action_pressed = 0x7F020029;
  public static final int btn_bg_action_selected = 0x7F02002A;
  public static final int btn_blue_normal = 0x7F02002B;
  public static final int btn_blue_pressed = 0x7F02002C;
  public static final int btn_blue_selected = 0x7F02002D;
  public static final int btn_borderless_background = 0x7F02002E;
  public static final int btn_camera_arrow_left = 0x7F02002F;
  public static final int btn_camera_arrow_left_default = 0x7F020030;
  public static final int btn_camera_arrow_left_press = 0x7F020031;
  public static final int btn_camera_arrow_left_selected = 0x7F020032;
  public static final int btn_camera_arrow_right = 0x7F020033;
  public static final int btn_camera_arrow_right_default = 0x7F020034;
  public static final int btn_camera_arrow_right_press = 0x7F020035;
  public static final int btn_camera_arrow_right_selected = 0x7F020036;
  public static final int btn_check = 0x7F020037;
  public static final int btn_check_off = 0x7F020038;
  public static final int btn_check_on = 0x7F020039;
  public static final int btn_global_fb_dark = 0x7F02003A;
  public static final int btn_global_fb_focus_dark = 0x7F02003B;
  public static final int btn_global_fb_press_dark = 0x7F02003C;
  public static final int btn_tag = 0x7F02003D;
  public static final int btn_tag_normal = 0x7F02003E;
  public static final int btn_tag_pressed = 0x7F02003F;
  public static final int btn_tag_suggestion = 0x7F020040;
  public static final int btn_tag_suggestion_normal = 0x7F020041;
  public static final int btn_tag_suggestion_pressed = 0x7F020042;
  public static final int bubble_bg = 0x7F020043;
  public static final int camera_flash = 0x7F020044;
  public static final int camera_flash_auto = 0x7F020045;
  public static final int camera_flash_auto_pressed = 0x7F020046;
  public static final int camera_flash_disabled_pressed = 0x7F020047;
  public static final int camera_flash_inactive = 0x7F020048;
  public static final int camera_flash_inactive_pressed = 0x7F020049;
  public static final int camera_flash_pressed = 0x7F02004A;
  public static final int camera_flash_selector = 0x7F02004B;
  public static final int camera_focus_box = 0x7F02004C;
  public static final int camera_gallery_icon_inactive = 0x7F02004D;
  public static final int camera_icon_active = 0x7F02004E;
  public static final int camera_icon_inactive = 0x7F02004F;
  public static final int camera_menu_button_background = 0x7F020050;
  public static final int camera_photo_button = 0x7F020051;
  public static final int camera_photo_button_normal = 0x7F020052;
  public static final int camera_photo_button_pressed = 0x7F020053;
  public static final int camera_photo_icon_active = 0x7F020054;
  public static final int camera_photo_icon_inactive = 0x7F020055;
  public static final int camera_photo_overlay = 0x7F020056;
  public static final int camera_review_accept_button = 0x7F020057;
  public static final int camera_review_cancel = 0x7F020058;
  public static final int camera_review_cancel_inactive = 0x7F020059;
  public static final int camera_review_checkmark = 0x7F02005A;
  public static final int camera_review_checkmark_inactive = 0x7F02005B;
  public static final int camera_review_play_button = 0x7F02005C;
  public static final int camera_review_play_button_pressed = 0x7F02005D;
  public static final int camera_review_reject_button = 0x7F02005E;
  public static final int camera_review_video_play_button = 0x7F02005F;
  public static final int camera_switch = 0x7F020060;
  public static final int camera_switch_pressed = 0x7F020061;
  public static final int camera_switch_to_photo_button = 0x7F020062;
  public static final int camera_switch_to_video_button = 0x7F020063;
  public static final int camera_toggle_divider = 0x7F020064;
  public static final int camera_video_button = 0x7F020065;
  public static final int camera_video_button_active = 0x7F020066;
  public static final int camera_video_button_active_pressed = 0x7F020067;
  public static final int camera_video_button_normal = 0x7F020068;
  public static final int camera_video_button_pressed = 0x7F020069;
  public static final int chat_send_button = 0x7F02006A;
  public static final int chat_send_button_default = 0x7F02006B;
  public static final int chat_send_button_pressed = 0x7F02006C;
  public static final int checkin_icon = 0x7F02006D;
  public static final int checkmark = 0x7F02006E;
  public static final int checkmark_bg = 0x7F02006F;
  public static final int checkmark_dark = 0x7F020070;
  /**
   * clear is entry 634 (0x27A). It lies in the late block, not between checkmark_dark (0x070) and
   * code_generator (0x071).
   */
  public static final int clear = 0x7F02027A;
  public static final int code_generator = 0x7F020071;
  public static final int code_generator_button = 0x7F020072;
  public static final int comment_background = 0x7F020073;
  public static final int comment_bubble_fb = 0x7F020074;
  public static final int comment_send_button = 0x7F020075;
  /**
   * A name ending in _color does not put an id in the late block. comment_send_button_color stays
   * in name order at entry 0x076 (118), and so does disable_aware_button_color at 0x084 (132).
   */
  public static final int comment_send_button_color = 0x7F020076;
  public static final int compose_icon = 0x7F020077;
  public static final int composer_action_bar_background = 0x7F020078;
  public static final int composer_background_img = 0x7F020079;
  public static final int composer_camera = 0x7F02007A;
  public static final int composer_camera_active = 0x7F02007B;
  public static final int composer_friends = 0x7F02007C;
  public static final int composer_friends_active = 0x7F02007D;
  public static final int composer_places = 0x7F02007E;
  public static final int composer_places_active = 0x7F02007F;
  public static final int composer_time = 0x7F020080;
  public static final int composer_time_active = 0x7F020081;
  public static final int contact_picker = 0x7F020082;
  public static final int deal_icon = 0x7F020083;
  /**
   * default_separator_color is the first id of the late block, entry 630 (0x276). It directly
   * follows x at 0x275.
   */
  public static final int default_separator_color = 0x7F020276;
  /**
   * This name ends in _color, yet its id 0x7F020084 (entry 132) is in the name-ordered run. Go by
   * the value, not the suffix.
   */
  public static final int disable_aware_button_color = 0x7F020084;
  public static final int disclosure_arrow = 0x7F020085;
  public static final int divider_horizontal_dark = 0x7F020086;
  /**
   * A resource named empty still has a real, non-zero id (0x7F020087, entry 135). It is not a "no
   * drawable" marker.
   */
  public static final int empty = 0x7F020087;
  public static final int event_no_image = 0x7F020088;
  public static final int facebook_icon = 0x7F020089;
  public static final int fb4a_composer_camera = 0x7F02008A;
  public static final int fb4a_composer_camera_active = 0x7F02008B;
  public static final int fb_app_chat = 0x7F02008C;
  public static final int fb_app_events = 0x7F02008D;
  public static final int fb_app_friends = 0x7F02008E;
  public static final int fb_app_help = 0x7F02008F;
  public static final int fb_app_messages = 0x7F020090;
  public static final int fb_app_nearby = 0x7F020091;
  public static final int fb_app_newsfeed = 0x7F020092;
  public static final int fb_app_notes = 0x7F020093;
  public static final int fb_app_photos = 0x7F020094;
  /**
   * feedback_background_color is entry 635 (0x27B), far from its alphabetical neighbours 0x094 and
   * 0x095.
   */
  public static final int feedback_background_color = 0x7F02027B;
  public static final int filter_types_events_icon = 0x7F020095;
  public static final int filter_types_friend_list_icon = 0x7F020096;
  public static final int filter_types_links_icon = 0x7F020097;
  public static final int filter_types_most_recent = 0x7F020098;
  public static final int filter_types_pages_icon = 0x7F020099;
  public static final int filter_types_photos_icon = 0x7F02009A;
  public static final int filter_types_status_updates_icon = 0x7F02009B;
  public static final int filter_types_top_news_icon = 0x7F02009C;
  public static final int filter_types_videos_icon = 0x7F02009D;
  public static final int find_friends = 0x7F02009E;
  public static final int find_friends_action_default = 0x7F02009F;
  public static final int find_friends_action_pressed = 0x7F0200A0;
  public static final int find_friends_action_selected = 0x7F0200A1;
  public static final int find_friends_action_selector = 0x7F0200A2;
  public static final int find_friends_button = 0x7F0200A3;
  public static final int find_friends_gradient = 0x7F0200A4;
  public static final int fixed_divider_horizontal_bright = 0x7F0200A5;
  public static final int frame_default = 0x7F0200A6;
  public static final int frame_pressed = 0x7F0200A7;
  public static final int frame_selected = 0x7F0200A8;
  public static final int friend_guy = 0x7F0200A9;
  public static final int global_button_top_new = 0x7F0200AA;
  public static final int global_facebook_logo = 0x7F0200AB;
  public static final int global_facebook_logo_focused = 0x7F0200AC;
  public static final int global_facebook_logo_normal = 0x7F0200AD;
  public static final int global_search_icon = 0x7F0200AE;
  public static final int global_top_background_new = 0x7F0200AF;
  public static final int global_top_button = 0x7F0200B0;
  public static final int global_top_button_focused = 0x7F0200B1;
  public static final int global_top_button_left = 0x7F0200B2;
  public static final int global_top_button_left_focused = 0x7F0200B3;
  public static final int global_top_button_left_new = 0x7F0200B4;
  public static final int global_top_button_left_normal = 0x7F0200B5;
  public static final int global_top_button_left_pressed = 0x7F0200B6;
  public static final int global_top_button_normal = 0x7F0200B7;
  public static final int global_top_button_pressed = 0x7F0200B8;
  public static final int global_top_button_right = 0x7F0200B9;
  public static final int global_top_button_right_focused = 0x7F0200BA;
  public static final int global_top_button_right_normal = 0x7F0200BB;
  public static final int global_top_button_right_pressed = 0x7F0200BC;
  /**
   * gray_text_color is entry 637 (0x27D). It is out of name order, between
   * global_top_button_right_pressed (0x0BC) and grey_bar_divider (0x0BD).
   */
  public static final int gray_text_color = 0x7F02027D;
  public static final int grey_bar_divider = 0x7F0200BD;
  public static final int grey_frame = 0x7F0200BE;
  public static final int grey_frame_bottom = 0x7F0200BF;
  public static final int grey_frame_middle = 0x7F0200C0;
  public static final int grey_frame_top = 0x7F0200C1;
  public static final int grid_selector_background = 0x7F0200C2;
  public static final int group_default_icon = 0x7F0200C3;
  public static final int group_types_apps = 0x7F0200C4;
  public static final int group_types_baseball = 0x7F0200C5;
  public static final int group_types_basketball = 0x7F0200C6;
  public static final int group_types_beaker_green = 0x7F0200C7;
  public static final int group_types_beaker_purple = 0x7F0200C8;
  public static final int group_types_black_rook = 0x7F0200C9;
  public static final int group_types_blueprint = 0x7F0200CA;
  public static final int group_types_bookshelf = 0x7F0200CB;
  public static final int group_types_bottle_wine = 0x7F0200CC;
  public static final int group_types_briefcase = 0x7F0200CD;
  public static final int group_types_broken_heart = 0x7F0200CE;
  public static final int group_types_calendar_red = 0x7F0200CF;
  public static final int group_types_cassette = 0x7F0200D0;
  public static final int group_types_celebrity = 0x7F0200D1;
  /**
   * Despite its name, group_types_count is an ordinary drawable id, 0x7F0200D2 (entry 210), in the
   * same sequence as its neighbours. It holds no count of the group_types entries.
   */
  public static final int group_types_count = 0x7F0200D2;
  public static final int group_types_d_pad = 0x7F0200D3;
  public static final int group_types_desktop = 0x7F0200D4;
  public static final int group_types_devil_horns = 0x7F0200D5;
  public static final int group_types_dog_bone = 0x7F0200D6;
  public static final int group_types_external = 0x7F0200D7;
  public static final int group_types_facebook = 0x7F0200D8;
  public static final int group_types_film_strip = 0x7F0200D9;
  public static final int group_types_fist = 0x7F0200DA;
  public static final int group_types_floppy_disk = 0x7F0200DB;
  public static final int group_types_folder_mug = 0x7F0200DC;
  public static final int group_types_football = 0x7F0200DD;
  public static final int group_types_friend_lists = 0x7F0200DE;
  public static final int group_types_gift_pink = 0x7F0200DF;
  public static final int group_types_gold_shield = 0x7F0200E0;
  public static final int group_types_goldfish = 0x7F0200E1;
  public static final int group_types_graduation_cap = 0x7F0200E2;
  public static final int group_types_group_card = 0x7F0200E3;
  public static final int group_types_groups = 0x7F0200E4;
  public static final int group_types_hello_nametag = 0x7F0200E5;
  public static final int group_types_inbox = 0x7F0200E6;
  public static final int group_types_journal = 0x7F0200E7;
  public static final int group_types_love_mug = 0x7F0200E8;
  public static final int group_types_lunchtime = 0x7F0200E9;
  public static final int group_types_megaphone_red = 0x7F0200EA;
  public static final int group_types_music_staff = 0x7F0200EB;
  public static final int group_types_mustache_glasses = 0x7F0200EC;
  public static final int group_types_newspaper = 0x7F0200ED;
  public static final int group_types_open_book = 0x7F0200EE;
  public static final int group_types_paw_print = 0x7F0200EF;
  public static final int group_types_pirate_map = 0x7F0200F0;
  public static final int group_types_plastic_cup = 0x7F0200F1;
  public static final int group_types_poke = 0x7F0200F2;
  public static final int group_types_soccer = 0x7F0200F3;
  public static final int group_types_television = 0x7F0200F4;
  public static final int group_types_tennis = 0x7F0200F5;
  public static final int group_types_thumbtack_red = 0x7F0200F6;
  public static final int group_types_tree = 0x7F0200F7;
  public static final int group_types_tree_chart = 0x7F0200F8;
  public static final int group_types_video = 0x7F0200F9;
  public static final int helpcenter_button = 0x7F0200FA;
  public static final int helpcenter_icon = 0x7F0200FB;
  public static final int helpcenter_icon_pressed = 0x7F0200FC;
  public static final int home_chat_icon = 0x7F0200FD;
  public static final int home_messages_icon = 0x7F0200FE;
  public static final int homescreen_camera_icon = 0x7F0200FF;
  public static final int ic_add_album = 0x7F020100;
  public static final int ic_album_info = 0x7F020101;
  public static final int ic_arrow_reply = 0x7F020102;
  public static final int ic_btn_actionmenu_set_as_default = 0x7F020103;
  public static final int ic_btn_actionmenu_set_as_pressed = 0x7F020104;
  public static final int ic_btn_actionmenu_set_as_selected = 0x7F020105;
  public static final int ic_btn_actionmenu_share_default = 0x7F020106;
  public static final int ic_btn_actionmenu_share_pressed = 0x7F020107;
  public static final int ic_btn_actionmenu_share_selected = 0x7F020108;
  public static final int ic_btn_next = 0x7F020109;
  public static final int ic_comment = 0x7F02010A;
  public static final int ic_delete_album = 0x7F02010B;
  public static final int ic_delete_compose = 0x7F02010C;
  public static final int ic_delete_photo = 0x7F02010D;
  public static final int ic_dialog_alert = 0x7F02010E;
  public static final int ic_edit_album = 0x7F02010F;
  public static final int ic_edit_photo = 0x7F020110;
  public static final int ic_facebook_selected = 0x7F020111;
  public static final int ic_fb_minitab_selected = 0x7F020112;
  public static final int ic_feedback_titlebar = 0x7F020113;
  public static final int ic_focus_face_focused = 0x7F020114;
  public static final int ic_focus_failed = 0x7F020115;
  public static final int ic_focus_focused = 0x7F020116;
  public static final int ic_focus_focusing = 0x7F020117;
  public static final int ic_groups_notif = 0x7F020118;
  public static final int ic_left_default = 0x7F020119;
  public static final int ic_left_disabled = 0x7F02011A;
  public static final int ic_left_pressed = 0x7F02011B;
  public static final int ic_left_selected = 0x7F02011C;
  public static final int ic_like = 0x7F02011D;
  public static final int ic_like_notif = 0x7F02011E;
  public static final int ic_menu_album_fb = 0x7F02011F;
  public static final int ic_menu_compose = 0x7F020120;
  public static final int ic_menu_deselect = 0x7F020121;
  public static final int ic_menu_flag = 0x7F020122;
  public static final int ic_menu_logout = 0x7F020123;
  public static final int ic_menu_mark_read = 0x7F020124;
  public static final int ic_menu_mark_unread = 0x7F020125;
  public static final int ic_menu_messages_archive = 0x7F020126;
  public static final int ic_menu_messages_delete = 0x7F020127;
  public static final int ic_menu_messages_forward = 0x7F020128;
  public static final int ic_menu_messages_move = 0x7F020129;
  public static final int ic_menu_messages_spam = 0x7F02012A;
  public static final int ic_menu_messages_unarchive = 0x7F02012B;
  public static final int ic_menu_messages_unread = 0x7F02012C;
  public static final int ic_menu_refresh = 0x7F02012D;
  public static final int ic_menu_select = 0x7F02012E;
  public static final int ic_menu_set_as = 0x7F02012F;
  public static final int ic_menu_share = 0x7F020130;
  public static final int ic_menu_userinfo = 0x7F020131;
  public static final int ic_menu_view_profile = 0x7F020132;
  public static final int ic_newsfeed_titlebar = 0x7F020133;
  public static final int ic_next_widget_default = 0x7F020134;
  public static final int ic_next_widget_disabled = 0x7F020135;
  public static final int ic_next_widget_pressed = 0x7F020136;
  public static final int ic_next_widget_selected = 0x7F020137;
  public static final int ic_photo_info = 0x7F020138;
  public static final int ic_pick_album = 0x7F020139;
  public static final int ic_prev_widget_default = 0x7F02013A;
  public static final int ic_prev_widget_disabled = 0x7F02013B;
  public static final int ic_prev_widget_pressed = 0x7F02013C;
  public static final int ic_prev_widget_selected = 0x7F02013D;
  public static final int ic_profile_photo = 0x7F02013E;
  public static final int ic_right_default = 0x7F02013F;
  public static final int ic_right_disabled = 0x7F020140;
  public static final int ic_right_pressed = 0x7F020141;
  public static final int ic_right_selected = 0x7F020142;
  public static final int ic_search_text = 0x7F020143;
  public static final int ic_take_photo_bar_feed = 0x7F020144;
  public static final int icon_birthdays = 0x7F020145;
  public static final int icon_katana = 0x7F020146;
  public static final int icon_wakizashi = 0x7F020147;
  public static final int img_event_medium = 0x7F020148;
  public static final int input_field_bg = 0x7F020149;
  public static final int input_field_default = 0x7F02014A;
  public static final int input_field_focussed = 0x7F02014B;
  public static final int launcher_bg = 0x7F02014C;
  public static final int launcher_bg_normal = 0x7F02014D;
  public static final int launcher_bg_pressed = 0x7F02014E;
  public static final int left_button = 0x7F02014F;
  public static final int list_badge = 0x7F020150;
  public static final int list_section_header_background = 0x7F020151;
  public static final int login_background = 0x7F020152;
  public static final int login_button = 0x7F020153;
  public static final int login_button_background = 0x7F020154;
  public static final int login_button_pressed = 0x7F020155;
  public static final int login_inputfield = 0x7F020156;
  public static final int login_inputfield_background = 0x7F020157;
  public static final int login_inputfield_pressed = 0x7F020158;
  public static final int login_signup_button = 0x7F020159;
  public static final int login_signup_button_pressed = 0x7F02015A;
  public static final int logo_facebook_text = 0x7F02015B;
  public static final int menu_item_bg = 0x7F02015C;
  public static final int messages_icon = 0x7F02015D;
  public static final int minchrome_back = 0x7F02015E;
  public static final int minchrome_bluebar = 0x7F02015F;
  public static final int minchrome_logo = 0x7F020160;
  public static final int mondobar_icon_action = 0x7F020161;
  public static final int mondobar_icon_add = 0x7F020162;
  public static final int mondobar_icon_launcher = 0x7F020163;
  public static final int mondobar_icon_like = 0x7F020164;
  public static final int mondobar_icon_new = 0x7F020165;
  public static final int mondobar_jewel_badge = 0x7F020166;
  public static final int mondobar_jewel_friends_active = 0x7F020167;
  public static final int mondobar_jewel_friends_inactive = 0x7F020168;
  public static final int mondobar_jewel_friends_off = 0x7F020169;
  public static final int mondobar_jewel_friends_off_pressed = 0x7F02016A;
  public static final int mondobar_jewel_messages_active = 0x7F02016B;
  public static final int mondobar_jewel_messages_inactive = 0x7F02016C;
  public static final int mondobar_jewel_messages_off = 0x7F02016D;
  public static final int mondobar_jewel_messages_off_pressed = 0x7F02016E;
  public static final int mondobar_jewel_notifications_active = 0x7F02016F;
  public static final int mondobar_jewel_notifications_inactive = 0x7F020170;
  public static final int mondobar_jewel_notifications_off = 0x7F020171;
  public static final int mondobar_jewel_notifications_off_pressed = 0x7F020172;
  public static final int navbar_back_button_bg = 0x7F020173;
  public static final int navbar_back_button_bg_normal = 0x7F020174;
  public static final int navbar_back_button_bg_pressed = 0x7F020175;
  public static final int no_avatar = 0x7F020176;
  public static final int no_connection_connect_icon = 0x7F020177;
  public static final int no_connection_retry_icon = 0x7F020178;
  public static final int notification_badge = 0x7F020179;
  public static final int notification_icon_froyo = 0x7F02017A;
  public static final int notification_icon_gingerbread = 0x7F02017B;
  public static final int orca_action_mail = 0x7F02017C;
  public static final int orca_action_message = 0x7F02017D;
  public static final int orca_action_remove = 0x7F02017E;
  public static final int orca_add = 0x7F02017F;
  public static final int orca_add_normal = 0x7F020180;
  public static final int orca_add_pressed = 0x7F020181;
  public static final int orca_admin_add_people = 0x7F020182;
  public static final int orca_admin_change_picture = 0x7F020183;
  public static final int orca_admin_edit_name = 0x7F020184;
  public static final int orca_admin_leave_conversation = 0x7F020185;
  public static final int orca_admin_missed_call = 0x7F020186;
  public static final int orca_admin_video_call = 0x7F020187;
  public static final int orca_anchorable_toast_background = 0x7F020188;
  public static final int orca_bing_logo = 0x7F020189;
  public static final int orca_blank_state_logo = 0x7F02018A;
  public static final int orca_blue_arrow = 0x7F02018B;
  public static final int orca_blue_plus = 0x7F02018C;
  public static final int orca_bubble = 0x7F02018D;
  public static final int orca_button_blue = 0x7F02018E;
  public static final int orca_button_blue_disabled = 0x7F02018F;
  public static final int orca_button_blue_focused = 0x7F020190;
  public static final int orca_button_blue_focused_disabled = 0x7F020191;
  public static final int orca_button_blue_normal = 0x7F020192;
  public static final int orca_button_blue_pressed = 0x7F020193;
  /**
   * orca_camera_crop_height is a drawable id, 0x7F020194 (entry 404), not a size in pixels.
   * Reading it as a dimension would give a value near two billion.
   */
  public static final int orca_camera_crop_height = 0x7F020194;
  /**
   * Likewise, orca_camera_crop_width is a drawable id, 0x7F020195 (entry 405), and not a width.
   */
  public static final int orca_camera_crop_width = 0x7F020195;
  public static final int orca_compose = 0x7F020196;
  public static final int orca_composer_background = 0x7F020197;
  public static final int orca_composer_button = 0x7F020198;
  public static final int orca_composer_button_normal = 0x7F020199;
  public static final int orca_composer_button_pressed = 0x7F02019A;
  public static final int orca_composer_camera = 0x7F02019B;
  public static final int orca_composer_camera_button_normal = 0x7F02019C;
  public static final int orca_composer_camera_button_pressed = 0x7F02019D;
  public static final int orca_composer_field = 0x7F02019E;
  public static final int orca_composer_field_focused = 0x7F02019F;
  public static final int orca_composer_field_normal = 0x7F0201A0;
  public static final int orca_composer_location_off = 0x7F0201A1;
  public static final int orca_composer_location_off_normal = 0x7F0201A2;
  public static final int orca_composer_location_off_pressed = 0x7F0201A3;
  public static final int orca_composer_location_on = 0x7F0201A4;
  public static final int orca_composer_location_on_normal = 0x7F0201A5;
  public static final int orca_composer_location_on_pressed = 0x7F0201A6;
  public static final int orca_composer_overlay_normal = 0x7F0201A7;
  public static final int orca_composer_overlay_pressed = 0x7F0201A8;
  public static final int orca_composer_top_divider = 0x7F0201A9;
  public static final int orca_confirm_phone_chevron = 0x7F0201AA;
  public static final int orca_confirm_phone_chevron_normal = 0x7F0201AB;
  public static final int orca_confirm_phone_chevron_selected = 0x7F0201AC;
  public static final int orca_confirm_phone_secondary_button = 0x7F0201AD;
  public static final int orca_confirm_phone_secondary_button_normal = 0x7F0201AE;
  public static final int orca_confirm_phone_secondary_button_pressed = 0x7F0201AF;
  public static final int orca_contact_picker_autocomplete_popup_background = 0x7F0201B0;
  public static final int orca_contact_picker_item_background = 0x7F0201B1;
  public static final int orca_contact_picker_item_selected_background = 0x7F0201B2;
  public static final int orca_contact_picker_section_header_background = 0x7F0201B3;
  public static final int orca_contact_picker_warning_background = 0x7F0201B4;
  public static final int orca_default_thread_tile = 0x7F0201B5;
  public static final int orca_default_user_tile_m = 0x7F0201B6;
  public static final int orca_flip_3d_foreground = 0x7F0201B7;
  public static final int orca_friend_list_search_background = 0x7F0201B8;
  public static final int orca_gear = 0x7F0201B9;
  public static final int orca_group = 0x7F0201BA;
  public static final int orca_home = 0x7F0201BB;
  public static final int orca_ic_lock_power_off = 0x7F0201BC;
  public static final int orca_ic_menu_add = 0x7F0201BD;
  public static final int orca_ic_menu_archive = 0x7F0201BE;
  public static final int orca_ic_menu_chatvisibility = 0x7F0201BF;
  public static final int orca_ic_menu_compose = 0x7F0201C0;
  public static final int orca_ic_menu_delete = 0x7F0201C1;
  public static final int orca_ic_menu_end_conversation = 0x7F0201C2;
  public static final int orca_ic_menu_messages_archived = 0x7F0201C3;
  public static final int orca_ic_menu_messages_other = 0x7F0201C4;
  public static final int orca_ic_menu_preferences = 0x7F0201C5;
  public static final int orca_ic_menu_refresh = 0x7F0201C6;
  public static final int orca_image_attachment_background = 0x7F0201C7;
  public static final int orca_image_attachment_background_focused = 0x7F0201C8;
  public static final int orca_image_attachment_background_normal = 0x7F0201C9;
  public static final int orca_image_attachment_background_pressed = 0x7F0201CA;
  public static final int orca_indicator_autocrop = 0x7F0201CB;
  public static final int orca_item_background_holo_light = 0x7F0201CC;
  public static final int orca_list_focused_holo = 0x7F0201CD;
  public static final int orca_list_header_background_border = 0x7F0201CE;
  public static final int orca_list_longpressed_holo = 0x7F0201CF;
  public static final int orca_list_pressed_holo_light = 0x7F0201D0;
  public static final int orca_list_selector_background_transition_holo_light = 0x7F0201D1;
  public static final int orca_list_selector_disabled_holo_light = 0x7F0201D2;
  public static final int orca_list_selector_holo_light = 0x7F0201D3;
  public static final int orca_location_pin = 0x7F0201D4;
  public static final int orca_login_button = 0x7F0201D5;
  public static final int orca_login_button_background = 0x7F0201D6;
  public static final int orca_login_button_pressed = 0x7F0201D7;
  public static final int orca_login_inputfield = 0x7F0201D8;
  public static final int orca_login_inputfield_background = 0x7F0201D9;
  public static final int orca_login_inputfield_pressed = 0x7F0201DA;
  public static final int orca_login_primary_button = 0x7F0201DB;
  public static final int orca_login_primary_button_normal = 0x7F0201DC;
  public static final int orca_login_primary_button_pressed = 0x7F0201DD;
  public static final int orca_login_secondary_button = 0x7F0201DE;
  public static final int orca_login_secondary_button_normal = 0x7F0201DF;
  public static final int orca_login_secondary_button_pressed = 0x7F0201E0;
  public static final int orca_login_table_background = 0x7F0201E1;
  public static final int orca_magnifier = 0x7F0201E2;
  public static final int orca_map_member_marker = 0x7F0201E3;
  public static final int orca_marker_purple = 0x7F0201E4;
  public static final int orca_marker_red = 0x7F0201E5;
  public static final int orca_message_error = 0x7F0201E6;
  public static final int orca_message_error_normal = 0x7F0201E7;
  public static final int orca_message_error_pressed = 0x7F0201E8;
  public static final int orca_message_type_chat = 0x7F0201E9;
  public static final int orca_message_type_email = 0x7F0201EA;
  public static final int orca_message_type_phone = 0x7F0201EB;
  public static final int orca_mini_icon_img4 = 0x7F0201EC;
  public static final int orca_mobile_icon = 0x7F0201ED;
  public static final int orca_mylocation = 0x7F0201EE;
  public static final int orca_new_group_message_icon = 0x7F0201EF;
  public static final int orca_new_message_field_divider = 0x7F0201F0;
  public static final int orca_normal_sheet_background = 0x7F0201F1;
  public static final int orca_normal_sheet_shadow = 0x7F0201F2;
  public static final int orca_notification_icon_froyo = 0x7F0201F3;
  public static final int orca_notification_icon_gingerbread = 0x7F0201F4;
  public static final int orca_nux_close = 0x7F0201F5;
  public static final int orca_nux_close_normal = 0x7F0201F6;
  public static final int orca_nux_close_pressed = 0x7F0201F7;
  public static final int orca_nux_location_popover = 0x7F0201F8;
  public static final int orca_nux_top_right_popover = 0x7F0201F9;
  public static final int orca_online_icon = 0x7F0201FA;
  public static final int orca_panel_background = 0x7F0201FB;
  public static final int orca_paperclip = 0x7F0201FC;
  public static final int orca_photo_downloading = 0x7F0201FD;
  public static final int orca_pull_to_refresh_arrow = 0x7F0201FE;
  public static final int orca_q_silhouette = 0x7F0201FF;
  public static final int orca_q_silhouette_f = 0x7F020200;
  public static final int orca_refresh = 0x7F020201;
  public static final int orca_reply_arrow = 0x7F020202;
  public static final int orca_right_chevron = 0x7F020203;
  public static final int orca_roger_icon_read = 0x7F020204;
  public static final int orca_roger_icon_typing = 0x7F020205;
  public static final int orca_share_attachment_link_background = 0x7F020206;
  public static final int orca_share_attachment_link_background_focused = 0x7F020207;
  public static final int orca_share_attachment_link_background_normal = 0x7F020208;
  public static final int orca_share_attachment_link_background_pressed = 0x7F020209;
  public static final int orca_sheet_button = 0x7F02020A;
  public static final int orca_sheet_button_normal = 0x7F02020B;
  public static final int orca_sheet_button_pressed = 0x7F02020C;
  public static final int orca_thread_error = 0x7F02020D;
  public static final int orca_thread_list_item_unread_background = 0x7F02020E;
  public static final int orca_thread_view_notifications_border = 0x7F02020F;
  public static final int orca_thread_view_tab_background = 0x7F020210;
  public static final int orca_thread_view_tab_focused_background = 0x7F020211;
  public static final int orca_thread_view_tab_pressed_background = 0x7F020212;
  public static final int orca_thread_view_tab_selected_background = 0x7F020213;
  public static final int orca_thread_view_tab_unselected_background = 0x7F020214;
  public static final int orca_title_bar_top_background = 0x7F020215;
  public static final int orca_title_bar_top_button = 0x7F020216;
  public static final int orca_title_bar_top_button_focused = 0x7F020217;
  public static final int orca_title_bar_top_button_focused_left = 0x7F020218;
  public static final int orca_title_bar_top_button_left = 0x7F020219;
  public static final int orca_title_bar_top_button_normal = 0x7F02021A;
  public static final int orca_title_bar_top_button_normal_left = 0x7F02021B;
  public static final int orca_title_bar_top_button_pressed = 0x7F02021C;
  public static final int orca_title_bar_top_button_pressed_left = 0x7F02021D;
  public static final int orca_title_bottom_divider = 0x7F02021E;
  public static final int orca_toolbar_button_background = 0x7F02021F;
  public static final int orca_toolbar_button_background_focused = 0x7F020220;
  public static final int orca_toolbar_button_background_normal = 0x7F020221;
  public static final int orca_toolbar_button_background_pressed = 0x7F020222;
  public static final int orca_toolbar_button_background_selected = 0x7F020223;
  public static final int orca_unread = 0x7F020224;
  public static final int orca_warning_sheet_background = 0x7F020225;
  public static final int orca_warning_sheet_shadow = 0x7F020226;
  public static final int pa_comment = 0x7F020227;
  public static final int pa_find_friends = 0x7F020228;
  public static final int pa_find_friends_kddi = 0x7F020229;
  public static final int photo_action_icon_album = 0x7F02022A;
  public static final int photo_action_icon_bug = 0x7F02022B;
  public static final int photo_action_icon_delete = 0x7F02022C;
  public static final int photo_action_icon_info = 0x7F02022D;
  public static final int photo_action_icon_logout = 0x7F02022E;
  public static final int photo_action_icon_more = 0x7F02022F;
  public static final int photo_action_icon_profile = 0x7F020230;
  public static final int photo_action_icon_refresh = 0x7F020231;
  public static final int photo_action_icon_setas = 0x7F020232;
  public static final int photo_action_icon_settings = 0x7F020233;
  public static final int photo_action_icon_share = 0x7F020234;
  public static final int photo_action_icon_tag = 0x7F020235;
  public static final int photo_comment_icon = 0x7F020236;
  public static final int photo_download_error = 0x7F020237;
  public static final int photo_downloading = 0x7F020238;
  public static final int photo_frame = 0x7F020239;
  public static final int photo_like_icon = 0x7F02023A;
  public static final int photo_overlay_btn_left = 0x7F02023B;
  public static final int photo_overlay_btn_pressed = 0x7F02023C;
  public static final int photo_overlay_btn_right = 0x7F02023D;
  public static final int photo_overlay_caption = 0x7F02023E;
  public static final int photo_placeholder_dark = 0x7F02023F;
  public static final int photo_tag_input = 0x7F020240;
  public static final int photo_tag_suggestion_bg = 0x7F020241;
  public static final int place_default_icon = 0x7F020242;
  public static final int places_icon = 0x7F020243;
  public static final int popover_arrow = 0x7F020244;
  public static final int popover_body = 0x7F020245;
  /**
   * post_date_color is entry 636 (0x27C). It is out of name order, between popover_body (0x245)
   * and profile_photo_background (0x246).
   */
  public static final int post_date_color = 0x7F02027C;
  public static final int profile_photo_background = 0x7F020246;
  /**
   * This is the highest id, 0x7F020280 (entry 640). A table indexed by entry needs 641 slots, not
   * the 630 that the name-ordered run alone would suggest.
   */
  public static final int profile_photo_background_color = 0x7F020280;
  public static final int profilepic_overlay = 0x7F020247;
  public static final int publisher_background = 0x7F020248;
  public static final int publisher_btn_background = 0x7F020249;
  public static final int publisher_checkin_icon = 0x7F02024A;
  public static final int publisher_gradient_bg = 0x7F02024B;
  public static final int publisher_photo_icon = 0x7F02024C;
  public static final int publisher_status_icon = 0x7F02024D;
  public static final int remove_icon = 0x7F02024E;
  public static final int right_button = 0x7F02024F;
  public static final int search_field = 0x7F020250;
  public static final int searchbox_bg = 0x7F020251;
  public static final int see_all = 0x7F020252;
  public static final int send_button_background = 0x7F020253;
  public static final int send_button_background_normal = 0x7F020254;
  public static final int send_button_background_pressed = 0x7F020255;
  public static final int send_button_text_fb4a = 0x7F020256;
  public static final int share_background = 0x7F020257;
  public static final int sharer_feedback_background = 0x7F020258;
  /**
   * solid_black (0x279) comes after solid_white (0x278), so the late block is not in name order
   * either. Do not binary-search it by name.
   */
  public static final int solid_black = 0x7F020279;
  /**
   * This id is entry 632, assigned before solid_black's entry 633 even though "white" sorts after
   * "black".
   */
  public static final int solid_white = 0x7F020278;
  public static final int switch_camera = 0x7F020259;
  public static final int sym_action_call = 0x7F02025A;
  public static final int sym_action_email = 0x7F02025B;
  public static final int sysnotif_complete = 0x7F02025C;
  public static final int sysnotif_facebook = 0x7F02025D;
  public static final int sysnotif_friend_request = 0x7F02025E;
  public static final int sysnotif_invite = 0x7F02025F;
  public static final int sysnotif_loading = 0x7F020260;
  public static final int sysnotif_message = 0x7F020261;
  public static final int sysnotif_warning = 0x7F020262;
  public static final int tab_background = 0x7F020263;
  public static final int tab_left = 0x7F020264;
  public static final int tab_right = 0x7F020265;
  public static final int tag_instruction_bg = 0x7F020266;
  public static final int tag_touch_point = 0x7F020267;
  public static final int tag_typeahead_x = 0x7F020268;
  /**
   * text_color is entry 639 (0x27F). It is out of name order, between tag_typeahead_x (0x268) and
   * title_bar_medium (0x269).
   */
  public static final int text_color = 0x7F02027F;
  /**
   * thread_item_unread_background_color is entry 631 (0x277), the second id of the late block.
   */
  public static final int thread_item_unread_background_color = 0x7F020277;
  public static final int title_bar_medium = 0x7F020269;
  public static final int token_field = 0x7F02026A;
  public static final int transparent_black_borders = 0x7F02026B;
  /**
   * transparent_drawable is an ordinary non-zero id (0x7F02026C, entry 620). Passing it loads a
   * resource, whereas passing 0 loads none.
   */
  public static final int transparent_drawable = 0x7F02026C;
  public static final int uberbar_search_x = 0x7F02026D;
  public static final int unread_notification_background = 0x7F02026E;
  public static final int video_placeholder = 0x7F02026F;
  public static final int wheel_background = 0x7F020270;
  public static final int widget_button_background = 0x7F020271;
  public static final int widget_icon_background = 0x7F020272;
  public static final int widget_next_button = 0x7F020273;
  public static final int widget_prev_button = 0x7F020274;
  /**
   * x closes the run of ids given out in name order, entries 0 through 0x275 (629), which is 630
   * ids in all. The 11 ids above it, 0x7F020276 to 0x7F020280, belong to names spread through the
   * list: blue_text_color, clear, default_separator_color, feedback_background_color,
   * gray_text_color, post_date_color, profile_photo_background_color, solid_black, solid_white,
   * text_color and thread_item_unread_background_color.
   */
  public static final int x = 0x7F020275;
}
