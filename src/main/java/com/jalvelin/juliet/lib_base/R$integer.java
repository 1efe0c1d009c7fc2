package com.jalvelin.juliet.lib_base;

/**
 * Ids for integer resources, type byte 0x0E (2131623936 is 0x7F0E0000).
 */
public final class R$integer {
    /**
     * This is the id of the limit, not the limit itself. Read the number with Resources.getInteger
     * before comparing a status length against it.
     */
    public static final int maximum_status_length = 2131623936;
}
