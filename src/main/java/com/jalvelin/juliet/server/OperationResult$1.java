/*
 * Creator for OperationResult: createFromParcel calls the package-private Parcel constructor, and
 * newArray allocates a typed array of the given size.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

final class OperationResult$1 implements Parcelable.Creator<OperationResult> {
    OperationResult$1() {
    }

    public OperationResult createFromParcel(Parcel in) {
        return new OperationResult(in);
    }

    public OperationResult[] newArray(int size) {
        return new OperationResult[size];
    }
}
