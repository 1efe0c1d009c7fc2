package com.jalvelin.juliet.lib_inject;

/**
 * Menu resource IDs with type byte 0x0f, entries 0 to 2, for use with MenuInflater.inflate.
 */
public final class R$menu
{
    public static final int message_view_menu = 0x7f0f0000;
    public static final int thread_list_menu = 0x7f0f0001;
    public static final int thread_view_menu = 0x7f0f0002;
}
