/*
 * Forwards session callbacks to the owning events screen: loaded or saved bitmaps go to the
 * adapter keyed by URL, a finished events request hides progress, refreshes the adapter and ends
 * the loading state, and any completed request with status 200 refreshes the adapter again.
 */
package com.jalvelin.hdpinkcheetah.activity.events;

import android.graphics.Bitmap;

import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.model.FacebookEvent;

import java.util.List;

class EventsActivity$EventsAppSessionListener extends AppSessionListener {
    /**
     * The screen registers this listener in onResume and removes it in onPause.
     */
    final EventsActivity activity;

    EventsActivity$EventsAppSessionListener(EventsActivity instance) {
        super();
        activity = instance;
    }

    @Override
    public void onBitmapLoaded(AppSession session, String requestId, int responseCode, String statusLine, Exception error, String url, Bitmap bitmap) {
        activity.adapter.updateImage(bitmap, url);
    }

    @Override
    public void onImageSaved(AppSession session, Bitmap bitmap, String url) {
        activity.adapter.updateImage(bitmap, url);
    }

    @Override
    public void onEventsLoaded(AppSession session, String requestId, int responseCode, String statusLine, Exception error, List<FacebookEvent> events) {
        activity.hideProgress();
        activity.adapter.refresh();
        activity.updateLoadingState(false);
    }

    @Override
    public void onComplete(AppSession session, String requestId, int responseCode, String statusLine, Exception error) {
        // Any other status, including error responses, leaves the list untouched.
        if (responseCode == 200)
            activity.adapter.refresh();
    }
}
