/*
 * Pairs a User with one chosen UserIdentifier and carries both across Android Parcels. Each part
 * is written as a nested parcelable in a fixed order.
 */
package com.jalvelin.juliet.users;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.concurrent.Immutable;

/**
 * A user together with the one identifier picked to reach them.
 */
@Immutable
public class UserWithIdentifier implements Parcelable {

  private final User user;
  private final UserIdentifier identifier;

  public UserWithIdentifier(User user, UserIdentifier identifier) {
    this.user = user;
    this.identifier = identifier;
  }

  private UserWithIdentifier(Parcel parcel) {
    user = parcel.readParcelable(User.class.getClassLoader());
    // writeParcelable records the concrete class name, so this read rebuilds whichever subclass
    // was written (email, phone or Facebook id) through that subclass's CREATOR.
    identifier = parcel.readParcelable(UserIdentifier.class.getClassLoader());
  }

  public User getUser() {
    return user;
  }

  public UserIdentifier getIdentifier() {
    return identifier;
  }

  public static final Creator<UserWithIdentifier> CREATOR = new Creator<UserWithIdentifier>() {
    @Override
    public UserWithIdentifier createFromParcel(Parcel in) {
      return new UserWithIdentifier(in);
    }

    @Override
    public UserWithIdentifier[] newArray(int size) {
      return new UserWithIdentifier[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // The user goes first and the identifier second, the order the Parcel constructor reads them.
    // The flags are passed on to both.
    parcel.writeParcelable(user, i);
    parcel.writeParcelable(identifier, i);
  }
}
