package com.jalvelin.juliet.lib_support;

/**
 * Plural resource IDs, passed with a count to getQuantityString. Refer to them by name, because
 * the numbers can change when resources are added.
 */
public final class R$plurals {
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
