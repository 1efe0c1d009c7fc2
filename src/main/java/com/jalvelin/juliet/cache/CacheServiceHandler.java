/*
 * One Filter in a chain of OrcaServiceHandlers, selected by operation name. fetch_threads and
 * fetch_thread have their own paths that may build an answer from DataCache without calling next
 * at all. Every other operation calls next first and, only on success, writes the returned data or
 * the request's own params into ThreadsCache, DataCache or AppConfigCache, clears notifications or
 * syncs notification prefs, then broadcasts. The result handed back to the caller is always the
 * downstream one or the one built from memory; cache writes are side effects.
 */
package com.jalvelin.juliet.cache;

import android.content.Intent;
import android.os.Bundle;

import com.jalvelin.juliet.app.OrcaActivityBroadcaster;
import com.jalvelin.juliet.notify.OrcaNotificationManager;
import com.jalvelin.juliet.prefs.GlobalNotificationPrefsSynchronizer;
import com.jalvelin.juliet.prefs.ThreadNotificationPrefsSynchronizer;
import com.jalvelin.juliet.server.DataFreshnessParam;
import com.jalvelin.juliet.server.DataFreshnessResult;
import com.jalvelin.juliet.server.DeleteMessagesParams;
import com.jalvelin.juliet.server.DeleteThreadParams;
import com.jalvelin.juliet.server.FetchMoreMessagesResult;
import com.jalvelin.juliet.server.FetchMoreThreadsResult;
import com.jalvelin.juliet.server.FetchThreadParams;
import com.jalvelin.juliet.server.FetchThreadResult;
import com.jalvelin.juliet.server.FetchThreadsParams;
import com.jalvelin.juliet.server.FetchThreadsResult;
import com.jalvelin.juliet.server.Filter;
import com.jalvelin.juliet.server.GetMeUserResult;
import com.jalvelin.juliet.server.MarkThreadParams;
import com.jalvelin.juliet.server.MarkThreadParams$Mark;
import com.jalvelin.juliet.server.NewMessageResult;
import com.jalvelin.juliet.server.OperationParams;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.server.OrcaServiceHandler;
import com.jalvelin.juliet.threads.MessagesCollection;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.threads.ThreadsCollection;
import com.google.common.collect.ImmutableList;

/**
 * The memory stage of the operation chain. A thread list or thread that memory holds is answered
 * from it when the requested freshness allows (any data for STALE_DATA_OKAY and
 * DO_NOT_CHECK_SERVER, up-to-date data for PREFER_CACHE_IF_UP_TO_DATE); everything else goes on
 * down the chain, and what comes back lands in the caches. Each change of a thread is broadcast
 * with ACTION_THREAD_UPDATED_FOR_UI (extra "thread_id" when one thread changed).
 */
public class CacheServiceHandler implements Filter {
  /**
   * ArchiveThreadManager and DeliveredReadReceiptManager broadcast this same action, so one
   * receiver hears every thread change.
   */
  public static final String ACTION_THREAD_UPDATED_FOR_UI = "com.jalvelin.juliet.ACTION_THREAD_UPDATED_FOR_UI";

  private final ThreadsCache threadsCache;
  private final DataCache dataCache;
  private final ThreadDisplayCache threadDisplayCache;
  private final AppConfigCache appConfigCache;
  private final OrcaActivityBroadcaster broadcaster;
  private final OrcaNotificationManager notificationManager;
  private final ThreadNotificationPrefsSynchronizer threadNotificationPrefsSynchronizer;
  private final GlobalNotificationPrefsSynchronizer globalNotificationPrefsSynchronizer;

  /** Receipts come by MQTT to their manager; nothing reads the chat visibility. */
  public CacheServiceHandler(ThreadsCache threadsCache, DataCache dataCache, ThreadDisplayCache threadDisplayCache,
      AppConfigCache appConfigCache, OrcaActivityBroadcaster broadcaster, OrcaNotificationManager notificationManager,
      ThreadNotificationPrefsSynchronizer threadNotificationPrefsSynchronizer,
      GlobalNotificationPrefsSynchronizer globalNotificationPrefsSynchronizer,
      DeliveredReadReceiptManager deliveredReadReceiptManager, ChatVisibilityCache chatVisibilityCache) {
    this.threadsCache = threadsCache;
    this.dataCache = dataCache;
    this.threadDisplayCache = threadDisplayCache;
    this.appConfigCache = appConfigCache;
    this.broadcaster = broadcaster;
    this.notificationManager = notificationManager;
    this.threadNotificationPrefsSynchronizer = threadNotificationPrefsSynchronizer;
    this.globalNotificationPrefsSynchronizer = globalNotificationPrefsSynchronizer;
  }

