/*
 * Returns the libphonenumber PhoneNumberUtil singleton from getInstance(), so every get() hands
 * back the same shared object instead of building a new one.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

class MessagesModule$PhoneNumberUtilProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$PhoneNumberUtilProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return providePhoneNumberUtil();
	}

	public PhoneNumberUtil providePhoneNumberUtil() {
		return PhoneNumberUtil.getInstance();
	}
}
