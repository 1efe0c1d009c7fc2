/*
 * Runs the address-book sync. It fetches the full friend list from the server first. Then, in one
 * database transaction, it replaces the stored friends, re-clusters them with the address book and
 * records the sync time. A broadcast goes out only after that transaction commits, so listeners
 * never hear of a sync that rolled back.
 */
package com.jalvelin.juliet.users;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.jalvelin.juliet.app.OrcaActivityBroadcaster;
import com.jalvelin.juliet.database.DbInsertFriendUsersHandler;
import com.jalvelin.juliet.database.DbProperties;
import com.jalvelin.juliet.database.DbUsersPropertyUtil;
import com.jalvelin.juliet.protocol.base.SingleMethodRunner;
import com.jalvelin.juliet.protocol.methods.GetFriendsMethod;
import com.jalvelin.juliet.server.GetFriendsParams;
import com.jalvelin.juliet.server.GetFriendsResult;
import com.jalvelin.juliet.server.OperationParams;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.server.OrcaServiceHandler;

import javax.inject.Provider;

/**
 * Serves "sync_address_book": fetches the friends from the server into the users database, merges
 * the address book with them, records the time of the sync, and tells the screens.
 */
public class AddressBookServiceHandler implements OrcaServiceHandler {
    /**
     * This action is broadcast after every successful sync so that registered listeners know the
     * users changed.
     */
    public static final String ACTION_USERS_UPDATED = "com.jalvelin.juliet.ACTION_USERS_UPDATED";

    /**
     * A runner is taken from this provider for each operation.
     */
    private final Provider<SingleMethodRunner> singleMethodRunnerProvider;
    private final GetFriendsMethod getFriendsMethod;
    private final DbInsertFriendUsersHandler dbInsertFriendUsersHandler;
    private final MergeAddressBookHandler mergeAddressBookHandler;
    private final SQLiteDatabase database;
    private final DbUsersPropertyUtil propertyUtil;
    private final OrcaActivityBroadcaster broadcaster;

    public AddressBookServiceHandler(Provider<SingleMethodRunner> singleMethodRunnerProvider, GetFriendsMethod getFriendsMethod,
            DbInsertFriendUsersHandler dbInsertFriendUsersHandler, MergeAddressBookHandler mergeAddressBookHandler,
            SQLiteDatabase database, DbUsersPropertyUtil propertyUtil, OrcaActivityBroadcaster broadcaster) {
        this.singleMethodRunnerProvider = singleMethodRunnerProvider;
        this.getFriendsMethod = getFriendsMethod;
        this.dbInsertFriendUsersHandler = dbInsertFriendUsersHandler;
        this.mergeAddressBookHandler = mergeAddressBookHandler;
        this.database = database;
        this.propertyUtil = propertyUtil;
        this.broadcaster = broadcaster;
    }

    @Override
    public OperationResult handleOperation(OperationParams params) throws Exception {
        String operationType = params.getOperationName();
        // Any other operation name throws before anything is fetched or written.
        if (!"sync_address_book".equals(operationType)) {
            throw new IllegalArgumentException("Unknown operation type: " + operationType);
        }
        // All friends: no query.
        GetFriendsResult friends = singleMethodRunnerProvider.get().run(getFriendsMethod, GetFriendsParams.forQuery(0, null));
        // The network fetch has already finished here; if it threw, the database was never
        // touched.
        database.beginTransaction();
        try {
            dbInsertFriendUsersHandler.replaceFriends(friends.getUsers());
            // The merge must come after replaceFriends because MergeAddressBookHandler reads the
            // friends table. Inside the same transaction it sees the rows just written.
            mergeAddressBookHandler.mergeAddressBook();
            // The sync time is written inside the transaction, so it advances only when the
            // friends and clusters commit too.
            propertyUtil.setLong(DbProperties.ADDRESS_BOOK_LAST_SYNC_TIME, System.currentTimeMillis());
            // Without this mark, endTransaction rolls back all three writes.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // The broadcast is reached only after a commit, because an exception above skips it.
        broadcaster.broadcast(new Intent(ACTION_USERS_UPDATED));
        return OperationResult.successResult();
    }
}
