/*
 * A three-valued flag: yes, no, or not set at all.
 */
package com.jalvelin.juliet.common.util;

public enum TriState {
  
  YES,
  NO,
  UNSET;

}
