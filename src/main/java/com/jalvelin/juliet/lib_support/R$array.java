package com.jalvelin.juliet.lib_support;

/**
 * Array ids are keys for getResources().getStringArray and similar calls. The arrays themselves
 * live with the packaged resources.
 */
public final class R$array
{
  public static final int logger_levels = 2131165184;
  public static final int logger_levels_values = 2131165185;
  /**
   * The ids are not in name order here. The mqtt pair takes 2131165188 and 2131165189, after the
   * web pair's 2131165186 and 2131165187, so don't assume an id from a neighbour.
   */
  public static final int mqtt_server_tiers = 2131165188;
  public static final int mqtt_server_tiers_values = 2131165189;
  public static final int web_server_tiers = 2131165186;
  public static final int web_server_tiers_values = 2131165187;
}
