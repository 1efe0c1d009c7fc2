/*
 * Keeps an in-memory set of thread ids being archived, guarded by this object's lock.
 * archiveThread adds the id, broadcasts a thread update and starts a mark_thread operation. Either
 * completion callback removes the id and broadcasts again, so isArchiving turns false after
 * success and failure alike.
 */
package com.jalvelin.juliet.cache;

import android.content.Intent;
import android.os.Bundle;

import com.jalvelin.juliet.app.OrcaActivityBroadcaster;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.ops.ServiceException;
import com.jalvelin.juliet.server.MarkThreadParams;
import com.jalvelin.juliet.server.MarkThreadParams$Mark;
import com.jalvelin.juliet.server.OperationResult;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.inject.Provider;

/**
 * Archives threads on the server. While the operation runs the thread counts as archiving, so the
 * thread list can hide it at once; on failure it shows again.
 */
public class ArchiveThreadManager {
  private final OrcaActivityBroadcaster broadcaster;
  private final Provider<OrcaServiceOperation> operationProvider;
  private final Set<String> archiving = Sets.newHashSet();

  public ArchiveThreadManager(OrcaActivityBroadcaster broadcaster, Provider<OrcaServiceOperation> operationProvider) {
    this.broadcaster = broadcaster;
    this.operationProvider = operationProvider;
  }

  public void archiveThread(final String threadId) {
    synchronized (this) {
      // A second call for a thread still in the set returns here, starting no second operation and
      // sending no broadcast.
      if (!archiving.add(threadId)) {
        return;
      }
    }
    // Sent after the id is in the set and outside the lock, so a listener that calls isArchiving
    // already sees true.
    broadcastUpdate(threadId);
    Bundle bundle = new Bundle();
    // The flag true sets the archived mark; the current time travels with it.
    bundle.putParcelable("markThreadParams",
        new MarkThreadParams(threadId, MarkThreadParams$Mark.ARCHIVED, true, System.currentTimeMillis()));
    OrcaServiceOperation operation = operationProvider.get();
    operation.setOnCompletedListener(new OrcaServiceOperation.OnCompletedListener() {
      @Override
      public void onSucceeded(OperationResult result) {
        done(threadId);
      }

      @Override
      public void onFailed(ServiceException exception) {
        done(threadId);
      }
    });
    operation.start("mark_thread", bundle);
  }

  public synchronized boolean isArchiving(String threadId) {
    return archiving.contains(threadId);
  }

  /**
   * Shared by both callbacks, so the id never stays in the set once the operation completes.
   */
  private void done(String threadId) {
    synchronized (this) {
      archiving.remove(threadId);
    }
    broadcastUpdate(threadId);
  }

  private void broadcastUpdate(String threadId) {
    Intent intent = new Intent(CacheServiceHandler.ACTION_THREAD_UPDATED_FOR_UI);
    intent.putExtra("thread_id", threadId);
    broadcaster.broadcast(intent);
  }
}
