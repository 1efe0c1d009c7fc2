package com.jalvelin.juliet.lib_inject;

/**
 * Array resource IDs with type byte 0x07. Entry indices do not follow name order: web_server_tiers
 * is 0x02 and mqtt_server_tiers is 0x04. Never infer one ID from another by its position in the
 * list.
 */
public final class R$array
{
    public static final int logger_levels = 0x7f070000;
    public static final int logger_levels_values = 0x7f070001;
    public static final int mqtt_server_tiers = 0x7f070004;
    public static final int mqtt_server_tiers_values = 0x7f070005;
    public static final int web_server_tiers = 0x7f070002;
    public static final int web_server_tiers_values = 0x7f070003;
}
