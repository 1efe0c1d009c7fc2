/*
 * Drives the social launcher screen, StreamActivity, in the running app. It goes through sign-in
 * and the bookmarks list that the title bar's navigation button opens. Bookmarks are set per user
 * on the server as JSON before the app fetches them. The tests read rows through the list's
 * adapter, tap them, and follow a logout through to a second user's sign-in. waitFor covers every
 * point where the app fetches from the server in the background.
 */
package com.jalvelin.hdpinkcheetah.activity;

import static com.jalvelin.juliet.testing.RunningApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.events.EventsActivity;
import com.jalvelin.hdpinkcheetah.activity.stream.StreamActivity;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.auth.SsoActivityListener;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKeys;
import com.jalvelin.juliet.testing.RunningApp;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.ApiStore;

/**
 * The social side's start and its navigation: the title bar's button lists the user's bookmarks
 * from the server (Ann's: Events with a count, a web site, one that the app can't open).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunningApp.class)
public class BookmarksNavigationTest {
    private final RunningApp app = RunningApp.get();
    /**
     * The server's account and session store, set in holdTheBookmarks and reused to check sessions
     * after logout.
     */
    private ApiStore store;

    @Before
    public void holdTheBookmarks() throws Exception {
        store = app.server.getStore();
        // Ann is created on the server only. Each test signs the app in its own way.
        String ann = store.getSession(store.signIn("ann@example.com", "pw", "Ann Lee")).uid;
        app.server.getRest().setBookmarks(ann, new ObjectMapper().readTree(
                "[{\"id\":\"5\",\"name\":\"Apps\",\"visible\":[{\"id\":\"1\",\"name\":\"Events\",\"url\":\"fb://events\","
                + "\"count\":2,\"icon\":\"/images/icons/event.gif\",\"type\":\"group\"},"
                + "{\"id\":\"2\",\"name\":\"Site\",\"url\":\"http://example.com/\",\"icon\":\"/images/icons/note.gif\"},"
                + "{\"id\":\"3\",\"name\":\"Hidden\",\"url\":\"fb://unknown\"}],\"all\":[]}]"));
    }

    @After
    public void tearDown() throws Exception {
        app.stop();
    }

    /**
     * Depth-first search for the first ListView under the view, or null. The loop tests instanceof
     * on each pass, so a plain View ends the loop at once.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = find(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /**
     * Rows come from the adapter, not from the list's children, so every row counts even when it
     * isn't laid out.
     */
    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.nav_item_title)).getText().toString());
        }
        return titles;
    }

    private static View row(ListView list, int position) {
        // Passing no convertView builds a fresh row, which shows the adapter's current data.
        return list.getAdapter().getView(position, null, list);
    }

    /** Shows the bookmarks of the screen and waits for the one named. */
    private static ListView showBookmarks(StreamActivity activity, String title) throws InterruptedException {
        // The click opens the bookmarks panel somewhere under the content view, so find searches
        // for its list.
        activity.findViewById(R.id.title_launcher).performClick();
        ListView list = find(activity.findViewById(android.R.id.content));
        // Rows arrive after the server's answer. Waiting for a named title, not just an adapter,
        // keeps a reopened list from being read before it refills.
        waitFor(() -> list.getAdapter() != null && titles(list).contains(title));
        return list;
    }

    private StreamActivity openFeed() {
        return Robolectric.buildActivity(StreamActivity.class).setup().get();
    }

    @Test
    public void theSocialLauncherSignsInAndItsBookmarksLeadToTheOtherScreens() throws Exception {
        // A device account is added instead of calling app.signIn, so the launcher itself has to
        // start the session.
        app.addAccount("ann@example.com", "Ann Lee");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo social = null;
        // Keeps the launcher entry for StreamActivity among the package's launcher activities.
        // With no such entry, social stays null and the next line throws.
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
            social = info.activityInfo.name.equals(StreamActivity.class.getName()) ? info : social;
        }
        assertEquals("News Feed", social.loadLabel(app.getPackageManager()).toString());
        // Starts the screen with the launcher intent, with the entry's class set, as the system
        // would.
        StreamActivity feed = Robolectric.buildActivity(StreamActivity.class,
                main.setClassName(app, social.activityInfo.name)).setup().get();
        assertEquals("News Feed", ((TextView) feed.findViewById(R.id.profile_name)).getText().toString());
        // signed in through the device's account, the social session starts
        waitFor(() -> AppSession.getSession(app, false) != null);

        ListView list = showBookmarks(feed, "Site");
        // Rows the app can't open ("Hidden", help) are left out; the account row closes the list.
        assertEquals(List.of("Events", "APPS", "Site", "", "Account"), titles(list));
        // Tapping Events starts EventsActivity and hides the panel that holds the list.
        list.performItemClick(row(list, 0), 0, 0);
        assertEquals(EventsActivity.class.getName(), shadowOf(feed).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, ((View) list.getParent()).getVisibility());
    }

    @Test
    public void aTappedCountStaysClearedAndAfterLogOutTheNextUserSeesTheirOwnBookmarks() throws Exception {
        // Bob gets his own bookmarks: a single site.
        String bob = store.getSession(store.signIn("bob@example.com", "pw", "Bob Bee")).uid;
        app.server.getRest().setBookmarks(bob, new ObjectMapper().readTree(
                "[{\"id\":\"6\",\"name\":\"Apps\",\"visible\":[{\"id\":\"7\",\"name\":\"Bob's site\",\"url\":\"http://bob.example.com/\"}],\"all\":[]}]"));
        // Here the app signs in as Ann directly, not through a device account.
        app.signIn("ann@example.com", "Ann Lee");
        StreamActivity feed = openFeed();
        ListView list = showBookmarks(feed, "Site");
        // The Events row shows the count of 2 from Ann's bookmarks.
        assertEquals("2", ((TextView) row(list, 0).findViewById(R.id.nav_item_counter)).getText().toString());
        list.performItemClick(row(list, 0), 0, 0);
        // the count went with the tap, in the bookmarks that the server sent
        list = showBookmarks(feed, "Site");
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.nav_item_counter).getVisibility());

        // Account sheet, last item: logout ends the session on the server and on the device.
        String token = app.get(OrcaAuthenticationManager.class).getCredentials().getAccessToken();
        // Position 4 is the Account row, after Events, APPS, Site and the empty-titled row. Item 3
        // of its sheet is logout.
        list.performItemClick(null, 4, 4);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        waitFor(() -> store.getSession(token) == null);
        assertNull(AppSession.getSession(app, true));
        // the messaging side's data went with it (OrcaDataManager)
        assertEquals(0L, app.get(OrcaSharedPreferences.class).getLong(PrefKeys.LAST_APP_INFO_FETCH_TIME, -1L));
        assertTrue(feed.isFinishing());

        // Bob's account takes Ann's place on the device: he sees his own bookmarks.
        AccountManager.get(app).removeAccountExplicitly(new Account("ann@example.com", SsoActivityListener.ACCOUNT_TYPE));
        app.signIn("bob@example.com", "Bob Bee");
        // Bob's list holds only his site, the empty-titled row and Account. None of Ann's rows
        // survive the logout.
        assertEquals(List.of("Bob's site", "", "Account"), titles(showBookmarks(openFeed(), "Bob's site")));
    }
}
