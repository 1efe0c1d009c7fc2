/*
 * Drives AddPlaceActivity under Robolectric against the server reached through app.server. Setup
 * seeds a Cafe topic in the server store, signs a user in, points the map proxy preference at the
 * server and gives the GPS provider a last known fix. Each test opens screens through open(),
 * which records every controller so closeScreens can tear them down before the app stops. Saving
 * finishes asynchronously, so result() and awaitDialog() poll for the outcome. One test walks a
 * place through the topic picker and save, then checks how near-duplicate names are offered back
 * in a dialog; the other checks what save does before anything is sent.
 */
package com.jalvelin.hdpinkcheetah.activity.places;

import static com.jalvelin.juliet.testing.RunningApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.Constants;
import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.model.FacebookPlace;
import com.jalvelin.hdpinkcheetah.service.method.PageTopicsGet;
import com.jalvelin.juliet.testing.RunningApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.FriendsAndPlaces;

/** Adding a place at the device's location, in the running app signed in as Ann. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunningApp.class)
public class AddPlaceTest {
    private final RunningApp app = RunningApp.get();
    /**
     * Every controller built by open(). A test may open several screens in turn, and closeScreens
     * needs all of them to pause, stop and destroy each one.
     */
    private final List<ActivityController<AddPlaceActivity>> screens = new ArrayList<ActivityController<AddPlaceActivity>>();
    private FriendsAndPlaces store;
    /**
     * Id the server store gave the Cafe topic during setup; pickCafe hands it back as if the
     * picker had returned it.
     */
    private long cafe;

    @Before
    public void signInAndPlaceTheDevice() throws Exception {
        store = app.server.getRest().getFriendsAndPlaces();
        // Seeded before any screen opens, so the topic list that the first test waits for can
        // offer it.
        cafe = store.addPageTopic("Cafe");
        app.signIn("ann@example.com", "Ann");
        // The map preview is fetched through the stand-in, which has no map.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(Constants.PROXY, app.server.getBaseUrl().replaceAll("^http://|/$", "")).commit();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Enables the GPS provider in the shadow before the fix below is set as its last known
        // location.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // These coordinates are what the first test later finds stored as the new place's
        // latitude.
        here.setLatitude(48.8584);
        here.setLongitude(2.2945);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Stops the screens, so that they no longer hear the session nor the location, then the app. */
    @After
    public void closeScreens() throws Exception {
        for (ActivityController<AddPlaceActivity> screen : screens) {
            // Walks each activity back through pause, stop and destroy, in that order, before
            // app.stop() shuts the app down.
            screen.pause().stop().destroy();
        }
        app.stop();
    }

    private AddPlaceActivity open(String name) {
        // The place name goes in as EXTRA_SUBJECT, which is how the tests pass blank names and
        // names in a different case.
        Intent intent = new Intent(app, AddPlaceActivity.class).putExtra(Intent.EXTRA_SUBJECT, name);
        // setup() takes the activity through create, start, resume and visible. The controller is
        // stored before its activity is returned.
        screens.add(Robolectric.buildActivity(AddPlaceActivity.class, intent).setup());
        return screens.get(screens.size() - 1).get();
    }

    private void pickCafe(AddPlaceActivity activity) {
        // Clicking the topic button starts the picker. Instead of running the picker, its started
        // intent is answered directly with RESULT_OK plus the cafe id and name.
        activity.findViewById(R.id.choose_place_topic_button).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("id", cafe).putExtra("name", "Cafe"));
    }

    private static void save(AddPlaceActivity activity) {
        activity.findViewById(R.id.primary_named_button).performClick();
    }

    private static FacebookPlace result(AddPlaceActivity activity) throws InterruptedException {
        // Polls until the activity is finishing, then requires RESULT_OK and reads the created or
        // chosen place from extra_place.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getParcelableExtra("extra_place");
    }

    /** The next dialog after before that is not the progress shown while saving. */
    private static AlertDialog awaitDialog(AlertDialog before) throws InterruptedException {
        // ProgressDialog extends AlertDialog, so the check excludes it; otherwise the saving
        // progress would be returned in place of the real answer.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void placeIsCreatedHereUnderAFetchedTopicAndANearDuplicateOffersTheSimilarPlace() throws Exception {
        AddPlaceActivity activity = open("Joe's Diner");
        // The approval notice is the latest dialog right after opening. It is kept as the baseline
        // that later awaitDialog calls compare against.
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.place_approval_message), shadowOf(notice).getMessage().toString());
        // Waits until the topics are fetched, so the picker's list has rows to click.
        waitFor(() -> PageTopicsGet.getTopics(app) != null);

        activity.findViewById(R.id.choose_place_topic_button).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // The picker is built from the intent the screen started, so its real result can be fed
        // back into the screen.
        AddPageTopicActivity picker = Robolectric.buildActivity(AddPageTopicActivity.class, pick).setup().get();
        ListView topics = picker.findListView();
        // populateItems lays out the list rows so that performItemClick(0) can click the first
        // topic.
        shadowOf(topics).populateItems();
        shadowOf(topics).performItemClick(0);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("Cafe", ((TextView) activity.findViewById(R.id.place_topic)).getText().toString());
        save(activity);

        FacebookPlace created = result(activity);
        // The store's first place is the one just created, and its id must equal the page id the
        // screen returned.
        FriendsAndPlaces.Place stored = store.getPlaces().get(0);
        assertEquals(stored.id, created.mPageId);
        assertEquals("Joe's Diner", created.mName);
        assertEquals(48.8584, stored.latitude, 1e-9);
        // topicIds holds exactly one entry, the cafe id picked above.
        assertEquals(Arrays.asList(cafe), stored.topicIds);

        // The same name: only the place that is there is offered.
        activity = open("JOE'S DINER");
        pickCafe(activity);
        save(activity);
        AlertDialog similar = awaitDialog(notice);
        assertEquals(app.getString(R.string.place_exists_yours_message, "Joe's Diner"), shadowOf(similar).getMessage().toString());
        assertEquals(View.GONE, similar.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
        similar.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(stored.id, result(activity).mPageId);

        // A like name: the user may still create theirs, and the server then lets it be.
        activity = open("Joe's Diner Annex");
        pickCafe(activity);
        save(activity);
        // The previous similar dialog is the baseline, so that same dialog is not picked up a
        // second time.
        similar = awaitDialog(similar);
        assertEquals(app.getString(R.string.place_exists_similar_message, "Joe's Diner", "Joe's Diner Annex"),
                shadowOf(similar).getMessage().toString());
        // Neutral creates the new place anyway. The store then holds two places, and the second
        // one is what the screen returns.
        similar.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        created = result(activity);
        assertEquals(2, store.getPlaces().size());
        assertEquals(store.getPlaces().get(1).id, created.mPageId);
        assertEquals("Joe's Diner Annex", store.getPlaces().get(1).name);
    }

    @Test
    public void saveAsksForATopicFirstAndSendsNothingWithoutAName() {
        // A blank name and no topic yet: the first save only shows the toast asking for a topic.
        AddPlaceActivity activity = open("  ");
        save(activity);
        assertEquals(app.getString(R.string.new_place_topic_failure_message), ShadowToast.getTextOfLatestToast());

        pickCafe(activity);
        // Clears the toast history, so the assertNull below shows that saving with a topic but a
        // blank name raises no toast.
        ShadowToast.reset();
        save(activity);
        // A null state shows that no save was started for the blank name.
        assertNull(activity.state);
        assertNull(ShadowToast.getLatestToast());
    }
}
