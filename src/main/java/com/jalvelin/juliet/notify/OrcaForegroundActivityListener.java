package com.jalvelin.juliet.notify;

import android.app.Activity;

import com.jalvelin.juliet.activity.AbstractFbActivityListener;

/**
 * Knows which activity of the app is in front (resumed), and so the thread on screen: a thread
 * view is started with the extra "thread_id". OrcaNotificationManager asks it before notifying.
 */
public class OrcaForegroundActivityListener extends AbstractFbActivityListener {
  private Activity resumedActivity;

  @Override
  public synchronized void onResume(Activity activity) {
    resumedActivity = activity;
  }

  @Override
  public synchronized void onPause(Activity activity) {
    if (resumedActivity == activity) {
      resumedActivity = null;
    }
  }

  public synchronized boolean isAppInForeground() {
    return resumedActivity != null;
  }

  /** The id of the thread on screen, null when no thread is. */
  public synchronized String getForegroundThreadId() {
    return resumedActivity != null && resumedActivity.getIntent() != null
        ? resumedActivity.getIntent().getStringExtra("thread_id")
        : null;
  }
}
