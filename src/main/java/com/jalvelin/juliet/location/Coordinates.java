/*
 * Immutable location value that is built through CoordinatesBuilder and can be passed in a Parcel.
 * Latitude and longitude are primitives; the optional fields are boxed so null means unknown, and
 * writeToParcel and the Parcel constructor write and read them in the same order so nulls survive
 * the trip.
 */
package com.jalvelin.juliet.location;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.concurrent.Immutable;

/**
 * Where a message was sent from. Latitude and longitude are always set; accuracy, altitude,
 * altitude accuracy, heading and speed are null when unknown, which the has* methods tell.
 */
@Immutable
public class Coordinates implements Parcelable {
  private final double latitude;
  private final double longitude;
  private final Float accuracy;
  private final Double altitude;
  private final Float altitudeAccuracy;
  private final Float heading;
  private final Float speed;

  /**
   * Copies the builder's current values; later builder changes don't reach this object.
   */
  Coordinates(CoordinatesBuilder builder) {
    latitude = builder.getLatitude();
    longitude = builder.getLongitude();
    accuracy = builder.getAccuracy();
    altitude = builder.getAltitude();
    altitudeAccuracy = builder.getAltitudeAccuracy();
    heading = builder.getHeading();
    speed = builder.getSpeed();
  }

  /**
   * The optional fields travel with writeValue, which carries null through.
   */
  private Coordinates(Parcel parcel) {
    // Must read fields in exactly the order writeToParcel writes them; a mismatch would mix up
    // values.
    latitude = parcel.readDouble();
    longitude = parcel.readDouble();
    // The boxed numbers need no class loader, so null is passed; the casts hold because the same
    // boxed types were written.
    accuracy = (Float) parcel.readValue(null);
    altitude = (Double) parcel.readValue(null);
    altitudeAccuracy = (Float) parcel.readValue(null);
    heading = (Float) parcel.readValue(null);
    speed = (Float) parcel.readValue(null);
  }

  public static CoordinatesBuilder newBuilder() {
    return new CoordinatesBuilder();
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public boolean hasAccuracy() {
    return accuracy != null;
  }

  public Float getAccuracy() {
    return accuracy;
  }

  public boolean hasAltitude() {
    return altitude != null;
  }

  public Double getAltitude() {
    return altitude;
  }

  public boolean hasAltitudeAccuracy() {
    return altitudeAccuracy != null;
  }

  public Float getAltitudeAccuracy() {
    return altitudeAccuracy;
  }

  public boolean hasHeading() {
    return heading != null;
  }

  public Float getHeading() {
    return heading;
  }

  public boolean hasSpeed() {
    return speed != null;
  }

  public Float getSpeed() {
    return speed;
  }

  /**
   * Used by Parcel to recreate instances; it is found by this exact field name.
   */
  public static final Creator<Coordinates> CREATOR = new Creator<Coordinates>() {
    @Override
    public Coordinates createFromParcel(Parcel in) {
      return new Coordinates(in);
    }

    @Override
    public Coordinates[] newArray(int size) {
      return new Coordinates[size];
    }
  };

  @Override
  public int describeContents() {
    // No file descriptors are carried, so no flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeDouble(latitude);
    parcel.writeDouble(longitude);
    // Written as boxed values, so a null field goes into the parcel as null rather than as a
    // number.
    parcel.writeValue(accuracy);
    parcel.writeValue(altitude);
    parcel.writeValue(altitudeAccuracy);
    parcel.writeValue(heading);
    parcel.writeValue(speed);
  }
}
