package com.jalvelin.juliet.common.util;

import com.google.common.base.Charsets;
import com.google.common.base.Objects;

import java.io.UnsupportedEncodingException;

public class StringUtil {

  public static boolean isEmpty(String s) {
    return (s == null || s.length() == 0);
  }

  /**
   * Returns true if the provided string is null or zero-length.  Otherwise, returns false.
   */
  public static boolean isEmpty(CharSequence s) {
    return (s == null || s.length() == 0);
  }

  /**
   * Returns the provided null-or-String as a definitely String.
   */
  public static String nullToEmpty(String s) {
    return s == null ? "" : s;
  }

  public static String emptyToNull(String s) {
    // Both null and "" map to null, so equalsIgnoreEmpty treats them as equal.
    return isEmpty(s) ? null : s;
  }

  public static boolean equalsIgnoreEmpty(String a, String b) {
    return Objects.equal(emptyToNull(a), emptyToNull(b));
  }

  public static String fromUtf8(byte[] bytes) {
    try {
      // UTF-8 is a charset every Java platform must support, so the catch only converts the
      // checked exception.
      return new String(bytes, Charsets.UTF_8.name());
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException("UTF-8 not supported");
    }
  }

  public static byte[] toUtf8(String str) {
    try {
      return str.getBytes(Charsets.UTF_8.name());
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException("UTF-8 not supported");
    }
  }

  /** Returns a hash value that isn't likely to have collisions */
  public static long hash(String str) {
    // Arithmetic wraps on overflow, so long strings still yield a value. For "a" the result is
    // PRIME * 31 + 97.
    final long PRIME = 1125899906842597L;
    long hash = PRIME;
    int length = str.length();

    for (int i = 0; i < length; i++) {
      hash = hash * 31L + (long) str.charAt(i);
    }

    return hash;
  }

  public static CharSequence trimTrailingWhitespace(CharSequence source) {
    int i = source.length();
    // loop back to the last non-whitespace character
    while (i > 0 && Character.isWhitespace(source.charAt(i - 1))) {
      i--;
    }

    // The same instance is returned when nothing was trimmed.
    return i != source.length() ? source.subSequence(0, i) : source;
  }
}
