/*
 * Carries a secret key read from JSON and offers static helpers that normalize a key and check its
 * form. parse maps a Jackson stream onto this class through JMParser.
 */
package com.jalvelin.hdpinkcheetah.model;

import com.jalvelin.hdpinkcheetah.util.StringUtils;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMAutogen$InferredType;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMCachingDictDestination;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMException;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMParser;

import java.io.IOException;
import java.util.Locale;

import org.codehaus.jackson.JsonParser;

public class CodeGeneratorGetSecretResponse extends JMCachingDictDestination {
  private static final String SECRET_KEY = "key";
  
  @JMAutogen$InferredType(jsonFieldName = "key")
  private final String mSecretKey = null;
  
  public String getSecret() {
    return normalizeSecret(mSecretKey);
  }

  public static CodeGeneratorGetSecretResponse parse(JsonParser p)
      throws JMException, IOException {
    return JMParser.parseObject(p, CodeGeneratorGetSecretResponse.class);
  }
  
  /**
   * Uppercases with Locale.US so the result does not depend on the device language, then trims and
   * removes every inner space: " ab cd " becomes "ABCD". A null argument throws
   * NullPointerException.
   */
  public static String normalizeSecret(String mSecretKey) {
    return mSecretKey.toUpperCase(Locale.US).trim().replaceAll(" ", "");
  }
  
  // A valid secret is 16 characters of the base32 alphabet (A-Z, 2-7).
  public static boolean isValidSecret(String secret) {
    // Lowercase letters fail this check, so pass input through normalizeSecret first.
    // "ABCDEFGHIJKLMNO1" fails only at its last character.
    if (!StringUtils.isEmpty(secret)) {
      if (secret.length() == 16) {
        for (int i = 0; i < secret.length(); ++i) {
          char c = secret.charAt(i);
          if ((('A' <= c && c <= 'Z') || ('2' <= c && c <= '7'))) {
            // Pass
          } else {
            return false;
          }
        }
        return true;
      }
    }
    return false;
  }
  
}
