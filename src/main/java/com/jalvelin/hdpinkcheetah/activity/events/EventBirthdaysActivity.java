/*
 * Shows a list of users picked by id from the launching intent and opens a user's profile when a
 * row is tapped. On create it turns the ids into a filter string for the adapter and builds the
 * session listener. The listener is attached to the session only in onResume and detached in
 * onPause, so image updates reach the adapter only while the screen is in the foreground.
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

public class EventBirthdaysActivity extends BaseFacebookListActivity implements AdapterView.OnItemClickListener {
    private AppSession appSession;
    EventBirthdaysAdapter adapter;
    private AppSessionListener sessionListener;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.event_guests);
        appSession = AppSession.getSession(this, true);

        ListView lv = findListView();
        // The extra must be present: a null array makes the loop below throw.
        long userIds[] = getIntent().getLongArrayExtra("extra_user_ids");

        // Build the profiles IN clause
        StringBuilder whereClause = new StringBuilder();
        whereClause.append("user_id");
        whereClause.append(" IN (");
        // A comma goes before every id but the first, so ids {5, 7} give "user_id IN (5,7)"; an
        // empty array gives "user_id IN ()".
        for (int ii = 0; ii < userIds.length; ii++) {
            if (ii != 0) {
                whereClause.append(",");
            }
            whereClause.append(userIds[ii]);
        }
        whereClause.append(")");

        // Set up our adapter inited with the profiles filter
        adapter = new EventBirthdaysAdapter(this, appSession.getProfileImagesCache(),
                whereClause.toString());
        lv.setAdapter(adapter);

        // Listen for profile image updates
        sessionListener = new EventBirthdaysActivity$EventsAppSessionListener(this);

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
        appSession.removeListener(sessionListener);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // The item at the tapped position is cast to the adapter's item type to get the user id to
        // open.
        ApplicationUtils.openProfile(this, ((EventBirthdaysAdapter$Item) adapter.getItem(position)).getUserId(), null);
    }
}
