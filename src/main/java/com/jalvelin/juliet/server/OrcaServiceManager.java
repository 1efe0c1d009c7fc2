package com.jalvelin.juliet.server;

import android.app.Application;
import android.content.Intent;

import com.jalvelin.juliet.presence.PresenceManager;

/**
 * Built when the app starts (an eager singleton): starts OrcaService, so that the service and its
 * thread stay up between operations instead of coming and going with each binding, and keeps the
 * PresenceManager, so that presence is followed from the start on.
 */
public class OrcaServiceManager {
    private final PresenceManager presenceManager;

    public OrcaServiceManager(Application application, PresenceManager presenceManager) {
        this.presenceManager = presenceManager;
        application.startService(new Intent(application, OrcaService.class));
    }
}
