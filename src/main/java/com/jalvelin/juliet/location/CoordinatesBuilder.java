/*
 * Mutable holder for the values of a Coordinates; setters chain, and build() copies the current
 * values into a new immutable object.
 */
package com.jalvelin.juliet.location;

import javax.annotation.concurrent.NotThreadSafe;

/**
 * Latitude and longitude default to 0; every optional field defaults to null (absent).
 */
@NotThreadSafe
public class CoordinatesBuilder {
  /**
   * Left unset, latitude and longitude stay 0, which the built object cannot tell apart from a
   * real 0.
   */
  private double latitude;
  private double longitude;
  private Float accuracy;
  private Double altitude;
  private Float altitudeAccuracy;
  private Float heading;
  private Float speed;

  public double getLatitude() {
    return latitude;
  }

  /**
   * Returns the builder so calls chain, as CoordinatesDeserializer does.
   */
  public CoordinatesBuilder setLatitude(double latitude) {
    this.latitude = latitude;
    return this;
  }

  public double getLongitude() {
    return longitude;
  }

  public CoordinatesBuilder setLongitude(double longitude) {
    this.longitude = longitude;
    return this;
  }

  public Float getAccuracy() {
    return accuracy;
  }

  /**
   * Passing null clears the field, leaving it absent in what build() returns.
   */
  public CoordinatesBuilder setAccuracy(Float accuracy) {
    this.accuracy = accuracy;
    return this;
  }

  public Double getAltitude() {
    return altitude;
  }

  public CoordinatesBuilder setAltitude(Double altitude) {
    this.altitude = altitude;
    return this;
  }

  public Float getAltitudeAccuracy() {
    return altitudeAccuracy;
  }

  public CoordinatesBuilder setAltitudeAccuracy(Float altitudeAccuracy) {
    this.altitudeAccuracy = altitudeAccuracy;
    return this;
  }

  public Float getHeading() {
    return heading;
  }

  public CoordinatesBuilder setHeading(Float heading) {
    this.heading = heading;
    return this;
  }

  public Float getSpeed() {
    return speed;
  }

  public CoordinatesBuilder setSpeed(Float speed) {
    this.speed = speed;
    return this;
  }

  /**
   * Can be called more than once; each call snapshots the values set so far, so a reused builder
   * yields independent objects.
   */
  public Coordinates build() {
    return new Coordinates(this);
  }
}
