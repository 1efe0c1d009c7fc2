/*
 * Runs the events screens in the running app against server data seeded before each test. It
 * covers the events list with its birthdays row, event details read from cache or fetched, the
 * guests list grouped by answer, the edit form with its time overlay and place picker, and back
 * handling. Screens that another screen starts are built from the intent captured with shadowOf,
 * since Robolectric doesn't launch them. The last test calls EventsAdapter.daysUntil directly with
 * a fixed date.
 */
package com.jalvelin.hdpinkcheetah.activity.events;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.jalvelin.juliet.testing.RunningApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.IntentUriHandler;
import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.model.FacebookPlace;
import com.jalvelin.hdpinkcheetah.provider.EventsProvider;
import com.jalvelin.juliet.testing.RunningApp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.FqlEngine;

/** The events screens of the running app against its stand-in, as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunningApp.class)
public class EventsScreensTest {
    private final RunningApp app = RunningApp.get();

    /** Ann's events and friends on the stand-in; each test signs in as its user. */
    @Before
    public void fillTheStandIn() throws Exception {
        // Ann's numeric uid, used below as the owner of friend and membership rows.
        long me = Long.parseLong(app.server.getStore().getSession(app.server.getStore().signIn("ann@example.com", "pw", "Ann")).uid);
        // Event times here are in seconds since the epoch.
        long now = System.currentTimeMillis() / 1000;
        // Birthdays come with or without a year. Bob's and Dee's fall today, and Cy's falls 20
        // days ahead, outside the week that daysUntil counts.
        String today = new SimpleDateFormat("MM/dd", Locale.US).format(new Date());
        String later = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date((now + 20 * 86400) * 1000));
        FqlEngine fql = app.server.getRest().getFql();
        fql.update("INSERT INTO \"user\" (uid, name, birthday_date) VALUES (101, 'Bob', ?), (102, 'Cy', ?), (103, 'Dee', ?)",
                today, later, today + "/1990");
        fql.update("INSERT INTO \"friend\" VALUES (?, 101), (?, 102), (?, 103)", me, me, me);
        // Events 1 and 3 start a day from now, and event 2 ended a day ago. Ann belongs to 1 and 2
        // only, so Picnic is the only upcoming event of hers.
        fql.update("INSERT INTO \"event\" VALUES (1, 'Picnic', 'Bring food', ?, ?, 'Park', NULL),"
                + " (2, 'Old party', '', ?, ?, 'Hall', NULL), (3, 'Not mine', '', ?, ?, 'Pub', NULL)",
                now + 86400, now + 90000, now - 90000, now - 86400, now + 86400, now + 90000);
        // Event 1's guests give one per answer: Bob attending, Cy declined, Dee unsure.
        fql.update("INSERT INTO \"event_member\" VALUES (1, ?, 'attending'), (2, ?, 'attending'), (1, 101, 'attending'),"
                + " (1, 102, 'declined'), (1, 103, 'unsure'), (3, 101, 'attending')", me, me);
    }

    @After
    public void tearDown() throws Exception {
        app.stop();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eventsListShowsUpcomingEventsAndTodaysBirthdaysAndOpensThem() throws Exception {
        app.signIn("ann@example.com", "Ann");
        final EventsActivity activity = Robolectric.buildActivity(EventsActivity.class).setup().get();
        // The loading view disappears once the fetch has finished.
        waitFor(() -> activity.findViewById(R.id.loading).getVisibility() == View.GONE);

        ListView list = activity.findListView();
        // Two rows: today's birthdays first, then Picnic.
        assertEquals(2, activity.adapter.getCount());
        View birthdays = activity.adapter.getView(0, null, list);
        assertEquals("Bob, Dee", text(birthdays, R.id.event_name));
        assertEquals(app.getString(R.string.time_today), text(birthdays, R.id.event_time));
        View picnic = activity.adapter.getView(1, null, list);
        assertEquals("Picnic", text(picnic, R.id.event_name));
        assertEquals("Park", text(picnic, R.id.event_place));

        // Tapping Picnic opens the details screen with the event-id URI for 1 as its data.
        list.performItemClick(null, 1, 1);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.withAppendedPath(EventsProvider.EVENT_ID_URI, "1"), details.getData());
        EventDetailsActivity shown = Robolectric.buildActivity(EventDetailsActivity.class, details).setup().get();
        assertEquals("Bring food", ((TextView) shown.findViewById(R.id.event_text_description)).getText().toString());

        // Tapping the birthdays row passes the uids of the two people it names.
        list.performItemClick(null, 0, 0);
        Intent people = shadowOf(activity).getNextStartedActivity();
        assertArrayEquals(new long[] {101, 103}, people.getLongArrayExtra("extra_user_ids"));
        EventBirthdaysActivity birthdaysScreen = Robolectric.buildActivity(EventBirthdaysActivity.class, people).setup().get();
        assertEquals(2, birthdaysScreen.adapter.getCount());
        assertEquals("Dee", text(birthdaysScreen.adapter.getView(1, null, birthdaysScreen.findListView()), R.id.friend_name));
        // The row id 103 is the uid that opens Dee's profile.
        birthdaysScreen.findListView().performItemClick(null, 1, 103);
        assertEquals(103L, shadowOf(birthdaysScreen).getNextStartedActivity().getLongExtra("extra_user_id", -1));
    }

    @Test
    public void eventsListWithNothingComingShowsItsEmptyText() throws Exception {
        // Zed has no rows in the seeded tables, so nothing is upcoming.
        app.signIn("zed@example.com", "Zed");

        final EventsActivity activity = Robolectric.buildActivity(EventsActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.loading).getVisibility() == View.GONE);

        TextView empty = (TextView) activity.findViewById(R.id.list_empty_text);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(app.getString(R.string.events_no_upcoming_event), empty.getText().toString());
    }

    @Test
    public void eventLinkOnAnEmptyCacheFetchesTheEventAndAnUnknownOneSaysSo() throws Exception {
        app.signIn("ann@example.com", "Ann");
        // Nothing is cached for event 1 in this test, so the screen has to fetch it. The
        // description appearing shows the fetch finished.
        EventDetailsActivity shown = Robolectric.buildActivity(EventDetailsActivity.class,
                IntentUriHandler.getIntent(app, "fb://event/1")).setup().get();
        TextView description = (TextView) shown.findViewById(R.id.event_text_description);
        waitFor(() -> "Bring food".equals(description.getText().toString()));
        assertEquals("Picnic", ((TextView) shown.findViewById(R.id.event_name)).getText().toString());

        EventDetailsActivity unknown = Robolectric.buildActivity(EventDetailsActivity.class,
                IntentUriHandler.getIntent(app, "fb://event/77")).setup().get();
        TextView name = (TextView) unknown.findViewById(R.id.event_name);
        waitFor(() -> app.getString(R.string.event_details_error).equals(name.getText().toString()));
    }

    @Test
    public void guestsScreenListsTheGuestsByAnswer() throws Exception {
        app.signIn("ann@example.com", "Ann");
        Intent intent = new Intent(app, EventGuestsActivity.class).putExtra("extra_event_id", 1L);
        final EventGuestsActivity activity = Robolectric.buildActivity(EventGuestsActivity.class, intent).setup().get();
        waitFor(() -> activity.adapter.getCount() > 0);

        ListView list = activity.findListView();
        // Header rows interleave with guests: attending (Ann, Bob), unsure (Dee), declined (Cy).
        // Headers are plain TextViews and guests hold friend_name, which is how the loop tells
        // them apart.
        String[] rows = {app.getString(R.string.events_attending), "Ann", "Bob", app.getString(R.string.events_unsure), "Dee",
                app.getString(R.string.events_declined), "Cy"};
        assertEquals(rows.length, activity.adapter.getCount());
        for (int i = 0; i < rows.length; i++) {
            View row = activity.adapter.getView(i, null, list);
            assertEquals(rows[i], row instanceof TextView ? ((TextView) row).getText().toString() : text(row, R.id.friend_name));
        }
        // Header rows can't be tapped. Position 6 is Cy, uid 102.
        assertFalse(activity.adapter.isEnabled(0));
        list.performItemClick(null, 6, 6);
        assertEquals(102L, shadowOf(activity).getNextStartedActivity().getLongExtra("extra_user_id", -1));
    }

    @Test
    public void editingAnEventReturnsWhatWasTypedAndPicked() {
        // The extras prefill the form. The place Park with id 5 is later replaced by the picker's
        // result.
        Intent intent = new Intent(app, EventEditActivity.class)
                .putExtra(EventEditActivity$Extras.EVENT_NAME, "Picnic")
                .putExtra(EventEditActivity$Extras.EVENT_TIME_FULL, "Someday")
                .putExtra(EventEditActivity$Extras.EVENT_PLACE_NAME, "Park")
                .putExtra(EventEditActivity$Extras.EVENT_PLACE_ID, 5L);
        ActivityController<EventEditActivity> controller = Robolectric.buildActivity(EventEditActivity.class, intent).setup();
        EventEditActivity activity = controller.get();
        ((TextView) activity.findViewById(R.id.edit_event_name)).setText("Big picnic");
        ((TextView) activity.findViewById(R.id.edit_event_description)).setText("Bring food");

        // The time overlay is hidden until the time field is clicked.
        View overlay = activity.findViewById(R.id.overlay_selector);
        activity.findViewById(R.id.edit_event_time).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        ListView periods = (ListView) activity.findViewById(R.id.overlay_list);
        periods.performItemClick(null, 4, 4); // the header comes first: position 4 is the fourth period, tomorrow
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(app.getString(R.string.time_tomorrow), ((TextView) activity.findViewById(R.id.edit_event_time)).getText().toString());

        activity.findViewById(R.id.edit_event_place).performClick();
        Intent placeRequest = shadowOf(activity).getNextStartedActivity();
        // Stands in for the place picker returning place 9, "Beach", which replaces the prefilled
        // Park and 5.
        shadowOf(activity).receiveResult(placeRequest, Activity.RESULT_OK,
                new Intent().putExtra("extra_place", new FacebookPlace(9, "Beach", "", 0, 0, 0)));

        // The primary button returns the form's fields as the result.
        activity.findViewById(R.id.primary_named_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Big picnic", result.getStringExtra(EventEditActivity$Extras.EVENT_NAME));
        assertEquals("Bring food", result.getStringExtra(EventEditActivity$Extras.EVENT_DESCRIPTION));
        assertEquals("Beach", result.getStringExtra(EventEditActivity$Extras.EVENT_PLACE_NAME));
        assertEquals(9L, result.getLongExtra(EventEditActivity$Extras.EVENT_PLACE_ID, -1));
        // The picked time is tomorrow at hour 0 local time. Its granularity is
        // Calendar.DAY_OF_MONTH, as only a day was picked.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        Calendar picked = Calendar.getInstance();
        picked.setTimeInMillis(result.getLongExtra(EventEditActivity$Extras.EVENT_TIMESTAMP, -1));
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), picked.get(Calendar.DAY_OF_YEAR));
        assertEquals(0, picked.get(Calendar.HOUR_OF_DAY));
        assertEquals(Calendar.DAY_OF_MONTH, result.getIntExtra(EventEditActivity$Extras.EVENT_GRANULARITY, -1));
    }

    @Test
    public void backWithTheTimeOverlayOpenClosesOnlyTheOverlay() {
        Intent intent = new Intent(app, EventEditActivity.class).putExtra(EventEditActivity$Extras.EVENT_NAME, "Picnic");
        EventEditActivity activity = Robolectric.buildActivity(EventEditActivity.class, intent).setup().get();
        activity.findViewById(R.id.edit_event_time).performClick();

        // The first back only closes the overlay, and the second one finishes the screen.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.overlay_selector).getVisibility());
        assertFalse(activity.isFinishing()); // the edits stay
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void birthdaysCountOnlyInTheComingWeekAcrossTheYearsEnd() {
        // Fixed at 30 December 2023, so the year-end cases don't depend on today.
        Calendar newYearsEve = new GregorianCalendar(2023, Calendar.DECEMBER, 30);
        // A birthday with a year counts by month and day only: 0 days.
        assertEquals(0, EventsAdapter.daysUntil(newYearsEve, "12/30/1980"));
        // 2 January is three days on: 31 December, 1 January, 2 January.
        assertEquals(3, EventsAdapter.daysUntil(newYearsEve, "01/02"));
        // 5 January, six days on, is the last day counted.
        assertEquals(6, EventsAdapter.daysUntil(newYearsEve, "01/05"));
        // 6 January is seven days on, outside the week, so -1.
        assertEquals(-1, EventsAdapter.daysUntil(newYearsEve, "01/06"));
        // 29 December has passed this year, so it's almost a year away and gives -1. Text that
        // doesn't parse also gives -1.
        assertEquals(-1, EventsAdapter.daysUntil(newYearsEve, "12/29"));
        assertEquals(-1, EventsAdapter.daysUntil(newYearsEve, "soon"));
    }
}
