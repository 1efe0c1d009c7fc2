/*
 * Exercises the shared behaviour of the screen base classes inside the fully running app. It
 * covers the title bar and primary button, list screens whose checked rows come back as a result,
 * row taps reaching a screen's handler, opening a profile, the custom menu raised by the menu key,
 * and screens that opt out of the new navigation. Tests that need a signed-in user first seed the
 * server's store and FQL tables, then wait for the app to store what it synced. After each test
 * the app is stopped.
 */
package com.jalvelin.hdpinkcheetah.activity;

import static com.jalvelin.juliet.testing.RunningApp.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.events.EventDetailsActivity;
import com.jalvelin.hdpinkcheetah.activity.places.AddPageTopicActivity;
import com.jalvelin.hdpinkcheetah.activity.profilelist.FriendMultiSelectorActivity;
import com.jalvelin.hdpinkcheetah.activity.stream.StreamActivity;
import com.jalvelin.hdpinkcheetah.provider.ConnectionsProvider;
import com.jalvelin.hdpinkcheetah.provider.EventsProvider;
import com.jalvelin.hdpinkcheetah.ui.CustomMenu$CustomMenuActivity;
import com.jalvelin.hdpinkcheetah.ui.CustomMenuItem;
import com.jalvelin.hdpinkcheetah.util.ApplicationUtils;
import com.jalvelin.juliet.testing.RunningApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.ApiStore;

