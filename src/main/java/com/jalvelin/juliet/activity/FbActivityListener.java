package com.jalvelin.juliet.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * Hooks FbFragmentActivity and FbListActivity call for each injected listener, in the set's
 * iteration order. A listener that finishes the activity in onCreateBegin skips the remaining
 * listeners, onPostInit and every onCreateEnd. Hooks with results stop at the first non-null or
 * true answer.
 */
public interface FbActivityListener {
    /**
     * Invoked at the start of {@code Activity#onCreate(android.os.Bundle)}.
     **/
    void onCreateBegin(Activity activity);

    /**
     * Invoked at the end of {@code Activity#onCreate(android.os.Bundle)}.
     **/
    void onCreateEnd(Activity activity);

    /**
     * Invoked by {@code Activity#onPostCreate(android.os.Bundle)}.
     * @param activity
     * @param savedInstanceState If the activity is being re-initialized after
     *     previously being shut down then this Bundle contains the data it most
     *     recently supplied in onSaveInstanceState(Bundle). Note: Otherwise it is null.
     **/
    void onPostCreate(Activity activity, Bundle savedInstanceState);

    /**
     * Called after super.onStart, with the context scope entered.
     */
    void onStart(Activity activity);

    void onResume(Activity activity);

    /**
     * Called after super.onPause; the scope is not entered for it.
     */
    void onPause(Activity activity);

    /**
     * Called before super.onStop inside the scope, which is exited even if a listener throws.
     */
    void onStop(Activity activity);

    /**
     * Called before super.onDestroy; the scope is then exited and released even if a listener
     * throws.
     */
    void onDestroy(Activity activity);

    /**
     * {@code onSearchRequested()}.
     * @param activity
     * @return Non null is returned instead of calling super.
     */
    Boolean onSearchRequested(Activity activity);

    void onUserInteraction(Activity activity);

    /**
     * {@code onKeyDown(int keyCode, KeyEvent event)}.
     *
     * @return Non null is returned instead of calling super.
     */
    Boolean onKeyDown(Activity activity, int keyCode, KeyEvent event);

    /**
     * {@code onKeyUp(int keyCode, KeyEvent event)}.
     *
     * @return Non null is returned instead of calling super.
     */
    Boolean onKeyUp(Activity activity, int keyCode, KeyEvent event);

    /**
     * Called after super.finish, so isFinishing already returns true.
     */
    void onFinish(Activity activity);

    void onContentChanged(Activity activity);

    /**
     * {@code onBackPressed()}.
     * @return If listener intercept and handles the event, return true; otherwise false;
     */
    boolean onBackPressed(Activity activity);

    void onConfigurationChanged(Activity activity, Configuration newConfig);

    /**
     * {@code FbActivityish#handleException(Exception)}.
     *
     * @return true if handled; no further listeners are then asked.
     */
    boolean handleException(Activity activity, Exception e);

    /**
     * {@code Activity#onCreateDialog(int)}.
     *
     * @return A non null value will terminate any further {@code onCreateDialog(id)} calls to other listeners.
     */
    Dialog createDialog(Activity activity, int id);

    /**
     * {@code Activity#onPrepareDialog(int, Dialog)}.
     *
     * @return Returning true terminates any further {@code onPrepareDialog(id, dialog)} calls to other listeners.
     */
    boolean onPrepareDialog(Activity activity, int id, Dialog dialog);
}
