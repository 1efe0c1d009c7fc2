/*
 * Registers FakeContacts as the device's contacts provider and reads it through PhoneUserIterator
 * twice: once by a name prefix with a limit, and once by a set of contact ids. The checks cover
 * the user key, the display name, phone numbers turned into E.164 with their type, and the first
 * email address. Closing the iterator ends its results.
 */
package com.jalvelin.juliet.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import com.google.common.collect.ImmutableSet;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneUserIteratorTest {

  /** Plays the device's contacts provider: a filter by name word and the data rows. */
  public static class FakeContacts extends ContentProvider {
    /**
     * Each row holds the contact id, the mime type and the value, then three more columns. A name
     * row puts the given and family name in the fourth and fifth, and a phone or email row puts
     * its type in the fourth. Id queries return all six values as they are, so the iterator's
     * projection must have six columns in this order, or MatrixCursor rejects the row.
     */
    static final Object[][] DATA = {
        {"5", StructuredName.CONTENT_ITEM_TYPE, "Ann Lee", "Ann", "Lee", null},
        {"5", Phone.CONTENT_ITEM_TYPE, "(650) 555-0100", "2", null, null},
        {"5", Email.CONTENT_ITEM_TYPE, "ann@example.com", "1", null, null},
        {"6", StructuredName.CONTENT_ITEM_TYPE, "Plumber", null, null, null},
        {"6", Phone.CONTENT_ITEM_TYPE, "+44 20 7946 0018", "3", null, null},
        {"7", StructuredName.CONTENT_ITEM_TYPE, "Andy Roe", "Andy", "Roe", null},
        {"8", StructuredName.CONTENT_ITEM_TYPE, "Andrea Two", "Andrea", "Two", null},
        {"8", Phone.CONTENT_ITEM_TYPE, "(650) 555-0101", "2", null, null},
        {"8", Phone.CONTENT_ITEM_TYPE, "(650) 555-0102", "17", null, null}};

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(projection);
      // A path under /contacts/filter is a name search, and any other path is a lookup by contact
      // id.
      boolean filter = uri.getPath().startsWith("/contacts/filter");
      // For /contacts/filter/an the segments are contacts, filter and an, so the prefix is "an";
      // with no third segment the prefix is empty and every name matches.
      String prefix = uri.getPathSegments().size() > 2 ? uri.getLastPathSegment() : "";
      for (Object[] row : DATA) {
        // Only name rows are searched, against the whole lowercased display name, so "an" matches
        // Ann Lee, Andy Roe and Andrea Two.
        if (filter && row[1] == StructuredName.CONTENT_ITEM_TYPE
            && ((String) row[2]).toLowerCase().startsWith(prefix)) {
          // A name match yields a one-column row holding just the contact id.
          cursor.addRow(new Object[] {row[0]});
        } else if (!filter && Arrays.asList(args).contains(row[0])) {
          cursor.addRow(row);
        }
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

  @Test
  public void readsContactsByNameFilterAndByIdWithNormalizedNumbers() {
    // Registering under ContactsContract.AUTHORITY makes the application's content resolver send
    // contacts queries to FakeContacts.
    Robolectric.buildContentProvider(FakeContacts.class).create(ContactsContract.AUTHORITY);
    PhoneUserIterator iterator = new PhoneUserIterator(
        RuntimeEnvironment.getApplication().getContentResolver(), PhoneNumberUtil.getInstance());

    // Three contacts match "an", but the limit of 1 leaves only Ann, contact 5, who comes first in
    // DATA.
    iterator.query("an", 1);
    User ann = iterator.next();
    assertNull(iterator.next());
    assertEquals(new UserKey(User.Type.ADDRESS_BOOK, "5"), ann.getKey());
    assertEquals("Ann Lee", ann.getDisplayName());
    // The number (650) 555-0100, stored with no country code, is read as +16505550100 and keyed
    // with a phone: prefix.
    assertEquals("phone:+16505550100", ann.getPhoneNumbers().get(0).getIdentifierKey());
    assertEquals(2, ann.getPhoneNumbers().get(0).getPhoneType());
    assertEquals("ann@example.com", ann.getFirstEmailAddress());

    // Id 404 has no rows, so only the plumber is returned.
    iterator.query(ImmutableSet.of("6", "404"));
    User plumber = iterator.next();
    iterator.close();
    assertNull(iterator.next());
    assertEquals("Plumber", plumber.getDisplayName());
    List<UserPhoneNumber> phones = plumber.getPhoneNumbers();
    // A number that already carries +44 keeps its own country code in E.164.
    assertEquals("+442079460018", phones.get(0).getNumber());
  }
}
