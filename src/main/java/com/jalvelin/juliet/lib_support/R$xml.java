package com.jalvelin.juliet.lib_support;

/**
 * IDs of XML resources. They share the 0x7f05 type prefix and run from entry 0 to 6.
 */
public final class R$xml {
  public static final int appwidget_provider = 0x7f050000;
  public static final int authenticator = 0x7f050001;
  public static final int contacts = 0x7f050002;
  public static final int preferences = 0x7f050003;
  public static final int preferences_advanced = 0x7f050004;
  public static final int preferences_internal = 0x7f050005;
  public static final int syncadapter = 0x7f050006;
}
