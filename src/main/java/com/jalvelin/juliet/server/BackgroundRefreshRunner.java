/*
 * Keeps local thread data filled in the background by starting at most one OrcaServiceOperation at
 * a time, on a dedicated HandlerThread. Several sources can request a refresh: the queue hook when
 * the service queue drains, a thread-update broadcast, new thread ids, resuming from suspension,
 * and each finished operation. All of them go through scheduleRefresh, which posts a single
 * delayed runnable. That runnable calls refreshIfNeeded, which tries app info, then the thread
 * list, then a server thread fetch, then a db thread fetch, stopping at the first one it starts.
 * Failures stretch the delay with backoff, and a success resets it.
 */
package com.jalvelin.juliet.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.common.async.CancellableRunnable;
import com.jalvelin.juliet.common.util.Clock;
import com.jalvelin.juliet.common.util.RateLimiter;
import com.jalvelin.juliet.common.util.TimeConstants;
import com.jalvelin.juliet.database.DbCache;
import com.jalvelin.juliet.debug.BLog;
import com.jalvelin.juliet.debug.WtfToken;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.ops.ServiceException;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKeys;
import com.jalvelin.juliet.threads.MessagesCollection;
import com.jalvelin.juliet.threads.ThreadSummary;

import java.util.Collections;
import java.util.List;

public class BackgroundRefreshRunner {
    /**
     * Gates refreshes on the service queue: queueing an operation clears queueReady so
     * scheduleRefresh does nothing, and an empty queue restores it and schedules a refresh.
     */
    public static class QueueHook implements OrcaServiceQueueHook {
        final BackgroundRefreshRunner runner;
        public QueueHook(BackgroundRefreshRunner runner) {
            this.runner = runner;
        }

        @Override
        public void onOperationQueued(Operation operation) {
            runner.queueReady = false;
        }

        @Override
        public void onQueueEmpty() {
            runner.queueReady = true;
            runner.scheduleRefresh();
        }
    }

    private static String TAG = "orca:BackgroundRefreshRunner";

    private volatile boolean suspended;
    private volatile boolean fetching;
    private List<String> threadIds;
    private final DataCache dataCache;
    private final DbCache dbCache;
    private final OrcaAuthenticationManager authManager;
    private final OrcaSharedPreferences prefs;
    private final OrcaServiceOperation serviceOperation;
    private final boolean disabled;
    private final QueueHook queueHook;
    private final BroadcastReceiver threadUpdateReceiver;
    private final RateLimiter fetchThreadsLimiter;
    private final RateLimiter fetchThreadLimiter;
    private final RateLimiter dbThreadLimiter;
    private static final WtfToken wtfToken = new WtfToken();

    /**
     * Bounds for the failure backoff: the first failure waits 30 seconds and later waits never
     * exceed five minutes.
     */
    static final long initialBackoff = 30L * TimeConstants.SECOND;
    static final long maxBackoff = 5L * TimeConstants.MINUTE;

    /**
     * Delay in milliseconds handed to postDelayed; the value 100 marks that no failure has
     * happened since the last success.
     */
    long retryDelay;
    volatile boolean queueReady;
    private HandlerThread handlerThread;
    private Handler handler;
    /**
     * The one posted but not yet run refresh, or null; it is read and written only under this
     * object's monitor, which keeps at most one refresh queued.
     */
    CancellableRunnable pendingRunnable;