/** The social screens' bases in the running app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunningApp.class)
public class ActivityFrameworkTest {
    private final RunningApp app = RunningApp.get();

    @After
    public void tearDown() throws Exception {
        // Stopping the app after each test means the next one starts without this one's sign-in or
        // background work.
        app.stop();
    }

    private static String text(Activity activity, int id) {
        // Assumes the id names a TextView. A missing view throws NullPointerException, and a
        // different view type throws ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void screenOnBaseActivityShowsTitleAndPrimaryButtonThatReachesItsHandler() {
        // The event goes straight into the local provider. The details screen then finds "Picnic"
        // and "Park" there without asking the server.
        ContentValues event = new ContentValues();
        event.put(EventsProvider.EVENT_ID, 7L);
        event.put(EventsProvider.NAME, "Picnic");
        event.put(EventsProvider.LOCATION, "Park");
        event.put(EventsProvider.START_TIME, 0L);
        app.getContentResolver().insert(EventsProvider.CONTENT_URI, event);

        Intent intent = new Intent(app, EventDetailsActivity.class)
                .setData(Uri.withAppendedPath(EventsProvider.EVENT_ID_URI, "7"));
        EventDetailsActivity activity = Robolectric.buildActivity(EventDetailsActivity.class, intent).setup().get();

        assertEquals("Picnic", text(activity, R.id.titlebar_label));
        assertEquals("Park", text(activity, R.id.event_place));
        // title_launcher is the navigation button. NavlessScreen below shows that screens opting
        // out of the new navigation lack it.
        assertNotNull(activity.findViewById(R.id.title_launcher));
        TextView button = (TextView) activity.findViewById(R.id.primary_named_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        // This screen uses the named text button, so the icon-only action button stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.primary_action_button).getVisibility());
        assertEquals(app.getString(R.string.events_info_view_guests), button.getText().toString());

        // The click reaches the screen's handler. It starts the guests screen with the event id 7
        // as a long extra.
        button.performClick();
        Intent guests = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.jalvelin.hdpinkcheetah.activity.events.EventGuestsActivity",
                guests.getComponent().getClassName());
        assertEquals(7L, guests.getLongExtra("extra_event_id", -1));
    }

    /** Signs in as Me, whose friends on the stand-in are these; once stored, returns their ids. */
    private long[] signInWithFriends(String... names) throws Exception {
        ApiStore store = app.server.getStore();
        // Signing up on the store creates a user and a session. The session's uid is a numeric
        // string, parsed here to a long.
        long me = Long.parseLong(store.getSession(store.signIn("me@example.com", "pw", "Me")).uid);
        long[] ids = new long[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = Long.parseLong(store.getSession(store.signIn(names[i] + "@example.com", "pw", names[i])).uid);
            // The store's sign-up alone makes no friend. The name row and the friend row pairing
            // Me with the new user are written to the FQL tables the app queries.
            app.server.getRest().getFql().update("INSERT INTO \"user\" (uid, name) VALUES (?, ?)", ids[i], names[i]);
            app.server.getRest().getFql().update("INSERT INTO \"friend\" VALUES (?, ?)", me, ids[i]);
        }
        // Only now does the app sign in as Me, so its first sync already sees every friend row.
        app.signIn("me@example.com", "Me");
        // Returning only once the last friend is stored keeps the list screen from starting with
        // fewer rows than there are names.
        waitFor(() -> ConnectionsProvider.getFriendProfile(app, ids[names.length - 1]) != null);
        return ids;
    }

    @Test
    public void screenOnBaseListActivityPicksRowsAndReturnsThemFromItsPrimaryButton() throws Exception {
        long[] friends = signInWithFriends("Ann", "Bob", "Cy");
        // Bob, at index 1, is passed preselected in the "profiles" extra, so his row starts
        // checked.
        Intent intent = new Intent(app, FriendMultiSelectorActivity.class).putExtra("profiles", new long[] {friends[1]});
        FriendMultiSelectorActivity activity =
                Robolectric.buildActivity(FriendMultiSelectorActivity.class, intent).setup().get();

        assertEquals(activity.getTitle().toString(), text(activity, R.id.titlebar_label));
        ListView list = activity.findListView();
        // One row per friend, in the order they were added: row 1 is Bob.
        assertEquals(3, list.getCount());
        assertTrue(list.isItemChecked(1));
        // populateItems lays out the rows so performItemClick has a row view to click.
        shadowOf(list).populateItems();
        // Clicking row 2 checks Cy as well. The result lists Bob then Cy, in row order.
        shadowOf(list).performItemClick(2);

        // The primary button sets RESULT_OK with the checked ids under "profiles" and finishes the
        // screen.
        activity.findViewById(R.id.primary_named_button).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertArrayEquals(new long[] {friends[1], friends[2]}, shadow.getResultIntent().getLongArrayExtra("profiles"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTappedRowReachesTheListScreensItemHandler() {
        AddPageTopicActivity activity = Robolectric.buildActivity(AddPageTopicActivity.class).setup().get();
        assertEquals(app.getString(R.string.page_topic_title), text(activity, R.id.titlebar_label));
        // A screen with no primary button shows none.
        assertEquals(View.GONE, activity.findViewById(R.id.primary_named_button).getVisibility());

        ListView list = activity.findListView();
        shadowOf(list).populateItems();
        // Tapping position 1 sets the screen's result to id 2 and the shopping topic's name. No
        // button press is needed.
        shadowOf(list).performItemClick(1);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(2L, result.getLongExtra("id", -1));
        assertEquals(app.getString(R.string.page_topic_shopping), result.getStringExtra("name"));
    }

    @Test
    public void openingAProfileShowsThatPersonsStream() throws Exception {
        long dee = signInWithFriends("Dee")[0];
        // Any started activity serves as the screen to open the profile from.
        Activity from = Robolectric.buildActivity(NavlessScreen.class).setup().get();
        // openProfile only starts an intent. Robolectric doesn't launch it, so the test builds the
        // stream screen from the captured intent.
        ApplicationUtils.openProfile(from, dee, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        StreamActivity stream = Robolectric.buildActivity(StreamActivity.class, intent).setup().get();
        // The title bar and the profile header both show the friend's name, taken from the stored
        // friends.
        assertEquals("Dee", text(stream, R.id.titlebar_label));
        assertEquals("Dee", text(stream, R.id.profile_name));
    }

    /** A list screen with a custom menu built the way the app's screens build theirs. */
    public static class MenuScreen extends BaseFacebookListActivity implements CustomMenu$CustomMenuActivity {
        /**
         * Action ids of the picked menu items, in the order picked.
         */
        final List<Integer> selected = new ArrayList<Integer>();
        /**
         * Counts how often onDismissed has built the menu.
         */
        int builds;

        @Override
        protected void onActivityCreate(android.os.Bundle savedInstanceState) {
            // Borrows the page-topic list layout, so this list screen has a layout to show.
            setContentView(R.layout.page_topic_list_view);
        }

        /**
         * Builds the menu from scratch: initCustomMenu first, then the two items. The test reads
         * builds to see when this ran.
         */
        @Override
        public void onDismissed() {
            builds++;
            initCustomMenu(this);
            addMenuItem(1, R.string.composer_action_post, R.drawable.photo_action_icon_more);
            addMenuItem(2, R.string.done, R.drawable.photo_action_icon_more);
        }

        /**
         * Runs before each showing, so item 2 is disabled every time the menu opens.
         */
        @Override
        public void onBeforeShow() {
            setMenuItemEnabled(2, false);
        }

        @Override
        public void onItemSelected(CustomMenuItem item) {
            selected.add(item.getActionId());
        }
    }

    @Test
    public void menuKeyShowsTheCustomMenuAndASelectionReachesTheActivity() {
        MenuScreen activity = Robolectric.buildActivity(MenuScreen.class).setup().get();
        // One build has already happened during setup, before any key press.
        assertEquals(1, activity.builds);

        // The menu key on the list base class shows the custom menu as a PopupWindow.
        // Robolectric's application shadow records that window.
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        TableLayout table = (TableLayout) popup.getContentView().findViewById(R.id.custom_menu_table);
        ViewGroup row = (ViewGroup) table.getChildAt(0);
        // Both items sit in the table's first row.
        assertEquals(2, row.getChildCount());
        assertEquals(app.getString(R.string.composer_action_post),
                ((TextView) row.getChildAt(0).findViewById(R.id.menu_item_text)).getText().toString());
        // The item disabled before showing takes no click.
        assertFalse(row.getChildAt(1).hasOnClickListeners());

        // Clicking the enabled item hands it to onItemSelected with action id 1 and dismisses the
        // popup.
        row.getChildAt(0).performClick();
        assertEquals(1, activity.selected.size());
        assertEquals(Integer.valueOf(1), activity.selected.get(0));
        assertFalse(popup.isShowing());

        // Opened and closed with the menu key, the menu is built again.
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertEquals(2, activity.builds);
    }

    @Test
    public void screenWithoutNewNavigationHasAHeaderWithoutNavigationButton() {
        // The global title bar is still present. Only the navigation button is absent.
        NavlessScreen activity = Robolectric.buildActivity(NavlessScreen.class).setup().get();
        assertNotNull(activity.findViewById(R.id.global_title_bar));
        assertNull(activity.findViewById(R.id.title_launcher));
    }

    /**
     * Implementing the NotNewNavEnabled marker makes the base class give this screen a header
     * without title_launcher.
     */
    public static class NavlessScreen extends BaseFacebookActivity implements NotNewNavEnabled {
        @Override
        protected void onActivityCreate(android.os.Bundle savedInstanceState) {
            setContentView(R.layout.stream);
        }
    }
}
