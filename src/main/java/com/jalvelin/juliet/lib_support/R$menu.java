package com.jalvelin.juliet.lib_support;

/**
 * Menu ids are passed to MenuInflater.inflate, usually from onCreateOptionsMenu, and are not the
 * ids of individual menu items.
 */
public final class R$menu
{
  /**
   * The three ids run from 2131689472 to 2131689474 in name order. A new menu sorted between them
   * shifts the later ids.
   */
  public static final int message_view_menu = 2131689472;
  public static final int thread_list_menu = 2131689473;
  public static final int thread_view_menu = 2131689474;
}
