package com.jalvelin.juliet.lib_base;

/**
 * XML resource ids, read with getXml or used by manifest metadata.
 */
public final class R$xml {
    public static final int appwidget_provider = 2131034112;
    public static final int authenticator = 2131034113;
    public static final int contacts = 2131034114;
    public static final int preferences = 2131034115;
    public static final int preferences_advanced = 2131034116;
    public static final int preferences_internal = 2131034117;
    public static final int syncadapter = 2131034118;
}
