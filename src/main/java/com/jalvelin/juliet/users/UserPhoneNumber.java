/*
 * A phone number as a UserIdentifier of type PHONE. The display form feeds getDisplayForm and
 * getLabel, while number alone feeds the identifier key. All three fields are parcelled in a fixed
 * order.
 */
package com.jalvelin.juliet.users;

import android.content.res.Resources;
import android.os.Parcel;
import android.provider.ContactsContract;

import javax.annotation.concurrent.Immutable;

/**
 * A phone number as shown (displayNumber) and in E.164 form (number, e.g. "+16505551234"), with
 * its ContactsContract phone type: 2 is TYPE_MOBILE and 17 TYPE_WORK_MOBILE. The identifier key
 * uses the E.164 form, so "(650) 555-1234" and "650.555.1234" are one identifier.
 */
@Immutable
public class UserPhoneNumber extends UserIdentifier {

  /**
   * displayNumber and number are both strings, so the parcel order below is the only thing that
   * keeps them apart.
   */
  private final String displayNumber;
  private final String number;
  private final int phoneType;

  public UserPhoneNumber(String displayNumber, String number, int phoneType) {
    this.displayNumber = displayNumber;
    this.number = number;
    this.phoneType = phoneType;
  }

  public String getNumber() {
    return number;
  }

  public int getPhoneType() {
    return phoneType;
  }

  @Override
  public IdentifierType getType() {
    return IdentifierType.PHONE;
  }

  @Override
  public String getIdentifierKey() {
    // Neither displayNumber nor phoneType is part of the key. A mobile and a work entry with the
    // same E.164 number are therefore one identifier.
    return "phone:" + number;
  }

  @Override
  public String getDisplayForm() {
    return displayNumber;
  }

  @Override
  public String getLabel(Resources resources) {
    // The platform supplies the localized type name and null means no custom label, giving for
    // example "Mobile: (650) 555-1234".
    return ContactsContract.CommonDataKinds.Phone.getTypeLabel(resources, phoneType, null)
            + ": " + displayNumber;
  }

  public static final Creator<UserPhoneNumber> CREATOR = new Creator<UserPhoneNumber>() {
    @Override
    public UserPhoneNumber createFromParcel(Parcel in) {
      // The reads must follow the write order: display, then number, then type. Swapping the two
      // string reads would still succeed but would silently exchange the display and E.164 forms.
      return new UserPhoneNumber(in.readString(), in.readString(), in.readInt());
    }

    @Override
    public UserPhoneNumber[] newArray(int size) {
      return new UserPhoneNumber[size];
    }
  };

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(displayNumber);
    parcel.writeString(number);
    parcel.writeInt(phoneType);
  }
}
