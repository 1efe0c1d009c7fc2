/*
 * Groups users under exactly one PRIMARY member, and construction rejects any cluster that breaks
 * this. Only the members travel through a parcel; the primary user and a fresh process-local id
 * are derived again on arrival. getIdentifiers merges all members' identifiers, and getMaxScore
 * scans the member scores.
 */
package com.jalvelin.juliet.users;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.concurrent.Immutable;

@Immutable
public class UserCluster implements Parcelable {

  /**
   * Shared by all instances; every construction, including unparceling, takes the next value, so a
   * parceled copy gets a different id, which only toString shows.
   */
  private static final AtomicLong idCounter = new AtomicLong();

  private final ImmutableList<UserInCluster> members;
  private final User primaryUser;
  private final long clusterId;

  public UserCluster(ImmutableList<UserInCluster> members) {
    this.members = members;
    this.clusterId = idCounter.incrementAndGet();
    this.primaryUser = findPrimaryUser(members);
  }

  private UserCluster(Parcel parcel) {
    this.members = ImmutableList
            .copyOf(parcel.createTypedArrayList(UserInCluster.CREATOR));
    this.clusterId = idCounter.incrementAndGet();
    this.primaryUser = findPrimaryUser(members);
  }

  /**
   * Throws IllegalArgumentException for an empty list, for two PRIMARY members, or for a member
   * with a Facebook id that is not PRIMARY, so any Facebook user in a cluster is its primary.
   */
  private static User findPrimaryUser(ImmutableList<UserInCluster> members) {
    User primaryUser = null;
    for (UserInCluster member : members) {
      if (member.getMatchType() == UserInCluster.MatchType.PRIMARY) {
        if (primaryUser != null) {
          throw new IllegalArgumentException("Multiple primary users in cluster");
        }
        primaryUser = member.getUser();
      }
      if (member.getUser().getFbidIdentifier() != null
              && member.getMatchType() != UserInCluster.MatchType.PRIMARY) {
        throw new IllegalArgumentException("Facebook user in cluster that isn't primary");
      }
    }
    if (primaryUser == null) {
      throw new IllegalArgumentException("No primary user in cluster");
    }
    return primaryUser;
  }

  public ImmutableList<UserInCluster> getMembers() {
    return members;
  }

  public ImmutableList<UserIdentifier> getIdentifiers() {
    // A single member's list is returned as is, keeping the Facebook, email, phone order.
    if (members.size() == 1) {
      return members.get(0).getUser().getIdentifiers();
    }

    // Deduplicates by identifier key; when two members share a key, the later member's identifier
    // is kept, and the result follows hash order, not member order.
    Map<String, UserIdentifier> unique = Maps.newHashMapWithExpectedSize(2);
    for (UserInCluster member : members) {
      for (UserIdentifier identifier : member.getUser().getIdentifiers()) {
        unique.put(identifier.getIdentifierKey(), identifier);
      }
    }
    return ImmutableList.copyOf(unique.values());
  }

  public boolean hasFacebookUser() {
    return getFacebookUser() != null;
  }

  /**
   * Non-null only when the primary user has a Facebook id; findPrimaryUser makes the primary the
   * only member that can have one.
   */
  public User getFacebookUser() {
    return primaryUser.getFbidIdentifier() != null ? primaryUser : null;
  }

  public User getPrimaryUser() {
    return primaryUser;
  }

  public String getPrimaryUserDisplayName() {
    return getPrimaryUser().getDisplayName();
  }

  public float getMaxScore() {
    // Because the scan starts at 0, a cluster whose scores are all negative reports 0.
    float max = 0;
    for (UserInCluster inCluster : members) {
      max = Math.max(inCluster.getUser().getScore(), max);
    }
    return max;
  }

  public static final Creator<UserCluster> CREATOR = new Creator<UserCluster>() {
    @Override
    public UserCluster createFromParcel(Parcel in) {
      return new UserCluster(in);
    }

    @Override
    public UserCluster[] newArray(int size) {
      return new UserCluster[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeTypedList(members);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Cluster: ").append(clusterId).append("\n");
    for (UserInCluster user : members) {
      sb.append(" ").append(user.getUser()).append("\n");
    }
    return sb.toString();
  }

}
