/*
 * Creator for NewMessageResult: createFromParcel calls the package-private Parcel constructor,
 * which reads the BaseResult part first; newArray allocates a typed array.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

final class NewMessageResult$1 implements Parcelable.Creator<NewMessageResult> {
    NewMessageResult$1() {
    }

    public NewMessageResult createFromParcel(Parcel in) {
        return new NewMessageResult(in);
    }

    public NewMessageResult[] newArray(int size) {
        return new NewMessageResult[size];
    }
}