  @Override
  public OperationResult handle(OperationParams params, OrcaServiceHandler next) throws Exception {
    String type = params.getOperationName();
    Bundle extras = params.getExtras();
    // These two are routed off before next is called, because they may be answered from memory.
    if ("fetch_threads".equals(type)) {
      return handleFetchThreads((FetchThreadsParams) extras.getParcelable("fetchThreadsParams"), params, next);
    } else if ("fetch_thread".equals(type)) {
      return handleFetchThread((FetchThreadParams) extras.getParcelable("fetchThreadParams"), params, next);
    }

    // All other operations go downstream first, so the caches change only after the lower stages
    // have succeeded.
    OperationResult result = next.handleOperation(params);
    // A null or failed result returns as is, leaving caches, notifications and screens untouched.
    if (result == null || !result.getSuccess()) {
      return result;
    }
    if ("fetch_more_threads".equals(type)) {
      FetchMoreThreadsResult more = result.getResult();
      // A page with no threads changes nothing and broadcasts nothing; users go in before the
      // threads and the broadcast, so a screen refreshing on it finds both.
      if (more != null && more.getThreads() != null) {
        dataCache.addUsers(more.getUsers());
        threadsCache.addThreads(more.getThreads());
        // A null id sends the intent without a thread_id extra, as for the whole list.
        broadcastUpdate(null);
      }
    } else if ("fetch_more_messages".equals(type)) {
      FetchMoreMessagesResult more = result.getResult();
      if (more != null && more.getMessages() != null) {
        // false: an older page of messages does not mark the thread up to date.
        threadsCache.addMessages(more.getMessages(), false);
        broadcastUpdate(more.getMessages().getThreadId());
      }
    } else if ("send_message".equals(type) || "create_thread".equals(type)) {
      NewMessageResult newMessage = result.getResult();
      if (newMessage != null) {
        // A messages collection is taken over a single message; with neither, only the broadcast
        // happens.
        if (newMessage.getMessages() != null) {
          threadsCache.addMessages(newMessage.getMessages(), false);
        } else if (newMessage.getMessage() != null) {
          threadsCache.addMessage(newMessage.getMessage());
        }
        broadcastUpdate(newMessage.getThreadId());
      }
    } else if ("mark_thread".equals(type)) {
      // mark_thread acts on the request extras, not on the result, once the server has accepted
      // the change.
      MarkThreadParams mark = extras.getParcelable("markThreadParams");
      // Only setting a mark has an effect here: archived removes the thread from memory, read
      // clears its notification; any other mark, or a cleared flag, only broadcasts.
      if (mark.getMark() == MarkThreadParams$Mark.ARCHIVED && mark.getFlag()) {
        threadsCache.removeThread(mark.getThreadId());
      } else if (mark.getMark() == MarkThreadParams$Mark.READ && mark.getFlag()) {
        notificationManager.clearNotification(mark.getThreadId());
      }
      broadcastUpdate(mark.getThreadId());
    } else if ("delete_thread".equals(type)) {
      DeleteThreadParams delete = extras.getParcelable("deleteThreadParams");
      // The thread and its notification go before the broadcast, so screens redrawing on it no
      // longer find the thread.
      threadsCache.removeThread(delete.getThreadId());
      notificationManager.clearNotification(delete.getThreadId());
      broadcastUpdate(delete.getThreadId());
    } else if ("delete_messages".equals(type)) {
      DeleteMessagesParams delete = extras.getParcelable("deleteMessagesParams");
      threadsCache.removeMessages(delete.getThreadId(), delete.getMessageIds());
      broadcastUpdate(delete.getThreadId());
    } else if ("get_me_user".equals(type)) {
      GetMeUserResult meUser = result.getResult();
      if (meUser != null && meUser.getUser() != null) {
        // The signed-in user lands in the same user map, where DataCache.getMeUser looks it up by
        // the stored user id.
        dataCache.addUsers(ImmutableList.of(meUser.getUser()));
      }
    } else if ("get_app_info".equals(type)) {
      // Here the result is the config bundle itself; setAppConfig stores its flags and stamps the
      // fetch time.
      Bundle appConfig = result.getResult();
      if (appConfig != null) {
        appConfigCache.setAppConfig(appConfig);
      }
    }
    // The downstream result goes back unchanged, whatever was cached above.
    return result;
  }

