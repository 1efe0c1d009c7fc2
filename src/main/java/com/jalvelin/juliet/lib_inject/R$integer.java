package com.jalvelin.juliet.lib_inject;

/**
 * Integer resource ID with type byte 0x0e and entry 0. Read the number itself with
 * Resources.getInteger, because the ID is not the length.
 */
public final class R$integer
{
    public static final int maximum_status_length = 0x7f0e0000;
}
