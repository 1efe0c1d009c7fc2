package com.jalvelin.hdpinkcheetah.activity.findfriends;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.model.FacebookPhonebookContact;
import com.jalvelin.juliet.activity.FbActivityListener;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.config.OrcaConfig;
import com.jalvelin.juliet.inject.AbstractModule;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.ApiServer;
import stubs.server.FriendsAndPlaces;

/** The friend finder against the stand-in server, reading Robolectric's address book. */
@RunWith(RobolectricTestRunner.class)
public class FindFriendsTest {
    private static ApiServer server;
    private String ann;

    private final Application app = RuntimeEnvironment.getApplication();

    /** The device's address book: contacts, their emails and their phone numbers. */
    public static class AddressBook extends ContentProvider {
        static final Object[][] CONTACTS = {{1L, "Bob"}, {2L, "Carl"}, {3L, "Dan"}, {4L, "Eve"}, {5L, "Me"}};
        static final Object[][] EMAILS = {{1L, "BOB@example.com"}, {3L, "dan@nowhere.org"}, {4L, "eve@example.com"},
            {5L, "ann@example.com"}};
        static final Object[][] PHONES = {{2L, "(415) 555-0123"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : uri.equals(ContactsContract.Contacts.CONTENT_URI) ? CONTACTS
                    : uri.equals(ContactsContract.CommonDataKinds.Email.CONTENT_URI) ? EMAILS : PHONES) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer();
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() throws Exception {
        ann = signIn(app, server);
    }

    @After
    public void signOut() throws Exception {
        dropSession();
    }

    /** Gives the app the activities' injector and signs it in to the server as Ann; returns her uid. */
    public static String signIn(Application app, ApiServer server) throws Exception {
        FbInjector.create(app, new AbstractModule() {
            @Override
            protected void configure() {
                bindMulti(FbActivityListener.class);
            }
        });
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(OrcaConfig.WEB_SANDBOX, server.getBaseUrl()).commit();
        OrcaSharedPreferences prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
        prefs.init(app);
        String token = server.getStore().signIn("ann@example.com", "pw", "Ann");
        String uid = server.getStore().getSession(token).uid;
        new OrcaAuthenticationManager(prefs).setCredentials(new FacebookCredentials(uid, token));
        dropSession();
        return uid;
    }

    /** Forgets the session that AppSession took up: it belongs to one test's server. */
    public static void dropSession() throws Exception {
        Field session = AppSession.class.getDeclaredField("sSession");
        session.setAccessible(true);
        session.set(null, null);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void gateShowsTheDisclaimerUntilConfirmedThenLeadsToFindFriends() {
        FriendFinderActivity finder = Robolectric.buildActivity(FriendFinderActivity.class).setup().get();
        Intent legal = shadowOf(finder).getNextStartedActivityForResult().intent;
        LegalDisclaimerActivity disclaimer = Robolectric.buildActivity(LegalDisclaimerActivity.class, legal).setup().get();
        assertEquals(View.GONE, disclaimer.findViewById(R.id.legal_links).getVisibility());

        disclaimer.findViewById(R.id.button_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(disclaimer).getResultCode());
        assertTrue(disclaimer.isFinishing());
        shadowOf(finder).receiveResult(legal, Activity.RESULT_OK, null);
        assertEquals(FindFriendsActivity.class.getName(), shadowOf(finder).getNextStartedActivity().getComponent().getClassName());
        assertTrue(finder.isFinishing());

        // Once accepted, the gate goes straight on and the disclaimer shows only its links.
        FriendFinderActivity again = Robolectric.buildActivity(FriendFinderActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(FindFriendsActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        disclaimer = Robolectric.buildActivity(LegalDisclaimerActivity.class).setup().get();
        assertEquals(View.VISIBLE, disclaimer.findViewById(R.id.legal_links).getVisibility());
        assertEquals(View.GONE, disclaimer.findViewById(R.id.legal_text).getVisibility());
    }

    private static TreeSet<String> names(BaseAdapter adapter) {
        TreeSet<String> names = new TreeSet<String>();
        for (FacebookPhonebookContact contact : adapter.items) {
            names.add(contact.name + " " + adapter.getSubtitle(contact));
        }
        return names;
    }

    @Test
    public void addressBookContactsOnTheNetworkAreAddedAndTheOthersInvited() throws Exception {
        Locale.setDefault(Locale.US);
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        String bob = server.getStore().getSession(server.getStore().signIn("bob@example.com", "pw", "Bob")).uid;
        String carl = server.getStore().getSession(server.getStore().signIn("carl@example.com", "pw", "Carl")).uid;
        String eve = server.getStore().getSession(server.getStore().signIn("eve@example.com", "pw", "Eve")).uid;
        FriendsAndPlaces store = server.getRest().getFriendsAndPlaces();
        store.setPhone(carl, "+14155550123");
        store.addFriendRequest(ann, eve);
        store.addFriendRequest(eve, ann);

        final FindFriendsActivity activity = Robolectric.buildActivity(FindFriendsActivity.class).setup().get();
        await(() -> activity.mode == FindFriendsActivity.MODE_FRIENDS);

        // Bob by his email, Carl by his number; Eve is a friend already and the user's own card is left out.
        assertEquals(new TreeSet<String>(Arrays.asList("Bob ", "Carl ")), names(activity.friendsAdapter));
        assertEquals(new TreeSet<String>(Arrays.asList("Dan dan@nowhere.org")), names(activity.invitesAdapter));
        assertEquals(app.getString(R.string.d_frienddiscovery_subhead_friends), text(activity, R.id.header_findfriends_title));
        assertEquals(app.getString(R.string.av_next), text(activity, R.id.primary_named_button));

        activity.findViewById(R.id.button_ok).performClick();
        assertEquals(app.getString(R.string.d_frienddiscovery_subhead_invites), text(activity, R.id.header_findfriends_title));
        activity.findViewById(R.id.button_ok).performClick();

        await(() -> store.getFriendRequests(ann).size() == 3 && store.getInvites().size() == 1);
        assertEquals(new HashSet<String>(Arrays.asList(bob, carl, eve)), store.getFriendRequests(ann));
        assertArrayEquals(new String[] {ann, "dan@nowhere.org", "US"}, store.getInvites().get(0));
        TextView sent = (TextView) ShadowAlertDialog.getLatestDialog().findViewById(R.id.dialog_text);
        assertEquals(app.getString(R.string.d_frienddiscovery_shareoptions_friends_and_invites_sent), sent.getText().toString());
    }
}
