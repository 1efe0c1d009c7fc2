/*
 * Reads a user's contact details straight from a Jackson token stream rather than through
 * annotations, keeping the numeric uid and the cell, phone and email strings.
 */
package com.jalvelin.hdpinkcheetah.model;

import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

public class FacebookContactInfo {
  private final long userId;
  private final String email;
  private final String cell;
  private final String phone;

  public FacebookContactInfo(JsonParser p) throws IOException {
    String email = null;
    String cell = null;
    String phone = null;
    long userId = -1;
    // Expects the parser to be inside the object and reads until the first END_OBJECT. Keys other
    // than the four known ones, and values of any other token type, are skipped.
    for (JsonToken t = p.nextToken(); t != JsonToken.END_OBJECT; t = p.nextToken()) {
      if (t == JsonToken.VALUE_STRING) {
        String name = p.getCurrentName();
        if (name.equals("cell")) {
          cell = p.getText();
        } else if (name.equals("phone")) {
          phone = p.getText();
        } else if (name.equals("email")) {
          email = p.getText();
        }
      } else if (t == JsonToken.VALUE_NUMBER_INT) {
        String name = p.getCurrentName();
        if (name.equals("uid")) {
          userId = p.getLongValue();
        }
      }
    }
    // A missing uid stays -1, and empty strings become null, so "" and an absent key end up the
    // same.
    this.userId = userId;
    this.email = (email != null && email.length() > 0) ? email : null;
    this.cell = (cell != null && cell.length() > 0) ? cell : null;
    this.phone = (phone != null && phone.length() > 0) ? phone : null;
  }
}
