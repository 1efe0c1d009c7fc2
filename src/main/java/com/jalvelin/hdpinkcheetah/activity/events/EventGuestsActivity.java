/*
 * Lists the guests of one event and opens a guest's profile when a row is tapped. On create it
 * builds the adapter and the listener, then asks the session to load guests for the event id from
 * the intent. The listener is attached only between onResume and onPause, and the guest list
 * reaches the adapter through that listener.
 */
package com.jalvelin.hdpinkcheetah.activity.events;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookListActivity;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.util.ApplicationUtils;

public class EventGuestsActivity extends BaseFacebookListActivity implements
        AdapterView.OnItemClickListener {
    private AppSession appSession;
    EventGuestsAdapter adapter;
    private AppSessionListener sessionListener;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.event_guests);
        appSession = AppSession.getSession(this, true);

        ListView lv = findListView();

        // Set up our adapter
        adapter = new EventGuestsAdapter(this, appSession.getProfileImagesCache());
        lv.setAdapter(adapter);

        // Listen for profile image and guest list updates
        sessionListener = new EventGuestsActivity$EventsAppSessionListener(this);

        // Get the event
        long eventId = getIntent().getLongExtra("extra_event_id", -1);
        // A missing extra yields event id -1, which is passed to the session unchanged.
        appSession.loadEventGuests(this, eventId);

        // Set up and register our click listener
        lv.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-bind the service on resume
        appSession = AppSession.getSession(this, true);
        appSession.addListener(sessionListener);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Clean up the event listener binding to prevent leaks
        if (appSession != null) {
            appSession.removeListener(sessionListener);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Each row's item carries the full user, whose id selects the profile to open.
        ApplicationUtils.openProfile(this, ((EventGuestsAdapter$Item) adapter.getItem(position)).getUser().mUserId,
                null);
    }
}
