/*
 * Stores a phone number utility and a telephony manager passed in by the caller; the class defines
 * no methods that use them.
 */
package com.jalvelin.juliet.common.util;

import android.telephony.TelephonyManager;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

public class PhoneNumberFormatter {

  private final PhoneNumberUtil phoneNumberUtil;
  private final TelephonyManager telephonyManager;

  public PhoneNumberFormatter(PhoneNumberUtil phoneNumberUtil,
        TelephonyManager telephonyManager) {
    this.phoneNumberUtil = phoneNumberUtil;
    this.telephonyManager = telephonyManager;
  }
}
