/*
 * Collects the optional changes for ModifyThreadParams; build passes the builder itself to the
 * ModifyThreadParams constructor, which reads every getter and checks that threadId is set. Each
 * build copies the current field values, so later setter calls do not change objects already
 * built. The flag setters take a primitive boolean, so once a flag is set it cannot be returned to
 * null through this builder.
 */
package com.jalvelin.juliet.server;

import com.jalvelin.juliet.attachments.MediaResource;
import com.jalvelin.juliet.notify.NotificationSetting;

/**
 * Mutable, with setters that return this for chaining. Everything is null until set: a flag left
 * unset is not changed.
 */
public class ModifyThreadParamsBuilder {
    private String threadId;
    private Boolean muted;
    private String title;
    private Boolean pinned;
    private MediaResource picture;
    private Boolean archived;
    private NotificationSetting notificationSetting;

    public ModifyThreadParamsBuilder() {
    }

    public String getThreadId() {
        return this.threadId;
    }

    public ModifyThreadParamsBuilder setThreadId(String threadId) {
        this.threadId = threadId;
        return this;
    }

    public Boolean getMuted() {
        return this.muted;
    }

    /**
     * The primitive is autoboxed to Boolean; no setter clears it back to null.
     */
    public ModifyThreadParamsBuilder setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public String getTitle() {
        return this.title;
    }

    public ModifyThreadParamsBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public Boolean getPinned() {
        return this.pinned;
    }

    public ModifyThreadParamsBuilder setPinned(boolean pinned) {
        this.pinned = pinned;
        return this;
    }

    public MediaResource getPicture() {
        return this.picture;
    }

    public ModifyThreadParamsBuilder setPicture(MediaResource picture) {
        this.picture = picture;
        return this;
    }

    public Boolean getArchived() {
        return this.archived;
    }

    public ModifyThreadParamsBuilder setArchived(boolean archived) {
        this.archived = archived;
        return this;
    }

    public NotificationSetting getNotificationSetting() {
        return this.notificationSetting;
    }

    public ModifyThreadParamsBuilder setNotificationSetting(NotificationSetting notificationSetting) {
        this.notificationSetting = notificationSetting;
        return this;
    }

    /**
     * Throws NullPointerException from the constructor when setThreadId was never called or was
     * given null.
     */
    public ModifyThreadParams build() {
        return new ModifyThreadParams(this);
    }
}
