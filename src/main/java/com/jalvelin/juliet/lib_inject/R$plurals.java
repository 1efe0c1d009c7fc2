package com.jalvelin.juliet.lib_inject;

/**
 * Plural resource ids. The values do not follow declaration order, so look them up by name and
 * never by number.
 */
public final class R$plurals {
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
