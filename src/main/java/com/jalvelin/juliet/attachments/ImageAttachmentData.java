/*
 * Wraps one image Uri so it can be put in a Parcel: writeToParcel writes only that Uri, and
 * CREATOR rebuilds an instance by reading it back in the same order.
 */
package com.jalvelin.juliet.attachments;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image attached to a message: where to fetch it. Travels to PhotoViewActivity in its Intent.
 */
public class ImageAttachmentData implements Parcelable {
    public static final Parcelable.Creator<ImageAttachmentData> CREATOR = new Parcelable.Creator<ImageAttachmentData>() {
        @Override
        public ImageAttachmentData createFromParcel(Parcel parcel) {
            // Reads with the Uri class's own loader, matching the single writeParcelable in
            // writeToParcel; a null Uri written there comes back as null.
            return new ImageAttachmentData((Uri) parcel.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public ImageAttachmentData[] newArray(int size) {
            return new ImageAttachmentData[size];
        }
    };

    private final Uri imageUri;

    public ImageAttachmentData(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    @Override
    public int describeContents() {
        // Only a Uri is written, so there are no file descriptors to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(imageUri, flags);
    }
}
