/*
 * Picks out the two thread-fetching operations by name and sends every other operation straight to
 * the next handler. Both fetch paths run in the same order: use the requested freshness to decide
 * whether to read the database, and return the stored result if answersFromDb accepts it.
 * Otherwise they call the next handler and, on success, write what came back in one database
 * transaction before returning that result. The thread-list path first asks dbCache whether any
 * list is stored, while the single-thread path queries its handler directly.
 */
package com.jalvelin.juliet.database;

import android.database.sqlite.SQLiteDatabase;
import com.jalvelin.juliet.appconfig.AppConfigSerialization;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.server.DataFreshnessParam;
import com.jalvelin.juliet.server.DataFreshnessResult;
import com.jalvelin.juliet.server.FetchThreadParams;
import com.jalvelin.juliet.server.FetchThreadResult;
import com.jalvelin.juliet.server.FetchThreadsParams;
import com.jalvelin.juliet.server.FetchThreadsResult;
import com.jalvelin.juliet.server.Filter;
import com.jalvelin.juliet.server.OperationParams;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.server.OrcaServiceHandler;
import com.jalvelin.juliet.threads.MessagesCollectionMerger;

/**
 * The database stage of the operation chain. fetch_threads and fetch_thread are answered from the
 * database when the requested freshness allows (DO_NOT_CHECK_SERVER always, STALE_DATA_OKAY when
 * anything is stored, PREFER_CACHE_IF_UP_TO_DATE when it is up to date); otherwise they go on down
 * the chain and what comes back is stored. Other operations pass through.
 */
public class DbServiceHandler implements Filter {
    private final DataCache dataCache;
    private final DbFetchThreadsHandler fetchThreadsHandler;
    private final DbFetchThreadHandler fetchThreadHandler;
    private final DbInsertThreadsHandler insertThreadsHandler;
    private final DbInsertThreadUsersHandler insertThreadUsersHandler;
    private final DbThreadsPropertyUtil propertyUtil;
    /**
     * Used here only to begin and end the transaction around the inserts that follow a fetch
     * further down the chain.
     */
    private final SQLiteDatabase db;
    private final AppConfigSerialization appConfigSerialization;
    private final MessagesCollectionMerger messagesCollectionMerger;
    /**
     * Consulted only through hasThreadList, which decides whether the stored thread list is
     * queried at all.
     */
    private final DbCache dbCache;

    public DbServiceHandler(DataCache dataCache, DbFetchThreadsHandler fetchThreadsHandler,
            DbFetchThreadHandler fetchThreadHandler, DbInsertThreadsHandler insertThreadsHandler,
            DbInsertThreadUsersHandler insertThreadUsersHandler, DbThreadsPropertyUtil propertyUtil, SQLiteDatabase db,
            OrcaSharedPreferences prefs, AppConfigSerialization appConfigSerialization,
            MessagesCollectionMerger messagesCollectionMerger, DbCache dbCache) {
        this.dataCache = dataCache;
        this.fetchThreadsHandler = fetchThreadsHandler;
        this.fetchThreadHandler = fetchThreadHandler;
        this.insertThreadsHandler = insertThreadsHandler;
        this.insertThreadUsersHandler = insertThreadUsersHandler;
        this.propertyUtil = propertyUtil;
        this.db = db;
        this.appConfigSerialization = appConfigSerialization;
        this.messagesCollectionMerger = messagesCollectionMerger;
        this.dbCache = dbCache;
    }

    @Override
    public OperationResult handle(OperationParams params, OrcaServiceHandler next) throws Exception {
        String type = params.getOperationName();
        if ("fetch_threads".equals(type)) {
            return handleFetchThreads(params, next);
        } else if ("fetch_thread".equals(type)) {
            return handleFetchThread(params, next);
        }
        return next.handleOperation(params);
    }

    private static boolean answersFromDb(DataFreshnessParam freshness, DataFreshnessResult stored) {
        switch (freshness) {
            case DO_NOT_CHECK_SERVER:
                return true;
            case STALE_DATA_OKAY:
                return stored != DataFreshnessResult.NO_DATA;
            case PREFER_CACHE_IF_UP_TO_DATE:
                return stored == DataFreshnessResult.FROM_CACHE_UP_TO_DATE;
            // CHECK_SERVER_FOR_NEW_DATA lands here, and both callers already skip the database
            // read for it.
            default:
                return false;
        }
    }

    private OperationResult handleFetchThreads(OperationParams params, OrcaServiceHandler next) throws Exception {
        FetchThreadsParams fetchThreadsParams = params.getExtras().getParcelable("fetchThreadsParams");
        // Skipping the read for CHECK_SERVER_FOR_NEW_DATA avoids a query whose answer
        // answersFromDb would reject anyway.
        if (fetchThreadsParams.getFreshness() != DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA) {
            // With no list stored, EMPTY is judged instead of querying; under DO_NOT_CHECK_SERVER
            // it is returned as is, without asking the server.
            FetchThreadsResult stored = dbCache.hasThreadList()
                    ? fetchThreadsHandler.fetchThreads(fetchThreadsParams) : FetchThreadsResult.EMPTY;
            if (answersFromDb(fetchThreadsParams.getFreshness(), stored.getResult())) {
                return OperationResult.ofParcelable(stored);
            }
        }
        OperationResult result = next.handleOperation(params);
        // A failed result goes back to the caller unchanged, and nothing is stored.
        FetchThreadsResult fetched = result.getSuccess() ? result.<FetchThreadsResult>getResult() : null;
        // A success without threads writes nothing, so the previously stored list stays.
        if (fetched != null && fetched.getThreads() != null) {
            // Threads and users are written together: if either insert throws, endTransaction runs
            // without setTransactionSuccessful, so this database's writes roll back and the
            // exception still reaches the caller.
            db.beginTransaction();
            try {
                insertThreadsHandler.insertThreads(fetched);
                if (fetched.getUsers() != null) {
                    insertThreadUsersHandler.insertUsers(fetched.getUsers());
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        // The result from further down the chain is returned, not a fresh read of what was just
        // stored.
        return result;
    }

    private OperationResult handleFetchThread(OperationParams params, OrcaServiceHandler next) throws Exception {
        FetchThreadParams fetchThreadParams = params.getExtras().getParcelable("fetchThreadParams");
        // forceRefresh skips the database just as CHECK_SERVER_FOR_NEW_DATA does, whatever
        // freshness was asked for.
        if (!fetchThreadParams.isForceRefresh()
                && fetchThreadParams.getFreshness() != DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA) {
            // No stored-data check comes first here; the result's own freshness decides, so
            // DO_NOT_CHECK_SERVER returns whatever the handler found.
            FetchThreadResult stored = fetchThreadHandler.fetchThread(fetchThreadParams);
            if (answersFromDb(fetchThreadParams.getFreshness(), stored.getResult())) {
                return OperationResult.ofParcelable(stored);
            }
        }
        OperationResult result = next.handleOperation(params);
        FetchThreadResult fetched = result.getSuccess() ? result.<FetchThreadResult>getResult() : null;
        // Only a result with a summary is stored; participants are optional.
        if (fetched != null && fetched.getSummary() != null) {
            db.beginTransaction();
            try {
                insertThreadsHandler.insertThread(fetched);
                if (fetched.getParticipants() != null) {
                    insertThreadUsersHandler.insertUsers(fetched.getParticipants());
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        return result;
    }
}
