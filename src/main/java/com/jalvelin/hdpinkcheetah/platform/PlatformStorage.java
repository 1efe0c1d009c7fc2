package com.jalvelin.hdpinkcheetah.platform;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * The app's private "platform" directory, where platform data is kept.
 */
public class PlatformStorage {

    private static File getDirectory(Context context) {
        return new File(context.getFilesDir(), "platform");
    }

    public static boolean isAvailable(Context context) {
        File dir = getDirectory(context);
        return dir.isDirectory() && dir.canWrite();
    }

    /**
     * Creates the directory; throws when it cannot be made.
     */
    public static void initialize(Context context) throws IOException {
        File dir = getDirectory(context);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
    }
}
