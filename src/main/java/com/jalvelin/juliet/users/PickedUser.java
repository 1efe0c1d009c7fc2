/*
 * Pairs a user-with-identifier with a separately stored phone identifier and carries both across
 * Android parcels. The user, its identifier and its display name are read through the wrapped
 * object.
 */
package com.jalvelin.juliet.users;

import android.os.Parcel;
import android.os.Parcelable;

public class PickedUser implements Parcelable {

  private final UserWithIdentifier userWithIdentifier;
  private final UserIdentifier phoneIdentifier;

  public PickedUser(UserWithIdentifier userWithIdentifier, UserIdentifier phoneIdentifier) {
    this.userWithIdentifier = userWithIdentifier;
    this.phoneIdentifier = phoneIdentifier;
  }

  /**
   * Reads the two values in the same order writeToParcel writes them; swapping either side would
   * give each field the other's data.
   */
  PickedUser(Parcel parcel) {
    userWithIdentifier = parcel.readParcelable(UserWithIdentifier.class.getClassLoader());
    phoneIdentifier = parcel.readParcelable(UserPhoneNumber.class.getClassLoader());
  }

  public static final Creator<PickedUser> CREATOR = new Creator<PickedUser>() {
    @Override
    public PickedUser createFromParcel(Parcel parcel) {
      return new PickedUser(parcel);
    }

    @Override
    public PickedUser[] newArray(int size) {
      return new PickedUser[size];
    }
  };

  public User getUser() {
    return userWithIdentifier.getUser();
  }

  /**
   * This is the wrapped object's identifier, not the separately stored phone identifier.
   */
  public UserIdentifier getIdentifier() {
    return userWithIdentifier.getIdentifier();
  }

  public UserIdentifier getPhoneIdentifier() {
    return phoneIdentifier;
  }

  public String getUserDisplayName() {
    return userWithIdentifier.getUser().getDisplayName();
  }

  public UserWithIdentifier getUserWithIdentifier() {
    return userWithIdentifier;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeParcelable(userWithIdentifier, i);
    parcel.writeParcelable(phoneIdentifier, i);
  }
}
