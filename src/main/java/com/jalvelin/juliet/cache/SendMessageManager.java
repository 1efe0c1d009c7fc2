package com.jalvelin.juliet.cache;

import android.content.Intent;
import android.os.Bundle;

import com.jalvelin.juliet.app.OrcaActivityBroadcaster;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.common.util.Clock;
import com.jalvelin.juliet.database.DbClock;
import com.jalvelin.juliet.notify.OrcaNotificationManager;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.ops.ServiceException;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.threads.Message;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Sends the user's messages. A message shows at once as pending (non-authoritative, timed by the
 * DbClock so it sorts after what the thread holds); the send_message operation then takes it to
 * the server, whose copy (carrying the same offline threading id) replaces the pending one in the
 * caches. A failed send stays pending.
 */
public class SendMessageManager {
  private final OrcaActivityBroadcaster broadcaster;
  private final Provider<OrcaServiceOperation> operationProvider;
  private final OrcaNotificationManager notificationManager;
  private final AndroidThreadUtil androidThreadUtil;
  private final DbClock dbClock;
  private final Clock clock;
  private final Map<String, List<Message>> pending = Maps.newHashMap();

  public SendMessageManager(OrcaActivityBroadcaster broadcaster, Provider<OrcaServiceOperation> operationProvider,
      OrcaNotificationManager notificationManager, AndroidThreadUtil androidThreadUtil, DbClock dbClock, Clock clock) {
    this.broadcaster = broadcaster;
    this.operationProvider = operationProvider;
    this.notificationManager = notificationManager;
    this.androidThreadUtil = androidThreadUtil;
    this.dbClock = dbClock;
    this.clock = clock;
  }

  /**
   * Sends a message of the user, built with a local id, its thread, text (or attachments) and
   * sender. Returns the pending message that stands for it until the server's copy comes.
   */
  public Message sendMessage(Message message) {
    long offlineThreadingId = message.getOfflineThreadingId() != 0
        ? message.getOfflineThreadingId() : clock.now();
    final Message pendingMessage = Message.newBuilder()
        .copyFrom(message)
        .setOfflineThreadingId(offlineThreadingId)
        .setTimestampMs(dbClock.now())
        .setNonAuthoritative(true)
        .build();
    final String threadId = pendingMessage.getThreadId();
    synchronized (this) {
      List<Message> messages = pending.get(threadId);
      if (messages == null) {
        messages = Lists.newArrayList();
        pending.put(threadId, messages);
      }
      messages.add(0, pendingMessage);
    }
    // the user answered the thread: its notification is done with
    notificationManager.clearNotification(threadId);
    broadcastUpdate(threadId);

    androidThreadUtil.runOnMainThread(new Runnable() {
      @Override
      public void run() {
        startSend(pendingMessage);
      }
    });
    return pendingMessage;
  }

  private void startSend(final Message pendingMessage) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("message", pendingMessage);
    OrcaServiceOperation operation = operationProvider.get();
    operation.setOnCompletedListener(new OrcaServiceOperation.OnCompletedListener() {
      @Override
      public void onSucceeded(OperationResult result) {
        synchronized (SendMessageManager.this) {
          List<Message> messages = pending.get(pendingMessage.getThreadId());
          if (messages != null) {
            messages.remove(pendingMessage);
            if (messages.isEmpty()) {
              pending.remove(pendingMessage.getThreadId());
            }
          }
        }
        broadcastUpdate(pendingMessage.getThreadId());
      }

      @Override
      public void onFailed(ServiceException exception) {
        broadcastUpdate(pendingMessage.getThreadId());
      }
    });
    operation.start("send_message", bundle);
  }

  /** The thread's messages not yet on the server, newest first. */
  public synchronized ImmutableList<Message> getPendingMessages(String threadId) {
    List<Message> messages = pending.get(threadId);
    return messages != null ? ImmutableList.copyOf(messages) : ImmutableList.<Message>of();
  }

  private void broadcastUpdate(String threadId) {
    Intent intent = new Intent(CacheServiceHandler.ACTION_THREAD_UPDATED_FOR_UI);
    intent.putExtra("thread_id", threadId);
    broadcaster.broadcast(intent);
  }
}
