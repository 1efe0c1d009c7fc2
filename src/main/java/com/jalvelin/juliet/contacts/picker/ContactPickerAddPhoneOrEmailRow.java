package com.jalvelin.juliet.contacts.picker;

/**
 * The row a filter may append to offer the typed text as a new phone number or email address.
 */
public class ContactPickerAddPhoneOrEmailRow
  implements ContactPickerRow
{
}
