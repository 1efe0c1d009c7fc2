/*
 * Runs the friend-finding flow in the app with a signed-in user: a gate screen that asks for the
 * legal disclaimer once, then a finder that matches the device address book against the server's
 * users. AddressBook is registered as the contacts provider, so the finder reads fixed contacts,
 * emails and phones. The matching test signs users up on the server, then checks who is offered as
 * a friend, who as an invite, and what the server receives once both steps are confirmed. signIn
 * runs before each test and tearDown stops the app after it.
 */
package com.jalvelin.hdpinkcheetah.activity.findfriends;

import static com.jalvelin.juliet.testing.RunningApp.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.model.FacebookPhonebookContact;
import com.jalvelin.juliet.testing.RunningApp;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.ApiServer;
import stubs.server.FriendsAndPlaces;

/** The friend finder in the running app, signed in as Ann, reading Robolectric's address book. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunningApp.class)
public class FindFriendsTest {
    private final RunningApp app = RunningApp.get();
    private final ApiServer server = app.server;
    private String ann;

    /** The device's address book: contacts, their emails and their phone numbers. */
    public static class AddressBook extends ContentProvider {
        /**
         * Rows are {contact id, name}; the email and phone rows refer back by contact id. One
         * email is upper-case yet its owner signed up in lower case and is still matched, so
         * matching ignores case. Contact 5 carries the signed-in user's own email.
         */
        static final Object[][] CONTACTS = {{1L, "Bob"}, {2L, "Carl"}, {3L, "Dan"}, {4L, "Eve"}, {5L, "Me"}};
        static final Object[][] EMAILS = {{1L, "BOB@example.com"}, {3L, "dan@nowhere.org"}, {4L, "eve@example.com"},
            {5L, "ann@example.com"}};
        /**
         * The one phone number is in local format, while the server holds that user's number in
         * international form.
         */
        static final Object[][] PHONES = {{2L, "(415) 555-0123"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the requested projection as its columns and each two-value row is
            // added as is, so a projection of any other width makes addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Picks the rows by URI: the contacts URI gives names, the email URI emails, and any
            // other URI phones. Selection, arguments and order are ignored.
            for (Object[] row : uri.equals(ContactsContract.Contacts.CONTENT_URI) ? CONTACTS
                    : uri.equals(ContactsContract.CommonDataKinds.Email.CONTENT_URI) ? EMAILS : PHONES) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true tells the framework the provider loaded. The write methods below
            // change nothing.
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

    @Before
    public void signIn() throws Exception {
        ann = app.signIn("ann@example.com", "Ann");
    }

    @After
    public void tearDown() throws Exception {
        app.stop();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void gateShowsTheDisclaimerUntilConfirmedThenLeadsToFindFriends() {
        FriendFinderActivity finder = Robolectric.buildActivity(FriendFinderActivity.class).setup().get();
        // The gate starts the disclaimer for a result instead of opening the finder at once.
        Intent legal = shadowOf(finder).getNextStartedActivityForResult().intent;
        LegalDisclaimerActivity disclaimer = Robolectric.buildActivity(LegalDisclaimerActivity.class, legal).setup().get();
        // Before acceptance the disclaimer hides its links section.
        assertEquals(View.GONE, disclaimer.findViewById(R.id.legal_links).getVisibility());

        disclaimer.findViewById(R.id.button_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(disclaimer).getResultCode());
        assertTrue(disclaimer.isFinishing());
        // Feeding RESULT_OK back to the gate makes it open FindFriendsActivity and finish.
        shadowOf(finder).receiveResult(legal, Activity.RESULT_OK, null);
        assertEquals(FindFriendsActivity.class.getName(), shadowOf(finder).getNextStartedActivity().getComponent().getClassName());
        assertTrue(finder.isFinishing());

        // Once accepted, the gate goes straight on and the disclaimer shows only its links.
        FriendFinderActivity again = Robolectric.buildActivity(FriendFinderActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(FindFriendsActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // Opened directly after acceptance, the disclaimer shows its links and hides its text.
        disclaimer = Robolectric.buildActivity(LegalDisclaimerActivity.class).setup().get();
        assertEquals(View.VISIBLE, disclaimer.findViewById(R.id.legal_links).getVisibility());
        assertEquals(View.GONE, disclaimer.findViewById(R.id.legal_text).getVisibility());
    }

    private static TreeSet<String> names(BaseAdapter adapter) {
        // A sorted set of "name subtitle", so the adapter's order does not matter; a contact whose
        // subtitle is empty ends in a space.
        TreeSet<String> names = new TreeSet<String>();
        for (FacebookPhonebookContact contact : adapter.items) {
            names.add(contact.name + " " + adapter.getSubtitle(contact));
        }
        return names;
    }

    @Test
    public void addressBookContactsOnTheNetworkAreAddedAndTheOthersInvited() throws Exception {
        // The invite checked below must carry the country code US, which follows from this default
        // locale.
        Locale.setDefault(Locale.US);
        // Makes the contacts authority resolve to AddressBook for this test.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        // Signs three users up on the server directly and takes each uid from the session that
        // sign-in returns.
        String bob = server.getStore().getSession(server.getStore().signIn("bob@example.com", "pw", "Bob")).uid;
        String carl = server.getStore().getSession(server.getStore().signIn("carl@example.com", "pw", "Carl")).uid;
        String eve = server.getStore().getSession(server.getStore().signIn("eve@example.com", "pw", "Eve")).uid;
        FriendsAndPlaces store = server.getRest().getFriendsAndPlaces();
        // Stored in international form, this number still has to match the address book's local
        // "(415) 555-0123".
        store.setPhone(carl, "+14155550123");
        // Requests in both directions make these two friends already, so that user is not offered
        // again.
        store.addFriendRequest(ann, eve);
        store.addFriendRequest(eve, ann);

        final FindFriendsActivity activity = Robolectric.buildActivity(FindFriendsActivity.class).setup().get();
        // The finder reads the address book and queries the server off the main thread, so the
        // test waits for friends mode.
        waitFor(() -> activity.mode == FindFriendsActivity.MODE_FRIENDS);

        // Bob by his email, Carl by his number; Eve is a friend already and the user's own card is left out.
        assertEquals(new TreeSet<String>(Arrays.asList("Bob ", "Carl ")), names(activity.friendsAdapter));
        // The contact with no account on the server is offered as an invite, with its email as the
        // subtitle.
        assertEquals(new TreeSet<String>(Arrays.asList("Dan dan@nowhere.org")), names(activity.invitesAdapter));
        assertEquals(app.getString(R.string.d_frienddiscovery_subhead_friends), text(activity, R.id.header_findfriends_title));
        assertEquals(app.getString(R.string.av_next), text(activity, R.id.primary_named_button));

        // The first OK moves from the friends step to the invites step, as the changed header
        // shows.
        activity.findViewById(R.id.button_ok).performClick();
        assertEquals(app.getString(R.string.d_frienddiscovery_subhead_invites), text(activity, R.id.header_findfriends_title));
        // The second OK sends the requests and the invites.
        activity.findViewById(R.id.button_ok).performClick();

        // Three requests from the signed-in user (the two new ones plus the earlier one) and one
        // invite.
        waitFor(() -> store.getFriendRequests(ann).size() == 3 && store.getInvites().size() == 1);
        assertEquals(new HashSet<String>(Arrays.asList(bob, carl, eve)), store.getFriendRequests(ann));
        // The invite row holds the inviter, the invited email and the country.
        assertArrayEquals(new String[] {ann, "dan@nowhere.org", "US"}, store.getInvites().get(0));
        TextView sent = (TextView) ShadowAlertDialog.getLatestDialog().findViewById(R.id.dialog_text);
        assertEquals(app.getString(R.string.d_frienddiscovery_shareoptions_friends_and_invites_sent), sent.getText().toString());
    }
}
