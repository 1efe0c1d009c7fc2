package com.jalvelin.juliet.users;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads address-book contacts through the contacts provider as ADDRESS_BOOK users, keyed by
 * contact id, with their structured name, phone numbers and email addresses. Use: query, then
 * next() until it returns null, then close().
 */
public class PhoneUserIterator {

  private static final String[] DATA_COLUMNS = new String[] {
          ContactsContract.Data.CONTACT_ID,
          ContactsContract.Data.MIMETYPE,
          ContactsContract.Data.DATA1,
          ContactsContract.Data.DATA2,
          ContactsContract.Data.DATA3,
          ContactsContract.Data.DATA5
  };

  /** Keeps each data query well below SQLite's default limit of 999 bound variables. */
  private static final int MAX_IDS_PER_QUERY = 500;

  private final ContentResolver contentResolver;
  private final PhoneNumberUtil phoneNumberUtil;
  private Iterator<User> users;

  public PhoneUserIterator(ContentResolver contentResolver, PhoneNumberUtil phoneNumberUtil) {
    this.contentResolver = contentResolver;
    this.phoneNumberUtil = phoneNumberUtil;
  }

  /**
   * The contacts with these contact ids; unknown ids are skipped.
   */
  public void query(Set<String> contactIds) {
    users = loadUsers(contactIds);
  }

  /**
   * At most limit contacts whose name matches the prefix, as the contacts provider's filter
   * matches it, in its order.
   */
  public void query(String prefix, int limit) {
    Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_FILTER_URI, Uri.encode(prefix))
            .buildUpon()
            .appendQueryParameter(ContactsContract.LIMIT_PARAM_KEY, String.valueOf(limit))
            .build();
    List<String> ids = Lists.newArrayList();
    Cursor cursor = contentResolver.query(
            uri, new String[] {ContactsContract.Contacts._ID}, null, null, null);
    try {
      while (cursor != null && cursor.moveToNext() && ids.size() < limit) {
        ids.add(cursor.getString(0));
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    users = loadUsers(ids);
  }

  /**
   * The next contact, or null at the end or when no query was made.
   */
  public User next() {
    return users != null && users.hasNext() ? users.next() : null;
  }

  public void close() {
    users = null;
  }

  /**
   * Queries the data rows of the contacts in batches; users come out in the order of the ids.
   */
  private Iterator<User> loadUsers(Collection<String> contactIds) {
    Map<String, UserBuilder> builders = Maps.newLinkedHashMap();
    Map<String, List<UserPhoneNumber>> phones = Maps.newHashMap();
    Map<String, List<UserEmailAddress>> emails = Maps.newHashMap();
    for (String id : contactIds) {
      builders.put(id, null);
    }
    if (contactIds.isEmpty()) {
      return Collections.<User>emptyList().iterator();
    }

    for (List<String> batch
            : Lists.partition(Lists.newArrayList(contactIds), MAX_IDS_PER_QUERY)) {
      List<String> args = Lists.newArrayList(batch);
      args.add(StructuredName.CONTENT_ITEM_TYPE);
      args.add(Phone.CONTENT_ITEM_TYPE);
      args.add(Email.CONTENT_ITEM_TYPE);
      String selection = ContactsContract.Data.CONTACT_ID + " IN ("
              + Joiner.on(',').join(Collections.nCopies(batch.size(), "?")) + ") AND "
              + ContactsContract.Data.MIMETYPE + " IN (?,?,?)";
      Cursor cursor = contentResolver.query(ContactsContract.Data.CONTENT_URI, DATA_COLUMNS,
              selection, args.toArray(new String[args.size()]), null);
      try {
        while (cursor != null && cursor.moveToNext()) {
          String id = cursor.getString(0);
          String mimeType = cursor.getString(1);
          if (!builders.containsKey(id)) {
            continue;
          }
          if (builders.get(id) == null) {
            builders.put(id, new UserBuilder().setTypeAndId(User.Type.ADDRESS_BOOK, id));
            phones.put(id, Lists.<UserPhoneNumber>newArrayList());
            emails.put(id, Lists.<UserEmailAddress>newArrayList());
          }
          UserBuilder builder = builders.get(id);
          if (StructuredName.CONTENT_ITEM_TYPE.equals(mimeType)) {
            // A contact with only a display name gets it as the given name.
            builder.setGivenName(cursor.isNull(3) ? cursor.getString(2) : cursor.getString(3))
                    .setFamilyName(cursor.getString(4))
                    .setMiddleName(cursor.getString(5));
          } else if (Phone.CONTENT_ITEM_TYPE.equals(mimeType)) {
            String display = cursor.getString(2);
            phones.get(id).add(new UserPhoneNumber(display,
                    UserSerialization.toE164(phoneNumberUtil, display), cursor.getInt(3)));
          } else {
            emails.get(id).add(new UserEmailAddress(cursor.getString(2), cursor.getInt(3)));
          }
        }
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
    }

    List<User> result = Lists.newArrayList();
    for (Map.Entry<String, UserBuilder> entry : builders.entrySet()) {
      if (entry.getValue() != null) {
        result.add(entry.getValue()
                .setPhoneNumbers(phones.get(entry.getKey()))
                .setEmailAddresses(emails.get(entry.getKey()))
                .build());
      }
    }
    return result.iterator();
  }
}
