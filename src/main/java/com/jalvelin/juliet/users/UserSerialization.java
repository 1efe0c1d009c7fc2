/*
 * Converts a User to and from a Jackson tree. toJsonNode reads the User's getters field by field.
 * fromJsonNode feeds the same fields into a UserBuilder, skipping optional objects that are
 * absent. Phone entries with no stored number get one from toE164 using the shared
 * PhoneNumberUtil. serialize and deserialize only add the step between tree and text.
 */
package com.jalvelin.juliet.users;

import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.common.util.TriState;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

/**
 * A User as JSON, the form the users' database columns and the API carry:
 * {type, id, first_name, middle_name, last_name, emails: [{address, type}],
 * phones: [{display, number, type}], pic_url, alternate_name, pic_crop: {left, top, right, bottom},
 * score, match_state, verified, birthday: {day, month, year}}. Only type and id are required. A
 * phone without "number" gets its E.164 form from PhoneNumberUtil. The locale is not kept, as
 * UserBuilder takes it only from another user.
 */
public class UserSerialization {

  /**
   * Used only by toE164, for phones read without a "number" field.
   */
  private final PhoneNumberUtil phoneNumberUtil;

  public UserSerialization(PhoneNumberUtil phoneNumberUtil) {
    this.phoneNumberUtil = phoneNumberUtil;
  }

  public String serialize(User user) {
    return toJsonNode(user).toString();
  }

  /**
   * Text that isn't JSON throws IllegalArgumentException; a missing type or id throws
   * NullPointerException.
   */
  public User deserialize(String json) {
    return fromJsonNode(JSONUtil.parseJson(json));
  }

  public ObjectNode toJsonNode(User user) {
    ObjectNode node = new ObjectNode(JsonNodeFactory.instance);
    node.put("type", user.getType().name());
    node.put("id", user.getId());
    node.put("first_name", user.getGivenName());
    node.put("middle_name", user.getMiddleName());
    node.put("last_name", user.getFamilyName());
    // Both arrays are always written, even when empty, and fromJsonNode turns an absent array into
    // an empty list.
    ArrayNode emails = node.putArray("emails");
    for (UserEmailAddress email : user.getEmailAddresses()) {
      ObjectNode emailNode = emails.addObject();
      emailNode.put("address", email.getAddress());
      emailNode.put("type", email.getEmailType());
    }
    ArrayNode phones = node.putArray("phones");
    for (UserPhoneNumber phone : user.getPhoneNumbers()) {
      ObjectNode phoneNode = phones.addObject();
      // The display text and the E.164 number are both stored, so reading back needs no reparsing
      // unless "number" is missing.
      phoneNode.put("display", phone.getDisplayForm());
      phoneNode.put("number", phone.getNumber());
      phoneNode.put("type", phone.getPhoneType());
    }
    node.put("pic_url", user.getPictureUrl());
    node.put("alternate_name", user.getAlternateName());
    PicCropInfo crop = user.getPicCropInfo();
    // pic_crop, match_state and birthday are written only when present. The hasValue and null
    // checks in fromJsonNode leave them unset on the way back, so a null round-trips as null.
    if (crop != null) {
      ObjectNode cropNode = node.putObject("pic_crop");
      cropNode.put("left", crop.getLeft());
      cropNode.put("top", crop.getTop());
      cropNode.put("right", crop.getRight());
      cropNode.put("bottom", crop.getBottom());
    }
    node.put("score", user.getScore());
    if (user.getMatchState() != null) {
      node.put("match_state", user.getMatchState().name());
    }
    node.put("verified", user.isVerified());
    Birthday birthday = user.getBirthday();
    if (birthday != null) {
      ObjectNode birthdayNode = node.putObject("birthday");
      birthdayNode.put("day", birthday.getDay());
      birthdayNode.put("month", birthday.getMonth());
      birthdayNode.put("year", birthday.getYear());
    }
    return node;
  }

