/*
 * Parcelable request holding a phone number and a force-resend flag. writeToParcel writes the
 * number and then the flag, and the Parcel constructor reads them back in that same order. The
 * boolean travels as an int.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfirmPhoneParams implements Parcelable {
    private final String phoneNumber;
    private final boolean forceResend;

    public ConfirmPhoneParams(String phoneNumber, boolean forceResend) {
        this.phoneNumber = phoneNumber;
        this.forceResend = forceResend;
    }

    ConfirmPhoneParams(Parcel parcel) {
        phoneNumber = parcel.readString();
        // Any nonzero int reads as true, which matches the 1 or 0 that writeToParcel writes.
        forceResend = parcel.readInt() != 0;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean getForceResend() {
        return forceResend;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(phoneNumber);
        out.writeInt(forceResend ? 1 : 0);
    }

    /**
     * Required by Parcelable to rebuild instances from a Parcel and to size arrays.
     */
    public static final Parcelable.Creator<ConfirmPhoneParams> CREATOR = new Parcelable.Creator<ConfirmPhoneParams>() {
        public ConfirmPhoneParams createFromParcel(Parcel in) {
            return new ConfirmPhoneParams(in);
        }

        public ConfirmPhoneParams[] newArray(int size) {
            return new ConfirmPhoneParams[size];
        }
    };
}
