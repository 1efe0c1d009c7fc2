/*
 * Holds a birthday as three ints. It is parcelled as day, month, year, and CREATOR reads them back
 * in that same order.
 */
package com.jalvelin.juliet.users;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.concurrent.Immutable;

/**
 * Day (1-31) and month (1-12) of a birthday; the year is 0 when unknown.
 */
@Immutable
public class Birthday implements Parcelable {

  private final int day;
  private final int month;
  private final int year;

  public Birthday(int day, int month, int year) {
    this.day = day;
    this.month = month;
    this.year = year;
  }

  public int getDay() {
    return day;
  }

  public int getMonth() {
    return month;
  }

  public int getYear() {
    return year;
  }

  public static final Creator<Birthday> CREATOR = new Creator<Birthday>() {
    @Override
    public Birthday createFromParcel(Parcel in) {
      // Java evaluates constructor arguments left to right, so the reads come back as day, month,
      // year.
      return new Birthday(in.readInt(), in.readInt(), in.readInt());
    }

    @Override
    public Birthday[] newArray(int size) {
      return new Birthday[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // This write order must match the read order in CREATOR.createFromParcel, or the fields come
    // back swapped.
    parcel.writeInt(day);
    parcel.writeInt(month);
    parcel.writeInt(year);
  }
}
