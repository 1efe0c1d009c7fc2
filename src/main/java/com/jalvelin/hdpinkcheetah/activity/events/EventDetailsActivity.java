/*
 * Looks up the event through the activity's data URI in onActivityCreate. When no row comes back,
 * it asks AppSession for the user's events, waits for onEventsLoaded, then tries the same lookup
 * once more; a second miss writes the error text into the name field. eventId and name are filled
 * only by a successful lookup, and both the title and the guests button depend on them.
 */
package com.jalvelin.hdpinkcheetah.activity.events;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.model.FacebookEvent;
import com.jalvelin.hdpinkcheetah.provider.EventsProvider;
import com.jalvelin.hdpinkcheetah.util.StringUtils;

import java.util.List;

/**
 * Shows the stored event that the data URI (EventsProvider.EVENT_ID_URI/id) names: its name as
 * the title, time, place and description. The primary button lists its guests. An event that is
 * not stored is fetched with the user's events first.
 */
public class EventDetailsActivity extends BaseFacebookActivity {
    /**
     * Stays -1 until showEvent reads a row; this is the id handed to the guests screen.
     */
    private long eventId = -1;
    private String name;
    private AppSession session;
    /** The events fetched on a cache miss: the screen shows the event, or says it can't. */
    private final AppSessionListener sessionListener = new AppSessionListener() {
        @Override
        public void onEventsLoaded(AppSession session, String requestId, int responseCode, String responseMessage,
                Exception error, List<FacebookEvent> events) {
            // The listener is removed on the first callback, so the lookup is retried once per
            // load, whatever the response code or error.
            session.removeListener(this);
            if (!showEvent()) {
                ((TextView) findViewById(R.id.event_name)).setText(R.string.event_details_error);
            }
        }
    };

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.event_details_view);
        if (!showEvent()) {
            // The listener is added before requestEvents is called, so the result of that request
            // reaches it.
            session = AppSession.getSession(this, true);
            session.addListener(sessionListener);
            session.requestEvents(this, session.getSessionInfo().userId);
        }
    }

    /** Fills the screen from the stored event; false when it is not stored. */
    private boolean showEvent() {
        Cursor cursor = getContentResolver().query(getIntent().getData(), new String[] {EventsProvider.EVENT_ID,
                EventsProvider.NAME, EventsProvider.START_TIME, EventsProvider.LOCATION,
                EventsProvider.DESCRIPTION}, null, null, null);
        try {
            // A null cursor and a cursor with no row both count as not stored.
            if (cursor == null || !cursor.moveToFirst()) {
                return false;
            }
            eventId = cursor.getLong(0);
            name = cursor.getString(1);
            ((TextView) findViewById(R.id.event_name)).setText(name);
            ((TextView) findViewById(R.id.event_time)).setText(StringUtils.getTimeAsString(this,
                    StringUtils.TimeFormatStyle.MONTH_DAY_YEAR_STYLE, cursor.getLong(2)));
            ((TextView) findViewById(R.id.event_place)).setText(cursor.getString(3));
            ((TextView) findViewById(R.id.event_text_description)).setText(cursor.getString(4));
            // The guests button is set only after a row is read, so it is not offered while
            // eventId is still -1.
            setPrimaryActionButton(-1, getString(R.string.events_info_view_guests));
            setTitle(name);
            return true;
        } finally {
            // Checked here too because the early return runs with a possibly null cursor.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // session is set only on a cache miss; removing the listener keeps a load that ends after
        // the screen is gone from touching its views.
        if (session != null) {
            session.removeListener(sessionListener);
        }
        super.onDestroy();
    }

    @Override
    public String getTitleString() {
        // Falls back to the default title until the event's name has been read.
        return name != null ? name : super.getTitleString();
    }

    @Override
    public void titleBarPrimaryActionClickHandler(View view) {
        // Starts the guests screen by class name, with the event id in "extra_event_id".
        startActivity(new Intent().setClassName(this, "com.jalvelin.hdpinkcheetah.activity.events.EventGuestsActivity")
                .putExtra("extra_event_id", eventId));
    }
}
