/*
 * Collects the fields of a User through chained setters and hands itself to the User constructor
 * in build, which validates id and type and replaces null lists with empty ones. copyFrom loads an
 * existing user's values so a few setters can then produce a modified copy. The instance keeps
 * mutable state and is not meant for use across threads.
 */
package com.jalvelin.juliet.users;

import com.jalvelin.juliet.common.util.TriState;

import java.util.List;

import javax.annotation.concurrent.NotThreadSafe;

@NotThreadSafe
public class UserBuilder {

  /**
   * Null until set; User treats null as an empty list.
   */
  private List<UserEmailAddress> emailAddresses = null;
  private List<UserPhoneNumber> phoneNumbers = null;

  private String givenName;
  private String familyName;
  private String middleName;
  private Name name;
  private String pictureUrl;
  private String alternateName;
  private PicCropInfo picCropInfo;
  private User.Type type;
  private String id;
  private String locale;
  private float score;
  /**
   * Defaults to UNSET, so a built User always has a match state that writeToParcel can name.
   */
  private TriState matchState = TriState.UNSET;
  private boolean verified;
  private Birthday birthday;

  /**
   * Copies the complete Name rather than its parts. Because Name takes precedence in User, given,
   * family or middle name setters have no effect on later builds unless setName(null) clears it.
   * The lists are taken as the user's own immutable lists.
   */
  public UserBuilder copyFrom(User user) {
    type = user.getType();
    id = user.getId();
    emailAddresses = user.getEmailAddresses();
    phoneNumbers = user.getPhoneNumbers();
    name = user.getName();
    pictureUrl = user.getPictureUrl();
    alternateName = user.getAlternateName();
    picCropInfo = user.getPicCropInfo();
    locale = user.getLocale();
    score = user.getScore();
    matchState = user.getMatchState();
    verified = user.isVerified();
    birthday = user.getBirthday();
    return this;
  }

  public User.Type getType() {
    return type;
  }

  public String getId() {
    return id;
  }

  public UserBuilder setTypeAndId(User.Type type, String id) {
    this.type = type;
    this.id = id;
    return this;
  }

  public List<UserEmailAddress> getEmailAddresses() {
    return emailAddresses;
  }

  public UserBuilder setEmailAddresses(List<UserEmailAddress> emailAddresses) {
    this.emailAddresses = emailAddresses;
    return this;
  }

  public List<UserPhoneNumber> getPhoneNumbers() {
    return phoneNumbers;
  }

  public UserBuilder setPhoneNumbers(List<UserPhoneNumber> phoneNumbers) {
    this.phoneNumbers = phoneNumbers;
    return this;
  }

  public String getGivenName() {
    return givenName;
  }

  public UserBuilder setGivenName(String givenName) {
    this.givenName = givenName;
    return this;
  }

  public String getFamilyName() {
    return familyName;
  }

  public UserBuilder setFamilyName(String familyName) {
    this.familyName = familyName;
    return this;
  }

  public String getMiddleName() {
    return middleName;
  }

  public UserBuilder setMiddleName(String middleName) {
    this.middleName = middleName;
    return this;
  }

  public Name getName() {
    return name;
  }

  public UserBuilder setName(Name name) {
    this.name = name;
    return this;
  }

  public String getAlternateName() {
    return alternateName;
  }

  public UserBuilder setAlternateName(String alternateName) {
    this.alternateName = alternateName;
    return this;
  }

  public String getPictureUrl() {
    return pictureUrl;
  }

  public UserBuilder setPictureUrl(String pictureUrl) {
    this.pictureUrl = pictureUrl;
    return this;
  }

  public PicCropInfo getPicCropInfo() {
    return picCropInfo;
  }

  public UserBuilder setPicCropInfo(PicCropInfo picCropInfo) {
    this.picCropInfo = picCropInfo;
    return this;
  }

  public String getLocale() {
    return locale;
  }

  public float getScore() {
    return score;
  }

  public UserBuilder setScore(float score) {
    this.score = score;
    return this;
  }

  public TriState getMatchState() {
    return matchState;
  }

  public UserBuilder setMatchState(TriState matchState) {
    this.matchState = matchState;
    return this;
  }

  public boolean isVerified() {
    return verified;
  }

  /**
   * Feeds the User's flagged field, which both isFlagged and isVerified return; unlike the other
   * setters it returns nothing, so it cannot be chained.
   */
  public void setVerified(boolean verified) {
    this.verified = verified;
  }

  public Birthday getBirthday() {
    return birthday;
  }

  public UserBuilder setBirthday(Birthday birthday) {
    this.birthday = birthday;
    return this;
  }

  /**
   * Each call builds a new User from the current state; since User copies the lists, the builder
   * can keep being changed and reused afterwards.
   */
  public User build() {
    return new User(this);
  }

}
