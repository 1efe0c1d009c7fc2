package com.jalvelin.juliet.app;

import android.app.Application;

import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.inject.ContextScope;

import java.util.Set;

/**
 * Starts the app's INeedInit objects: first the high-priority set on a background thread, then the
 * low-priority sets, one on the UI thread and one on the background thread.
 */
public class FbAppInitializer {
    private final Application application;
    private final ContextScope contextScope;
    private final AndroidThreadUtil threadUtil;
    private final Set<INeedInit> highPriorityBackgroundInits;
    private final Set<INeedInit> lowPriorityUiThreadInits;
    private final Set<INeedInit> lowPriorityBackgroundInits;

    public FbAppInitializer(Application application, ContextScope contextScope, AndroidThreadUtil threadUtil,
            Set<INeedInit> highPriorityBackgroundInits, Set<INeedInit> lowPriorityUiThreadInits,
            Set<INeedInit> lowPriorityBackgroundInits) {
        this.application = application;
        this.contextScope = contextScope;
        this.threadUtil = threadUtil;
        this.highPriorityBackgroundInits = highPriorityBackgroundInits;
        this.lowPriorityUiThreadInits = lowPriorityUiThreadInits;
        this.lowPriorityBackgroundInits = lowPriorityBackgroundInits;
    }

    /**
     * Called on the main thread, this returns at once and the sets run in the background; called
     * elsewhere, the background sets run before it returns.
     */
    public void run() {
        threadUtil.runInBackground(new Runnable() {
            @Override
            public void run() {
                initAll(highPriorityBackgroundInits);
                // The UI-thread set is posted only now, so it starts after the high-priority set.
                threadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        initAll(lowPriorityUiThreadInits);
                    }
                });
                initAll(lowPriorityBackgroundInits);
            }
        });
    }

    /**
     * Inits run in the application's context, never in an activity's that happens to be entered.
     */
    private void initAll(Set<INeedInit> inits) {
        contextScope.enter(application);
        try {
            for (INeedInit init : inits) {
                init.init();
            }
        } finally {
            contextScope.exit(application);
        }
    }
}
