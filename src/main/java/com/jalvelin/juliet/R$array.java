package com.jalvelin.juliet;

/**
 * Each list sits right before its _values partner, and the two have consecutive IDs.
 */
public final class R$array {
	public static final int logger_levels = 2131165184;
	public static final int logger_levels_values = 2131165185;
	public static final int web_server_tiers = 2131165186;
	public static final int web_server_tiers_values = 2131165187;
	public static final int mqtt_server_tiers = 2131165188;
	public static final int mqtt_server_tiers_values = 2131165189;
}
