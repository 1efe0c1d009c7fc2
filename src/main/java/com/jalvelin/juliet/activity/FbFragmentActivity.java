/*
 * FragmentActivity base that enters the activity into an injected ContextScope and relays
 * lifecycle, input, dialog and error callbacks to an injected set of FbActivityListener. The final
 * onCreate loads the scope and the set, which every later override reads; subclasses hook in
 * through onPreInit and onPostInit. Notifications reach every listener in the set's iteration
 * order. For back, keys, search, dialogs and exceptions, the first listener that claims the event
 * stops the walk, and the platform runs only if none did. The scope is exited in onStop, and
 * exited then disposed in onDestroy.
 */
package com.jalvelin.juliet.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.jalvelin.juliet.inject.ContextScope;
import com.jalvelin.juliet.inject.FbInjector;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;

import java.util.Collections;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * An {@link android.app.Activity} base class that supports injection and has better
 * management of event handling.
 */
public class FbFragmentActivity extends FragmentActivity implements FbActivityish {
    private Set<FbActivityListener> listeners;
    private ContextScope scope;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        FbInjector injector = getInjector();
        // Both fields are set before super.onCreate because the other overrides use scope and
        // listeners without null checks.
        scope = injector.getInstance(ContextScope.class);
        scope.enter(this);
        listeners = injector.getInstance(Key.get(new TypeLiteral<Set<FbActivityListener>>(){}));

        super.onCreate(savedInstanceState);

        onPreInit(savedInstanceState);

        for (FbActivityListener listener : listeners) {
            listener.onCreateBegin(this);
            // A listener that calls finish in onCreateBegin ends create here: later listeners,
            // onPostInit and every onCreateEnd are skipped.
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
        // try/finally makes the scope exit and super.onStop run even if a listener throws; the
        // exception still propagates after them.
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
        // Unlike onResume, this does not enter the scope before notifying listeners.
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
        // Exit then dispose drop this activity from the scope; finally makes both, and
        // super.onDestroy, happen even if a listener throws.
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
    public boolean handleException(Exception e) {
        for (FbActivityListener listener : listeners) {
            // The first listener returning true ends the walk; if all return false, the caller has
            // to deal with the exception itself.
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
            // Any non-null answer is returned as is, so a listener returning FALSE also blocks
            // later listeners and the platform handling.
            if (handled != null) return handled;
        }
        return super.onSearchRequested();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        for (FbActivityListener listener : listeners) {
            Boolean handled = listener.onKeyDown(this, keyCode, event);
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
        // super.finish runs first, so isFinishing is already true when listeners get onFinish.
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
            // The first non-null dialog wins; later listeners are not asked for this id.
            if (d != null) return d;
        }
        return super.onCreateDialog(id);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        for (FbActivityListener listener : listeners) {
            // A true answer skips both the remaining listeners and the platform's onPrepareDialog.
            if (listener.onPrepareDialog(this, id, dialog)) return;
        }
        super.onPrepareDialog(id, dialog);
    }

    @Override
    public void onBackPressed() {
        for (FbActivityListener listener : listeners) {
            // Only when no listener returns true does FragmentActivity's own back handling run.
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
        return FbInjector.get(this);
    }

    protected <T extends View> T findView(int id) {
        // Unchecked cast: a wrong T fails at the caller's assignment with ClassCastException, and
        // an unknown id gives null.
        return (T)findViewById(id);
    }

    /**
     * Adds the fragment under the given tag and commits the transaction.
     * @param tag
     * @param fragment
     */
    public void showFragment(@Nullable String tag, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Added without a container, so the fragment gets no place in the layout. commit only
        // schedules the transaction, and committing after the state is saved throws.
        transaction.add(fragment, tag);
        transaction.commit();
    }

    protected Set<FbActivityListener> getListeners() {
        // Read-only view over the injected set: later changes to the set still show through it,
        // but callers cannot add or remove listeners with it.
        return Collections.unmodifiableSet(listeners);
    }
}
