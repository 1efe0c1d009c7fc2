/*
 * Holds a crop square as four fractions and carries it across Android Parcels. writeToParcel
 * writes left, top, right and bottom in that order, and CREATOR reads them back in the same order,
 * so the two must change together.
 */
package com.jalvelin.juliet.users;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.concurrent.Immutable;

/**
 * The square of a user's picture to show as the profile tile, as fractions (0 to 1) of the
 * picture's width and height.
 */
@Immutable
public class PicCropInfo implements Parcelable {

  private final float left;
  private final float top;
  private final float right;
  private final float bottom;

  /**
   * The constructor checks nothing, so values outside 0 to 1, or a left greater than right, are
   * kept as given.
   */
  public PicCropInfo(float left, float top, float right, float bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public float getLeft() {
    return left;
  }

  public float getTop() {
    return top;
  }

  public float getRight() {
    return right;
  }

  public float getBottom() {
    return bottom;
  }

  public static final Creator<PicCropInfo> CREATOR = new Creator<PicCropInfo>() {
    @Override
    public PicCropInfo createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the four reads fill left, top, right and bottom
      // in the order writeToParcel wrote them.
      return new PicCropInfo(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
    }

    @Override
    public PicCropInfo[] newArray(int size) {
      return new PicCropInfo[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeFloat(left);
    parcel.writeFloat(top);
    parcel.writeFloat(right);
    parcel.writeFloat(bottom);
  }
}
