/*
 * Abstract map activity that ties activity lifecycle callbacks to an injected context scope and
 * passes them on to a set of listeners taken from the injector. onCreate cannot be overridden: it
 * fetches the scope and the listeners, enters the scope, and runs the subclass hooks around the
 * listeners' create-begin and create-end calls. Several callbacks re-enter the scope before they
 * run, and onStop and onDestroy exit it, with onDestroy also disposing of it. For key, search,
 * back and dialog events, listeners get the first chance to claim the event, and the platform
 * default runs only when none does.
 */
package com.jalvelin.juliet.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.jalvelin.juliet.inject.ContextScope;
import com.jalvelin.juliet.inject.FbInjector;
import com.google.android.maps.MapActivity;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;

import java.util.Set;

public abstract class FbMapActivity extends MapActivity implements FbActivityish {
    /**
     * Set in onCreate, so every callback that uses it depends on onCreate having run first.
     */
    private ContextScope contextScope;
    /**
     * Resolved through a TypeLiteral because a class literal cannot carry the Set's generic
     * argument; the order of calls is whatever order the injected set iterates in.
     */
    private Set<FbActivityListener> listeners;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        FbInjector injector = getInjector();
        contextScope = injector.getInstance(ContextScope.class);
        contextScope.enter(this);
        listeners = injector.getInstance(Key.get(new TypeLiteral<Set<FbActivityListener>>(){}));
        super.onCreate(savedInstanceState);
        // onInitialize runs after platform creation but before any listener hears onCreateBegin.
        onInitialize(savedInstanceState);

        for (FbActivityListener listener : listeners) {
            listener.onCreateBegin(this);
            // a listener may finish the activity while it is being created
            if (isFinishing()) {
                // Returning here skips onLateInitialize and every onCreateEnd call, and the scope
                // entered above stays entered.
                return;
            }
        }

        onLateInitialize(savedInstanceState);

        for (FbActivityListener listener : listeners) {
            listener.onCreateEnd(this);
        }
    }

    /**
     * Empty by default; subclasses override only the stage they need.
     */
    protected void onInitialize(Bundle savedInstanceState) {}
    protected void onLateInitialize(Bundle savedInstanceState) {}

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // On a first launch savedInstanceState is null, and listeners receive it unchanged.
        super.onPostCreate(savedInstanceState);

        for (FbActivityListener listener : listeners) {
            listener.onPostCreate(this, savedInstanceState);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The scope is re-entered after the platform has handled the new intent.
        contextScope.enter(this);
    }

    @Override
    protected void onRestart() {
        contextScope.enter(this);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        contextScope.enter(this);
        super.onStart();

        for (FbActivityListener listener : listeners) {
            listener.onStart(this);
        }
    }

    @Override
    protected void onStop() {
        contextScope.enter(this);
        // Because of the finally block, the scope is exited and super.onStop runs even if a
        // listener throws, and the platform requires that super call.
        try {
            for (FbActivityListener listener : listeners) {
                listener.onStop(this);
            }
        } finally {
            contextScope.exit(this);
            super.onStop();
        }
    }

    @Override
    protected void onPause() {
        // Unlike onResume, this does not enter the scope first.
        super.onPause();

        for (FbActivityListener listener : listeners) {
            listener.onPause(this);
        }
    }

    @Override
    protected void onResume() {
        contextScope.enter(this);
        super.onResume();

        for (FbActivityListener listener : listeners) {
            listener.onResume(this);
        }
    }

    @Override
    protected void onDestroy() {
        contextScope.enter(this);
        // Listeners run inside the scope; then, even if one throws, the scope is exited and
        // disposed of before super.onDestroy.
        try {
            for (FbActivityListener listener : listeners) {
                listener.onDestroy(this);
            }
        } finally {
            contextScope.exit(this);
            contextScope.dispose(this);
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
        // Returns null, so this callback carries no object across a configuration change.
        return null;
    }

    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // Enters and at once exits the scope, after the platform has delivered the result.
        contextScope.enter(this);
        contextScope.exit(this);
    }

    @Override
    public boolean handleException(Exception e) {
        // The first listener that returns true claims the exception; false means no listener did.
        for (FbActivityListener listener : listeners) {
            if (listener.handleException(this, e)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onSearchRequested() {
        // A null answer passes the event on. The first non-null answer wins: if listener A returns
        // null and B returns false, false is returned and super is never asked.
        for (FbActivityListener listener : this.listeners) {
            Boolean handled = listener.onSearchRequested(this);

            if (handled != null) {
                return handled;
            }
        }

        return super.onSearchRequested();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same first-non-null rule as search; the platform sees the key only if every listener
        // returns null.
        for (FbActivityListener listener : this.listeners) {
            Boolean handled = listener.onKeyDown(this, keyCode, event);

            if (handled != null) {
                return handled;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        for (FbActivityListener listener : this.listeners) {
            Boolean handled = listener.onKeyUp(this, keyCode, event);

            if (handled != null) {
                return handled;
            }
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * Listeners are told only after super.finish has been called.
     */
    @Override
    public void finish() {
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
        // The first non-null Dialog from a listener is used; otherwise the platform creates it for
        // this id.
        for (FbActivityListener listener : listeners) {
            Dialog dialog = listener.createDialog(this, id);
            if (dialog != null) {
                return dialog;
            }
        }
        return super.onCreateDialog(id);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        for (FbActivityListener listener : listeners) {
            // A true result means a listener prepared the dialog, and super.onPrepareDialog is
            // skipped.
            if (listener.onPrepareDialog(this, id, dialog)) {
                return;
            }
        }
        super.onPrepareDialog(id, dialog);
    }

    @Override
    public void onBackPressed() {
        for (FbActivityListener listener : listeners) {
            // A true result consumes the press, and the platform's default back handling does not
            // run.
            if (listener.onBackPressed(this)) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration overrideConfiguration) {
        super.onConfigurationChanged(overrideConfiguration);
        for (FbActivityListener listener : listeners) {
            listener.onConfigurationChanged(this, overrideConfiguration);
        }
    }

    public FbInjector getInjector() {
        // Called first thing in onCreate, before the scope or the listeners exist.
        return FbInjector.get(this);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }
}
