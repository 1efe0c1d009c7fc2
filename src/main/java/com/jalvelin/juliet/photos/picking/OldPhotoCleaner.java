package com.jalvelin.juliet.photos.picking;

import android.app.Application;
import android.os.Environment;

import com.jalvelin.juliet.common.util.TimeConstants;

import java.io.File;

/**
 * Deletes the photos that picking leaves in the app's own pictures folder (camera shots taken to
 * attach to a message) once they are a day old, by then sent or dropped.
 */
public class OldPhotoCleaner {
    private final Application application;

    public OldPhotoCleaner(Application application) {
        this.application = application;
    }

    /** Returns how many photos it deleted; none when there is no external storage. */
    public int deleteOldPhotos() {
        File dir = application.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return 0;
        }
        long cutoff = System.currentTimeMillis() - TimeConstants.DAY;
        int deleted = 0;
        for (File file : files) {
            if (file.isFile() && file.lastModified() < cutoff && file.delete()) {
                deleted++;
            }
        }
        return deleted;
    }
}
