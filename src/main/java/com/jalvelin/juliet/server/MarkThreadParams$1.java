/*
 * Creator for MarkThreadParams: createFromParcel hands the parcel to the package-private
 * constructor, and newArray allocates a typed array of the given size.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

final class MarkThreadParams$1 implements Parcelable.Creator<MarkThreadParams> {
    MarkThreadParams$1() {
    }

    public MarkThreadParams createFromParcel(Parcel in) {
        return new MarkThreadParams(in);
    }

    public MarkThreadParams[] newArray(int size) {
        return new MarkThreadParams[size];
    }
}
