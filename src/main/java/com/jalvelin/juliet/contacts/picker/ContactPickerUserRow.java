package com.jalvelin.juliet.contacts.picker;

import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserCluster;

/**
 * A picker row for one contact cluster, shown under the cluster's primary user, with whether that
 * person is online.
 */
public class ContactPickerUserRow
  implements ContactPickerRow
{
  public enum RowStyle {
    TWO_LINE
  }

  private final UserCluster cluster;
  private final RowStyle rowStyle;
  private final boolean online;

  public ContactPickerUserRow(UserCluster cluster, RowStyle rowStyle, boolean online)
  {
    this.cluster = cluster;
    this.rowStyle = rowStyle;
    this.online = online;
  }

  public User getUser() {
    return this.cluster.getPrimaryUser();
  }

  public UserCluster getCluster() {
    return this.cluster;
  }

  public boolean isOnline() {
    return this.online;
  }
}
