package com.jalvelin.juliet.cache;

import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.location.LocationCache;
import com.jalvelin.juliet.push.mqtt.MqttConnectionManager;
import com.jalvelin.juliet.threads.MessagesCollection;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.threads.ThreadsCollection;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Map;

/**
 * What the screens read from memory: threads and messages (ThreadsCache), the users they name,
 * the signed-in user, and the small caches of location and app config. Data
 * counts as up to date when the server sent it and the MQTT connection is up, since pushes then
 * bring every change.
 */
public class DataCache {
  private final OrcaAuthenticationManager authManager;
  private final MqttConnectionManager mqttConnectionManager;
  private final ThreadsCache threadsCache;
  private final LocationCache locationCache;
  private final AppConfigCache appConfigCache;
  private final Map<UserKey, User> users = Maps.newHashMap();
  private final Map<String, Long> deliveredReceiptTimes = Maps.newHashMap();
  private final Map<String, Long> readReceiptTimes = Maps.newHashMap();

  public DataCache(OrcaAuthenticationManager authManager, MqttConnectionManager mqttConnectionManager,
      ThreadsCache threadsCache, LocationCache locationCache, AppConfigCache appConfigCache,
      ChatVisibilityCache chatVisibilityCache) {
    this.authManager = authManager;
    this.mqttConnectionManager = mqttConnectionManager;
    this.threadsCache = threadsCache;
    this.locationCache = locationCache;
    this.appConfigCache = appConfigCache;
  }

  /** True while memory holds no thread list. */
  public boolean needsThreadListLoad() {
    return threadsCache.getThreadsCollection() == null;
  }

  public ThreadsCollection getThreadsCollection() {
    return threadsCache.getThreadsCollection();
  }

  public boolean isThreadListUpToDate() {
    return threadsCache.isThreadListUpToDate() && mqttConnectionManager.isConnected();
  }

  public ThreadSummary getThreadSummary(String threadId) {
    return threadsCache.getThreadSummary(threadId);
  }

  public MessagesCollection getMessages(String threadId) {
    return threadsCache.getMessages(threadId);
  }

  public boolean isThreadUpToDate(String threadId) {
    return threadsCache.isThreadUpToDate(threadId) && mqttConnectionManager.isConnected();
  }

  public synchronized void addUsers(Collection<User> newUsers) {
    for (User user : newUsers) {
      users.put(user.getKey(), user);
    }
  }

  public synchronized User getUser(UserKey userKey) {
    return users.get(userKey);
  }

  /** The users at hand. */
  public synchronized ImmutableList<User> getUsers() {
    return ImmutableList.copyOf(users.values());
  }

  /** The user's display name, null for a user not at hand. */
  public String getUserName(UserKey userKey) {
    User user = getUser(userKey);
    return user != null ? user.getDisplayName() : null;
  }

  /** The signed-in user, null when nobody is signed in or get_me_user has not brought it yet. */
  public User getMeUser() {
    FacebookCredentials credentials = authManager.getCredentials();
    if (credentials == null) {
      return null;
    }
    return getUser(new UserKey(User.Type.FACEBOOK, credentials.getUserId()));
  }

  /**
   * Receipts only move forward: a message up to this time reached the other side (delivered)
   * or was seen (read, which implies delivered). 0 when none came.
   */
  public synchronized void setDeliveredReceiptTime(String threadId, long timestamp) {
    deliveredReceiptTimes.put(threadId, Math.max(timestamp, getDeliveredReceiptTime(threadId)));
  }

  public synchronized void setReadReceiptTime(String threadId, long timestamp) {
    readReceiptTimes.put(threadId, Math.max(timestamp, getReadReceiptTime(threadId)));
    setDeliveredReceiptTime(threadId, timestamp);
  }

  public synchronized long getDeliveredReceiptTime(String threadId) {
    Long time = deliveredReceiptTimes.get(threadId);
    return time != null ? time : 0;
  }

  public synchronized long getReadReceiptTime(String threadId) {
    Long time = readReceiptTimes.get(threadId);
    return time != null ? time : 0;
  }

  /** Forgets everything, as on sign-out. */
  public void clear() {
    synchronized (this) {
      users.clear();
      deliveredReceiptTimes.clear();
      readReceiptTimes.clear();
    }
    threadsCache.clear();
    locationCache.clear();
    appConfigCache.clear();
  }
}
