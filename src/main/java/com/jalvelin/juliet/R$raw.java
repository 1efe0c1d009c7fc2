package com.jalvelin.juliet;

/**
 * Raw resources, type 0x06: about is 0x7F060000, entries 0 to 3.
 */
public final class R$raw
{
    public static final int about = 2131099648;
    public static final int camera_click = 2131099649;
    public static final int license = 2131099650;
    public static final int refresh = 2131099651;
}
