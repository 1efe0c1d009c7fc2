/*
 * Base for the picker's text filters: subclasses build rows in performFiltering, and this class
 * delivers them to the attached ContactPickerViewListAdapter and hides clusters whose primary user
 * is already picked. attachAdapter must run before setPickedUsers, since it creates the picked-key
 * set that setPickedUsers clears.
 */
package com.jalvelin.juliet.contacts.picker;

import android.widget.Filter;

import com.jalvelin.juliet.users.PickedUser;
import com.jalvelin.juliet.users.UserCluster;
import com.jalvelin.juliet.users.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;

import java.util.HashSet;

import javax.annotation.concurrent.Immutable;

abstract class ContactPickerListFilter extends Filter
{
  private HashSet<UserKey> pickedKeys;
  private ContactPickerViewListAdapter listAdapter;

  void attachAdapter(ContactPickerViewListAdapter listAdapter)
  {
    this.listAdapter = listAdapter;
    this.pickedKeys = Sets.newHashSet();
  }

  /**
   * A null list just empties the set; otherwise the set is rebuilt from each picked user's key.
   */
  public void setPickedUsers(ImmutableList<PickedUser> pickedUsers)
  {
    if (pickedUsers == null) {
      this.pickedKeys.clear();
      return;
    }

    this.pickedKeys.clear();
    for (PickedUser pickedUser : pickedUsers)
      this.pickedKeys.add(pickedUser.getUser().getKey());
  }

  /**
   * Returning null means no extra row; the new list filter appends any non-null row a subclass
   * returns after the contact rows.
   */
  ContactPickerAddPhoneOrEmailRow createAddPhoneOrEmailRow(String prefix) {
    return null;
  }

  @Override
  protected void publishResults(CharSequence constraint, Filter.FilterResults results)
  {
    // Null values signal a blank query, so the adapter's filter results are cleared rather than
    // set to an empty list.
    if ((results == null) || (results.values == null))
    {
      this.listAdapter.clearFilterResults();
    } else {
      ContactPickerListFilter.FilterResult filterResult = (ContactPickerListFilter.FilterResult)results.values;
      this.listAdapter.setFilterResults(filterResult.rows);
    }
  }

  protected boolean isPicked(UserCluster cluster)
  {
    // Before attachAdapter, no user counts as picked.
    if (this.pickedKeys == null) {
      return false;
    }

    return this.pickedKeys.contains(cluster.getPrimaryUser().getKey());
  }

  @Immutable
  static class FilterResult
  {
    public static final ContactPickerListFilter.FilterResult EMPTY = new ContactPickerListFilter.FilterResult(ImmutableList.<ContactPickerRow>of());
    final ImmutableList<ContactPickerRow> rows;

    public FilterResult(ImmutableList<ContactPickerRow> rows)
    {
      this.rows = rows;
    }

    int count() {
      return this.rows.size();
    }
  }
}
