package com.jalvelin.juliet.app;

import android.app.Application;

import com.jalvelin.juliet.debug.OrcaErrorReporterImpl;
import com.jalvelin.juliet.debug.OrcaLogImpl;
import com.jalvelin.juliet.inject.FbInjector;

/**
 * The app: builds the one injector from MessagesModule and the application's own bindings, joins
 * the log and the error reporter to BLog, and starts the INeedInit sets.
 */
public class OrcaApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FbInjector injector = FbInjector.create(this, new MessagesModule(this), new OrcaApplicationModule(this));
        injector.getInstance(OrcaLogImpl.class);
        injector.getInstance(OrcaErrorReporterImpl.class);
        injector.getInstance(FbAppInitializer.class).run();
    }
}
