/*
 * Holds the current suggestion rows and turns them into views. A lazily made
 * ContactPickerNewListFilter computes rows from the typed text and hands them back through
 * setFilterResults or clearFilterResults, each of which swaps the whole list and notifies the list
 * view. User rows become clickable contact items; any other row is drawn as a section header.
 */
package com.jalvelin.juliet.contacts.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.users.PickedUser;
import com.google.common.collect.ImmutableList;

import javax.inject.Provider;

/**
 * The picker's suggestion list: the rows that its search filter found for the typed text, or
 * nothing while no text is typed.
 */
public class ContactPickerViewListAdapter extends BaseAdapter implements Filterable
{
  private final Context context;
  private final Provider<ContactPickerNewListFilter> filterProvider;
  private final LayoutInflater inflater;
  private ContactPickerNewListFilter filter;
  /**
   * Starts empty, so the list shows nothing until the filter delivers results.
   */
  private ImmutableList<ContactPickerRow> rows = ImmutableList.of();

  public ContactPickerViewListAdapter(Context context, Provider<ContactPickerNewListFilter> filterProvider, LayoutInflater inflater)
  {
    this.context = context;
    this.filterProvider = filterProvider;
    this.inflater = inflater;
  }

  @Override
  public Filter getFilter() {
    // The filter is made and attached on first use only, so every later call, setPickedUsers
    // included, shares the one filter that holds the picked users.
    if (this.filter == null) {
      this.filter = this.filterProvider.get();
      this.filter.attachAdapter(this);
    }
    return this.filter;
  }

  /**
   * People already picked get no suggestion row.
   */
  public void setPickedUsers(ImmutableList<PickedUser> pickedUsers) {
    // Called for its side effect of creating the filter, which does not exist yet if no text has
    // been typed.
    getFilter();
    this.filter.setPickedUsers(pickedUsers);
  }

  void setFilterResults(ImmutableList<ContactPickerRow> rows) {
    this.rows = rows;
    notifyDataSetChanged();
  }

  void clearFilterResults() {
    this.rows = ImmutableList.of();
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return this.rows.size();
  }

  @Override
  public ContactPickerRow getItem(int position) {
    return this.rows.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getViewTypeCount() {
    return 2;
  }

  @Override
  public int getItemViewType(int position) {
    // User rows are type 0 and all others type 1, matching getViewTypeCount, so the list hands
    // getView a recycled view of the same kind and the casts there hold.
    return getItem(position) instanceof ContactPickerUserRow ? 0 : 1;
  }

  @Override
  public boolean isEnabled(int position) {
    // Only user rows take clicks; headers and other rows cannot be selected.
    return getItem(position) instanceof ContactPickerUserRow;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ContactPickerRow row = getItem(position);
    if (row instanceof ContactPickerUserRow) {
      ContactPickerListItem item = convertView != null ? (ContactPickerListItem)convertView : new ContactPickerListItem(this.context);
      item.setContactRow((ContactPickerUserRow)row);
      return item;
    }
    View view = convertView != null ? convertView : this.inflater.inflate(R.layout.orca_contact_picker_section_header, parent, false);
    ((TextView)view.findViewById(R.id.contact_picker_section_header_text)).setText(((ContactPickerSectionHeaderRow)row).getTitle());
    return view;
  }
}
