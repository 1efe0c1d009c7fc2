/*
 * Builds an AddressBookServiceHandler from seven injected collaborators, among them the
 * friends-fetch method, the handlers that insert friend users and merge the address book, and the
 * users database. get() is the injector's entry point and forwards to
 * createAddressBookServiceHandler().
 */
package com.jalvelin.juliet.app;

import android.database.sqlite.SQLiteDatabase;

import com.jalvelin.juliet.annotations.UsersDb;
import com.jalvelin.juliet.database.DbInsertFriendUsersHandler;
import com.jalvelin.juliet.database.DbUsersPropertyUtil;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.base.SingleMethodRunner;
import com.jalvelin.juliet.protocol.methods.GetFriendsMethod;
import com.jalvelin.juliet.users.AddressBookServiceHandler;
import com.jalvelin.juliet.users.MergeAddressBookHandler;

class MessagesModule$AddressBookServiceHandlerProvider extends AbstractProvider
{
    final MessagesModule module;
    
    MessagesModule$AddressBookServiceHandlerProvider(MessagesModule module)
    {
        super();
        this.module = module;
    }
    
    @Override
    public Object get()
    {
        return createAddressBookServiceHandler();
    }
   
    public AddressBookServiceHandler createAddressBookServiceHandler()
    {
        // SingleMethodRunner is handed over as a provider rather than a resolved instance, and the
        // SQLiteDatabase is looked up under the UsersDb qualifier, so the handler gets that
        // qualified database binding and not an unqualified one.
        return new AddressBookServiceHandler(getProvider(SingleMethodRunner.class), getInstance(GetFriendsMethod.class), getInstance(DbInsertFriendUsersHandler.class), getInstance(MergeAddressBookHandler.class), getInstance(SQLiteDatabase.class, UsersDb.class), getInstance(DbUsersPropertyUtil.class), getInstance(OrcaActivityBroadcaster.class));
    }
}
