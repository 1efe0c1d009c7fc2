package com.jalvelin.juliet.third_party;

/**
 * Array ids start at 0x7f070000, and each _values id is one above its partner.
 */
public final class R$array {
    public static final int logger_levels = 2131165184;
    public static final int logger_levels_values = 2131165185;
    public static final int web_server_tiers = 2131165186;
    public static final int web_server_tiers_values = 2131165187;
    public static final int mqtt_server_tiers = 2131165188;
    public static final int mqtt_server_tiers_values = 2131165189;

    public R$array() {
    }
}
