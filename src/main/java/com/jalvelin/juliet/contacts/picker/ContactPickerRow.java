/*
 * Marker interface for rows in the picker list; it declares no methods.
 */
package com.jalvelin.juliet.contacts.picker;

public interface ContactPickerRow
{
}
