/*
 * Holds two precompiled patterns: one matches any newline style and one matches a double space.
 */
package com.jalvelin.juliet.common.util;

import java.util.regex.Pattern;

public class HtmlUtil {

  private static final Pattern newlinePattern = Pattern.compile("(\\r\\n|\\r|\\n)");
  private static final Pattern doubleSpacePattern = Pattern.compile("  ");
}
