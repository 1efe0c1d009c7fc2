/*
 * Fills every store that logout should wipe, then calls OrcaDataManager.clearUserData and checks
 * that each one is empty. The stores are the credentials, two SQLite databases, the thread and
 * data caches, and a preference. All parts come from the app injector, so the manager clears the
 * same instances the test filled. The in-memory checks run only after credentials are set again,
 * so they see state as a returning user would.
 */
package com.jalvelin.juliet.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.cache.ThreadsCache;
import com.jalvelin.juliet.database.ThreadsDatabaseSupplier;
import com.jalvelin.juliet.database.UsersDatabaseSupplier;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKeys;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.threads.ThreadsCollection;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Logout's clearing, with every part the app's own injector hands out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OrcaApplication.class)
public class OrcaDataManagerTest {
  /**
   * Builds a one-column row. insertOrThrow makes a missing table or column fail the setup loudly,
   * instead of leaving a table that is trivially empty afterwards.
   */
  private static void insert(SQLiteDatabase db, String table, String column, String value) {
    ContentValues values = new ContentValues();
    values.put(column, value);
    db.insertOrThrow(table, null, values);
  }

  @Test
  public void clearUserDataForgetsCredentialsDatabasesCachesAndPrefs() {
    FbInjector injector = FbInjector.get(RuntimeEnvironment.getApplication());
    OrcaAuthenticationManager auth = injector.getInstance(OrcaAuthenticationManager.class);
    // Credentials are set before anything else is filled, so the stores belong to a signed-in
    // user.
    auth.setCredentials(new FacebookCredentials("1", "token"));
    SQLiteDatabase threadsDb = injector.getInstance(ThreadsDatabaseSupplier.class).get();
    SQLiteDatabase usersDb = injector.getInstance(UsersDatabaseSupplier.class).get();
    // One row goes into each table that the assertions below count, so every zero count proves a
    // deletion.
    insert(threadsDb, "threads", "thread_id", "t1");
    insert(threadsDb, "messages", "msg_id", "m1");
    insert(threadsDb, "thread_users", "user_key", "FACEBOOK:2");
    insert(usersDb, "friends", "fbid", "2");
    insert(usersDb, "clusters", "user_key", "FACEBOOK:2");
    ThreadsCache threadsCache = injector.getInstance(ThreadsCache.class);
    threadsCache.setThreadsCollection(new ThreadsCollection(
        ImmutableList.of(ThreadSummary.newBuilder().setThreadKey("t1").build()), true), true);
    User friend = new UserBuilder().setTypeAndId(User.Type.FACEBOOK, "2").build();
    DataCache dataCache = injector.getInstance(DataCache.class);
    dataCache.addUsers(ImmutableList.of(friend));
    // The read receipt and the preference both hold 5, which differs from the 0 expected after
    // clearing.
    dataCache.setReadReceiptTime("t1", 5L);
    OrcaSharedPreferences prefs = injector.getInstance(OrcaSharedPreferences.class);
    prefs.edit().putLong(PrefKeys.LAST_APP_INFO_FETCH_TIME, 5L).commit();

    // Everything filled above must be cleared by this single call.
    injector.getInstance(OrcaDataManager.class).clearUserData();

    assertNull(auth.getCredentials());
    for (String table : new String[] {"threads", "messages", "thread_users"}) {
      // The table name is the assertion message, so a failure names the table that kept rows.
      assertEquals(table, 0, DatabaseUtils.queryNumEntries(threadsDb, table));
    }
    for (String table : new String[] {"friends", "clusters"}) {
      assertEquals(table, 0, DatabaseUtils.queryNumEntries(usersDb, table));
    }
    // the same user signing in again finds none of it in memory either
    auth.setCredentials(new FacebookCredentials("1", "token"));
    assertNull(threadsCache.getThreadsCollection());
    assertNull(dataCache.getUser(friend.getKey()));
    // Expects 0, the value returned once the stored receipt time of 5 is gone.
    assertEquals(0L, dataCache.getReadReceiptTime("t1"));
    // The default of -1 makes this stricter than a removal check. The call returns 0 only if the
    // key is still present and holds 0.
    assertEquals(0L, prefs.getLong(PrefKeys.LAST_APP_INFO_FETCH_TIME, -1L));
  }
}
