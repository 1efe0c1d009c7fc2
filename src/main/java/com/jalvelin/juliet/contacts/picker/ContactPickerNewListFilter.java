/*
 * Filters picker contacts by a typed prefix. It gathers Facebook users, and phone-book users when
 * the SMS gatekeeper preference is on, into one map keyed by UserKey, groups them into clusters
 * with UserClusterFetcher, and sorts the clusters by best score. Each eligible cluster becomes a
 * two-line row with its online presence. performFiltering runs on the Filter's worker thread, and
 * its result reaches publishResults in the base class, which clears the list for a blank query and
 * shows the rows otherwise; any failure yields an empty result rather than an exception.
 */
package com.jalvelin.juliet.contacts.picker;

import android.widget.Filter;

import com.jalvelin.juliet.debug.BLog;
import com.jalvelin.juliet.debug.Tracer;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKey;
import com.jalvelin.juliet.prefs.PrefKeys;
import com.jalvelin.juliet.presence.PresenceManager;
import com.jalvelin.juliet.users.FacebookUserIterator;
import com.jalvelin.juliet.users.PhoneUserIterator;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserCluster;
import com.jalvelin.juliet.users.UserClusterFetcher;
import com.jalvelin.juliet.users.UserIdentifier;
import com.jalvelin.juliet.users.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactPickerNewListFilter extends ContactPickerListFilter
{
  private static final PrefKey smsAndroidPrefKey = PrefKeys.gatekeeperKey("messenger_sms_android");
  private final FacebookUserIterator facebookIterator;
  private final PhoneUserIterator phoneIterator;
  private final UserClusterFetcher clusterFetcher;
  private final OrcaSharedPreferences prefs;
  private final PresenceManager presenceManager;

  public ContactPickerNewListFilter(FacebookUserIterator facebookIterator, PhoneUserIterator phoneIterator, UserClusterFetcher clusterFetcher, OrcaSharedPreferences prefs, PresenceManager presenceManager)
  {
    this.facebookIterator = facebookIterator;
    this.phoneIterator = phoneIterator;
    this.clusterFetcher = clusterFetcher;
    this.prefs = prefs;
    this.presenceManager = presenceManager;
  }

  @Override
  protected Filter.FilterResults performFiltering(CharSequence prefix)
  {
    // Set on each filter run, before the trace starts.
    Tracer.setThresholdMs(10L);

    Tracer tracer = Tracer.start("ContactPickerDbListFilter.Filtering");
    Filter.FilterResults results = new Filter.FilterResults();
    try
    {
      String trimmed = "";
      if (prefix != null) {
        trimmed = prefix.toString().trim();
      }

      // Whitespace-only input counts as empty; null values with count -1 make publishResults clear
      // the filtered rows.
      if (trimmed.length() == 0) {
        results.values = null;
        results.count = -1;
      } else {
        HashMap<UserKey, User> usersMap = Maps.newHashMap();
        // Facebook users go in first, so a phone user with the same UserKey replaces the Facebook
        // entry.
        collectFacebookUsers(trimmed, usersMap);
        collectPhoneUsers(trimmed, usersMap);

        List<UserCluster> clusters = this.clusterFetcher.clusterUsers(usersMap);
        sortClusters(clusters);

        ImmutableList.Builder<ContactPickerRow> rowsBuilder = ImmutableList.builder();
        addClusterRows(clusters, rowsBuilder);

        // The base class returns null, so this row appears only for subclasses that override it,
        // and always after the contact rows.
        ContactPickerAddPhoneOrEmailRow row = createAddPhoneOrEmailRow(trimmed);
        if (row != null) {
          rowsBuilder.add(row);
        }

        ImmutableList<ContactPickerRow> rows = rowsBuilder.build();

        ContactPickerListFilter.FilterResult filterResult = new ContactPickerListFilter.FilterResult(rows);
        results.values = filterResult;
        results.count = filterResult.count();
      }
    } catch (Exception e) {
      BLog.error("orca:ContactPickerNewListFilter", "Exception during filtering", e);
      results.values = ContactPickerListFilter.FilterResult.EMPTY;
      results.count = 0;
      return results;
    }
    finally
    {
      tracer.stop();
      Tracer.logTraces("orca:ContactPickerNewListFilter");
    }

    return results;
  }

  private void collectFacebookUsers(String prefix, Map<UserKey, User> target)
  {
    this.facebookIterator.query(prefix, 30);
    // The iterator is closed in finally, so it is released even if next throws partway through.
    try {
      User user;
      while ((user = this.facebookIterator.next()) != null)
        target.put(user.getKey(), user);
    }
    finally {
      this.facebookIterator.close();
    }
  }

  private void collectPhoneUsers(String prefix, Map<UserKey, User> target)
  {
    // The preference defaults to false, so without a stored gatekeeper value no phone-book users
    // are added.
    if (!this.prefs.getBoolean(smsAndroidPrefKey, false)) {
      BLog.debug("orca:ContactPickerNewListFilter", "GK is off");
      return;
    }

    this.phoneIterator.query(prefix, 30);
    try {
      User user;
      while ((user = this.phoneIterator.next()) != null)
      {
        // Users with neither a phone number nor an email address are dropped.
        if ((!user.getPhoneNumbers().isEmpty()) || (!user.getEmailAddresses().isEmpty()))
        {
          target.put(user.getKey(), user);
        }
      }
    }
    finally {
      this.phoneIterator.close();
    }
  }

  private void sortClusters(List<UserCluster> clusters)
  {
    // Highest score first
    Collections.sort(clusters, new Comparator()
    {
      @Override
      public int compare(Object obj1, Object obj2) {
        return compareClusters((UserCluster)obj1, (UserCluster)obj2);
      }

      public int compareClusters(UserCluster cluster1, UserCluster cluster2) {
        // Collections.sort is stable, so clusters with equal max scores keep the order
        // clusterUsers returned. For example, scores 0.4, 0.9, 0.9 sort to 0.9, 0.9, 0.4, with the
        // two 0.9 clusters in their original order.
        float cutoff = cluster1.getMaxScore();
        float otherCutoff = cluster2.getMaxScore();

        return cutoff > otherCutoff ? -1 : cutoff < otherCutoff ? 1 : 0;
      }
    });
  }

  private void addClusterRows(List<UserCluster> clusters, ImmutableList.Builder<ContactPickerRow> rows)
  {
    for (UserCluster cluster : clusters) {
      // Skips clusters with no phone or Facebook id, such as email-only ones, and clusters whose
      // primary user is already picked.
      if ((hasPhoneOrFbId(cluster)) && (!isPicked(cluster))) {
        boolean online = false;

        User facebookUser = cluster.getFacebookUser();
        if (facebookUser != null) {
          String fbid = facebookUser.getFbidIdentifier().getValue();
          // Presence is looked up by the Facebook id string; clusters without a Facebook user
          // always show as offline.
          online = this.presenceManager.isOnline(fbid);
        }

        ContactPickerUserRow contactPickerRow = new ContactPickerUserRow(cluster, ContactPickerUserRow.RowStyle.TWO_LINE, online);

        rows.add(contactPickerRow);
      }
    }
  }

  /**
   * Stops at the first PHONE or FBID identifier; an empty identifier list gives false.
   */
  private boolean hasPhoneOrFbId(UserCluster cluster) {
    boolean result = false;
    for (UserIdentifier identifier : cluster.getIdentifiers())
      if ((identifier.getType() == UserIdentifier.IdentifierType.PHONE) || (identifier.getType() == UserIdentifier.IdentifierType.FBID))
      {
        result = true;
        break;
      }
    return result;
  }
}
