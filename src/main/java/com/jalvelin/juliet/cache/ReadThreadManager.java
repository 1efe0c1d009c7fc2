package com.jalvelin.juliet.cache;

import android.content.Intent;
import android.os.Bundle;

import com.jalvelin.juliet.app.OrcaActivityBroadcaster;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.ops.ServiceException;
import com.jalvelin.juliet.server.MarkThreadParams;
import com.jalvelin.juliet.server.MarkThreadParams$Mark;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.MessagesCollection;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.inject.Provider;

/**
 * Marks a thread read on the server when the user sees it: once per newest message, so looking
 * at a thread again sends nothing until a new message came.
 */
public class ReadThreadManager {
  private final OrcaActivityBroadcaster broadcaster;
  private final Provider<OrcaServiceOperation> operationProvider;
  private final ThreadsCache threadsCache;
  /** Per thread, the time of the newest message marked read (or being marked). */
  private final Map<String, Long> markedUpTo = Maps.newHashMap();

  public ReadThreadManager(OrcaActivityBroadcaster broadcaster, Provider<OrcaServiceOperation> operationProvider,
      ThreadsCache threadsCache) {
    this.broadcaster = broadcaster;
    this.operationProvider = operationProvider;
    this.threadsCache = threadsCache;
  }

  /** Returns true when a mark_thread operation was started. */
  public boolean markThreadRead(final String threadId) {
    MessagesCollection messages = threadsCache.getMessages(threadId);
    Message newest = messages != null ? messages.getNewestMessage() : null;
    final long timestamp = newest != null ? newest.getTimestampMs() : 0;
    synchronized (this) {
      Long marked = markedUpTo.get(threadId);
      if (marked != null && marked >= timestamp) {
        return false;
      }
      markedUpTo.put(threadId, timestamp);
    }
    Bundle bundle = new Bundle();
    bundle.putParcelable("markThreadParams",
        new MarkThreadParams(threadId, MarkThreadParams$Mark.READ, true, timestamp));
    OrcaServiceOperation operation = operationProvider.get();
    operation.setOnCompletedListener(new OrcaServiceOperation.OnCompletedListener() {
      @Override
      public void onSucceeded(OperationResult result) {
        broadcastUpdate(threadId);
      }

      @Override
      public void onFailed(ServiceException exception) {
        // lets the next look send it again
        synchronized (ReadThreadManager.this) {
          if (markedUpTo.get(threadId) != null && markedUpTo.get(threadId) == timestamp) {
            markedUpTo.remove(threadId);
          }
        }
      }
    });
    operation.start("mark_thread", bundle);
    return true;
  }

  private void broadcastUpdate(String threadId) {
    Intent intent = new Intent(CacheServiceHandler.ACTION_THREAD_UPDATED_FOR_UI);
    intent.putExtra("thread_id", threadId);
    broadcaster.broadcast(intent);
  }
}
