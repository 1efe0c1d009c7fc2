/*
 * Checks the users model in three parts. UserClusterer joins address-book contacts into the
 * Facebook user they share a phone, email or name with, but never joins two Facebook users.
 * UserSerialization derives a missing E.164 number and fails on malformed JSON.
 * FacebookUserIterator searches friends stored in an in-memory SQLite database by name-word
 * prefixes and by ids. The helpers build users of each type, and drain reads an iterator to its
 * end and closes it.
 */
package com.jalvelin.juliet.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.jalvelin.juliet.common.util.TriState;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UsersModelTest {
  private final UserSerialization serialization = new UserSerialization(PhoneNumberUtil.getInstance());

  private static User fb(String id, String given, String family, UserPhoneNumber... phones) {
    return new UserBuilder().setTypeAndId(User.Type.FACEBOOK, id).setGivenName(given)
        .setFamilyName(family).setPhoneNumbers(Arrays.asList(phones)).build();
  }

  /**
   * Splits the identifiers by class: phone numbers go to the phone list and everything else is
   * cast to UserEmailAddress, so any other identifier type throws ClassCastException.
   */
  private static User contact(String id, String given, String family, UserIdentifier... ids) {
    ImmutableList.Builder<UserPhoneNumber> phones = ImmutableList.builder();
    ImmutableList.Builder<UserEmailAddress> emails = ImmutableList.builder();
    for (UserIdentifier identifier : ids) {
      if (identifier instanceof UserPhoneNumber) {
        phones.add((UserPhoneNumber) identifier);
      } else {
        emails.add((UserEmailAddress) identifier);
      }
    }
    return new UserBuilder().setTypeAndId(User.Type.ADDRESS_BOOK, id).setGivenName(given)
        .setFamilyName(family).setPhoneNumbers(phones.build()).setEmailAddresses(emails.build())
        .build();
  }

  /**
   * Uses the number as both the number and its display form, with type 2.
   */
  private static UserPhoneNumber mobile(String number) {
    return new UserPhoneNumber(number, number, 2);
  }

  @Test
  public void contactsJoinTheFacebookUserTheyShareAPhoneEmailOrNameWith() {
    User fbAnn = fb("1", "Ann", "Lee", mobile("+16505550100"));
    User byPhone = contact("10", "Mom", null, mobile("+16505550100"));
    User byEmail = contact("11", "A.", "Lee", new UserEmailAddress("ann@x.com", 1));
    // The same Facebook user, now with an email that differs from byEmail's only in case.
    User fbAnnEmail = new UserBuilder().copyFrom(fbAnn)
        .setEmailAddresses(ImmutableList.of(new UserEmailAddress("Ann@X.com", 2))).build();
    // A padded, differently cased name and an unrelated phone, so this contact can match only by
    // name.
    User byName = contact("12", " ann ", "LEE", mobile("+14155550199"));

    List<UserCluster> clusters =
        new UserClusterer().clusterUsers(ImmutableList.of(byPhone, fbAnnEmail, byEmail, byName));
    // All three contacts land in one cluster, even though byPhone comes before the Facebook user
    // in the input.
    assertEquals(1, clusters.size());
    UserCluster cluster = clusters.get(0);
    assertEquals(fbAnnEmail, cluster.getPrimaryUser());
    // Members after the primary follow the input order: byPhone, byEmail, byName.
    assertEquals(UserInCluster.MatchType.PHONE, cluster.getMembers().get(1).getMatchType());
    assertEquals(UserInCluster.MatchType.EMAIL, cluster.getMembers().get(2).getMatchType());
    assertEquals(UserInCluster.MatchType.NAME, cluster.getMembers().get(3).getMatchType());
  }

  @Test
  public void facebookUsersAreNeverMergedAndAmbiguousOrUnrelatedContactsStayApart() {
    User fb1 = fb("1", "Sam", "Park", mobile("+16505550100"));
    User fb2 = fb("2", "Sam", "Park", mobile("+16505550100"));
    User sameName = contact("10", "Sam", "Park");
    User stranger = contact("11", "Kim", "Cho", mobile("+14155550123"));
    User strangersOtherCard = contact("12", "K.", "Cho", mobile("+14155550123"));

    List<UserCluster> clusters = new UserClusterer()
        .clusterUsers(ImmutableList.of(fb1, fb2, sameName, stranger, strangersOtherCard));
    // The two Facebook users share a name and a phone yet stay apart. sameName matches both of
    // them by name and joins neither. The two Cho cards share a phone and form one cluster with no
    // Facebook user, headed by the first card.
    assertEquals(4, clusters.size());
    assertEquals(fb1, clusters.get(0).getPrimaryUser());
    // fb1's cluster holds only fb1, so sameName did not join it.
    assertEquals(1, clusters.get(0).getMembers().size());
    assertEquals(fb2, clusters.get(1).getPrimaryUser());
    assertEquals(sameName, clusters.get(2).getPrimaryUser());
    assertEquals(stranger, clusters.get(3).getPrimaryUser());
    assertEquals(UserInCluster.MatchType.PHONE, clusters.get(3).getMembers().get(1).getMatchType());
  }

  @Test
  public void serializationFillsInTheE164NumberOfAPhoneStoredWithItsDisplayFormOnly() {
    // The phone has only its display form, and the E.164 number is derived from it; a missing
    // match state reads as UNSET.
    User typed = serialization.deserialize("{\"type\":\"ADDRESS_BOOK\",\"id\":\"3\","
        + "\"phones\":[{\"display\":\"+44 20 7946 0018\",\"type\":1}]}");
    assertEquals("+442079460018", typed.getPhoneNumbers().get(0).getNumber());
    assertEquals(TriState.UNSET, typed.getMatchState());
  }

  @Test
  public void serializationRejectsMalformedInput() {
    try {
      // Truncated JSON fails with IllegalArgumentException.
      serialization.deserialize("{\"type\":\"FACEBOOK\",");
      fail();
    } catch (IllegalArgumentException expected) {
    }
    try {
      // Well-formed JSON that holds only a type fails with NullPointerException.
      serialization.deserialize("{\"type\":\"FACEBOOK\"}");
      fail();
    } catch (NullPointerException expected) {
    }
  }

  @Test
  public void facebookIteratorFindsFriendsByIdsAndByEveryNamePrefix() {
    SQLiteDatabase db = SQLiteDatabase.create(null);
    db.execSQL("CREATE TABLE friends (fbid TEXT PRIMARY KEY, data TEXT)");
    // The name search matches against one lookup row per name word, lowercased.
    db.execSQL("CREATE TABLE friends_name_lookup (fbid TEXT, normalized_name TEXT)");
    String[][] friends = {{"1", "Ann", "Lee"}, {"2", "Lee", "Anders"}, {"3", "Bo", "Le_e"}};
    for (String[] f : friends) {
      db.execSQL("INSERT INTO friends VALUES (?, ?)",
          new Object[] {f[0], serialization.serialize(fb(f[0], f[1], f[2]))});
      db.execSQL("INSERT INTO friends_name_lookup VALUES (?, ?)", new Object[] {f[0], f[1].toLowerCase()});
      db.execSQL("INSERT INTO friends_name_lookup VALUES (?, ?)", new Object[] {f[0], f[2].toLowerCase()});
    }
    FacebookUserIterator iterator = new FacebookUserIterator(db, serialization);

    // Each word must be a prefix of one of the friend's name words, ignoring case. Ann Lee matches
    // by ann and lee, and Lee Anders by anders and lee. Bo Le_e has no word starting with an, so
    // it is left out.
    iterator.query("AN le", 10);
    assertEquals(ImmutableList.of("1", "2"), drain(iterator));
    iterator.query("le_", 10);
    // Only friend 3 matches, because the underscore is matched literally rather than as a
    // one-character wildcard that would also let le_ match lee.
    assertEquals(ImmutableList.of("3"), drain(iterator));
    iterator.query("l", 1);
    // The prefix l starts a name word of all three friends, and the limit of 1 cuts the result to
    // one.
    assertEquals(1, drain(iterator).size());
    iterator.query(ImmutableSet.of("3", "1", "99"));
    // The ids come back as 1 then 3, whatever the set's order, and 99, which has no row, is
    // skipped.
    assertEquals(ImmutableList.of("1", "3"), drain(iterator));
    // After drain closed the iterator, next() still returns null.
    assertNull(iterator.next());
  }

  private static List<String> drain(FacebookUserIterator iterator) {
    ImmutableList.Builder<String> ids = ImmutableList.builder();
    for (User user = iterator.next(); user != null; user = iterator.next()) {
      ids.add(user.getId());
    }
    iterator.close();
    return ids.build();
  }

  private static List<String> keys(List<UserIdentifier> identifiers) {
    ImmutableList.Builder<String> keys = ImmutableList.builder();
    for (UserIdentifier identifier : identifiers) {
      keys.add(identifier.getIdentifierKey());
    }
    return keys.build();
  }
}
