/*
 * Builds parenthesized, comma-separated lists for SQL text, with values either double-quoted or
 * left as plain numbers.
 */
package com.jalvelin.juliet.common.util;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;

import java.util.Arrays;

import javax.annotation.Nullable;

public class SqlUtil {
  public static String toSqlList(String ... args) {
    return toQuotedList(Arrays.asList(args));
  }

  public static String toSqlLongList(Iterable<Long> longs) {
    // Longs are joined without quotes, so 1 and 2 give (1,2); a null element makes the Joiner
    // throw.
    return "(" + Joiner.on(',').join(longs) + ")";
  }

  public static String toQuotedList(Iterable<?> args) {
    Iterable<String> surrounded = Iterables.transform(args,
      new Function() {
        @Override
        public Object apply(Object orig) {
          return quote(orig);
        }

        public String quote(@Nullable Object orig) {
          // Embedded quotes are doubled so they stay inside the quoted value.
          return "\"" + String.valueOf(orig).replace("\"", "\"\"") + "\"";
        }
      });
    // The transform is lazy, so quoting happens during the join; for example, x and y give
    // ("x","y").
    return "(" + Joiner.on(',').join(surrounded) + ")";
  }
}
