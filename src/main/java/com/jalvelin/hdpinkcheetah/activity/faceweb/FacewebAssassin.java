/*
 * Tracks web fragments in a shared static list of weak records, which register appends to and
 * unregister prunes, locking the list on each access. schedule posts a delayed run only when the
 * filter accepts the current count. Each run releases at most one record whose age the filter
 * accepts, dropping collected records it passes, and reposts itself after a second while more than
 * three records remain. releaseOldFragments instead posts to the main looper.
 */
package com.jalvelin.hdpinkcheetah.activity.faceweb;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Releases registered faceweb fragments that the filter considers too old.
 */
public class FacewebAssassin implements Runnable {
  static List<FacewebAssassin$FacewebFragmentRecord> fragmentRecords = new ArrayList<FacewebAssassin$FacewebFragmentRecord>();

  private final Handler handler;
  private final FacewebAssassin$AssassinFilter filter;

  public static FacewebAssassin schedule(Handler handler, FacewebAssassin$AssassinFilter filter, int delayMillis) {
    FacewebAssassin assassin = null;
    if (filter.allowCount(fragmentRecords.size())) {
      assassin = new FacewebAssassin(handler, filter);
      handler.postDelayed(assassin, delayMillis);
    }
    // Null when the filter refused, so callers must check before calling cancel.
    return assassin;
  }

  static final void register(FacewebChromeFragment fragment) {
    synchronized (fragmentRecords) {
      fragmentRecords.add(new FacewebAssassin$FacewebFragmentRecord(fragment));
      return;
    }
  }

  static final void unregister(FacewebChromeFragment fragment) {
    synchronized (fragmentRecords) {
      Iterator iterator = fragmentRecords.iterator();
      while (iterator.hasNext()) {
        FacewebAssassin$FacewebFragmentRecord record = (FacewebAssassin$FacewebFragmentRecord) iterator.next();
        FacewebChromeFragment recordFragment = record.fragmentRef.get();
        // Also drops records whose fragment was already collected.
        if ((recordFragment == null) || (recordFragment == fragment)) {
          iterator.remove();
        }
      }
    }
  }

  protected FacewebAssassin(Handler handler, FacewebAssassin$AssassinFilter filter) {
    this.handler = handler;
    this.filter = filter;
  }

  /**
   * Keeps only the most recently registered live fragment and releases all others.
   */
  public static final void releaseOldFragments() {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      public void run() {
        synchronized (FacewebAssassin.fragmentRecords) {
          FacewebChromeFragment frag = null;
          // Scans from the end because register appends, so the first live hit is the newest.
          for (int i = -1 + FacewebAssassin.fragmentRecords.size(); i >= 0; i--) {
            FacewebChromeFragment curFrag = FacewebAssassin.fragmentRecords.get(i).fragmentRef.get();
            if (curFrag != null) {
              frag = curFrag;
              break;
            }
          }
          Iterator iterator = FacewebAssassin.fragmentRecords.iterator();
          while (iterator.hasNext()) {
            FacewebChromeFragment curFrag = ((FacewebAssassin$FacewebFragmentRecord) iterator.next()).fragmentRef.get();
            // With no live fragment frag stays null, so every record is removed.
            if ((curFrag != null) && (curFrag == frag))
              continue;
            iterator.remove();
            if (curFrag != null)
              curFrag.release();
          }
        }
      }
    });
  }

  @Override
  public void run() {
	  FacewebAssassin$FacewebFragmentRecord victimFragmentRecord = null;
    synchronized (fragmentRecords) {
      Iterator iter = fragmentRecords.iterator();
      // Stops at the first victim; records are in registration order, so it is the oldest
      // qualifying one.
      while (iter.hasNext() && (victimFragmentRecord == null)) {
    	  FacewebAssassin$FacewebFragmentRecord curRecord = (FacewebAssassin$FacewebFragmentRecord) iter.next();
        if (curRecord.fragmentRef.get() == null) {
          iter.remove();
        } else if (filter.allowAge(SystemClock.elapsedRealtime() - curRecord.createdAt)) {
          victimFragmentRecord = curRecord;
          iter.remove();
        }
      }
    }
    if (victimFragmentRecord != null){
      // Re-read because the fragment may be collected after the lock is released; release runs
      // outside the lock.
      FacewebChromeFragment victimFrag = victimFragmentRecord.fragmentRef.get();
      if (victimFrag != null){
        victimFrag.release();
        // Five records left gives size 5 and a repost; three stops the cycle.
        int size = 0;
        synchronized (fragmentRecords) {
          size = fragmentRecords.size();
        }
        // Keep releasing while too many fragments remain
        if (size > 3){
          handler.postDelayed(this, 1000L);
        }
      }
    }
  }

  public void cancel() {
    handler.removeCallbacks(this);
  }
}
