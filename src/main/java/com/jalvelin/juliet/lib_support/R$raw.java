package com.jalvelin.juliet.lib_support;

/**
 * IDs of raw resources. All four share the 0x7f06 type prefix.
 */
public final class R$raw {
  public static final int about = 0x7f060000;
  public static final int camera_click = 0x7f060001;
  public static final int license = 0x7f060002;
  public static final int refresh = 0x7f060003;
}
