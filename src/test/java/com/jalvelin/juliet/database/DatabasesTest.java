/*
 * Tests the users and threads database layers over real SQLite databases that OrcaDatabaseManager
 * sets up in a Robolectric application. Setup initialises both schema parts and wraps each one in
 * a supplier whose get() returns its SQLiteDatabase; teardown closes both. The tests cover several
 * areas: name splitting, friend search by name words through FacebookUserIterator, and long-valued
 * properties kept per database across a reopen. They also cover storing thread users and reading
 * them back by user key.
 */
package com.jalvelin.juliet.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.jalvelin.juliet.R;
import com.jalvelin.juliet.app.OrcaDatabaseManager;
import com.jalvelin.juliet.common.names.NameSplitter;
import com.jalvelin.juliet.users.FacebookUserIterator;
import com.jalvelin.juliet.users.Name;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserBuilder;
import com.jalvelin.juliet.users.UserSerialization;

import java.util.List;
import java.util.Locale;
import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabasesTest {
  private final UserSerialization serialization = new UserSerialization(PhoneNumberUtil.getInstance());
  private Application app;
  private ThreadsDatabaseSupplier threads;
  private UsersDatabaseSupplier users;
  private NameSplitter splitter;

  @Before
  public void openDatabases() {
    app = RuntimeEnvironment.getApplication();
    ThreadsDbSchemaPart threadsPart = new ThreadsDbSchemaPart();
    UsersDbSchemaPart usersPart = new UsersDbSchemaPart();
    // init() prepares both schema parts before either supplier opens a database.
    new OrcaDatabaseManager(app, usersPart, threadsPart).init();
    threads = new ThreadsDatabaseSupplier(threadsPart);
    users = new UsersDatabaseSupplier(usersPart);
    // as MessagesModule's provider builds it
    splitter = new NameSplitter(app.getString(R.string.common_name_prefixes),
        app.getString(R.string.common_last_name_prefixes), app.getString(R.string.common_name_suffixes),
        app.getString(R.string.common_name_conjunctions), Locale.US);
  }

  @After
  public void closeDatabases() {
    threads.get().close();
    users.get().close();
  }

  /**
   * Builds a user with only its type, id, given name and family name set.
   */
  private static User fb(String id, String given, String family) {
    return new UserBuilder().setTypeAndId(User.Type.FACEBOOK, id).setGivenName(given).setFamilyName(family).build();
  }

  private List<String> search(String prefix) {
    FacebookUserIterator iterator = new FacebookUserIterator(users.get(), serialization);
    // query takes the search text and a cap of 10 results; next() then returns matches one at a
    // time, and null once they run out.
    iterator.query(prefix, 10);
    List<String> ids = Lists.newArrayList();
    for (User user = iterator.next(); user != null; user = iterator.next()) {
      ids.add(user.getId());
    }
    iterator.close();
    return ids;
  }

  @Test
  public void nameSplitterDropsTitlesAndKeepsNamePrefixesAndConjunctions() {
    // Name takes family, middle and given names in that order. The cases show a title and a suffix
    // dropped, and a multi-word prefix kept in the family name. They also show given names joined
    // around a conjunction, a lone word treated as a given name after trimming, and null giving an
    // all-null Name.
    assertEquals(new Name("van der Berg", "Marie", "Anna"), splitter.split("Dr. Anna Marie van der Berg Jr."));
    assertEquals(new Name("Smith", null, "John and Mary"), splitter.split("John and Mary Smith"));
    assertEquals(new Name(null, null, "Cher"), splitter.split(" Cher "));
    assertEquals(new Name(null, null, null), splitter.split(null));
  }

  @Test
  public void friendsAreFoundByAnyWordOfTheirNameAndMeIsLeftOut() {
    final User me = fb("1", "Mia", "Berg");
    // The handler gets the signed-in user through this provider; the search for that user's name
    // below finds nothing.
    Provider<User> meUser = new Provider<User>() {
      @Override
      public User get() {
        return me;
      }
    };
    User anna = new UserBuilder().setTypeAndId(User.Type.FACEBOOK, "2").setGivenName("Anna")
        .setMiddleName("Marie").setFamilyName("van der Berg").setAlternateName("Annie Lee").build();
    DbInsertFriendUsersHandler handler = new DbInsertFriendUsersHandler(users.get(), serialization,
        new DbInsertFriendUsersHandler.MyNameLookupBuilder(users.get(), splitter), splitter,
        new DbUsersPropertyUtil(users.get()), meUser);

    // The list includes the signed-in user, who must not become searchable.
    handler.replaceFriends(ImmutableList.of(me, anna, fb("3", "Bo", "Lee")));
    // Every word of the given, middle, family and alternate names finds the user, in any letter
    // case.
    for (String word : new String[] {"anna", "MARIE", "van", "der", "berg", "annie"}) {
      assertEquals(word, ImmutableList.of("2"), search(word));
    }
    // A prefix matches the start of any name word: le hits one user's alternate name and the
    // other's family name.
    assertEquals(ImmutableList.of("2", "3"), search("le"));
    // With two words, each must prefix some name word of the same user; the user named only with
    // le words has nothing starting with an, so only one id is returned.
    assertEquals(ImmutableList.of("2"), search("an le"));
    assertEquals(ImmutableList.of(), search("mia"));

    // a new friend list replaces the old one, index included
    handler.replaceFriends(ImmutableList.of(fb("3", "Bo", "Lee")));
    assertEquals(ImmutableList.of(), search("anna"));
    assertEquals(ImmutableList.of("3"), search("bo"));
  }

  @Test
  public void propertiesPersistPerDatabaseAndClearingEmptiesTheDatabase() {
    DbUsersPropertyUtil usersProperties = new DbUsersPropertyUtil(users.get());
    // -1 is the default returned while the key is unset.
    assertEquals(-1, usersProperties.getLong(DbProperties.ADDRESS_BOOK_LAST_SYNC_TIME, -1));
    usersProperties.setLong(DbProperties.ADDRESS_BOOK_LAST_SYNC_TIME, 5L);
    // The second write replaces the first, and a value beyond int range is kept whole.
    usersProperties.setLong(DbProperties.ADDRESS_BOOK_LAST_SYNC_TIME, 1234567890123L);
    // Properties belong to one database: the threads database has no value for the same key.
    assertEquals(-1, new DbThreadsPropertyUtil(threads.get()).getLong(DbProperties.ADDRESS_BOOK_LAST_SYNC_TIME, -1));

    // the database file keeps it when opened again
    users.get().close();
    UsersDbSchemaPart reopened = new UsersDbSchemaPart();
    reopened.attach(app);
    SQLiteDatabase db = new UsersDatabaseSupplier(reopened).get();
    assertEquals(1234567890123L, new DbUsersPropertyUtil(db).getLong(DbProperties.ADDRESS_BOOK_LAST_SYNC_TIME, -1));

    // A second supplier over the same part clears the data, and the handle opened above no longer
    // sees the property.
    new UsersDatabaseSupplier(reopened).clearAllData();
    assertEquals(-1, new DbUsersPropertyUtil(db).getLong(DbProperties.ADDRESS_BOOK_LAST_SYNC_TIME, -1));
    db.close();
  }

  @Test
  public void threadUsersComeBackByKey() {
    new DbInsertThreadUsersHandler(threads.get(), serialization)
        .insertUsers(ImmutableList.of(fb("7", "Ann", "Lee"), fb("8", "Bo", "Kim")));
    DbFetchThreadUsersHandler fetch = new DbFetchThreadUsersHandler(threads.get(), serialization);
    // Keys join the user type and id with a colon; an unknown key is skipped rather than returned
    // as null, so two keys give one user.
    ImmutableList<User> found = fetch.fetchUsers(ImmutableList.of("FACEBOOK:8", "FACEBOOK:9"));
    assertEquals(1, found.size());
    assertEquals("Kim", found.get(0).getFamilyName());
    // An empty key list gives an empty result.
    assertTrue(fetch.fetchUsers(ImmutableList.<String>of()).isEmpty());
  }
}
