package com.jalvelin.juliet.attachments;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.concurrent.Immutable;

/**
 * A local media file to upload, such as a photo for a message or a thread picture: where it is
 * (a file or content URI), what kind it is and its MIME type.
 */
@Immutable
public class MediaResource implements Parcelable {

  public enum Type {
    PHOTO,
    VIDEO,
    AUDIO
  }

  private final Uri uri;
  private final Type type;
  private final String mimeType;

  public MediaResource(Uri uri, Type type, String mimeType) {
    this.uri = uri;
    this.type = type;
    this.mimeType = mimeType;
  }

  private MediaResource(Parcel parcel) {
    uri = parcel.readParcelable(null);
    type = Type.valueOf(parcel.readString());
    mimeType = parcel.readString();
  }

  public Uri getUri() {
    return uri;
  }

  public Type getType() {
    return type;
  }

  public String getMimeType() {
    return mimeType;
  }

  public static final Creator<MediaResource> CREATOR = new Creator<MediaResource>() {
    @Override
    public MediaResource createFromParcel(Parcel in) {
      return new MediaResource(in);
    }

    @Override
    public MediaResource[] newArray(int size) {
      return new MediaResource[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(uri, flags);
    parcel.writeString(type.name());
    parcel.writeString(mimeType);
  }
}
