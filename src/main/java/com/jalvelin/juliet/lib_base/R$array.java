package com.jalvelin.juliet.lib_base;

/**
 * Ids for array resources, type byte 0x07 (2131165184 is 0x7F070000). Each _values array has its
 * own id, one above its neighbour, so each is loaded separately.
 */
public final class R$array {
    public static final int logger_levels = 2131165184;
    public static final int logger_levels_values = 2131165185;
    public static final int web_server_tiers = 2131165186;
    public static final int web_server_tiers_values = 2131165187;
    public static final int mqtt_server_tiers = 2131165188;
    public static final int mqtt_server_tiers_values = 2131165189;
}
