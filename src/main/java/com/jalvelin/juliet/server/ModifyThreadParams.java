/*
 * Immutable set of changes to one thread, built by ModifyThreadParamsBuilder and carried across
 * processes as a Parcelable. The builder constructor copies every field, and the Parcel
 * constructor and writeToParcel must agree on the seven-field order. The Boolean flags go through
 * writeValue and readValue so that a null survives the trip, which a plain writeInt could not
 * represent.
 */
package com.jalvelin.juliet.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvelin.juliet.attachments.MediaResource;
import com.jalvelin.juliet.notify.NotificationSetting;
import com.google.common.base.Preconditions;

import javax.annotation.concurrent.Immutable;

/**
 * Instances come from ModifyThreadParamsBuilder or a Parcel. Only threadId is required, and unset
 * fields are null: a null flag is left as it is.
 */
@Immutable
public class ModifyThreadParams implements Parcelable {
    /**
     * Anonymous Creator; being inside the class, it can call the private Parcel constructor.
     */
    public static final Creator<ModifyThreadParams> CREATOR = new Creator<ModifyThreadParams>() {
        public ModifyThreadParams createFromParcel(Parcel in) {
            return new ModifyThreadParams(in);
        }

        public ModifyThreadParams[] newArray(int size) {
            return new ModifyThreadParams[size];
        }
    };
    private final String threadId;
    private final Boolean muted;
    private final String title;
    private final Boolean pinned;
    private final MediaResource picture;
    private final Boolean archived;
    private final NotificationSetting notificationSetting;

    ModifyThreadParams(ModifyThreadParamsBuilder builder) {
        // Fails fast with NullPointerException when no thread id was set; every other field may
        // stay null.
        Preconditions.checkNotNull(builder.getThreadId(), "threadid must be specified");
        this.threadId = builder.getThreadId();
        this.muted = builder.getMuted();
        this.title = builder.getTitle();
        this.pinned = builder.getPinned();
        this.picture = builder.getPicture();
        this.archived = builder.getArchived();
        this.notificationSetting = builder.getNotificationSetting();
    }

    /**
     * Reads must follow writeToParcel field for field. A null flag, picture or notificationSetting
     * comes back as null.
     */
    private ModifyThreadParams(Parcel in) {
        this.threadId = in.readString();
        // A null class loader is enough here, since Parcel handles Boolean as a built-in value
        // type.
        this.muted = (Boolean) in.readValue(null);
        this.title = in.readString();
        this.pinned = (Boolean) in.readValue(null);
        // MediaResource's own class loader is passed so the Parcel can instantiate it.
        this.picture = (MediaResource)in.readParcelable(MediaResource.class.getClassLoader());
        this.archived = (Boolean) in.readValue(null);
        this.notificationSetting = (NotificationSetting)in.readParcelable(NotificationSetting.class.getClassLoader());
    }

    public String getThreadId() {
        return this.threadId;
    }

    public Boolean getMuted() {
        return this.muted;
    }

    public String getTitle() {
        return this.title;
    }

    public Boolean getPinned() {
        return this.pinned;
    }

    public MediaResource getPicture() {
        return this.picture;
    }

    public Boolean getArchived() {
        return this.archived;
    }

    public NotificationSetting getNotificationSetting() {
        return this.notificationSetting;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.threadId);
        // writeValue tags the value with its type, so muted may be null here.
        dest.writeValue(this.muted);
        dest.writeString(this.title);
        dest.writeValue(this.pinned);
        // writeParcelable writes a null marker for a null picture, which readParcelable turns back
        // into null.
        dest.writeParcelable(this.picture, flags);
        dest.writeValue(this.archived);
        dest.writeParcelable(this.notificationSetting, flags);
    }
}
