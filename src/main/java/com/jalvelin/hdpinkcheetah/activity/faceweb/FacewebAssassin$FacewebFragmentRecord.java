/*
 * Pairs a weakly held fragment with its registration time from elapsedRealtime, so the fragment
 * can still be collected and its age is unaffected by wall-clock changes.
 */
package com.jalvelin.hdpinkcheetah.activity.faceweb;

import android.os.SystemClock;

import java.lang.ref.WeakReference;

class FacewebAssassin$FacewebFragmentRecord {
    public final long createdAt;
    public final WeakReference<FacewebChromeFragment> fragmentRef;

    FacewebAssassin$FacewebFragmentRecord(FacewebChromeFragment facewebChromeFragment) {
      this.fragmentRef = new WeakReference<>(facewebChromeFragment);
      this.createdAt = SystemClock.elapsedRealtime();
    }
}
