/*
 * Immutable pairing of a location fix with an optional address, passed between processes as a
 * Parcelable. writeToParcel stores the location and then the address, and the Parcel constructor
 * reads them back in that same order, so the two must stay in step. CREATOR builds instances
 * through that constructor.
 */
package com.jalvelin.juliet.location;

import android.location.Address;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class LocationResult
implements Parcelable {
    public static final android.os.Parcelable.Creator<LocationResult> CREATOR = new android.os.Parcelable.Creator<LocationResult>() {

        public LocationResult createFromParcel(Parcel parcel) {
            return createResult(parcel);
        }

        public LocationResult[] newArray(int size) {
            return newResultArray(size);
        }

        public LocationResult createResult(Parcel parcel) {
            return new LocationResult(parcel);
        }

        public LocationResult[] newResultArray(int size) {
            return new LocationResult[size];
        }
    };

    private final Location location;
    private final Address address;

    public LocationResult(Location location, Address address) {
        this.location = location;
        this.address = address;
    }

    public LocationResult(Parcel parcel) {
        location = (Location) parcel.readParcelable(Location.class.getClassLoader());
        address = (Address) parcel.readParcelable(Address.class.getClassLoader());
    }

    /**
     * A result without a location reports time 0, which makes it look arbitrarily old to age
     * checks such as the cache's.
     */
    public long getTime() {
        long time = 0L;
        if (location != null) time = location.getTime();
        return time;
    }

    public Location getLocation() {
        return location;
    }

    public Address getAddress() {
        return address;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(location, flags);
        parcel.writeParcelable(address, flags);
    }
}
