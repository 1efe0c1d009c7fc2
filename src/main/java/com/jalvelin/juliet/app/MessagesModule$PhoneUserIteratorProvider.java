/*
 * Provider that builds a new phone-user iterator on each get() call. It hands the iterator the
 * content resolver and the phone number utility, both looked up from the injector when the
 * iterator is created.
 */
package com.jalvelin.juliet.app;

import android.content.ContentResolver;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.users.PhoneUserIterator;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

class MessagesModule$PhoneUserIteratorProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$PhoneUserIteratorProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return providePhoneUserIterator();
	}

	public PhoneUserIterator providePhoneUserIterator() {
		return new PhoneUserIterator(getInstance(ContentResolver.class), getInstance(PhoneNumberUtil.class));
	}
}