  public User fromJsonNode(JsonNode node) {
    // An unknown type name makes User.Type.valueOf throw IllegalArgumentException.
    String type = JSONUtil.asString(node.get("type"));
    UserBuilder builder = new UserBuilder()
            .setTypeAndId(type == null ? null : User.Type.valueOf(type),
                    JSONUtil.asString(node.get("id")))
            .setGivenName(JSONUtil.asString(node.get("first_name")))
            .setMiddleName(JSONUtil.asString(node.get("middle_name")))
            .setFamilyName(JSONUtil.asString(node.get("last_name")))
            .setPictureUrl(JSONUtil.asString(node.get("pic_url")))
            .setAlternateName(JSONUtil.asString(node.get("alternate_name")))
            .setScore((float) JSONUtil.asDouble(node.get("score")));

    ImmutableList.Builder<UserEmailAddress> emails = ImmutableList.builder();
    if (JSONUtil.hasValue(node.get("emails"))) {
      for (JsonNode email : node.get("emails")) {
        emails.add(new UserEmailAddress(JSONUtil.asString(email.get("address")),
                JSONUtil.asInt(email.get("type"))));
      }
    }
    builder.setEmailAddresses(emails.build());

    ImmutableList.Builder<UserPhoneNumber> phones = ImmutableList.builder();
    if (JSONUtil.hasValue(node.get("phones"))) {
      for (JsonNode phone : node.get("phones")) {
        String display = JSONUtil.asString(phone.get("display"));
        String number = JSONUtil.asString(phone.get("number"));
        // With a default locale of en_US, a display of "(650) 555-1234" and no "number" field
        // gives the number "+16505551234".
        phones.add(new UserPhoneNumber(display,
                number != null ? number : toE164(phoneNumberUtil, display),
                JSONUtil.asInt(phone.get("type"))));
      }
    }
    builder.setPhoneNumbers(phones.build());

    JsonNode crop = node.get("pic_crop");
    if (JSONUtil.hasValue(crop)) {
      builder.setPicCropInfo(new PicCropInfo(
              (float) JSONUtil.asDouble(crop.get("left")),
              (float) JSONUtil.asDouble(crop.get("top")),
              (float) JSONUtil.asDouble(crop.get("right")),
              (float) JSONUtil.asDouble(crop.get("bottom"))));
    }
    String matchState = JSONUtil.asString(node.get("match_state"));
    if (matchState != null) {
      // TriState.valueOf throws IllegalArgumentException for a name that is not a TriState
      // constant.
      builder.setMatchState(TriState.valueOf(matchState));
    }
    builder.setVerified(JSONUtil.asBoolean(node.get("verified")));
    JsonNode birthday = node.get("birthday");
    if (JSONUtil.hasValue(birthday)) {
      builder.setBirthday(new Birthday(JSONUtil.asInt(birthday.get("day")),
              JSONUtil.asInt(birthday.get("month")), JSONUtil.asInt(birthday.get("year"))));
    }
    return builder.build();
  }

  /**
   * E.164 form of a number as written, read in the device's region (US when it has none). A number
   * that does not parse keeps its '+' and digits only.
   */
  static String toE164(PhoneNumberUtil phoneNumberUtil, String displayNumber) {
    if (displayNumber == null) {
      // A phone with no display text is therefore also stored with a null number.
      return null;
    }
    // getCountry returns, for example, "GB" for en_GB but an empty string for a language-only
    // locale such as "en". emptyToNull turns that empty string into the US default.
    String region = Strings.emptyToNull(Locale.getDefault().getCountry());
    try {
      return phoneNumberUtil.format(
              phoneNumberUtil.parse(displayNumber, region == null ? "US" : region),
              PhoneNumberUtil.PhoneNumberFormat.E164);
    } catch (NumberParseException e) {
      // Everything except '+' and digits is dropped, so "+1 (650) x" becomes "+1650".
      return displayNumber.replaceAll("[^+0-9]", "");
    }
  }
}
