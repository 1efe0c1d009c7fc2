/*
 * Exercises several utility classes under Robolectric. A Contacts provider registered under the
 * contacts authority feeds PhonebookUtils, and ShadowLocationManager drives FBLocationManager's
 * listeners. A bare Activity records the intents that GrowthUtils starts, and the main looper's
 * virtual clock drives NetworkIdleMonitor's timing. Plain Intents and a Jackson parser check
 * IntentUtils comparison and FacebookPhotoComment parsing.
 */
package com.jalvelin.hdpinkcheetah.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;

import com.jalvelin.hdpinkcheetah.model.FacebookPhonebookContact;
import com.jalvelin.hdpinkcheetah.model.FacebookPhotoComment;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilJobsTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /** The device's contacts: two people and a phone row of a deleted contact. */
    public static class Contacts extends ContentProvider {
        /**
         * Returning true marks the provider as created successfully.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Answers by the URI path's suffix and ignores the selection and sort: "/phones" and
         * "/emails" give (contact id, value) rows and any other path gives (id, name) rows. The
         * columns come from the caller's projection, so it must name exactly two columns or addRow
         * throws.
         */
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(projection);
            String path = uri.getPath();
            if (path.endsWith("/phones")) {
                c.addRow(new Object[] {1L, "555-1"});
                c.addRow(new Object[] {2L, "555-2"});
                // Contact 9 has a phone row but no name row, so it must not become a contact.
                c.addRow(new Object[] {9L, "555-9"});
            } else if (path.endsWith("/emails")) {
                c.addRow(new Object[] {1L, "ann@example.com"});
                // The first address is listed under both contact 1 and contact 2, so the reader
                // has to keep it with contact 1 only.
                c.addRow(new Object[] {2L, "ann@example.com"});
                c.addRow(new Object[] {2L, "bo@example.com"});
            } else {
                c.addRow(new Object[] {1L, "Ann"});
                c.addRow(new Object[] {2L, "Bo"});
            }
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void phonebookContactsGetTheirOwnEmailsAndPhonesOnce() {
        // Registering under ContactsContract.AUTHORITY routes the resolver's contact queries to
        // this provider.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        List<FacebookPhonebookContact> contacts =
                new ArrayList<FacebookPhonebookContact>(PhonebookUtils.readPhonebookContacts(context));
        // Sorts by recordId so the assertions don't depend on the order the reader returns.
        Collections.sort(contacts, new Comparator<FacebookPhonebookContact>() {
            public int compare(FacebookPhonebookContact x, FacebookPhonebookContact y) {
                return Long.compare(x.recordId, y.recordId);
            }
        });
        // Two contacts result, because the phone row for id 9 adds none.
        assertEquals(2, contacts.size());
        FacebookPhonebookContact ann = contacts.get(0), bo = contacts.get(1);
        assertEquals("Ann", ann.name);
        assertEquals(Arrays.asList("ann@example.com"), ann.emails);
        assertEquals(Arrays.asList("555-1"), ann.phones);
        // An address already seen stays with the first contact only.
        assertEquals(Arrays.asList("bo@example.com"), bo.emails);
        // With an email set the invite address is the email; once email is null it falls back to
        // phone.
        assertEquals("bo@example.com", bo.getInviteAddress());
        bo.phone = "555-2";
        bo.email = null;
        assertEquals("555-2", bo.getInviteAddress());
    }

    /**
     * Records every callback, so the test can count fixes and losses.
     */
    static class Recorder implements FBLocationManager.FBLocationListener {
        final List<Location> locations = new ArrayList<Location>();
        int lost;
        public void onLocationChanged(Location location) { locations.add(location); }
        public void onLocationLost() { lost++; }
    }

    @Test
    public void locationListenersGetFixesUntilEveryProviderIsOff() {
        LocationManager lm = (LocationManager) context.getSystemService(Application.LOCATION_SERVICE);
        ShadowLocationManager shadow = shadowOf(lm);
        // With both providers off no location is available; turning on GPS alone is enough.
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertFalse(FBLocationManager.isLocationAvailable(context));
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertTrue(FBLocationManager.isLocationAvailable(context));

        Recorder recorder = new Recorder();
        FBLocationManager.addListener(context, recorder);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(37.5);
        fix.setLongitude(-122.25);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation hands the fix to registered listeners, and idling the main looper
        // delivers any callback that was posted.
        shadow.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, recorder.locations.size());
        assertEquals(37.5, recorder.locations.get(0).getLatitude(), 0);

        // Turning off GPS, the only enabled provider, gives exactly one onLocationLost.
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, recorder.lost);

        // A listener added later starts from the last fix; after removal nothing more arrives.
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // After removeListener a new fix is not delivered, so the recorder still holds 1 location.
        FBLocationManager.removeListener(recorder);
        shadow.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, recorder.locations.size());
    }

    @Test
    public void friendFinderAsksForTheDisclaimerOnlyUntilAccepted() {
        // setup() takes the activity through create, start and resume so it can start other
        // activities.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Before acceptance launchFriendFinder returns false and starts the disclaimer for a
        // result with the request code passed in, 0, and the legal links stay hidden.
        assertFalse(GrowthUtils.launchFriendFinder(activity, 0));
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertEquals(0, asked.requestCode);
        assertTrue(asked.intent.getComponent().getClassName().endsWith(".LegalDisclaimerActivity"));
        assertFalse(GrowthUtils.showLegalLinks(activity));

        // Once acceptance is stored, the same call returns true and starts FindFriendsActivity
        // directly, and the legal links show.
        GrowthUtils.markDisclaimerAccepted(activity);
        assertTrue(GrowthUtils.launchFriendFinder(activity, 0));
        assertTrue(shadow.getNextStartedActivity().getComponent().getClassName().endsWith(".FindFriendsActivity"));
        assertTrue(GrowthUtils.showLegalLinks(activity));

        // The invites header is shown until markInvitesHeaderShown is called, and not after.
        assertTrue(GrowthUtils.showInvitesHeader(activity));
        GrowthUtils.markInvitesHeaderShown(activity);
        assertFalse(GrowthUtils.showInvitesHeader(activity));
    }

    @Test
    public void networkIdleIsToldAgainOnceARequestThatNeverEndsGoesStale() {
        final int[] idle = {0};
        NetworkIdleMonitor.addListener(context, new NetworkIdleMonitor.NetworkIdleListener() {
            public void onNetworkIdle(Context appContext) { idle[0]++; }
        });
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // A request begun and ended leaves the network idle, so after 21 s of looper time the
        // listener has been told once.
        NetworkIdleMonitor.beginRequest("a");
        NetworkIdleMonitor.endRequest("a");
        main.idleFor(Duration.ofSeconds(21));
        assertEquals(1, idle[0]);

        // Request "b" never ends, yet after 61 more seconds the listener is told again, taking the
        // count to 2.
        NetworkIdleMonitor.beginRequest("b");
        main.idleFor(Duration.ofSeconds(61));
        assertEquals(2, idle[0]);
    }

    @Test
    public void sameIntentIgnoresOnlyTheNamedExtras() {
        // The long[] extra makes the comparison look at array contents, not just at keys.
        Intent a = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://events")).putExtra("k", new long[] {1, 2});
        Intent b = new Intent(a).putExtra("from_navbar", true);
        // Extras named in the varargs are ignored; without them the added from_navbar extra counts
        // as a difference.
        assertTrue(IntentUtils.isSameIntent(b, a, "from_navbar", "extra_launch_uri"));
        assertFalse(IntentUtils.isSameIntent(b, a));
        // A changed array element or a different data URI each make the intents differ.
        assertFalse(IntentUtils.isSameIntent(new Intent(a).putExtra("k", new long[] {1, 3}), a));
        assertFalse(IntentUtils.isSameIntent(new Intent(a).setData(Uri.parse("fb://photos")), a));
        // {4, 4, 5} becomes the set {4, 5}, then an array and a set again, still of size 2:
        // duplicates collapse and the round trip keeps both values.
        assertEquals(2, IntentUtils.toLongSet(IntentUtils.toLongArray(IntentUtils.toLongSet(new long[] {4, 4, 5}))).size());
    }

    @Test
    public void photoCommentReadsItsFieldsAndSkipsNestedValues() throws Exception {
        // The nested "likes" object has its own "text" key, which must be skipped so the top-level
        // text "Nice" is kept; "x": null is a key the class doesn't use.
        JsonParser p = new JsonFactory().createJsonParser(
                "{\"fromid\":7,\"likes\":{\"count\":3,\"text\":\"no\"},\"time\":1330000000,\"text\":\"Nice\",\"x\":null}");
        // The constructor is handed a parser already moved onto the object's opening token.
        p.nextToken();
        FacebookPhotoComment comment = new FacebookPhotoComment(p);
        assertEquals(7L, comment.getFromId());
        assertEquals(1330000000L, comment.getTime());
        assertEquals("Nice", comment.getText());
        // fromid also sets the id of the from-profile, which gets no display name.
        assertEquals(7L, comment.getFromProfile().mId);
        assertNull(comment.getFromProfile().mDisplayName);
    }
}
