package com.jalvelin.juliet.third_party;

/**
 * Menu ids start at 0x7f0f0000, in name order, one apart.
 */
public final class R$menu {
    public static final int message_view_menu = 2131689472;
    public static final int thread_list_menu = 2131689473;
    public static final int thread_view_menu = 2131689474;

    public R$menu() {
    }
}
