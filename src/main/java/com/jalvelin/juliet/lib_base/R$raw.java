package com.jalvelin.juliet.lib_base;

/**
 * Raw resource ids, read as streams through openRawResource.
 */
public final class R$raw {
    public static final int about = 2131099648;
    public static final int camera_click = 2131099649;
    public static final int license = 2131099650;
    public static final int refresh = 2131099651;
}
