/*
 * Encodes bytes as uppercase hex text through lookup tables filled once in static blocks; a table
 * that maps hex characters to values is built alongside them.
 */
package com.jalvelin.juliet.common.util;

public class Hex {

  private final static char[] digits = {
      '0', '1', '2', '3', '4', '5',  '6', '7',
      '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
  };

  /**
   * Both tables are indexed by the unsigned byte value and give its high and low hex digit; for
   * example, 0xA7 gives A and 7.
   */
  private final static char[] highChars = new char[256];
  private final static char[] lowChars = new char[256];

  static {
    for (int i = 0; i < 256; ++ i) {
      highChars[i] = digits[(i >> 4) & 0xF];
      lowChars[i] = digits[i & 0xF];
    }
  }

  private final static byte[] decodeTable = new byte[103];

  static {
    // Characters up to F start at -1, then the digits and both letter cases get the values 0 to
    // 15.
    for (int i = 0; i <= 'F'; ++i) decodeTable[i] = (byte)-1;
    for (byte i = 0; i < 10; ++i) decodeTable['0'+i] = i;
    for (byte i = 0; i < 6; ++i) {
      decodeTable['A'+i] = (byte)(i+10);
      decodeTable['a'+i] = (byte)(i+10);
    }
  }

  /** stopAtZero: if true, the encoded sting length can be less than the original bytes[].length. */
  public static String encodeHex(byte bytes[], boolean stopAtZero) {
    char[] buf = new char[bytes.length * 2];
    int i = 0;
    for (int b = 0; b < bytes.length; ++ b) {
      // Masking makes negative bytes index 128 to 255.
      int value = bytes[b] & 0xFF;
      if (value == 0 && stopAtZero) break;
      buf[i++] = highChars[value];
      buf[i++] = lowChars[value];
    }
    return new String(buf, 0, i);
  }
}
