/*
 * Assembles an OrcaDataManager from the application plus sixteen injected collaborators:
 * authentication, the thread and user database suppliers, several caches, shared preferences, UI
 * counters, the thread utility, the service queue manager and an address book runner. get
 * delegates to the typed factory method, which constructs a new manager on each call.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.cache.ChatVisibilityCache;
import com.jalvelin.juliet.cache.ThreadDisplayCache;
import com.jalvelin.juliet.cache.ThreadsCache;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.contacts.picker.FriendListPickerCache;
import com.jalvelin.juliet.database.AddressBookPeriodicRunner;
import com.jalvelin.juliet.database.DbMessageCache;
import com.jalvelin.juliet.database.ThreadsDatabaseSupplier;
import com.jalvelin.juliet.database.UsersDatabaseSupplier;
import com.jalvelin.juliet.images.ImageCache;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.location.GeocodingCache;
import com.jalvelin.juliet.location.LocationCache;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.UiCounters;
import com.jalvelin.juliet.server.OrcaServiceQueueManager;

class MessagesModule$OrcaDataManagerProvider extends AbstractProvider
{

    final MessagesModule messagesModule;

    MessagesModule$OrcaDataManagerProvider(MessagesModule module)
    {
        super();
        messagesModule = module;
    }

    @Override
    public Object get()
    {
        return createOrcaDataManager();
    }

    public OrcaDataManager createOrcaDataManager()
    {
        // Arguments are positional and must follow the OrcaDataManager constructor order exactly.
        // The application comes from the module rather than the injector, and
        // AddressBookPeriodicRunner is the only dependency passed as a provider; the others are
        // resolved immediately through getInstance before construction.
        return new OrcaDataManager(messagesModule.application, getInstance(OrcaAuthenticationManager.class), getInstance(ImageCache.class), getInstance(ThreadsDatabaseSupplier.class), getInstance(ThreadsCache.class), getInstance(ThreadDisplayCache.class), getInstance(UsersDatabaseSupplier.class), getInstance(OrcaSharedPreferences.class), getInstance(UiCounters.class), getInstance(FriendListPickerCache.class), getProvider(AddressBookPeriodicRunner.class), getInstance(AndroidThreadUtil.class), getInstance(OrcaServiceQueueManager.class), getInstance(LocationCache.class), getInstance(GeocodingCache.class), getInstance(DbMessageCache.class), getInstance(ChatVisibilityCache.class));
    }
}
