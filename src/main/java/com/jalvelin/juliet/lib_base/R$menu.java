package com.jalvelin.juliet.lib_base;

/**
 * Ids for menu XML, type byte 0x0F (2131689472 is 0x7F0F0000). They are inflated with
 * MenuInflater. Passing one to LayoutInflater fails, because a menu file is not a view layout.
 */
public final class R$menu {
    public static final int message_view_menu = 2131689472;
    public static final int thread_list_menu = 2131689473;
    public static final int thread_view_menu = 2131689474;
}
