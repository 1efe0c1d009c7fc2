/*
 * Runs API method classes against an in-process ApiServer, the way the app calls them. The server
 * starts once for the class with one signed-in account. Before each test the app's preferences are
 * pointed at that server and given the account's uid and token, and then AppSession.getSession
 * builds the session. Results reach listeners on the main looper, so the tests register a listener
 * and pump the looper in awaitMain until a flag flips. They then check the server side as well:
 * call counts, stored rows and ended sessions.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.model.BookmarksGroup;
import com.jalvelin.hdpinkcheetah.model.FacebookApiException;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.config.OrcaConfig;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.server.ApiCall;
import stubs.server.ApiError;
import stubs.server.ApiServer;
import stubs.server.ApiStore;

/** The session's API methods against the stand-in server, through AppSession as the app runs them. */
@RunWith(RobolectricTestRunner.class)
public class ApiMethodsTest {
    private static ApiServer server;
    private static String uid;
    private static String token;

    private Application app;
    private AppSession session;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer();
        server.start();
        // signIn returns the session key, and getSession(token).uid gives the account id that the
        // credentials need alongside it.
        token = server.getStore().signIn("ann@example.com", "secret", "Ann");
        uid = server.getStore().getSession(token).uid;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the server's base URL is stored under WEB_SANDBOX
        // before anything below reads the preferences.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(OrcaConfig.WEB_SANDBOX, server.getBaseUrl()).commit();
        // The preferences object is initialised with the app before OrcaAuthenticationManager
        // stores the credentials through it.
        OrcaSharedPreferences prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
        prefs.init(app);
        new OrcaAuthenticationManager(prefs).setCredentials(new FacebookCredentials(uid, token));
        // The session is fetched last, after the base URL and the credentials are in place.
        session = AppSession.getSession(app, true);
    }

    /**
     * done is a one-element array so that anonymous listeners can set it. Each pass sleeps 10 ms
     * and drains the main looper, for up to 1000 passes or about 10 s, because results are posted
     * to the main thread. The assertion fails if the flag never flips.
     */
    private void awaitMain(final boolean[] done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no result reached the main thread", done[0]);
    }

    @Test
    public void bookmarksGetLoadsGroupsAndServesRepeatReadsFromItsStore() throws Exception {
        // The reply mixes a count given as the string "3" with the number 3, has a null pic and an
        // unrelated "extra" object, so parsing must convert types and skip keys. "visible" holds
        // one of the two "all" bookmarks, which is why hasHiddenBookmarks is true.
        final JsonNode groups = new ObjectMapper().readTree("[{\"id\":\"1\",\"name\":\"Apps\",\"extra\":{\"x\":[1]},"
                + "\"visible\":[{\"id\":\"7\",\"name\":\"Photos\",\"url\":\"fb://photos\",\"count\":\"3\",\"pic\":null}],"
                + "\"all\":[{\"id\":\"7\",\"name\":\"Photos\",\"url\":\"fb://photos\",\"count\":3},"
                + "{\"id\":\"8\",\"name\":\"Notes\",\"url\":\"fb://notes\",\"count\":0}]}]");
        // Counts server calls for bookmarks.get, so the test can show that a later read does not
        // fetch again.
        final AtomicInteger calls = new AtomicInteger();
        server.register("bookmarks.get", new ApiCall() {
            @Override
            public JsonNode call(ApiStore.Account account, Map<String, String> params) {
                calls.incrementAndGet();
                return groups;
            }
        });
        final boolean[] done = {false};
        // The arrays let the anonymous listener hand back the loaded list and the done flag.
        final List<?>[] loaded = {null};
        session.addListener(new AppSessionListener() {
            @Override
            public void onBookmarkGroupsLoaded(AppSession s, String requestId, int responseCode, String responseMessage,
                    Exception error, List<BookmarksGroup> result) {
                loaded[0] = result;
                done[0] = true;
            }
        });

        // The empty store answers the built-in group and fetches.
        assertEquals("Shortcuts", BookmarksGet.getBookmarks(app).get(0).name);
        // Waits for the fetch that the first read of the empty store triggered.
        awaitMain(done);

        BookmarksGroup group = (BookmarksGroup) loaded[0].get(0);
        assertEquals("Apps", group.name);
        assertEquals(3, group.getVisibleBookmarks().get(0).count);
        assertEquals("fb://notes", group.getAllBookmarks().get(1).url);
        assertTrue(group.hasHiddenBookmarks());
        // A second read is answered from the store, with the loaded group first; after a 100 ms
        // pause the server has still seen only 1 call.
        assertEquals("Apps", BookmarksGet.getBookmarks(app).get(0).name);
        Thread.sleep(100);
        assertEquals(1, calls.get());
    }

    @Test
    public void likesAndCommentsMultiqueryReportsLikersAndCommentCount() throws Exception {
        // Writes rows straight into the server's FQL tables: two like rows and two comment rows
        // keyed by 555, and one like row keyed by 556. The request for 555 must report ids {5, 6}
        // and a count of 2, leaving out the 556 row.
        server.getRest().getFql().update("INSERT INTO \"like\" VALUES (?, ?), (?, ?), (?, ?)", 555L, 5L, 555L, 6L, 556L, 9L);
        server.getRest().getFql().update("INSERT INTO \"comment\" VALUES ('c1', 555, 5, 'hi', 1), ('c2', 555, 6, 'yo', 2)");
        final boolean[] done = {false};
        // The three slots hold the response code, the id set and the count from the callback.
        final Object[] result = new Object[3];
        session.addListener(new AppSessionListener() {
            @Override
            public void onIdSetPageLoaded(AppSession s, String requestId, int responseCode, String responseMessage,
                    Exception error, long id, Set<Long> ids, int count) {
                result[0] = responseCode;
                result[1] = ids;
                result[2] = count;
                done[0] = true;
            }
        });

        PhotosGetLikesAndComments.requestLikesAndComments(app, 555L);
        awaitMain(done);

        assertEquals(200, result[0]);
        assertEquals(new HashSet<Long>(Arrays.asList(5L, 6L)), result[1]);
        assertEquals(2, result[2]);
    }

    @Test
    public void authLogoutEndsTheSessionAndAnErrorReplyReachesOnError() throws Exception {
        // Logs out a second session of the same account, so the class-wide token stays valid for
        // the other tests.
        String other = server.getStore().signIn("ann@example.com", "secret", null);
        final int[] errorCode = {0};
        ApiMethodListener listener = new BaseApiMethodListener() {
            @Override
            public void onError(ApiMethod method, int code, String message, Exception cause) {
                errorCode[0] = code;
            }
        };
        // Built with this session's key and a listener that records only the error code.
        AuthLogout logout = new AuthLogout(app, null, other, listener);

        // execute() has returned with the reply by the time the next line reads getResponseCode,
        // which is 200; the server has dropped the session.
        logout.execute();
        assertEquals(200, logout.getResponseCode());
        assertNull(server.getStore().getSession(other));

        // The ended session's key is refused with an API error.
        logout.execute();
        // Executing again sends the ended key; INVALID_SESSION reaches both the listener's onError
        // and getException, as a FacebookApiException.
        assertEquals(ApiError.INVALID_SESSION, errorCode[0]);
        assertEquals(ApiError.INVALID_SESSION, ((FacebookApiException) logout.getException()).getErrorCode());
    }
}
