package com.jalvelin.juliet.app;

import android.app.Application;
import com.jalvelin.juliet.database.ThreadsDbSchemaPart;
import com.jalvelin.juliet.database.UsersDbSchemaPart;

/**
 * Owns the app's two databases: attaches the application to their schema parts, and on init
 * creates or upgrades both, before MessagesDatabasesReadyInitializer opens the data-init lock.
 */
public class OrcaDatabaseManager implements INeedInit {
    private final UsersDbSchemaPart usersDbSchemaPart;
    private final ThreadsDbSchemaPart threadsDbSchemaPart;

    public OrcaDatabaseManager(Application application, UsersDbSchemaPart usersDbSchemaPart,
            ThreadsDbSchemaPart threadsDbSchemaPart) {
        this.usersDbSchemaPart = usersDbSchemaPart;
        this.threadsDbSchemaPart = threadsDbSchemaPart;
        usersDbSchemaPart.attach(application);
        threadsDbSchemaPart.attach(application);
    }

    @Override
    public void init() {
        usersDbSchemaPart.getDatabase();
        threadsDbSchemaPart.getDatabase();
    }
}
