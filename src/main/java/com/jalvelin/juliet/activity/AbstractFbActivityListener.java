/*
 * No-op implementation of FbActivityListener, so a subclass overrides only the callbacks it cares
 * about. The void callbacks do nothing. The Boolean callbacks and createDialog return null, and
 * the boolean callbacks return false. FbFragmentActivity and FbListActivity read each of these
 * answers as "not handled" and move on to the next listener or to the platform.
 */
package com.jalvelin.juliet.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

public class AbstractFbActivityListener implements FbActivityListener {
    @Override
    public void onCreateBegin(Activity activity) {
    }

    @Override
    public void onCreateEnd(Activity activity) {
    }

    @Override
    public void onPostCreate(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public Boolean onSearchRequested(Activity activity) {
        // Null, not false, so the activity keeps asking later listeners and then calls the
        // platform's onSearchRequested.
        return null;
    }

    @Override
    public void onUserInteraction(Activity activity) {
    }

    @Override
    public Boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        return null;
    }

    @Override
    public Boolean onKeyUp(Activity activity, int keyCode, KeyEvent event) {
        return null;
    }

    @Override
    public void onFinish(Activity activity) {
    }

    @Override
    public void onContentChanged(Activity activity) {
    }

    @Override
    public boolean onBackPressed(Activity activity) {
        return false;
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
    }

    @Override
    public boolean handleException(Activity activity, Exception e) {
        // False lets the activity ask the next listener; if every listener returns false,
        // handleException reports the exception as unhandled.
        return false;
    }

    @Override
    public Dialog createDialog(Activity activity, int id) {
        return null;
    }

    @Override
    public boolean onPrepareDialog(Activity activity, int id, Dialog dialog) {
        return false;
    }

}
