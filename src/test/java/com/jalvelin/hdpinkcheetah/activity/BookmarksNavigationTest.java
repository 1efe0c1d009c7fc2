package com.jalvelin.hdpinkcheetah.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.stream.StreamActivity;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.service.method.BookmarksGet;
import com.jalvelin.juliet.app.OrcaApplication;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.config.OrcaConfig;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKeys;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.ApiServer;

/** The title bar's navigation button lists the user's bookmarks from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OrcaApplication.class)
public class BookmarksNavigationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;
    private String token;

    @Before
    public void signIn() throws Exception {
        // Earlier tests in this JVM may have left a session and cached bookmarks behind.
        AppSession earlier = AppSession.getSession(app, false);
        if (earlier != null) {
            earlier.logout(app);
        }
        clearBookmarkStore();

        server = new ApiServer();
        server.start();
        token = server.getStore().signIn("ann@example.com", "secret", "Ann");
        server.getRest().setBookmarks(server.getStore().getSession(token).uid, new ObjectMapper().readTree(
                "[{\"id\":\"5\",\"name\":\"Apps\",\"visible\":[{\"id\":\"1\",\"name\":\"Events\",\"url\":\"fb://events\","
                + "\"count\":2,\"icon\":\"http://h/images/icons/event.gif\",\"type\":\"app\"},"
                + "{\"id\":\"2\",\"name\":\"Site\",\"url\":\"http://example.com/\",\"icon\":\"/images/icons/note.gif\"},"
                + "{\"id\":\"3\",\"name\":\"Hidden\",\"url\":\"fb://unknown\"}],\"all\":[]}]"));
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(OrcaConfig.WEB_SANDBOX, server.getBaseUrl()).commit();
        OrcaSharedPreferences prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
        prefs.init(app);
        new OrcaAuthenticationManager(prefs).setCredentials(
                new FacebookCredentials(server.getStore().getSession(token).uid, token));
        prefs.edit().putLong(PrefKeys.LAST_APP_INFO_FETCH_TIME, 5L).commit();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        clearBookmarkStore();
    }

    /** BookmarksGet keeps its store in a static field, which outlives a test in this JVM. */
    private static void clearBookmarkStore() throws Exception {
        Field store = BookmarksGet.class.getDeclaredField("dataStore");
        store.setAccessible(true);
        store.set(null, null);
    }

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

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            titles.add(((TextView) row.findViewById(R.id.nav_item_title)).getText().toString());
        }
        return titles;
    }

    private static void await(ListView list, String title) throws InterruptedException {
        for (int i = 0; i < 500 && (list.getAdapter() == null || !titles(list).contains(title)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void navigationListsTheServersBookmarksOpensOneAndLogsOut() throws Exception {
        StreamActivity activity = Robolectric.buildActivity(StreamActivity.class,
                new Intent(app, StreamActivity.class).putExtra("extra_launch_uri", "fb://feed")).setup().get();
        activity.findViewById(R.id.title_launcher).performClick();
        ListView list = find(activity.findViewById(android.R.id.content));
        await(list, "Site");
        // Rows the app can't open ("Hidden", help) are left out; the account row closes the list.
        assertEquals(List.of("Events", "APPS", "Site", "", "Account"), titles(list));
        View events = list.getAdapter().getView(0, null, list);
        assertEquals("2", ((TextView) events.findViewById(R.id.nav_item_counter)).getText().toString());

        list.performItemClick(events, 0, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.jalvelin.hdpinkcheetah.activity.events.EventsActivity", opened.getComponent().getClassName());
        assertEquals(View.GONE, ((View) list.getParent()).getVisibility());

        // Account sheet, last item: logout ends the session on the server and on the device.
        activity.findViewById(R.id.title_launcher).performClick();
        list.performItemClick(null, 4, 4);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        for (int i = 0; i < 500 && server.getStore().getSession(token) != null; i++) {
            Thread.sleep(10);
        }
        assertNull(server.getStore().getSession(token));
        assertNull(AppSession.getSession(app, true));
        // the messaging side's data went with it (OrcaDataManager)
        OrcaSharedPreferences prefs = FbInjector.get(app).getInstance(OrcaSharedPreferences.class);
        assertEquals(0L, prefs.getLong(PrefKeys.LAST_APP_INFO_FETCH_TIME, -1L));
        assertTrue(activity.isFinishing());
    }
}
