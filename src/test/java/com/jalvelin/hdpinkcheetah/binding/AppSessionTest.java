/*
 * Checks the session a sign-in starts, against the server the app talks to. Setup signs two
 * accounts into the server store and writes user and friend rows through its FQL engine, so that
 * bob is listed as ann's friend. One test wraps the fql.query handler so that the lookup of ann's
 * own profile blocks on a latch, then checks that the photo feedback screen still shows her like.
 * The other test checks that the tagging field suggests bob from the friends the session stored.
 * The latch is released in finally, so the blocked handler returns whatever the outcome.
 */
package com.jalvelin.hdpinkcheetah.binding;

import static com.jalvelin.juliet.testing.RunningApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.common.util.concurrent.Uninterruptibles;
import com.jalvelin.hdpinkcheetah.IntentUriHandler;
import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.media.PhotoFeedbackActivity;
import com.jalvelin.hdpinkcheetah.activity.media.UserHolder;
import com.jalvelin.hdpinkcheetah.activity.stream.StreamActivity;
import com.jalvelin.hdpinkcheetah.ui.TaggingAutoCompleteTextView;
import com.jalvelin.juliet.testing.RunningApp;

import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.ApiCall;
import stubs.server.ApiStore;
import stubs.server.FqlEngine;

/** The social session that sign-in starts: Ann's, whose friend on the stand-in is Bob. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunningApp.class)
public class AppSessionTest {
    private final RunningApp app = RunningApp.get();
    private FqlEngine fql;
    private String ann;
    private String bob;

    @Before
    public void befriend() throws Exception {
        ApiStore store = app.server.getStore();
        // The session uid is a string, so it is parsed to a long wherever an FQL row needs it as a
        // number.
        ann = store.getSession(store.signIn("ann@example.com", "pw", "Ann Lee")).uid;
        bob = store.getSession(store.signIn("bob@example.com", "pw", "Bob Bee")).uid;
        fql = app.server.getRest().getFql();
        fql.update("INSERT INTO \"user\" (uid, name) VALUES (?, 'Bob Bee')", Long.parseLong(bob));
        // The friend row lists ann first and bob second, which makes bob one of ann's friends.
        fql.update("INSERT INTO \"friend\" VALUES (?, ?)", Long.parseLong(ann), Long.parseLong(bob));
    }

    @After
    public void tearDown() throws Exception {
        app.stop();
    }

    @Test
    public void theFeedbackScreenShowsTheUsersLikeBeforeTheServerNamesTheUser() throws Exception {
        // Photo 11 is owned by bob, with caption Lake and its image served from the server's
        // images path. The screen header is expected to show that caption.
        fql.update("INSERT INTO \"photo\" (object_id, pid, aid, owner, caption, src, created, position)"
                + " VALUES (11, 'p1', 'a1', ?, 'Lake', ?, 5, 0)", Long.parseLong(bob), app.server.getBaseUrl() + "images/p1");
        fql.update("INSERT INTO \"like\" (object_id, user_id) VALUES (11, ?)", Long.parseLong(ann));
        // the server is slow to say who the user is
        CountDownLatch named = new CountDownLatch(1);
        // The one-slot array lets the lambda reach the handler that register returns, since that
        // value is only assigned after the lambda is built. Every query is passed on to it.
        ApiCall[] real = new ApiCall[1];
        real[0] = app.server.register("fql.query", (account, params) -> {
            // Only the query for ann's own profile waits on the latch; every other query passes
            // straight through.
            if (params.get("query").startsWith("SELECT uid, name, pic_square FROM user WHERE uid = " + ann)) {
                Uninterruptibles.awaitUninterruptibly(named);
            }
            return real[0].call(account, params);
        });
        try {
            app.signIn("ann@example.com", "Ann Lee");
            ActivityController<PhotoFeedbackActivity> screen = Robolectric.buildActivity(PhotoFeedbackActivity.class,
                    IntentUriHandler.getIntent(app, "fb://photofeedback/" + bob + "/p1")).setup();
            TextView caption = screen.get().findViewById(R.id.photo_feedback_header_text);
            waitFor(() -> caption.getText().toString().equals("Lake"));
            // the likes are asked for once the photo is stored: on the next resume
            screen.pause().resume();
            View like = screen.get().findViewById(R.id.photo_feedback_like_button);
            waitFor(() -> like.getVisibility() == View.VISIBLE);
            // The button is selected because ann's like row exists, even while her profile query
            // is still blocked.
            assertTrue("Ann likes it", like.isSelected());
        } finally {
            // Runs even when an assertion fails, so the blocked server call can return.
            named.countDown();
        }
    }

    @Test
    public void taggingFindsTheFriendsThatTheSessionStored() throws Exception {
        app.signIn("ann@example.com", "Ann Lee");
        StreamActivity feed = Robolectric.buildActivity(StreamActivity.class).setup().get();
        TaggingAutoCompleteTextView field = new TaggingAutoCompleteTextView(feed, null);
        // attach is given the image cache of the session that the signIn above started.
        field.attach(feed, AppSession.getSession(feed, true).getProfileImagesCache());
        field.setText("bo");
        // Two suggestions are expected: bob from the stored friends, then the typed text itself as
        // an entry of its own.
        waitFor(() -> field.getAdapter().getCount() == 2);
        assertEquals("Bob Bee", ((UserHolder) field.getAdapter().getItem(0)).getDisplayName());
        assertEquals(Long.valueOf(bob), ((UserHolder) field.getAdapter().getItem(0)).getUserId());
        assertEquals("bo", ((UserHolder) field.getAdapter().getItem(1)).getDisplayName());
    }
}
