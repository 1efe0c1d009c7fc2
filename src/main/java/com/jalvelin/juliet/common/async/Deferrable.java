package com.jalvelin.juliet.common.async;

/**
 * Takes an argument and produces a result.
 */
public interface Deferrable {

  /**
   * Passes the given argument to this Deferrable.
   * @param argument the argument to bind.
   * @return the result.
   */
  public Object defer(Object argument);
}