  private OperationResult handleFetchThreads(FetchThreadsParams fetchParams, OperationParams params,
      OrcaServiceHandler next) throws Exception {
    DataFreshnessParam freshness = fetchParams.getFreshness();
    ThreadsCollection threads = dataCache.getThreadsCollection();
    // Memory answers only when it holds a list and the caller did not ask for
    // CHECK_SERVER_FOR_NEW_DATA. Example: list cached but MQTT disconnected, so not up to date;
    // with PREFER_CACHE_IF_UP_TO_DATE the request falls through to next, with STALE_DATA_OKAY it
    // returns FROM_CACHE_STALE from memory.
    if (threads != null && freshness != DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA) {
      boolean upToDate = dataCache.isThreadListUpToDate();
      if (upToDate || freshness != DataFreshnessParam.PREFER_CACHE_IF_UP_TO_DATE) {
        // An answer built from memory is not written back and sends no broadcast.
        return OperationResult.ofParcelable(FetchThreadsResult.create(
            upToDate ? DataFreshnessResult.FROM_CACHE_UP_TO_DATE : DataFreshnessResult.FROM_CACHE_STALE,
            threads, dataCache.getUsers(), null, null, System.currentTimeMillis(), -1));
      }
    }

    OperationResult result = next.handleOperation(params);
    if (result != null && result.getSuccess()) {
      FetchThreadsResult fetched = result.getResult();
      if (fetched != null && fetched.getThreads() != null) {
        if (fetched.getUsers() != null) {
          dataCache.addUsers(fetched.getUsers());
        }
        // The stored list counts as up to date when the server sent it or a lower stage reported
        // an up-to-date cache; a stale lower-stage answer is stored as stale.
        boolean fromServer = fetched.getResult() == DataFreshnessResult.FROM_SERVER;
        threadsCache.setThreadsCollection(fetched.getThreads(),
            fromServer || fetched.getResult() == DataFreshnessResult.FROM_CACHE_UP_TO_DATE);
        // Notification prefs follow server data only: the global setting first, then each thread's
        // summary.
        if (fromServer) {
          globalNotificationPrefsSynchronizer.synchronize(fetched.getNotificationSetting());
          for (ThreadSummary summary : fetched.getThreads().getThreads()) {
            threadNotificationPrefsSynchronizer.synchronize(summary);
          }
        }
        // Every stored list clears the display cache and then sends one broadcast for the whole
        // list.
        threadDisplayCache.clear();
        broadcastUpdate(null);
      }
    }
    return result;
  }

  private OperationResult handleFetchThread(FetchThreadParams fetchParams, OperationParams params,
      OrcaServiceHandler next) throws Exception {
    String threadId = fetchParams.getThreadId();
    DataFreshnessParam freshness = fetchParams.getFreshness();
    ThreadSummary summary = dataCache.getThreadSummary(threadId);
    MessagesCollection messages = dataCache.getMessages(threadId);
    // a page of older messages always comes from below
    if (summary != null && messages != null && fetchParams.getBeforeTimestamp() <= 0
        && !fetchParams.isForceRefresh() && freshness != DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA) {
      // Same freshness rule as the list, per thread, and only when both summary and messages are
      // in memory and forceRefresh is off. Example: beforeTimestamp 0, STALE_DATA_OKAY, MQTT down
      // gives FROM_CACHE_STALE from memory.
      boolean upToDate = dataCache.isThreadUpToDate(threadId);
      if (upToDate || freshness != DataFreshnessParam.PREFER_CACHE_IF_UP_TO_DATE) {
        return OperationResult.ofParcelable(new FetchThreadResult(
            upToDate ? DataFreshnessResult.FROM_CACHE_UP_TO_DATE : DataFreshnessResult.FROM_CACHE_STALE,
            summary, messages, dataCache.getUsers(), dataCache.getMeUser(), System.currentTimeMillis()));
      }
    }

    OperationResult result = next.handleOperation(params);
    if (result != null && result.getSuccess()) {
      FetchThreadResult fetched = result.getResult();
      // A result without a summary stores nothing and broadcasts nothing.
      if (fetched != null && fetched.getSummary() != null) {
        if (fetched.getParticipants() != null) {
          dataCache.addUsers(fetched.getParticipants());
        }
        // The result's single user joins the participants in the same user map.
        if (fetched.getUser() != null) {
          dataCache.addUsers(ImmutableList.of(fetched.getUser()));
        }
        // This flag only tags the stored messages; the summary is replaced whatever the freshness.
        boolean upToDate = fetched.getResult() == DataFreshnessResult.FROM_SERVER
            || fetched.getResult() == DataFreshnessResult.FROM_CACHE_UP_TO_DATE;
        threadsCache.updateThreadSummary(fetched.getSummary());
        if (fetched.getMessages() != null) {
          threadsCache.addMessages(fetched.getMessages(), upToDate);
        }
        // Per-thread notification prefs sync only from server data, never from a lower cache
        // stage.
        if (fetched.getResult() == DataFreshnessResult.FROM_SERVER) {
          threadNotificationPrefsSynchronizer.synchronize(fetched.getSummary());
        }
        broadcastUpdate(threadId);
      }
    }
    return result;
  }

  /**
   * The thread_id extra is set only for a non-null id; a null id gives an intent with no extra.
   */
  private void broadcastUpdate(String threadId) {
    Intent intent = new Intent(ACTION_THREAD_UPDATED_FOR_UI);
    if (threadId != null) {
      intent.putExtra("thread_id", threadId);
    }
    broadcaster.broadcast(intent);
  }
}
