package com.jalvelin.hdpinkcheetah.activity.media;

/**
 * Holds the status values of uploads.
 */
public class PendingUploadActivity {

    /**
     * Upload outcomes. The enclosing class holds nothing else.
     */
    public static enum UploadStatus {
        IN_PROGRESS,
        CANCELLED,
        SUCCESS,
        ERROR
    }
}
