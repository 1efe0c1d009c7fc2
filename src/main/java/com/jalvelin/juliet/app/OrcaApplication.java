package com.jalvelin.juliet.app;

import android.app.Application;

import com.jalvelin.hdpinkcheetah.service.PhotoCleanupService;
import com.jalvelin.juliet.database.AddressBookPeriodicRunner;
import com.jalvelin.juliet.debug.OrcaErrorReporterImpl;
import com.jalvelin.juliet.debug.OrcaLogImpl;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.push.PushManager;

/**
 * The app: builds the one injector from MessagesModule and the application's own bindings, joins
 * the log and the error reporter to BLog, and starts the INeedInit sets. For a signed-in user push
 * and the address-book sync start at once (sign-in starts them otherwise); the stored photos are
 * cleaned up twice a day.
 */
public class OrcaApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FbInjector injector = FbInjector.create(this, new MessagesModule(this), new OrcaApplicationModule(this));
        injector.getInstance(OrcaLogImpl.class);
        injector.getInstance(OrcaErrorReporterImpl.class);
        injector.getInstance(FbAppInitializer.class).run();
        injector.getInstance(PushManager.class).ensureRegistered();
        injector.getInstance(AddressBookPeriodicRunner.class).scheduleSync();
        PhotoCleanupService.scheduleCleanup(this);
    }
}
