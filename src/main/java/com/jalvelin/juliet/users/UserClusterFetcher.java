package com.jalvelin.juliet.users;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.jalvelin.juliet.common.util.SqlUtil;
import com.jalvelin.juliet.debug.Tracer;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserClusterFetcher {

  private static final String[] CLUSTER_QUERY_COLUMNS = new String[] {
          "cluster_id",
          "user_key"
  };

  private final FacebookUserIterator facebookUserIterator;
  private final PhoneUserIterator phoneUserIterator;
  private final SQLiteDatabase database;

  public UserClusterFetcher(FacebookUserIterator facebookUserIterator,
                            PhoneUserIterator phoneUserIterator,
                            SQLiteDatabase database) {
    this.facebookUserIterator = facebookUserIterator;
    this.phoneUserIterator = phoneUserIterator;
    this.database = database;
  }

  /**
   * Fetches clusters synchronously, given a collection of users as a seed.
   * Ensures the given users appear FIRST in the cluster collection.
   *
   * Take into account that the returned set might not contain the same set
   * of users given as initial seed! For example, if there are 4 users in the
   * address book that map to the same facebook user, these 4 users will be
   * collapsed into a single cluster.
   */
  public List<UserCluster> fetchClusters(Collection<User> seedUsers) {
    // Keyed by user key, so duplicate seeds collapse and the later seed replaces the earlier.
    Map<UserKey, User> map = Maps.newHashMap();
    for (User seedUser : seedUsers) {
      map.put(seedUser.getKey(), seedUser);
    }
    List<UserCluster> userClusters = clusterUsers(map);

    // re-order so that the clusters appear in the same order as
    // the initial seed of contacts
    Map<UserKey, UserCluster> usersToClusters = Maps.newHashMap();
    for (UserCluster userCluster : userClusters) {
      for (UserInCluster userInCluster : userCluster.getMembers()) {
        usersToClusters.put(userInCluster.getUser().getKey(), userCluster);
      }
    }
    // Holds clusters already added, so a cluster reached from several seeds appears once, at its
    // first seed's position.
    Set<UserCluster> included = Sets.newHashSet();
    List<UserCluster> ordered = Lists.newArrayListWithCapacity(userClusters.size());
    for (User seedUser : seedUsers) {
      UserCluster userCluster = usersToClusters.get(seedUser.getKey());
      if (userCluster != null && !included.contains(userCluster)) {
        ordered.add(userCluster);
        included.add(userCluster);
      }
    }
    // add any remaining userClusters that didn't match a seed
    for (UserCluster cluster : userClusters) {
      if (!included.contains(cluster)) {
        ordered.add(cluster);
      }
    }

    return ordered;
  }

  /**
   * Steps run in this order: find every stored cluster that touches a given user, load the members
   * not yet in userMap, then cluster in memory. userMap is modified, because fetched users are
   * added to it.
   */
  public List<UserCluster> clusterUsers(Map<UserKey, User> userMap) {
    Tracer topLevelTracer = Tracer.start("clusterUsers");

    Tracer queryTracer = Tracer.start("#lookup");
    Multimap<Integer, UserKey> clusterIdToKeys = queryClusterMemberships(userMap.keySet());
    queryTracer.stop();

    // collect facebookUser IDs including any additional ones in cluster member list
    Tracer missingTracer = Tracer.start("#getMissingUserIds");
    Map<String, Integer> facebookIds = Maps.newHashMap();
    Map<String, Integer> phoneIds = Maps.newHashMap();

    collectMissingUserIds(userMap, clusterIdToKeys, facebookIds, phoneIds);
    missingTracer.stop();

    Tracer fbTracer = Tracer.start("#fetchAdditionalFacebookUsers");
    // Skips the query entirely when no users are missing.
    if (!facebookIds.isEmpty()) {
      fetchAdditionalFacebookUsers(facebookIds, userMap);
    }
    fbTracer.stop();

    Tracer phoneTracer = Tracer.start("#fetchAdditionalPhoneUsers");
    if (!phoneIds.isEmpty()) {
      fetchAdditionalPhoneUsers(phoneIds, userMap);
    }
    phoneTracer.stop();

    // perform in memory clustering and return list
    Tracer memTracer = Tracer.start("#inMemoryClustering");
    UserClusterer userClusterer = new UserClusterer();
    List<UserCluster> clusters = userClusterer.clusterUsers(userMap.values());
    memTracer.stop();

    topLevelTracer.stop();
    return clusters;
  }

  /**
   * Returns every row of every cluster holding at least one of the keys, so members outside
   * userKeys come back too.
   */
  private Multimap<Integer, UserKey> queryClusterMemberships(Set<UserKey> userKeys) {
    // query all the cluster rows matching a cluster that contains at least one user in the
    // in filter list
    String inFilter = SqlUtil.toQuotedList(userKeys);
    SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
    qb.setTables("clusters");
    qb.appendWhere("cluster_id IN ( SELECT DISTINCT cluster_id FROM clusters WHERE user_key IN "
            + inFilter + ")"
    );
    Multimap<Integer, UserKey> clusterIdToKeys = HashMultimap.create();
    // Columns are read by index 0 and 1, matching the order of CLUSTER_QUERY_COLUMNS.
    Cursor cursor = qb.query(database, CLUSTER_QUERY_COLUMNS,
                    null, null, null, null, null);
    try {
      while (cursor.moveToNext()) {
        int clusterId = cursor.getInt(0);
        UserKey userKey = UserKey.fromString(cursor.getString(1));
        clusterIdToKeys.put(clusterId, userKey);
      }
    } finally {
      // Closed in finally, so a failure while reading does not leave the cursor open.
      cursor.close();
    }
    return clusterIdToKeys;
  }


  /**
   * Populate the missing facebookUser/phone IDs maps so that we can look up all the facebookUsers/phone users matching
   * a cluster where any user in the cluster exists in userMap
   */
  private void collectMissingUserIds(Map<UserKey, User> userMap,
                                     Multimap<Integer, UserKey> clusterIdToKeys,
                                     Map<String, Integer> facebookIds,
                                     Map<String, Integer> phoneIds) {
    for (Map.Entry<Integer,Collection<UserKey>> e : clusterIdToKeys.asMap().entrySet()) {
      int clusterId = e.getKey();
      for (UserKey userKey : e.getValue()) {
        User user = userMap.get(userKey);
        // Only keys not already loaded are collected. A key found in several clusters keeps the
        // last cluster id seen.
        if (user == null) {
          if (userKey.getType() == User.Type.FACEBOOK) {
            facebookIds.put(userKey.getId(), clusterId);
          } else if (userKey.getType() == User.Type.ADDRESS_BOOK) {
            phoneIds.put(userKey.getId(), clusterId);
          }
        }
      }
    }
  }



  /**
   * Query, read until next() returns null, then close. Closing is in finally so it happens even if
   * reading throws.
   */
  private void fetchAdditionalFacebookUsers(Map<String, Integer> facebookIds,
                                            Map<UserKey, User> intoMap) {
    // fetch any facebookUsers that are not already in map
    facebookUserIterator.query(facebookIds.keySet());
    try {
      User user;
      while ((user = facebookUserIterator.next()) != null) {
        // put replaces any user already stored under the same key.
        intoMap.put(user.getKey(), user);
      }
    } finally {
      facebookUserIterator.close();
    }
  }

  private void fetchAdditionalPhoneUsers(Map<String, Integer> phoneIds,
                                         Map<UserKey, User> intoMap) {
    phoneUserIterator.query(phoneIds.keySet());
    try {
      User user;
      while ((user = phoneUserIterator.next()) != null) {
        intoMap.put(user.getKey(), user);
      }
    } finally {
      phoneUserIterator.close();
    }
  }


}
