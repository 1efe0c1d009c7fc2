package com.jalvelin.hdpinkcheetah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.jalvelin.hdpinkcheetah.model.FacebookNotification;
import com.jalvelin.hdpinkcheetah.provider.EventsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntentUriHandlerTest {
    /**
     * The package manager of this application knows the manifest's activities, and screenFor
     * relies on that to resolve each intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The intent for the link, checked to start a screen that the manifest registers. */
    private Intent screenFor(String url, String className) {
        Intent intent = IntentUriHandler.getIntent(app, url);
        assertNotNull(url, intent);
        assertEquals(url, className, intent.getComponent().getClassName());
        // resolveActivity returns null for a component that the manifest doesn't declare, so a
        // link mapped to a class name with no registered activity fails here.
        assertNotNull(url, app.getPackageManager().resolveActivity(intent, 0));
        // The handler keeps the link it was given as an extra on the intent. The notification test
        // reads this extra to see which link a notification type produced.
        assertEquals(url, intent.getStringExtra("extra_launch_uri"));
        // canHandle has to agree with getIntent for every link that yields an intent.
        assertTrue(IntentUriHandler.canHandle(app, url));
        return intent;
    }

    @Test
    public void eachLinkTheAppBuildsOpensARegisteredScreen() {
        String activities = "com.jalvelin.hdpinkcheetah.activity.";
        screenFor("fb://feed/", activities + "stream.StreamActivity");
        // A profile link with no id still carries the extra, as 0. The -1 default would show it
        // missing.
        assertEquals(0L, screenFor("fb://profile/", activities + "stream.StreamActivity").getLongExtra("extra_user_id", -1));
        assertEquals(9L, screenFor("fb://profile/9", activities + "stream.StreamActivity").getLongExtra("extra_user_id", -1));
        // The post id stays a string with its underscore, "5_3", and is not parsed as a number.
        assertEquals("5_3", screenFor("fb://post/5_3", activities + "stream.StreamActivity").getStringExtra("extra_post_id"));
        screenFor("fb://events", activities + "events.EventsActivity");
        // Event links carry the id in the intent's data, as the provider's event-id URI plus "12",
        // and not as an extra.
        assertEquals(Uri.withAppendedPath(EventsProvider.EVENT_ID_URI, "12"),
                screenFor("fb://event/12", activities + "events.EventDetailsActivity").getData());
        screenFor("fb://places/", activities + "places.PlacesNearbyActivity");
        screenFor("fb://account_settings", "com.jalvelin.hdpinkcheetah.SettingsActivity");
        // The feedback screen reads the photo's pid from the data's last segment.
        assertEquals("42_1", screenFor("fb://photofeedback/42/42_1", activities + "media.PhotoFeedbackActivity")
                .getData().getLastPathSegment());
        // The three path segments become owner, album and photo. The query string ends up in none
        // of them.
        Intent photo = screenFor("fb://photo/42/7/42_1?action=view", activities + "media.LegacyPhotoGalleryActivity");
        assertEquals("42", photo.getStringExtra("owner"));
        assertEquals("7", photo.getStringExtra("album"));
        assertEquals("42_1", photo.getStringExtra("photo"));

        // The messaging link isn't checked with screenFor: its intent targets the fb-messenger
        // scheme and is only limited to this package.
        Intent messaging = IntentUriHandler.getIntent(app, "fb://messaging/");
        assertEquals(Uri.parse("fb-messenger://threads"), messaging.getData());
        assertEquals(app.getPackageName(), messaging.getPackage());
    }

    @Test
    public void linksWithoutAScreenGiveNoIntent() {
        // Each of these links gives null and no fallback intent: a known scheme with no screen,
        // extra segments, a non-numeric profile or event id, or a web scheme.
        assertNull(IntentUriHandler.getIntent(app, "fb://pokes"));
        assertNull(IntentUriHandler.getIntent(app, "fb://group/3/wall/inner"));
        assertNull(IntentUriHandler.getIntent(app, "fb://profile/notanumber"));
        assertNull(IntentUriHandler.getIntent(app, "fb://event/x"));
        assertNull(IntentUriHandler.getIntent(app, "http://example.com/"));
        assertFalse(IntentUriHandler.canHandle(app, "fb://help"));
    }

    @Test
    public void notificationsOpenTheLinkOfTheirType() {
        // buildIntent takes an activity as its context, so a bare one is created for it.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        String href = "somegame://request/1";
        // Each case is type, object id, expected link. A photo id such as "42_1" gives owner 42
        // and photo 1. The plain number 4294967301 is 1·2^32 + 5, and its expected link
        // photofeedback/1/5 shows the high 32 bits giving the owner and the low ones the photo. An
        // app_request passes its href through unchanged.
        String[][] cases = {{"stream", "5_3", "fb://post/5_3"}, {"friend", "9", "fb://profile/9"},
            {"user", "9", "fb://profile/9"}, {"event", "12", "fb://event/12"},
            {"photo", "42_1", "fb://photofeedback/42/1"}, {"photo", "4294967301", "fb://photofeedback/1/5"},
            {"app_request", "1", href}};
        for (String[] c : cases) {
            Intent intent = FacebookNotification.buildIntent(c[0], c[1], href, activity);
            assertEquals(c[0], c[2], intent.getStringExtra("extra_launch_uri"));
        }
        // An app request whose href is a web link gives no intent. So do a non-numeric photo id,
        // an empty id, an empty type and a type with no mapping.
        assertNull(FacebookNotification.buildIntent("app_request", "1", "http://example.com/", activity));
        assertNull(FacebookNotification.buildIntent("photo", "x", href, activity));
        assertNull(FacebookNotification.buildIntent("event", "", href, activity));
        assertNull(FacebookNotification.buildIntent("", "1", href, activity));
        assertNull(FacebookNotification.buildIntent("note", "1", href, activity));
    }

    @Test
    public void nativeAppLinksAreViewedByThatApp() {
        // The custom scheme is accepted. Web links, the app's own fb scheme and text with spaces
        // that has no scheme are refused.
        assertTrue(NativeThirdPartyUriHelper.isSupportedUri("somegame://request/1"));
        assertFalse(NativeThirdPartyUriHelper.isSupportedUri("https://example.com/app"));
        assertFalse(NativeThirdPartyUriHelper.isSupportedUri("fb://profile/1"));
        assertFalse(NativeThirdPartyUriHelper.isSupportedUri("not a uri"));
        // getIntent passes such a link on as ACTION_VIEW, with the link itself as the data.
        Intent intent = IntentUriHandler.getIntent(app, "somegame://request/1");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("somegame://request/1"), intent.getData());
    }
}
