/*
 * Builds a list of phone-book contacts from three ContentResolver queries: one for contact ids and
 * display names, then email rows and phone rows joined to those contacts by contact id. A set
 * shared across the email and phone passes skips any value already seen, so each value is attached
 * to at most one contact. The result holds one entry per contact row, in HashMap order.
 */
package com.jalvelin.hdpinkcheetah.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.jalvelin.hdpinkcheetah.model.FacebookPhonebookContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PhonebookUtils {
	public static List<FacebookPhonebookContact> readPhonebookContacts(Context context) {
		Map<Long, FacebookPhonebookContact> bookContacts = new HashMap<Long, FacebookPhonebookContact>();
		Set<String> allContacts = new HashSet<String>();
		
		String[] contactProjection = new String[] {
				ContactsContract.Contacts._ID,
				ContactsContract.Contacts.DISPLAY_NAME
			};
		String[] contactDetailProjection = new String[] {
				ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
				ContactsContract.CommonDataKinds.Phone.NUMBER
			};
		String[] contactEmailDetailProjection = new String[] {
				ContactsContract.CommonDataKinds.Email.CONTACT_ID,
				ContactsContract.CommonDataKinds.Email.DATA
			};
		
		ContentResolver contentResolver = context.getContentResolver();

		Cursor contactCursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, contactProjection, null, null, null);
		Cursor contactPhoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contactDetailProjection, null, null, null);
		Cursor contactEmailCursor = contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, contactEmailDetailProjection, null, null, null);
		
		while (contactCursor.moveToNext()) {
			Long id = contactCursor.getLong(contactCursor.getColumnIndex(ContactsContract.Contacts._ID));
			String displayName = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
			
			// Every contact starts with empty email and phone lists, so contacts that have neither
			// still appear in the result.
			bookContacts.put(id, new FacebookPhonebookContact(displayName, id, new ArrayList<String>(), new ArrayList<String>()));
		}
		
		contactCursor.close();

		while (contactEmailCursor.moveToNext()) {
			Long id = contactEmailCursor.getLong(contactEmailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID));
			
			// Rows whose contact id was not returned by the first query are dropped.
			if (bookContacts.get(id) != null) {
			
				String phoneNumber = contactEmailCursor.getString(contactEmailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
				
				// The set is shared with the phone pass, so a value listed under two contacts
				// stays only with the first row that carries it, and emails, read first, win over
				// equal phone strings.
				if (!allContacts.contains(phoneNumber)) {
					allContacts.add(phoneNumber);
					
					bookContacts.get(id).emails.add(phoneNumber);
				}
			}
		}
		
		contactEmailCursor.close();

		while (contactPhoneCursor.moveToNext()) {
			Long id = contactPhoneCursor.getLong(contactPhoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
			
			if (bookContacts.get(id) != null) {
			
				String phoneNumber = contactPhoneCursor.getString(contactPhoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
				
				if (!allContacts.contains(phoneNumber)) {
					allContacts.add(phoneNumber);
					
					bookContacts.get(id).phones.add(phoneNumber);
				}
			}
		}
		
		contactPhoneCursor.close();
		
		return new ArrayList<FacebookPhonebookContact>(bookContacts.values());
	}
}
