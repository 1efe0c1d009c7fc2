/*
 * ListActivity counterpart of FbFragmentActivity: it enters the activity into an injected
 * ContextScope and relays lifecycle, input, dialog and error callbacks to an injected set of
 * FbActivityListener. The final onCreate loads both, then runs onPreInit, the listeners'
 * onCreateBegin, onPostInit and their onCreateEnd. Void callbacks reach every listener in
 * iteration order. The others stop at the first listener that answers, and fall back to
 * ListActivity only when none does. The scope is exited on stop, and exited then disposed on
 * destroy, both in finally blocks.
 */
package com.jalvelin.juliet.activity;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.jalvelin.juliet.inject.ContextScope;
import com.jalvelin.juliet.inject.FbInjector;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;

import java.util.Set;

/**
 * An {@link android.app.Activity} base class that supports injection and has better
 * management of event handling.
 */
public class FbListActivity extends ListActivity implements FbActivityish {
    private Set<FbActivityListener> listeners;
    private ContextScope scope;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        FbInjector injector = getInjector();
        // Assigned before super.onCreate because the other overrides use scope and listeners with
        // no null check.
        scope = injector.getInstance(ContextScope.class);
        scope.enter(this);
        listeners = injector.getInstance(Key.get(new TypeLiteral<Set<FbActivityListener>>(){}));

        super.onCreate(savedInstanceState);

        onPreInit(savedInstanceState);

        for (FbActivityListener listener : listeners) {
            listener.onCreateBegin(this);
            // Finishing from a listener's onCreateBegin aborts create: remaining listeners,
            // onPostInit and all onCreateEnd calls are skipped, while the scope stays entered.
            if (isFinishing()) {
                return;
            }
        }

        onPostInit(savedInstanceState);
        for (FbActivityListener listener : listeners) {
            listener.onCreateEnd(this);
        }
    }

    /**
     * Called before {@code onCreateBegin()} is being called on any listener.
     */
    protected void onPreInit(Bundle savedInstanceState) {}

    /**
     * Called after {@code onCreateBegin()} but before {@code onCreateEnd} is called on any listener.
     */
    protected void onPostInit(Bundle savedInstanceState) {}

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        for (FbActivityListener listener : listeners) {
            listener.onPostCreate(this, savedInstanceState);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        scope.enter(this);
    }

    @Override
    protected void onRestart() {
        scope.enter(this);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        scope.enter(this);
        super.onStart();
        for (FbActivityListener listener : listeners) {
            listener.onStart(this);
        }
    }

    @Override
    protected void onStop() {
        scope.enter(this);
        // finally guarantees scope.exit and super.onStop even when a listener throws; the
        // exception then propagates.
        try {
            for (FbActivityListener listener : listeners) {
                listener.onStop(this);
            }
        } finally {
            scope.exit(this);
            super.onStop();
        }
    }

    @Override
    protected void onPause() {
        // No scope.enter here, unlike onResume.
        super.onPause();
        for (FbActivityListener listener : listeners) {
            listener.onPause(this);
        }
    }

    @Override
    protected void onResume() {
        scope.enter(this);
        super.onResume();
        for (FbActivityListener listener : listeners) {
            listener.onResume(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Exit then dispose drop the activity from the scope; finally runs them, and super.onDestroy, even
        // if a listener throws.
        scope.enter(this);
        try {
            for (FbActivityListener listener : listeners) {
                listener.onDestroy(this);
            }

        } finally {
            scope.exit(this);
            scope.dispose(this);
            super.onDestroy();
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        for (FbActivityListener listener : listeners) {
            listener.onUserInteraction(this);
        }
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Returns null, so nothing is carried across a configuration change through
        // getLastNonConfigurationInstance.
        return null;
    }

    @Override
    public boolean handleException(Exception e) {
        for (FbActivityListener listener : listeners) {
            // Stops at the first listener that returns true; false means no listener took the
            // exception.
            if (listener.handleException(this, e)) return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        scope.enter(this);
        scope.exit(this);
    }

    @Override
    public boolean onSearchRequested() {
        for (FbActivityListener listener : listeners) {
            Boolean handled = listener.onSearchRequested(this);
            // Any non-null Boolean, FALSE included, is returned at once and skips later listeners
            // and ListActivity's own search handling.
            if (handled != null) return handled;
        }
        return super.onSearchRequested();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        for (FbActivityListener listener : listeners) {
            Boolean handled = listener.onKeyDown(this, keyCode, event);
            // Same first-non-null rule: a listener returning FALSE keeps the key from the platform
            // as well.
            if (handled != null) return handled;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        for (FbActivityListener listener : listeners) {
            Boolean handled = listener.onKeyUp(this, keyCode, event);
            if (handled != null) return handled;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void finish() {
        // super.finish runs first, so listeners see isFinishing true in onFinish.
        super.finish();
        for (FbActivityListener listener : listeners) {
            listener.onFinish(this);
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        for (FbActivityListener listener : listeners) {
            listener.onContentChanged(this);
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        for (FbActivityListener listener : listeners) {
            Dialog d = listener.createDialog(this, id);
            // The first non-null dialog ends the search; null from every listener defers to
            // ListActivity.
            if (d != null) return d;
        }
        return super.onCreateDialog(id);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        for (FbActivityListener listener : listeners) {
            // True from a listener skips the rest and the platform's onPrepareDialog.
            if (listener.onPrepareDialog(this, id, dialog)) return;
        }
        super.onPrepareDialog(id, dialog);
    }

    @Override
    public void onBackPressed() {
        for (FbActivityListener listener : listeners) {
            // Back reaches the platform only if no listener returns true.
            if (listener.onBackPressed(this)) return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        for (FbActivityListener listener : listeners) {
            listener.onConfigurationChanged(this, newConfig);
        }
    }



    public FbInjector getInjector() {
        // onCreate calls this before super.onCreate, so it must work on an activity whose platform
        // create has not run yet.
        return FbInjector.get(this);
    }
}
