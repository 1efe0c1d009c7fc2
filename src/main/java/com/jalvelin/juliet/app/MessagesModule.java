package com.jalvelin.juliet.app;

import android.app.Application;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;

import com.jalvelin.juliet.activity.FbActivityListener;
import com.jalvelin.juliet.analytics.AnalyticsLogger;
import com.jalvelin.juliet.analytics.AnalyticsPeriodicReporter;
import com.jalvelin.juliet.analytics.IsAnalyticsEnabledProvider;
import com.jalvelin.juliet.annotations.DisableBackgroundOperations;
import com.jalvelin.juliet.annotations.DisableSmsConfirmationFlow;
import com.jalvelin.juliet.annotations.FromApplication;
import com.jalvelin.juliet.annotations.IsAnalyticsEnabled;
import com.jalvelin.juliet.annotations.IsDeliveredReadReceiptEnabled;
import com.jalvelin.juliet.annotations.IsMeUserAnEmployee;
import com.jalvelin.juliet.annotations.IsMoreMobileFriendsEnabled;
import com.jalvelin.juliet.annotations.IsPhpProfilingEnabled;
import com.jalvelin.juliet.annotations.IsPresenceEnabled;
import com.jalvelin.juliet.annotations.IsWirehogProfilingEnabled;
import com.jalvelin.juliet.annotations.MeUser;
import com.jalvelin.juliet.annotations.ThreadsDb;
import com.jalvelin.juliet.annotations.UsersDb;
import com.jalvelin.juliet.attachments.AttachmentDataFactory;
import com.jalvelin.juliet.attachments.MediaAttachmentFactory;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.cache.AppConfigCache;
import com.jalvelin.juliet.cache.ArchiveThreadManager;
import com.jalvelin.juliet.cache.CacheServiceHandler;
import com.jalvelin.juliet.cache.ChatVisibilityCache;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.cache.DeliveredReadReceiptManager;
import com.jalvelin.juliet.cache.IsDeliveredReadReceiptEnabledProvider;
import com.jalvelin.juliet.cache.ReadThreadManager;
import com.jalvelin.juliet.cache.SendMessageManager;
import com.jalvelin.juliet.cache.ThreadDisplayCache;
import com.jalvelin.juliet.cache.ThreadsCache;
import com.jalvelin.juliet.common.OrcaWakeLockManager;
import com.jalvelin.juliet.common.async.KeyedAsyncTaskExecutor;
import com.jalvelin.juliet.common.dialogs.ErrorDialogBuilder;
import com.jalvelin.juliet.common.dialogs.ErrorMessageGenerator;
import com.jalvelin.juliet.common.http.OrcaCookieStore;
import com.jalvelin.juliet.common.http.OrcaHttpClient;
import com.jalvelin.juliet.common.http.OrcaHttpRequestProcessor;
import com.jalvelin.juliet.common.names.NameSplitter;
import com.jalvelin.juliet.common.ui.util.MessageRenderingUtil;
import com.jalvelin.juliet.common.ui.widgets.AnchorableToast;
import com.jalvelin.juliet.common.ui.widgets.text.ThreadNameViewComputer;
import com.jalvelin.juliet.common.util.FileSizeUtil;
import com.jalvelin.juliet.common.util.OfflineThreadingIdGenerator;
import com.jalvelin.juliet.common.util.PhoneNumberFormatter;
import com.jalvelin.juliet.common.util.TriState;
import com.jalvelin.juliet.config.OrcaHttpConfig;
import com.jalvelin.juliet.config.OrcaMqttConfig;
import com.jalvelin.juliet.contacts.picker.ContactPickerIdentityChooserActivity;
import com.jalvelin.juliet.contacts.picker.ContactPickerNewListFilter;
import com.jalvelin.juliet.contacts.picker.ContactPickerPickingLogic;
import com.jalvelin.juliet.contacts.picker.ContactPickerViewListAdapter;
import com.jalvelin.juliet.contacts.picker.FriendListPickerCache;
import com.jalvelin.juliet.database.AddressBookPeriodicRunner;
import com.jalvelin.juliet.database.DbCache;
import com.jalvelin.juliet.database.DbClock;
import com.jalvelin.juliet.database.DbFetchThreadHandler;
import com.jalvelin.juliet.database.DbFetchThreadUsersHandler;
import com.jalvelin.juliet.database.DbFetchThreadsHandler;
import com.jalvelin.juliet.database.DbInsertFriendUsersHandler;
import com.jalvelin.juliet.database.DbInsertThreadUsersHandler;
import com.jalvelin.juliet.database.DbInsertThreadsHandler;
import com.jalvelin.juliet.database.DbMessageCache;
import com.jalvelin.juliet.database.DbServiceHandler;
import com.jalvelin.juliet.database.DbThreadsPropertyUtil;
import com.jalvelin.juliet.database.DbUsersPropertyUtil;
import com.jalvelin.juliet.database.ThreadsDatabaseSupplier;
import com.jalvelin.juliet.database.ThreadsDbSchemaPart;
import com.jalvelin.juliet.database.UsersDatabaseSupplier;
import com.jalvelin.juliet.database.UsersDbSchemaPart;
import com.jalvelin.juliet.debug.ErrorReportSender;
import com.jalvelin.juliet.debug.LogReportSender;
import com.jalvelin.juliet.debug.MemoryUsageDumper;
import com.jalvelin.juliet.debug.OrcaErrorReporter;
import com.jalvelin.juliet.debug.OrcaErrorReporterImpl;
import com.jalvelin.juliet.debug.OrcaLogImpl;
import com.jalvelin.juliet.debug.Tracer;
import com.jalvelin.juliet.images.FetchImageCoordinator;
import com.jalvelin.juliet.images.FetchImageDeferrable;
import com.jalvelin.juliet.images.FetchImageTask;
import com.jalvelin.juliet.images.ImageCache;
import com.jalvelin.juliet.images.ImageScalingUtil;
import com.jalvelin.juliet.images.ImageSearchHandler;
import com.jalvelin.juliet.images.ImageSearchListAdapter;
import com.jalvelin.juliet.inject.AbstractModule;
import com.jalvelin.juliet.location.GeocodingCache;
import com.jalvelin.juliet.location.GeocodingDeferrable;
import com.jalvelin.juliet.location.LocationAsyncTask;
import com.jalvelin.juliet.location.LocationCache;
import com.jalvelin.juliet.location.LocationServiceHandler;
import com.jalvelin.juliet.member.DeleteThreadCommand;
import com.jalvelin.juliet.member.EmailMemberCommand;
import com.jalvelin.juliet.member.LeaveThreadCommand;
import com.jalvelin.juliet.member.MemberActivity;
import com.jalvelin.juliet.member.MemberCommands;
import com.jalvelin.juliet.member.RemoveMemberCommand;
import com.jalvelin.juliet.mqtt.serialization.MessageDecoder;
import com.jalvelin.juliet.net.OrcaNetworkManager;
import com.jalvelin.juliet.notify.MessagingNotificationRenderer;
import com.jalvelin.juliet.notify.NotificationSettingsUtil;
import com.jalvelin.juliet.notify.OrcaForegroundActivityListener;
import com.jalvelin.juliet.notify.OrcaNotificationManager;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.photos.picking.OldPhotoCleaner;
import com.jalvelin.juliet.photos.sizing.GraphicSizerFactory;
import com.jalvelin.juliet.photos.tiles.DefaultTiles;
import com.jalvelin.juliet.photos.tiles.DefaultTilesCache;
import com.jalvelin.juliet.photos.tiles.UserTileViewLogic;
import com.jalvelin.juliet.prefs.GlobalNotificationPrefsSynchronizer;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.ThreadNotificationPrefsSynchronizer;
import com.jalvelin.juliet.prefs.UiCounters;
import com.jalvelin.juliet.presence.IsMoreMobileFriendsEnabledProvider;
import com.jalvelin.juliet.presence.IsPresenceEnabledProvider;
import com.jalvelin.juliet.presence.PresenceManager;
import com.jalvelin.juliet.protocol.WebServiceHandler;
import com.jalvelin.juliet.protocol.base.BatchRunner;
import com.jalvelin.juliet.protocol.base.IsPhpProfilingEnabledProvider;
import com.jalvelin.juliet.protocol.base.IsWirehogProfilingEnabledProvider;
import com.jalvelin.juliet.protocol.base.RealBatchRunner;
import com.jalvelin.juliet.protocol.base.SimulatedBatchRunner;
import com.jalvelin.juliet.protocol.base.SingleMethodRunner;
import com.jalvelin.juliet.protocol.methods.AddMembersMethod;
import com.jalvelin.juliet.protocol.methods.AnalyticsUploadHandler;
import com.jalvelin.juliet.protocol.methods.AuthenticateSsoMethod;
import com.jalvelin.juliet.protocol.methods.CreateThreadMethod;
import com.jalvelin.juliet.protocol.methods.FetchAppConfigMethod;
import com.jalvelin.juliet.protocol.methods.FetchMessageMethod;
import com.jalvelin.juliet.protocol.methods.FetchMoreMessagesMethod;
import com.jalvelin.juliet.protocol.methods.FetchMoreThreadsMethod;
import com.jalvelin.juliet.protocol.methods.FetchThreadMethod;
import com.jalvelin.juliet.protocol.methods.FetchThreadsFqlHelper;
import com.jalvelin.juliet.protocol.methods.FetchThreadsMethod;
import com.jalvelin.juliet.protocol.methods.GetFriendsMethod;
import com.jalvelin.juliet.protocol.methods.GetMeUserMethod;
import com.jalvelin.juliet.protocol.methods.MessageDeserializer;
import com.jalvelin.juliet.protocol.methods.RemoveMemberMethod;
import com.jalvelin.juliet.protocol.methods.SendMessageMethod;
import com.jalvelin.juliet.protocol.methods.SendMessageParameterHelper;
import com.jalvelin.juliet.protocol.methods.SendViaChatHandler;
import com.jalvelin.juliet.protocol.methods.SetThreadImageMethod;
import com.jalvelin.juliet.protocol.methods.ThreadSummaryDeserializer;
import com.jalvelin.juliet.protocol.methods.UploadShareMethod;
import com.jalvelin.juliet.push.PushHandler;
import com.jalvelin.juliet.push.PushManager;
import com.jalvelin.juliet.push.c2dm.C2DMReceiverWakeLockHolder;
import com.jalvelin.juliet.push.c2dm.C2DMRegistrar;
import com.jalvelin.juliet.push.common.PushDeserialization;
import com.jalvelin.juliet.push.mqtt.MqttConnectionManager;
import com.jalvelin.juliet.push.mqtt.MqttPushServiceManager;
import com.jalvelin.juliet.push.mqtt.MqttReceiverWakeLockHolder;
import com.jalvelin.juliet.server.BackgroundRefreshRunner;
import com.jalvelin.juliet.server.OrcaServiceHandlerHook;
import com.jalvelin.juliet.server.OrcaServiceManager;
import com.jalvelin.juliet.server.OrcaServiceQueueHook;
import com.jalvelin.juliet.server.OrcaServiceQueueManager;
import com.jalvelin.juliet.server.PreProcessingServiceHandler;
import com.jalvelin.juliet.tabs.TabIndicatorViewFactory;
import com.jalvelin.juliet.threadlist.ThreadChooserDialog;
import com.jalvelin.juliet.threadlist.ThreadListAdapter;
import com.jalvelin.juliet.threads.MessagesUiReorderer;
import com.jalvelin.juliet.threads.ThreadDateUtil;
import com.jalvelin.juliet.threads.ThreadParticipantUtils;
import com.jalvelin.juliet.threads.ThreadSourceUtil;
import com.jalvelin.juliet.threads.ThreadsCollectionMerger;
import com.jalvelin.juliet.threadview.CanonicalThreadPresenceHelper;
import com.jalvelin.juliet.threadview.MessageDeliveredReadStateDisplayUtil;
import com.jalvelin.juliet.threadview.MessageListAdapter;
import com.jalvelin.juliet.threadview.ThreadMemberListAdapter;
import com.jalvelin.juliet.threadview.ThreadViewTitleHelper;
import com.jalvelin.juliet.users.AddressBookServiceHandler;
import com.jalvelin.juliet.users.FacebookUserIterator;
import com.jalvelin.juliet.users.IsMeUserAnEmployeeProvider;
import com.jalvelin.juliet.users.MergeAddressBookHandler;
import com.jalvelin.juliet.users.PhoneUserIterator;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserClusterFetcher;
import com.jalvelin.juliet.users.UserSerialization;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;