    public BackgroundRefreshRunner(Context context, DataCache dataCache, final OrcaAuthenticationManager authManager, DbCache dbCache, OrcaSharedPreferences prefs,
        final OrcaServiceOperation serviceOperation, Clock clock, boolean disabled) {
        this.threadIds = Collections.emptyList();
        this.dataCache = dataCache;
        this.dbCache = dbCache;
        this.authManager = authManager;
        this.prefs = prefs;
        this.serviceOperation = serviceOperation;
        this.disabled = disabled;
        this.queueHook = new QueueHook(this);
        this.retryDelay = 100;
        // Separate limiters for thread-list, server thread and db thread fetches, built with 10,
        // 20 and 30 per TimeConstants.MINUTE.
        this.fetchThreadsLimiter = new RateLimiter(clock, 10, TimeConstants.MINUTE);
        this.fetchThreadLimiter = new RateLimiter(clock, 20, TimeConstants.MINUTE);
        this.dbThreadLimiter = new RateLimiter(clock, 30, TimeConstants.MINUTE);

        serviceOperation.setOnCompletedListener(new OrcaServiceOperation.OnCompletedListener() {
            @Override
            public void onSucceeded(OperationResult result) {
                // reset runs before rescheduling so that the INIT state check in refreshIfNeeded
                // can pass on the next run.
                serviceOperation.reset();
                retryDelay = 100;
                scheduleRefresh();
            }
            @Override
            public void onFailed(ServiceException exception) {
                serviceOperation.reset();
                // Example: starting at 100, successive failures give 30s, 60s, 120s, 240s, and
                // then 300s, because 480s is capped by maxBackoff.
                if (retryDelay == 100) {
                    retryDelay = initialBackoff;
                } else {
                    retryDelay *= 2;
                }
                retryDelay = Math.min(retryDelay, maxBackoff);
                scheduleRefresh();
            }
        });

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.jalvelin.juliet.ACTION_THREAD_UPDATED_FOR_UI");
        threadUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                scheduleRefresh();
            }
        };
        // Any thread-updated broadcast only schedules a refresh; the refresh itself decides
        // whether there is work to do.
        context.registerReceiver(threadUpdateReceiver, filter);

        this.queueReady = true;
        handlerThread = new HandlerThread("BackgroundRefreshRunner");
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    public QueueHook getQueueHook() {
        return queueHook;
    }

    public void setThreadIds(List<String> threadIds) {
        this.threadIds = threadIds;
        scheduleRefresh();
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
        if (!this.suspended) {
            scheduleRefresh();
        }
    }

    /**
     * Does nothing unless the user is authenticated, the queue is idle, the operation is in INIT
     * and the runner is neither suspended nor disabled. Each start method returns true only after
     * it has started the operation, so at most one fetch begins per call.
     */
    final void refreshIfNeeded() {
        if (authManager.isAuthenticated() &&
                queueReady &&
                serviceOperation.getState() == OrcaServiceOperation.State.INIT &&
                !suspended &&
                !fetching &&
                !disabled) {
            if (startAppInfoFetch()) {
                return;
            }
            if (startThreadListFetch()) {
                return;
            }
            if (startThreadFetchFromServer()) {
                return;
            }
            if (startThreadFetchFromDb()) {
                return;
            }
        }
    }

    private boolean startAppInfoFetch() {
        long ts = prefs.getLong(PrefKeys.LAST_APP_INFO_FETCH_TIME, 0L);
        // The stored time defaults to 0, so the first run with no saved time always fetches app
        // info.
        if (System.currentTimeMillis() - ts > TimeConstants.HOUR) {
            BLog.info(TAG, "Starting GET_APP_INFO");
            serviceOperation.start("get_app_info", new Bundle());
            return true;
        }
        return false;
    }

    private boolean startThreadListFetch() {
        DataFreshnessParam param;
        // A missing thread list forces a server check, while a list the in-memory cache still
        // needs is loaded preferring the cache; otherwise this step is skipped.
        if (!dbCache.hasThreadList()) {
            param = DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA;
        } else if (dataCache.needsThreadListLoad()) {
            param = DataFreshnessParam.PREFER_CACHE_IF_UP_TO_DATE;
        } else {
            return false;
        }
        // When the limit is hit this returns false, so refreshIfNeeded goes on to the per-thread
        // fetches instead of stopping.
        if (!fetchThreadsLimiter.tryAcquire()) {
            BLog.wtf(wtfToken, TAG, "Hit fetch thread list rate limit");
            return false;
        }
        BLog.info(TAG, "Starting fetch threads ("+param+")");
        FetchThreadsParams params = new FetchThreadsParamsBuilder().setFreshness(param).build();
        Bundle bundle = new Bundle();
        bundle.putParcelable("fetchThreadsParams", params);
        serviceOperation.start("fetch_threads", bundle);
        return true;
    }

    private boolean startThreadFetchFromServer() {
        List<String> needsLoadThreads = dbCache.getThreadIdsNeedingLoad();
        if (!needsLoadThreads.isEmpty()) {
            if (!fetchThreadLimiter.tryAcquire()) {
                BLog.wtf(wtfToken, TAG, "Hit fetch thread rate limit");
                return false;
            }

            // Only the first id is fetched, up to 50 messages; the rest wait for later cycles,
            // which are triggered when this operation completes.
            String threadId = needsLoadThreads.iterator().next();
            BLog.info(TAG, "Starting fetch thread (server)");
            FetchThreadParams params = FetchThreadParams.newBuilder()
                .setThreadId(threadId)
                .setFreshness(DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA)
                .setLimit(50)
                .build();
            Bundle bundle = new Bundle();
            bundle.putParcelable("fetchThreadParams", params);
            serviceOperation.start("fetch_thread", bundle);
            return true;
        }
        return false;
    }

    private boolean startThreadFetchFromDb() {
        // Walks threadIds in order and loads the first thread that lacks either its summary or its
        // messages in memory; when rate-limited it returns false without looking at later ids.
        for (String threadId : threadIds) {
            ThreadSummary summary = dataCache.getThreadSummary(threadId);
            MessagesCollection messagesCollection = dataCache.getMessages(threadId);
            if (summary == null || messagesCollection == null) {
                if (!dbThreadLimiter.tryAcquire()) {
                    BLog.wtf(wtfToken, TAG, "Hit in memory caching thread rate limit");
                    return false;
                }

                BLog.info(TAG, "Starting getThread (db)");
                FetchThreadParams params = FetchThreadParams.newBuilder()
                    .setThreadId(threadId)
                    .setFreshness(DataFreshnessParam.STALE_DATA_OKAY)
                    .setLimit(50)
                    .build();
                Bundle bundle = new Bundle();
                bundle.putParcelable("fetchThreadParams", params);
                serviceOperation.start("fetch_thread", bundle);
                return true;
            }
        }
        return false;
    }

    /**
     * A call is dropped while a refresh is already pending or the queue is busy.
     */
    final synchronized void scheduleRefresh() {
        if (pendingRunnable == null && queueReady) {
            CancellableRunnable runnable = new CancellableRunnable(new Runnable() {
                @Override
                public void run() {
                    synchronized (BackgroundRefreshRunner.this) {
                        // Clearing this before refreshing lets any scheduleRefresh made during or
                        // after the refresh post a new runnable.
                        pendingRunnable = null;
                    }
                    refreshIfNeeded(); 
                }});
            // If posting fails, pendingRunnable stays null so a later call can post again.
            if (handler.postDelayed(runnable, retryDelay)) {
                pendingRunnable = runnable;
            }
        }
    }
}
