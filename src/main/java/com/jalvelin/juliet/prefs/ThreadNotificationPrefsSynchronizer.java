package com.jalvelin.juliet.prefs;

import android.os.Bundle;

import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.notify.NotificationSetting;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.ops.ServiceException;
import com.jalvelin.juliet.server.ModifyThreadParamsBuilder;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.threads.ThreadParticipant;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.users.User;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.LinkedList;

/**
 * Keeps each thread's notification setting the same here and on the server, where it is the
 * signed-in user's participant setting in the thread. As for the global setting, the value last
 * agreed with the server is kept beside the local one: a local change (the thread's details
 * screen) goes to the server through modify_thread, one thread at a time; otherwise the
 * server's setting becomes the local one.
 */
public class ThreadNotificationPrefsSynchronizer {
  private static final PrefKey SYNCED_ROOT = PrefKeys.makeKey("notifications/threads_synced/");

  private final OrcaSharedPreferences prefs;
  private final OrcaServiceOperation operation;
  private final DataCache dataCache;
  private final LinkedList<String> toSend = Lists.newLinkedList();

  public ThreadNotificationPrefsSynchronizer(OrcaSharedPreferences prefs, OrcaServiceOperation operation,
      DataCache dataCache) {
    this.prefs = prefs;
    this.operation = operation;
    this.dataCache = dataCache;
  }

  /** Called with each thread summary that the server sent. */
  public void synchronize(ThreadSummary summary) {
    String threadId = summary.getThreadKey();
    NotificationSetting serverSetting = getServerSetting(summary);
    PrefKey localKey = PrefKeys.threadNotificationsKey(threadId);
    PrefKey syncedKey = SYNCED_ROOT.child(threadId);
    String local = prefs.getString(localKey, null);
    String synced = prefs.getString(syncedKey, null);
    if (local != null && !local.equals(synced)) {
      NotificationSetting localSetting = NotificationSetting.deserialize(local);
      if (localSetting != null && !localSetting.equals(serverSetting)) {
        queue(threadId);
        return;
      }
    }
    if (serverSetting != null) {
      OrcaSharedPreferences.Editor editor = prefs.edit();
      if (!Objects.equal(serverSetting.serialize(), local)) {
        editor.putString(localKey, serverSetting.serialize());
      }
      editor.putString(syncedKey, serverSetting.serialize()).commit();
    }
  }

  /** The signed-in user's setting in the thread, null when the summary has none. */
  private NotificationSetting getServerSetting(ThreadSummary summary) {
    User me = dataCache.getMeUser();
    if (me == null) {
      return null;
    }
    ThreadParticipant participant = summary.getParticipantByKey(me.getKey().toString());
    if (participant == null) {
      participant = summary.getParticipantById(me.getId());
    }
    return participant != null ? participant.getNotificationSetting() : null;
  }

  private synchronized void queue(String threadId) {
    if (!toSend.contains(threadId)) {
      toSend.add(threadId);
    }
    sendNext();
  }

  private synchronized void sendNext() {
    if (toSend.isEmpty() || operation.getState() != OrcaServiceOperation.State.INIT) {
      return;
    }
    final String threadId = toSend.removeFirst();
    final String local = prefs.getString(PrefKeys.threadNotificationsKey(threadId), null);
    NotificationSetting setting = NotificationSetting.deserialize(local);
    if (setting == null) {
      sendNext();
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putParcelable("modifyThreadParams", new ModifyThreadParamsBuilder()
        .setThreadId(threadId)
        .setNotificationSetting(setting)
        .build());
    operation.setOnCompletedListener(new OrcaServiceOperation.OnCompletedListener() {
      @Override
      public void onSucceeded(OperationResult result) {
        operation.reset();
        prefs.edit().putString(SYNCED_ROOT.child(threadId), local).commit();
        sendNext();
      }

      @Override
      public void onFailed(ServiceException exception) {
        // the next fetch of the thread tries again
        operation.reset();
        sendNext();
      }
    });
    operation.start("modify_thread", bundle);
  }
}
