package com.jalvelin.juliet.users;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Groups users that are the same person into clusters, in memory.
 *
 * Each Facebook user heads a cluster of its own (a cluster holds at most one, as its PRIMARY).
 * Each address-book user, in the order given, joins the first cluster that already holds one of
 * its phone numbers or email addresses (match PHONE or EMAIL), else the cluster whose name is the
 * same as its name (match NAME), else heads a new cluster. Names are the same when the given and
 * family names match, ignoring case, extra spaces and the middle name. A name shared by two
 * Facebook users matches neither of them.
 */
public class UserClusterer {

  public List<UserCluster> clusterUsers(Collection<User> users) {
    List<UserClusterBuilder> builders = Lists.newArrayList();
    Map<String, UserClusterBuilder> byIdentifier = Maps.newHashMap();
    Map<String, UserClusterBuilder> byName = Maps.newHashMap();
    Set<String> ambiguousNames = Sets.newHashSet();

    for (User user : users) {
      if (user.getType() == User.Type.FACEBOOK) {
        UserClusterBuilder builder = new UserClusterBuilder();
        builder.addMember(user, UserInCluster.MatchType.PRIMARY);
        builders.add(builder);
        register(user, builder, byIdentifier);
        String name = nameKey(user);
        if (name != null && byName.put(name, builder) != null) {
          ambiguousNames.add(name);
        }
      }
    }
    for (String name : ambiguousNames) {
      byName.remove(name);
    }

    for (User user : users) {
      if (user.getType() == User.Type.FACEBOOK) {
        continue;
      }
      UserClusterBuilder builder = null;
      UserInCluster.MatchType matchType = null;
      for (UserIdentifier identifier : user.getIdentifiers()) {
        builder = byIdentifier.get(identifier.getIdentifierKey());
        if (builder != null) {
          matchType = identifier.getType() == UserIdentifier.IdentifierType.EMAIL
                  ? UserInCluster.MatchType.EMAIL
                  : UserInCluster.MatchType.PHONE;
          break;
        }
      }
      String name = nameKey(user);
      if (builder == null && name != null && !ambiguousNames.contains(name)) {
        builder = byName.get(name);
        matchType = UserInCluster.MatchType.NAME;
      }
      if (builder == null) {
        builder = new UserClusterBuilder();
        builders.add(builder);
        matchType = UserInCluster.MatchType.PRIMARY;
      }
      builder.addMember(user, matchType);
      register(user, builder, byIdentifier);
      if (name != null && !byName.containsKey(name) && !ambiguousNames.contains(name)) {
        byName.put(name, builder);
      }
    }

    List<UserCluster> clusters = Lists.newArrayListWithCapacity(builders.size());
    for (UserClusterBuilder builder : builders) {
      clusters.add(builder.build());
    }
    return clusters;
  }

  /**
   * The first cluster to hold an identifier keeps it.
   */
  private static void register(User user, UserClusterBuilder builder,
                               Map<String, UserClusterBuilder> byIdentifier) {
    for (UserIdentifier identifier : user.getIdentifiers()) {
      if (identifier.getType() != UserIdentifier.IdentifierType.FBID
              && !byIdentifier.containsKey(identifier.getIdentifierKey())) {
        byIdentifier.put(identifier.getIdentifierKey(), builder);
      }
    }
  }

  /**
   * "given family" in lower case with single spaces, or null when the user has neither.
   */
  private static String nameKey(User user) {
    String key = (Strings.nullToEmpty(user.getGivenName()) + " "
            + Strings.nullToEmpty(user.getFamilyName()))
            .trim().replaceAll("\\s+", " ").toLowerCase(Locale.US);
    return key.isEmpty() ? null : key;
  }
}
