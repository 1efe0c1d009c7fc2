package com.jalvelin.juliet.users;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.concurrent.Immutable;

/**
 * A member of a UserCluster and how it came to be there: PRIMARY for the user the cluster is
 * about, PHONE or EMAIL for a member sharing that identifier with the cluster, NAME for a member
 * matched by name alone.
 */
@Immutable
public class UserInCluster implements Parcelable {

  public enum MatchType {
    PRIMARY,
    PHONE,
    EMAIL,
    NAME
  }

  private final User user;
  private final MatchType matchType;

  public UserInCluster(User user, MatchType matchType) {
    this.user = user;
    this.matchType = matchType;
  }

  private UserInCluster(Parcel parcel) {
    user = parcel.readParcelable(User.class.getClassLoader());
    matchType = MatchType.valueOf(parcel.readString());
  }

  public User getUser() {
    return user;
  }

  public MatchType getMatchType() {
    return matchType;
  }

  public static final Creator<UserInCluster> CREATOR = new Creator<UserInCluster>() {
    @Override
    public UserInCluster createFromParcel(Parcel in) {
      return new UserInCluster(in);
    }

    @Override
    public UserInCluster[] newArray(int size) {
      return new UserInCluster[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeParcelable(user, i);
    parcel.writeString(matchType.name());
  }
}
