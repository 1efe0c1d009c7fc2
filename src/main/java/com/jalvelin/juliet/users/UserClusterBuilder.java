/*
 * Accumulates pairs of user and match type in insertion order and builds a UserCluster from a
 * snapshot of them; UserCluster does the validation.
 */
package com.jalvelin.juliet.users;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

public class UserClusterBuilder {

  private List<UserInCluster> members = Lists.newArrayList();

  public void addMember(User user, UserInCluster.MatchType matchType) {
    members.add(new UserInCluster(user, matchType));
  }

  public UserCluster build() {
    return new UserCluster(ImmutableList.copyOf(members));
  }

}