/**
 * Dependency injection wiring for the messaging app. Each key gets one binding here, with a scope
 * where it matters: plain singletons, a few eager singletons, and unscoped bindings. Optional
 * flags are keyed by annotation so that several Boolean or TriState values can coexist.
 */
public class MessagesModule extends AbstractModule {
    private boolean backgroundOperationsDisabled;
    final Application application;

    /**
     * The application must not be null. configure calls getPackageManager on it and would throw.
     */
    public MessagesModule(Application application) {
      this.application = application;
    }
    
    @Override
    protected void configure()
    {
    	// The tracer spans every binding call in this method and is stopped only after the last
    	// multibinding is added.
    	Tracer tracer = Tracer.start("OrcaLibModule.configure");
        // CookieStore and HttpClient are linked to concrete classes that have their own singleton
        // bindings below (OrcaCookieStore, OrcaHttpClient). Consumers can then ask for the Apache
        // interfaces without naming the app classes.
        bind(CookieStore.class).to(OrcaCookieStore.class);
        bind(HttpClient.class).to(OrcaHttpClient.class);
        // Every BatchRunner consumer goes through this link. SimulatedBatchRunner is bound on its
        // own as well, so retargeting this line switches all such consumers at once.
        bind(BatchRunner.class).to(RealBatchRunner.class);
        bind(OrcaErrorReporter.class).to(OrcaErrorReporterImpl.class);
        // This flag is a constant false bound as an instance. Making it vary at runtime means
        // moving it to a provider binding like the flags below.
        bind(Boolean.class).annotatedWith(DisableSmsConfirmationFlow.class).toInstance(Boolean.valueOf(false));
        // Boolean is immutable and toInstance takes the value as it is when configure runs.
        // Changing backgroundOperationsDisabled after the module has been configured never changes
        // what consumers of @DisableBackgroundOperations receive.
        bind(Boolean.class).annotatedWith(DisableBackgroundOperations.class).toInstance(Boolean.valueOf(this.backgroundOperationsDisabled));
        // The PackageManager is fetched from the Application once, while configure runs, and that
        // single object is what every consumer receives.
        bind(PackageManager.class).toInstance(application.getPackageManager());
        // Unlike the constant flags above, these flags defer to provider classes instead of fixed
        // instances, so their values are decided by the providers rather than frozen at configure
        // time. Analytics uses TriState rather than Boolean, so consumers must handle its third
        // state.
        bind(TriState.class).annotatedWith(IsAnalyticsEnabled.class).toProviderClass(IsAnalyticsEnabledProvider.class);
        bind(Boolean.class).annotatedWith(IsPhpProfilingEnabled.class).toProviderClass(IsPhpProfilingEnabledProvider.class);
        bind(Boolean.class).annotatedWith(IsWirehogProfilingEnabled.class).toProviderClass(IsWirehogProfilingEnabledProvider.class);
        bind(Boolean.class).annotatedWith(IsPresenceEnabled.class).toProviderClass(IsPresenceEnabledProvider.class);
        bind(Boolean.class).annotatedWith(IsDeliveredReadReceiptEnabled.class).toProviderClass(IsDeliveredReadReceiptEnabledProvider.class);
        bind(Boolean.class).annotatedWith(IsMoreMobileFriendsEnabled.class).toProviderClass(IsMoreMobileFriendsEnabledProvider.class);
        // Singletons are for shared state such as caches, managers, wake lock holders, database
        // suppliers and HTTP plumbing. Creating a second instance of any of these would split that
        // state between consumers.
        bind(OrcaDataManager.class).toProvider(new OrcaDataManagerProvider()).asSingleton();
        bind(AppConfigCache.class).toProvider(new AppConfigCacheProvider()).asSingleton();
        bind(DataCache.class).toProvider(new DataCacheProvider()).asSingleton();
        bind(SendMessageManager.class).toProvider(new SendMessageManagerProvider()).asSingleton();
        bind(ArchiveThreadManager.class).toProvider(new ArchiveThreadManagerProvider()).asSingleton();
        bind(ReadThreadManager.class).toProvider(new ReadThreadManagerProvider()).asSingleton();
        bind(ThreadDisplayCache.class).toProvider(new ThreadDisplayCacheProvider()).asSingleton();
        bind(ThreadParticipantUtils.class).toProvider(new ThreadParticipantUtilsProvider()).asSingleton();
        bind(ThreadsCache.class).toProvider(new ThreadsCacheProvider()).asSingleton();
        bind(ChatVisibilityCache.class).toProvider(new ChatVisiblityCacheProvider()).asSingleton();
        bind(OrcaWakeLockManager.class).toProvider(new OrcaWakeLockManagerProvider()).asSingleton();
        bind(OrcaCookieStore.class).toProvider(new OrcaCookieStoreProvider()).asSingleton();
        bind(OrcaHttpRequestProcessor.class).toProvider(new OrcaHttpRequestProcessorProvider()).asSingleton();
        bind(C2DMReceiverWakeLockHolder.class).toProvider(new C2DMReceiverWakeLockHolderProvider()).asSingleton();
        bind(MqttReceiverWakeLockHolder.class).toProvider(new MqttReceiverWakeLockHolderProvider()).asSingleton();
        bind(OrcaSharedPreferences.class).toProvider(new OrcaSharedPreferencesProvider()).asSingleton();
        bind(UiCounters.class).toProvider(new UiCountersProvider()).asSingleton();
        bind(KeyedAsyncTaskExecutor.class).toProvider(new KeyedAsyncTaskExecutorProvider()).asSingleton();
        bind(ImageCache.class).toProvider(new ImageCacheProvider()).asSingleton();
        bind(FetchImageCoordinator.class).toProvider(new FetchImageCoordinatorProvider()).asSingleton();
        bind(LocationCache.class).toProvider(new LocationCacheProvider()).asSingleton();
        bind(DbCache.class).toProvider(new DbCacheProvider()).asSingleton();
        bind(ThreadsDatabaseSupplier.class).toProvider(new ThreadsDatabaseSupplierProvider()).asSingleton();
        bind(UsersDatabaseSupplier.class).toProvider(new UsersDatabaseSupplierProvider()).asSingleton();
        bind(AddressBookPeriodicRunner.class).toProvider(new AddressBookPeriodicRunnerProvider()).asSingleton();
        bind(BackgroundRefreshRunner.class).toProvider(new BackgroundRefreshRunnerProvider()).asSingleton();
        bind(PushManager.class).toProvider(new PushManagerProvider()).asSingleton();
        bind(MqttConnectionManager.class).toProvider(new MqttConnectionManagerProvider()).asSingleton();
        bind(PushHandler.class).toProvider(new PushHandlerProvider()).asSingleton();
        bind(C2DMRegistrar.class).toProvider(new C2DMRegistrarProvider()).asSingleton();
        bind(PresenceManager.class).toProvider(new PresenceManagerProvider()).asSingleton();
        bind(PresenceManager.MyActivityListener.class).toProvider(new PresenceManagerActivityListenerProvider()).asSingleton();
        bind(OrcaForegroundActivityListener.class).toProvider(new OrcaForegroundActivityListenerProvider()).asSingleton();
        bind(OrcaLogImpl.class).toProvider(new OrcaLogImplProvider()).asSingleton();
        bind(DefaultTiles.class).toProvider(new DefaultTilesProvider()).asSingleton();
        bind(OfflineThreadingIdGenerator.class).toProvider(new OfflineThreadingIdGeneratorProvider()).asSingleton();
        bind(OrcaNetworkManager.class).toProvider(new OrcaNetworkManagerProvider()).asSingleton();
        bind(ContactPickerPickingLogic.class).toProvider(new ContactPickerPickingLogicProvider()).asSingleton();
        bind(OrcaHttpClient.class).toProvider(new OrcaHttpClientProvider()).asSingleton();
        // Both databases share the SQLiteDatabase type and differ only by annotation. An injection
        // point that drops @ThreadsDb or @UsersDb no longer matches either binding.
        bind(SQLiteDatabase.class).annotatedWith(ThreadsDb.class).toProvider(new ThreadsDatabaseProvider()).asSingleton();
        bind(SQLiteDatabase.class).annotatedWith(UsersDb.class).toProvider(new UsersDatabaseProvider()).asSingleton();
        bind(PhoneNumberUtil.class).toProvider(new PhoneNumberUtilProvider()).asSingleton();
        bind(PhoneNumberFormatter.class).toProvider(new PhoneNumberFormatterProvider()).asSingleton();
        bind(NameSplitter.class).toProvider(new NameSplitterProvider()).asSingleton();
        bind(DbMessageCache.class).toProvider(new DbMessageCacheProvider()).asSingleton();
        bind(AnalyticsLogger.class).toProvider(new AnalyticsLoggerProvider()).asSingleton();
        bind(AnalyticsLogger.MyActivityListener.class).toProvider(new AnalyticsLoggerActivityListenerProvider()).asSingleton();
        bind(AnalyticsPeriodicReporter.class).toProvider(new AnalyticsPeriodicReporterProvider()).asSingleton();
        bind(OrcaErrorReporterImpl.class).toProvider(new OrcaErrorReporterImplProvider()).asSingleton();
        bind(DbClock.class).toProvider(new DbClockProvider()).asSingleton();
        bind(FriendListPickerCache.class).toProvider(new FriendListPickerCacheProvider()).asSingleton();
        bind(DeliveredReadReceiptManager.class).toProvider(new DeliveredReadReceiptManagerProvider()).asSingleton();
        bind(MessageDeliveredReadStateDisplayUtil.class).toProvider(new MessageDeliveredReadStateDisplayUtilProvider()).asSingleton();
        bind(MessagingNotificationRenderer.class).toProvider(new MessagingNotificationRendererProvider()).asSingleton();
        bind(GeocodingCache.class).toProvider(new GeocodingCacheProvider()).asSingleton();
        // These four are the only eager singletons in this module. Everything else scoped as a
        // singleton uses asSingleton. Turning one of these into a plain singleton changes when its
        // provider first runs.
        bind(GlobalNotificationPrefsSynchronizer.class).toProvider(new GlobalNotificationPrefsSynchronizerProvider()).asEagerSingleton();
        bind(ThreadNotificationPrefsSynchronizer.class).toProvider(new ThreadNotificationPrefsSynchronizerProvider()).asEagerSingleton();
        bind(OrcaNotificationManager.class).toProvider(new OrcaNotificationManagerProvider()).asEagerSingleton();
        bind(OrcaServiceManager.class).toProvider(new OrcaServiceManagerProvider()).asEagerSingleton();
        bind(OrcaServiceQueueManager.class).toProvider(new OrcaServiceQueueManagerProvider()).asSingleton();
        bind(OrcaDatabaseManager.class).toProvider(new OrcaDatabaseManagerProvider()).asSingleton();
        bind(UsersDbSchemaPart.class).toProvider(new UsersDbSchemaPartProvider()).asSingleton();
        bind(ThreadsDbSchemaPart.class).toProvider(new ThreadsDbSchemaPartProvider()).asSingleton();
        // From here on, most bindings carry no scope call, so their providers are not held to a
        // single instance. Singleton bindings further down, such as MqttPushServiceManager and
        // MessagesDataInitLock, state their scope explicitly.
        bind(OrcaActivityBroadcaster.class).toProvider(new OrcaActivityBroadcasterProvider());
        bind(OrcaServiceHandlerHookForApp.class).toProvider(new OrcaServiceHandlerHookForAppProvider());
        bind(AttachmentDataFactory.class).toProvider(new AttachmentDataFactoryProvider());
        bind(MediaAttachmentFactory.class).toProvider(new MediaAttachmentFactoryProvider());
        bind(CacheServiceHandler.class).toProvider(new CacheServiceHandlerProvider());
        bind(ErrorDialogBuilder.class).toProvider(new ErrorDialogBuilderProvider());
        bind(ErrorMessageGenerator.class).toProvider(new ErrorMessageGeneratorProvider());
        bind(MessageRenderingUtil.class).toProvider(new MessageRenderingUtilProvider());
        bind(AnchorableToast.class).toProvider(new AnchorableToastProvider());
        bind(ThreadNameViewComputer.class).toProvider(new ThreadNameViewComputerProvider());
        bind(DbInsertFriendUsersHandler.MyNameLookupBuilder.class).toProvider(new DbInsertFriendUsersHandlerMyNameLookupBuilder());
        bind(MemberActivity.CommandListAdapter.class).toProvider(new MemberActivityCommandListAdapterProvider());
        bind(ThreadNameViewComputer.class).toProvider(new ThreadNameViewComputerProvider());
        bind(FileSizeUtil.class).toProvider(new FileSizeUtilProvider());
        bind(ContactPickerIdentityChooserActivity.MyAdapter.class).toProvider(new ContactPickerIdentityChooserActivityMyAdapterProvider());
        bind(ContactPickerNewListFilter.class).toProvider(new ContactPickerNewListFilterProvider());
        bind(UserClusterFetcher.class).toProvider(new UserClusterFetcherProvider());
        bind(ContactPickerViewListAdapter.class).toProvider(new ContactPickerViewListAdapterProvider());
        bind(DbFetchThreadHandler.class).toProvider(new DbFetchThreadHandlerProvider());
        bind(DbFetchThreadUsersHandler.class).toProvider(new DbFetchThreadUsersHandlerProvider());
        bind(DbFetchThreadsHandler.class).toProvider(new DbFetchThreadsHandlerProvider());
        bind(DbInsertFriendUsersHandler.class).toProvider(new DbInsertFriendUsersHandlerProvider());
        bind(DbInsertThreadUsersHandler.class).toProvider(new DbInsertThreadUsersHandlerProvider());
        bind(DbInsertThreadsHandler.class).toProvider(new DbInsertThreadsHandlerProvider());
        bind(DbServiceHandler.class).toProvider(new DbServiceHandlerProvider());
        bind(DbThreadsPropertyUtil.class).toProvider(new DbThreadsPropertyUtilProvider());
        bind(DbUsersPropertyUtil.class).toProvider(new DbUsersPropertyUtilProvider());
        bind(ErrorReportSender.class).toProvider(new ErrorReportSenderProvider());
        bind(MemoryUsageDumper.class).toProvider(new MemoryUsageDumperProvider());
        bind(FetchImageDeferrable.class).toProvider(new FetchImageDeferrableProvider());
        bind(FetchImageTask.class).toProvider(new FetchImageTaskProvider());
        bind(ImageScalingUtil.class).toProvider(new ImageScalingUtilProvider());
        bind(ImageSearchHandler.class).toProvider(new ImageSearchHandlerProvider());
        bind(ImageSearchListAdapter.class).toProvider(new ImageSearchListAdapterProvider());
        bind(LocationAsyncTask.class).toProvider(new LocationAsyncTaskProvider());
        bind(LocationServiceHandler.class).toProvider(new LocationServiceHandlerProvider());
        bind(GeocodingDeferrable.class).toProvider(new GeocodingDeferrableProvider());
        bind(DeleteThreadCommand.class).toProvider(new DeleteThreadCommandProvider());
        bind(EmailMemberCommand.class).toProvider(new EmailMemberCommandProvider());
        bind(LeaveThreadCommand.class).toProvider(new LeaveThreadCommandProvider());
        bind(MemberActivity.class).toProvider(new MemberActivityProvider());
        bind(MemberCommands.class).toProvider(new MemberCommandsProvider());
        bind(RemoveMemberCommand.class).toProvider(new RemoveMemberCommandProvider());
        bind(NotificationSettingsUtil.class).toProvider(new NotificationSettingsUtilProvider());
        bind(OldPhotoCleaner.class).toProvider(new OldPhotoCleanerProvider());
        bind(GraphicSizerFactory.class).toProvider(new GraphicSizerFactoryProvider());
        bind(DefaultTilesCache.class).toProvider(new DefaultTilesCacheProvider());
        bind(UserTileViewLogic.class).toProvider(new UserTileViewLogicProvider());
        bind(AddMembersMethod.class).toProvider(new AddMembersMethodProvider());
        bind(AuthenticateSsoMethod.class).toProvider(new AuthenticateSsoMethodProvider());
        bind(CreateThreadMethod.class).toProvider(new CreateThreadMethodProvider());
        bind(FetchAppConfigMethod.class).toProvider(new FetchAppConfigMethodProvider());
        bind(FetchMoreMessagesMethod.class).toProvider(new FetchMoreMessagesMethodProvider());
        bind(FetchMessageMethod.class).toProvider(new FetchMessageMethodProvider());
        bind(FetchMoreThreadsMethod.class).toProvider(new FetchMoreThreadsMethodProvider());
        bind(FetchThreadMethod.class).toProvider(new FetchThreadMethodProvider());
        bind(FetchThreadsFqlHelper.class).toProvider(new FetchThreadsFqlHelperProvider());
        bind(FetchThreadsMethod.class).toProvider(new FetchThreadsMethodProvider());
        bind(GetFriendsMethod.class).toProvider(new GetFriendsMethodProvider());
        bind(GetMeUserMethod.class).toProvider(new GetMeUserMethodProvider());
        bind(MessageDeserializer.class).toProvider(new MessageDeserializerProvider());
        bind(RealBatchRunner.class).toProvider(new RealBatchRunnerProvider());
        bind(RemoveMemberMethod.class).toProvider(new RemoveMemberMethodProvider());
        bind(SendMessageMethod.class).toProvider(new SendMessageMethodProvider());
        bind(SendMessageParameterHelper.class).toProvider(new SendMessageParameterHelperProvider());
        bind(SendViaChatHandler.class).toProvider(new SendViaChatHandlerProvider());
        bind(SetThreadImageMethod.class).toProvider(new SetThreadImageMethodProvider());
        bind(SimulatedBatchRunner.class).toProvider(new SimulatedBatchRunnerProvider());
        bind(SingleMethodRunner.class).toProvider(new SingleMethodRunnerProvider());
        bind(ThreadSummaryDeserializer.class).toProvider(new ThreadSummaryDeserializerProvider());
        bind(UploadShareMethod.class).toProvider(new UploadPhotoMethodProvider());
        bind(WebServiceHandler.class).toProvider(new WebServiceHandlerProvider());
        bind(PushDeserialization.class).toProvider(new PushDeserializationProvider());
        bind(MessageDecoder.class).toProvider(new MessageDecoderProvider());
        bind(PreProcessingServiceHandler.class).toProvider(new PreProcessingServiceHandlerProvider());
        bind(TabIndicatorViewFactory.class).toProvider(new TabIndicatorViewFactoryProvider());
        bind(ThreadChooserDialog.class).toProvider(new ThreadChooserDialogProvider());
        bind(ThreadListAdapter.class).toProvider(new ThreadListAdapterProvider());
        bind(ThreadDateUtil.class).toProvider(new ThreadDateUtilProvider());
        bind(ThreadSourceUtil.class).toProvider(new ThreadSourceUtilProvider());
        bind(MessageListAdapter.class).toProvider(new MessageListAdapterProvider());
        bind(ThreadMemberListAdapter.class).toProvider(new ThreadMemberListAdapterProvider());
        bind(AddressBookServiceHandler.class).toProvider(new AddressBookServiceHandlerProvider());
        bind(FacebookUserIterator.class).toProvider(new FacebookUserIteratorProvider());
        bind(MergeAddressBookHandler.class).toProvider(new MergeAddressBookHandlerProvider());
        bind(PhoneUserIterator.class).toProvider(new PhoneUserIteratorProvider());
        bind(UserSerialization.class).toProvider(new UserSerializationProvider());
        bind(AddressBookPeriodicRunner.Hook.class).toProvider(new AddressBookPeriodicRunnerHookProvider());
        bind(BackgroundRefreshRunner.QueueHook.class).toProvider(new BackgroundRefreshRunnerQueueHookProvider());
        bind(OrcaServiceOperation.class).toProvider(new OrcaServiceOperationProvider());
        // Two distinct keys exist for the same type. An unannotated OrcaServiceOperation and one
        // marked @FromApplication come from different providers, so the annotation at the
        // injection point decides which one is used.
        bind(OrcaServiceOperation.class).annotatedWith(FromApplication.class).toProvider(new OrcaServiceOperationForAppProvider());
        bind(FacebookCredentials.class).toProvider(new FacebookCredentialsProvider());
        bind(OrcaHttpConfig.class).toProvider(new OrcaHttpConfigProvider());
        bind(OrcaMqttConfig.class).toProvider(new OrcaMqttConfigProvider());
        bind(MessagesUiReorderer.class).toProvider(new MessagesUiReordererProvider());
        bind(AnalyticsUploadHandler.class).toProvider(new AnalyticsUploadHandlerProvider());
        // The current user is bound without a scope, so each injection asks MeUserProvider again
        // instead of keeping one User object for the injector's lifetime.
        bind(User.class).annotatedWith(MeUser.class).toProvider(new MeUserProvider());
        // Like the analytics flag, this is a TriState produced by a provider class. It is not a
        // Boolean, so it cannot be injected where a Boolean is expected.
        bind(TriState.class).annotatedWith(IsMeUserAnEmployee.class).toProviderClass(IsMeUserAnEmployeeProvider.class);
        bind(LogReportSender.class).toProvider(new LogReportSenderProvider());
        bind(ThreadsCollectionMerger.class).toProvider(new ThreadsCollectionMergerProvider());
        bind(CanonicalThreadPresenceHelper.class).toProvider(new CanonicalThreadPresenceHelperProvider());
        bind(ThreadViewTitleHelper.class).toProvider(new ThreadViewTitleHelperProvider());
        // MqttPushServiceManager is scoped as a singleton, unlike the unscoped bindings around it,
        // so all consumers share one instance.
        bind(MqttPushServiceManager.class).toProvider(new MqttPushServiceManagerProvider()).asSingleton();
        bind(FbAppInitializer.class).toProvider(new OrcaInitializerProvider());
        // This must stay a singleton. A lock only coordinates callers that hold the same object,
        // so an unscoped binding would hand each consumer a separate lock.
        bind(MessagesDataInitLock.class).toProvider(new MessagesDataInitLockProvider()).asSingleton();
        bind(MessagesDatabasesReadyInitializer.class).toProvider(new MessagesDatabasesReadyInitializerProvider());
        // Each class added to a multibinding also has its own binding above.
        // OrcaServiceHandlerHookForApp and AddressBookPeriodicRunner.Hook are bound without a
        // scope, and the three activity listeners are bound as singletons. If one of those
        // bindings is removed, its set entry has nothing to resolve to.
        bindMulti(OrcaServiceHandlerHook.class).add(OrcaServiceHandlerHookForApp.class);
        bindMulti(OrcaServiceHandlerHook.class).add(AddressBookPeriodicRunner.Hook.class);
        bindMulti(OrcaServiceQueueHook.class).add(BackgroundRefreshRunner.QueueHook.class);
        // These listeners are the same classes bound as singletons earlier.
        // AnalyticsLogger.MyActivityListener and PresenceManager.MyActivityListener are nested in
        // managers that are themselves singletons.
        bindMulti(FbActivityListener.class).add(AnalyticsLogger.MyActivityListener.class);
        bindMulti(FbActivityListener.class).add(PresenceManager.MyActivityListener.class);
        bindMulti(FbActivityListener.class).add(OrcaForegroundActivityListener.class);
        tracer.stop();
        }
}
