/*
 * A Facebook id wrapped as a UserIdentifier of type FBID and parcelled as a single string.
 */
package com.jalvelin.juliet.users;

import android.os.Parcel;

import javax.annotation.concurrent.Immutable;

@Immutable
public class UserFbidIdentifier extends UserIdentifier {

  private final String fbid;

  public UserFbidIdentifier(String fbid) {
    this.fbid = fbid;
  }

  public String getValue() {
    return fbid;
  }

  @Override
  public IdentifierType getType() {
    return IdentifierType.FBID;
  }

  @Override
  public String getIdentifierKey() {
    // The id is used unchanged, with no trimming or case folding. UserClusterer.register skips
    // FBID identifiers, so these keys never link clusters.
    return "fbid:" + fbid;
  }

  @Override
  public String getDisplayForm() {
    return fbid;
  }

  public static final Creator<UserFbidIdentifier> CREATOR = new Creator<UserFbidIdentifier>() {
    @Override
    public UserFbidIdentifier createFromParcel(Parcel in) {
      // Only one string is written, so it is read back directly into the constructor.
      return new UserFbidIdentifier(in.readString());
    }

    @Override
    public UserFbidIdentifier[] newArray(int size) {
      return new UserFbidIdentifier[size];
    }
  };

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(fbid);
  }
}
