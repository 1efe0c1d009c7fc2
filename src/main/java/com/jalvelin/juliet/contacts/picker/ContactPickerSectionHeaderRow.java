/*
 * A picker list row that carries only a section title, fixed at construction.
 */
package com.jalvelin.juliet.contacts.picker;

public class ContactPickerSectionHeaderRow
  implements ContactPickerRow
{
  private final String title;

  public ContactPickerSectionHeaderRow(String title)
  {
    this.title = title;
  }

  public String getTitle() {
    return this.title;
  }
}
