package com.jalvelin.juliet.users;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Joiner;
import com.google.common.base.Objects;
import com.google.common.base.Strings;

import javax.annotation.concurrent.Immutable;

/**
 * A person's name in parts. The constructor takes family, middle, given, the order User passes
 * them in. The display name is the non-empty parts in reading order: given, middle, family.
 */
@Immutable
public class Name implements Parcelable {

  private final String familyName;
  private final String middleName;
  private final String givenName;

  public Name(String familyName, String middleName, String givenName) {
    this.familyName = familyName;
    this.middleName = middleName;
    this.givenName = givenName;
  }

  private Name(Parcel parcel) {
    familyName = parcel.readString();
    middleName = parcel.readString();
    givenName = parcel.readString();
  }

  public String getFamilyName() {
    return familyName;
  }

  public String getMiddleName() {
    return middleName;
  }

  public String getGivenName() {
    return givenName;
  }

  /**
   * E.g. given "Ann", no middle name and family "Lee" give "Ann Lee". All parts empty give "".
   */
  public String getDisplayName() {
    return Joiner.on(' ').skipNulls().join(
            Strings.emptyToNull(givenName),
            Strings.emptyToNull(middleName),
            Strings.emptyToNull(familyName));
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Name)) {
      return false;
    }
    Name other = (Name) o;
    return Objects.equal(familyName, other.familyName)
            && Objects.equal(middleName, other.middleName)
            && Objects.equal(givenName, other.givenName);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(familyName, middleName, givenName);
  }

  @Override
  public String toString() {
    return getDisplayName();
  }

  public static final Creator<Name> CREATOR = new Creator<Name>() {
    @Override
    public Name createFromParcel(Parcel in) {
      return new Name(in);
    }

    @Override
    public Name[] newArray(int size) {
      return new Name[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(familyName);
    parcel.writeString(middleName);
    parcel.writeString(givenName);
  }
}
