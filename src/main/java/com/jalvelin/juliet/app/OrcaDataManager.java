/*
 * Holds the stores that a logout must empty and wipes them in one fixed sequence in
 * clearUserData(). OrcaServiceHandlerHookForApp calls that method when an operation fails with
 * HTTP_400_AUTHENTICATION, right after push is unregistered. Most collaborators arrive through the
 * constructor. The DataCache is looked up through FbInjector at clear time, and the address-book
 * runner is taken through a Provider, so neither is resolved when this object is built.
 */
package com.jalvelin.juliet.app;

import android.app.Application;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.cache.ChatVisibilityCache;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.cache.ThreadDisplayCache;
import com.jalvelin.juliet.cache.ThreadsCache;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.contacts.picker.FriendListPickerCache;
import com.jalvelin.juliet.database.AddressBookPeriodicRunner;
import com.jalvelin.juliet.database.DbMessageCache;
import com.jalvelin.juliet.database.ThreadsDatabaseSupplier;
import com.jalvelin.juliet.database.UsersDatabaseSupplier;
import com.jalvelin.juliet.images.ImageCache;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.location.GeocodingCache;
import com.jalvelin.juliet.location.LocationCache;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.UiCounters;
import com.jalvelin.juliet.server.OrcaServiceQueueManager;
import javax.inject.Provider;

/**
 * Forgets the logged-in user's data: credentials, both databases and every cache that holds
 * something of the user's.
 */
public class OrcaDataManager {
    /**
     * Read only as the key for finding the injector in clearUserData.
     */
    private final Application application;
    private final OrcaAuthenticationManager authManager;
    private final ImageCache imageCache;
    private final ThreadsDatabaseSupplier threadsDatabaseSupplier;
    private final ThreadsCache threadsCache;
    private final ThreadDisplayCache threadDisplayCache;
    private final UsersDatabaseSupplier usersDatabaseSupplier;
    private final UiCounters uiCounters;
    /**
     * A Provider, so the runner is resolved only when clearUserData reaches its last step, not
     * when this manager is constructed.
     */
    private final Provider<AddressBookPeriodicRunner> addressBookPeriodicRunnerProvider;
    private final AndroidThreadUtil androidThreadUtil;
    private final OrcaServiceQueueManager serviceQueueManager;
    private final LocationCache locationCache;
    private final GeocodingCache geocodingCache;
    private final DbMessageCache dbMessageCache;

    public OrcaDataManager(Application application, OrcaAuthenticationManager authManager, ImageCache imageCache,
            ThreadsDatabaseSupplier threadsDatabaseSupplier, ThreadsCache threadsCache,
            ThreadDisplayCache threadDisplayCache, UsersDatabaseSupplier usersDatabaseSupplier,
            OrcaSharedPreferences prefs, UiCounters uiCounters, FriendListPickerCache friendListPickerCache,
            Provider<AddressBookPeriodicRunner> addressBookPeriodicRunnerProvider, AndroidThreadUtil androidThreadUtil,
            OrcaServiceQueueManager serviceQueueManager, LocationCache locationCache, GeocodingCache geocodingCache,
            DbMessageCache dbMessageCache, ChatVisibilityCache chatVisibilityCache) {
        this.application = application;
        this.authManager = authManager;
        this.imageCache = imageCache;
        this.threadsDatabaseSupplier = threadsDatabaseSupplier;
        this.threadsCache = threadsCache;
        this.threadDisplayCache = threadDisplayCache;
        this.usersDatabaseSupplier = usersDatabaseSupplier;
        this.uiCounters = uiCounters;
        this.addressBookPeriodicRunnerProvider = addressBookPeriodicRunnerProvider;
        this.androidThreadUtil = androidThreadUtil;
        this.serviceQueueManager = serviceQueueManager;
        this.locationCache = locationCache;
        this.geocodingCache = geocodingCache;
        this.dbMessageCache = dbMessageCache;
    }

    /**
     * On logout: the credentials go first, so nothing fetched for the old user is stored again,
     * then the databases and caches. The address-book sync forgets its last sync time, which was
     * kept in the users database.
     */
    public void clearUserData() {
        // Nothing in this method catches exceptions. If any step throws, the steps after it are
        // skipped, while the credentials are already gone.
        authManager.clearCredentials();
        threadsDatabaseSupplier.clearAllData();
        usersDatabaseSupplier.clearAllData();
        dbMessageCache.clear();
        threadsCache.clear();
        threadDisplayCache.clear();
        locationCache.clear();
        geocodingCache.clear();
        imageCache.clear();
        // the users, receipts and app config (with its fetch time) that the screens read
        FbInjector.get(application).getInstance(DataCache.class).clear();
        // Runs after the users database has been cleared, and is the first time this method
        // touches the runner's provider.
        addressBookPeriodicRunnerProvider.get().resetLastSyncTime();
    }
}
