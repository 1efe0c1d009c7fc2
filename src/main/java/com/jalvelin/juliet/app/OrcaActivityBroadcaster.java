package com.jalvelin.juliet.app;

import android.app.Application;
import android.content.Intent;

/**
 * Sends the app's own broadcasts (threads updated, connectivity changed, ...) to the receivers
 * that its activities and managers register. They stay inside the app's package.
 */
public class OrcaActivityBroadcaster {
    private final Application application;

    public OrcaActivityBroadcaster(Application application) {
        this.application = application;
    }

    public void broadcast(Intent intent) {
        intent.setPackage(application.getPackageName());
        application.sendBroadcast(intent);
    }
}
