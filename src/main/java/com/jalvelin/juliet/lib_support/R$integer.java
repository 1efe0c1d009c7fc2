package com.jalvelin.juliet.lib_support;

/**
 * This class holds one id for an integer resource.
 */
public final class R$integer
{
  /**
   * 2131623936 is the resource id, not the maximum length. Read the limit with
   * getResources().getInteger before comparing it with a status text length.
   */
  public static final int maximum_status_length = 2131623936;
}
