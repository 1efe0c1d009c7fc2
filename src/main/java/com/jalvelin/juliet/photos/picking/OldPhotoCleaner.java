package com.jalvelin.juliet.photos.picking;

import android.app.Application;

/**
 * Would delete the photos that picking leaves in the app's own pictures folder; nothing in the app
 * runs it.
 */
public class OldPhotoCleaner {

    public OldPhotoCleaner(Application application) {
    }
}
