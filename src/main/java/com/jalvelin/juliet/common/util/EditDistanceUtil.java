/*
 * Computes the edit distance between two strings: the fewest single-character insertions,
 * deletions and substitutions that turn one into the other.
 */
package com.jalvelin.juliet.common.util;

public class EditDistanceUtil {

  public static int distance(String a, String b) {
    if ((a == null) || (b == null)) {
      throw new IllegalArgumentException("Strings must not be null");
    }

    int n = a.length();
    int m = b.length();

    if (n == 0) return m;
    if (m == 0) return n;

    // Two rows stand in for the full table: p is the previous row and d is the one being filled.
    int p[] = new int[n + 1];
    int d[] = new int[n + 1];

    for (int i = 0; i <= n; i ++) p[i] = i;

    for (int j = 1; j <= m; j ++) {
      char t_j = b.charAt(j - 1);
      d[0] = j;

      for (int i = 1; i <= n; i ++) {
        int cost = a.charAt(i - 1) == t_j ? 0 : 1;

        // The three choices are insertion, deletion and substitution or match; for example, cat
        // against cut costs 1.
        d[i] = Math.min(Math.min(d[i - 1] + 1, p[i] + 1),  p[i - 1] + cost);
      }

      int _d[] = p;
      p = d;
      d = _d;
    }

    return p[n];
  }

}
