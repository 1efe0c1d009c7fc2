/*
 * Wraps an email address and its contact type as a UserIdentifier of type EMAIL. The address is
 * kept as given for display and parcelling, and only the identifier key is normalized.
 */
package com.jalvelin.juliet.users;

import android.content.res.Resources;
import android.os.Parcel;
import android.provider.ContactsContract;

import java.util.Locale;

import javax.annotation.concurrent.Immutable;

/**
 * An email address with its ContactsContract email type (TYPE_HOME, TYPE_WORK, ...). Addresses
 * compare case-insensitively through the identifier key.
 */
@Immutable
public class UserEmailAddress extends UserIdentifier {

  private final String address;
  private final int emailType;

  public UserEmailAddress(String address, int emailType) {
    this.address = address;
    this.emailType = emailType;
  }

  public String getAddress() {
    return address;
  }

  public int getEmailType() {
    return emailType;
  }

  @Override
  public IdentifierType getType() {
    return IdentifierType.EMAIL;
  }

  @Override
  public String getIdentifierKey() {
    return "email:" + address.trim().toLowerCase(Locale.US);
  }

  @Override
  public String getDisplayForm() {
    return address;
  }

  @Override
  public String getLabel(Resources resources) {
    return ContactsContract.CommonDataKinds.Email.getTypeLabel(resources, emailType, null)
            + ": " + address;
  }

  public static final Creator<UserEmailAddress> CREATOR = new Creator<UserEmailAddress>() {
    @Override
    public UserEmailAddress createFromParcel(Parcel in) {
      // The string comes first and then the int, matching writeToParcel. Changing one side without
      // the other misreads the parcel.
      return new UserEmailAddress(in.readString(), in.readInt());
    }

    @Override
    public UserEmailAddress[] newArray(int size) {
      return new UserEmailAddress[size];
    }
  };

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(address);
    parcel.writeInt(emailType);
  }
}
