/*
 * Hashes a string with SHA-256 over its UTF-8 bytes and returns the digest hex-encoded through
 * Hex.
 */
package com.jalvelin.juliet.common.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecureHashUtil {

  /** The SHA-256 of the string's UTF-8 bytes, as 64 hex characters. */
  public static String hash(String text) {
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      return Hex.encodeHex(digest.digest(text.getBytes("UTF-8")), false);
    } catch (NoSuchAlgorithmException e) {
      // Both checked exceptions are rethrown unchecked, since every Java platform must supply
      // SHA-256 and UTF-8.
      throw new RuntimeException(e);
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
  }
}
