/*
 * Builds a new phone number formatter from the injected PhoneNumberUtil and a TelephonyManager.
 */
package com.jalvelin.juliet.app;

import android.telephony.TelephonyManager;

import com.jalvelin.juliet.annotations.FromApplication;
import com.jalvelin.juliet.common.util.PhoneNumberFormatter;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

class MessagesModule$PhoneNumberFormatterProvider extends AbstractProvider {
	final MessagesModule module;

	MessagesModule$PhoneNumberFormatterProvider(MessagesModule messagesmodule) {
		super();
		module = messagesmodule;
	}

	@Override
	public Object get() {
		return providePhoneNumberFormatter();
	}

	public PhoneNumberFormatter providePhoneNumberFormatter() {
		// The TelephonyManager is resolved under the FromApplication annotation, so the
		// application-level binding is used rather than an unannotated one.
		return new PhoneNumberFormatter(getInstance(PhoneNumberUtil.class), getInstance(TelephonyManager.class, FromApplication.class));
	}
}
