/*
 * Wires the messaging app's dependency injection. configure links interfaces to their
 * implementations and fixes a few constant flags. It hands annotated feature flags to provider
 * classes and registers a provider object for most of the app's own types. Each provider object is
 * built here with this module, so it can reach the Application through the application field. Most
 * caches, managers, databases and network pieces are bound as shared singletons, four are built
 * eagerly, and the rest get a new object each time they are requested. The multi-bindings at the
 * end gather service hooks and activity listeners into sets keyed by their interfaces, and a
 * Tracer started first and stopped last times the whole run.
 */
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
import com.jalvelin.juliet.auth.SsoActivityListener;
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
import com.jalvelin.juliet.server.OrcaServiceHandler;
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
 * The constructor only stores the Application, and no binding exists until configure runs, so
 * building this module does no work of its own.
 */
public class MessagesModule extends AbstractModule {
    /**
     * Read once, when configure boxes it into the DisableBackgroundOperations binding. Being
     * private, with no assignment anywhere in this class, it keeps Java's default false, so that
     * binding is false.
     */
    private boolean backgroundOperationsDisabled;
    /**
     * Package-visible so that the provider objects built in configure, each of which receives this
     * module, can read it. It is also the source of the PackageManager bound below. Being final,
     * every provider sees the same Application for the life of the module.
     */
    final Application application;

    /**
     * Stores the Application without checking it. A null value only shows up later in configure,
     * where getPackageManager is called on it and throws NullPointerException part-way through the
     * bindings.
     */
    public MessagesModule(Application application) {
      this.application = application;
    }
    
    /**
     * Each binding chain picks its scope at its end. inSingletonScope keeps one shared instance,
     * asEagerSingleton builds that one instance up front, and a chain with no scope call asks its
     * provider again on every request. Keys are a type plus an optional annotation, so the same
     * type can appear several times here under different annotations.
     */
    @Override
    protected void configure()
    {
    	// Started before the first binding so that the recorded span covers every bind and
    	// bindMulti call below.
    	Tracer tracer = Tracer.start("OrcaLibModule.configure");
        // Linked binding: code that asks for the Apache CookieStore interface is sent to
        // OrcaCookieStore. OrcaCookieStore has its own singleton provider further down, so the
        // interface and the concrete type resolve to one shared store.
        bind(CookieStore.class).to(OrcaCookieStore.class);
        // Same pattern as the cookie store. HttpClient requests go to OrcaHttpClient, whose
        // singleton provider appears further down, so both keys yield the same client object.
        bind(HttpClient.class).to(OrcaHttpClient.class);
        // This line picks the live runner. SimulatedBatchRunner has its own binding below, but
        // only callers that ask for that concrete type get it. Making BatchRunner users get it
        // instead means changing this target.
        bind(BatchRunner.class).to(RealBatchRunner.class);
        // OrcaErrorReporterImpl is also bound as a singleton further down, so injecting the
        // interface or the implementation gives the same reporter.
        bind(OrcaErrorReporter.class).to(OrcaErrorReporterImpl.class);
        // A fixed instance rather than a provider, so the injected value is false for every
        // consumer and cannot change after configuration.
        bind(Boolean.class).annotatedWith(DisableSmsConfirmationFlow.class).toInstance(Boolean.valueOf(false));
        // Boxed at configure time. The bound value is whatever backgroundOperationsDisabled held
        // when configure ran, and later writes to the field are not seen by injected code.
        bind(Boolean.class).annotatedWith(DisableBackgroundOperations.class).toInstance(Boolean.valueOf(this.backgroundOperationsDisabled));
        // Fetched from the Application once, during configure, and bound as an instance, so every
        // injection receives that same PackageManager object.
        bind(PackageManager.class).toInstance(application.getPackageManager());
        // Typed TriState rather than Boolean, so this is a separate key from the Boolean flags on
        // the next lines. Its value comes from a provider class the injector instantiates, not
        // from an object built here.
        bind(TriState.class).annotatedWith(IsAnalyticsEnabled.class).toProviderClass(IsAnalyticsEnabledProvider.class);
        // These five flags are all Boolean and are told apart only by their annotations, so an
        // unannotated Boolean request matches none of them. None carries a scope, so each provider
        // class is consulted on every injection rather than having its answer cached once.
        bind(Boolean.class).annotatedWith(IsPhpProfilingEnabled.class).toProviderClass(IsPhpProfilingEnabledProvider.class);
        bind(Boolean.class).annotatedWith(IsWirehogProfilingEnabled.class).toProviderClass(IsWirehogProfilingEnabledProvider.class);
        bind(Boolean.class).annotatedWith(IsPresenceEnabled.class).toProviderClass(IsPresenceEnabledProvider.class);
        bind(Boolean.class).annotatedWith(IsDeliveredReadReceiptEnabled.class).toProviderClass(IsDeliveredReadReceiptEnabledProvider.class);
        bind(Boolean.class).annotatedWith(IsMoreMobileFriendsEnabled.class).toProviderClass(IsMoreMobileFriendsEnabledProvider.class);
        // From here each binding hands over a provider object constructed on the spot with this
        // module. All these providers therefore exist as soon as configure finishes, even for
        // types nothing requests. inSingletonScope keeps the first object a provider returns and
        // hands it to every later request.
        bind(OrcaDataManager.class).toProvider(new MessagesModule$OrcaDataManagerProvider(this)).inSingletonScope();
        bind(AppConfigCache.class).toProvider(new MessagesModule$AppConfigCacheProvider(this)).inSingletonScope();
        bind(DataCache.class).toProvider(new MessagesModule$DataCacheProvider(this)).inSingletonScope();
        bind(SendMessageManager.class).toProvider(new MessagesModule$SendMessageManagerProvider(this)).inSingletonScope();
        bind(ArchiveThreadManager.class).toProvider(new MessagesModule$ArchiveThreadManagerProvider(this)).inSingletonScope();
        bind(ReadThreadManager.class).toProvider(new MessagesModule$ReadThreadManagerProvider(this)).inSingletonScope();
        bind(ThreadDisplayCache.class).toProvider(new MessagesModule$ThreadDisplayCacheProvider(this)).inSingletonScope();
        bind(ThreadParticipantUtils.class).toProvider(new MessagesModule$ThreadParticipantUtilsProvider(this)).inSingletonScope();
        bind(ThreadsCache.class).toProvider(new MessagesModule$ThreadsCacheProvider(this)).inSingletonScope();
        bind(ChatVisibilityCache.class).toProvider(new MessagesModule$ChatVisiblityCacheProvider(this)).inSingletonScope();
        bind(OrcaWakeLockManager.class).toProvider(new MessagesModule$OrcaWakeLockManagerProvider(this)).inSingletonScope();
        // Target of the CookieStore link at the top of configure. As a singleton, every
        // CookieStore and OrcaCookieStore injection receives this one object.
        bind(OrcaCookieStore.class).toProvider(new MessagesModule$OrcaCookieStoreProvider(this)).inSingletonScope();
        bind(OrcaHttpRequestProcessor.class).toProvider(new MessagesModule$OrcaHttpRequestProcessorProvider(this)).inSingletonScope();
        bind(C2DMReceiverWakeLockHolder.class).toProvider(new MessagesModule$C2DMReceiverWakeLockHolderProvider(this)).inSingletonScope();
        bind(MqttReceiverWakeLockHolder.class).toProvider(new MessagesModule$MqttReceiverWakeLockHolderProvider(this)).inSingletonScope();
        bind(OrcaSharedPreferences.class).toProvider(new MessagesModule$OrcaSharedPreferencesProvider(this)).inSingletonScope();
        bind(UiCounters.class).toProvider(new MessagesModule$UiCountersProvider(this)).inSingletonScope();
        bind(KeyedAsyncTaskExecutor.class).toProvider(new MessagesModule$KeyedAsyncTaskExecutorProvider(this)).inSingletonScope();
        bind(ImageCache.class).toProvider(new MessagesModule$ImageCacheProvider(this)).inSingletonScope();
        bind(FetchImageCoordinator.class).toProvider(new MessagesModule$FetchImageCoordinatorProvider(this)).inSingletonScope();
        bind(LocationCache.class).toProvider(new MessagesModule$LocationCacheProvider(this)).inSingletonScope();
        bind(DbCache.class).toProvider(new MessagesModule$DbCacheProvider(this)).inSingletonScope();
        // The two database suppliers are bound separately from the annotated SQLiteDatabase
        // handles further down. Both kinds are singletons.
        bind(ThreadsDatabaseSupplier.class).toProvider(new MessagesModule$ThreadsDatabaseSupplierProvider(this)).inSingletonScope();
        bind(UsersDatabaseSupplier.class).toProvider(new MessagesModule$UsersDatabaseSupplierProvider(this)).inSingletonScope();
        bind(AddressBookPeriodicRunner.class).toProvider(new MessagesModule$AddressBookPeriodicRunnerProvider(this)).inSingletonScope();
        bind(BackgroundRefreshRunner.class).toProvider(new MessagesModule$BackgroundRefreshRunnerProvider(this)).inSingletonScope();
        bind(PushManager.class).toProvider(new MessagesModule$PushManagerProvider(this)).inSingletonScope();
        bind(MqttConnectionManager.class).toProvider(new MessagesModule$MqttConnectionManagerProvider(this)).inSingletonScope();
        bind(PushHandler.class).toProvider(new MessagesModule$PushHandlerProvider(this)).inSingletonScope();
        bind(C2DMRegistrar.class).toProvider(new MessagesModule$C2DMRegistrarProvider(this)).inSingletonScope();
        bind(PresenceManager.class).toProvider(new MessagesModule$PresenceManagerProvider(this)).inSingletonScope();
        // Bound as a singleton and also added to the FbActivityListener set at the end of
        // configure. The listener in that set and one injected directly by this nested type are
        // therefore the same object.
        bind(PresenceManager.MyActivityListener.class).toProvider(new MessagesModule$PresenceManagerActivityListenerProvider(this)).inSingletonScope();
        // Also a member of the FbActivityListener set below. Its singleton scope means the
        // foreground listener seen by the set and by direct injection is one instance.
        bind(OrcaForegroundActivityListener.class).toProvider(new MessagesModule$OrcaForegroundActivityListenerProvider(this)).inSingletonScope();
        bind(OrcaLogImpl.class).toProvider(new MessagesModule$OrcaLogImplProvider(this)).inSingletonScope();
        bind(DefaultTiles.class).toProvider(new MessagesModule$DefaultTilesProvider(this)).inSingletonScope();
        bind(OfflineThreadingIdGenerator.class).toProvider(new MessagesModule$OfflineThreadingIdGeneratorProvider(this)).inSingletonScope();
        bind(OrcaNetworkManager.class).toProvider(new MessagesModule$OrcaNetworkManagerProvider(this)).inSingletonScope();
        bind(ContactPickerPickingLogic.class).toProvider(new MessagesModule$ContactPickerPickingLogicProvider(this)).inSingletonScope();
        // Singleton target of the HttpClient link at the top of configure, so both keys share this
        // client.
        bind(OrcaHttpClient.class).toProvider(new MessagesModule$OrcaHttpClientProvider(this)).inSingletonScope();
        // Two SQLiteDatabase keys, separated by the ThreadsDb and UsersDb annotations. A plain
        // SQLiteDatabase request matches neither. Each annotated handle is a singleton, so all
        // users of one database share one SQLiteDatabase object.
        bind(SQLiteDatabase.class).annotatedWith(ThreadsDb.class).toProvider(new MessagesModule$ThreadsDatabaseProvider(this)).inSingletonScope();
        bind(SQLiteDatabase.class).annotatedWith(UsersDb.class).toProvider(new MessagesModule$UsersDatabaseProvider(this)).inSingletonScope();
        bind(PhoneNumberUtil.class).toProvider(new MessagesModule$PhoneNumberUtilProvider(this)).inSingletonScope();
        bind(PhoneNumberFormatter.class).toProvider(new MessagesModule$PhoneNumberFormatterProvider(this)).inSingletonScope();
        bind(NameSplitter.class).toProvider(new MessagesModule$NameSplitterProvider(this)).inSingletonScope();
        bind(DbMessageCache.class).toProvider(new MessagesModule$DbMessageCacheProvider(this)).inSingletonScope();
        bind(AnalyticsLogger.class).toProvider(new MessagesModule$AnalyticsLoggerProvider(this)).inSingletonScope();
        // Like the presence listener, this nested listener is a singleton that is also added to
        // the FbActivityListener set. Registration through the set and direct injection therefore
        // share one instance.
        bind(AnalyticsLogger.MyActivityListener.class).toProvider(new MessagesModule$AnalyticsLoggerActivityListenerProvider(this)).inSingletonScope();
        bind(AnalyticsPeriodicReporter.class).toProvider(new MessagesModule$AnalyticsPeriodicReporterProvider(this)).inSingletonScope();
        // Shared with the OrcaErrorReporter link at the top of configure, so there is one reporter
        // however it is requested.
        bind(OrcaErrorReporterImpl.class).toProvider(new MessagesModule$OrcaErrorReporterImplProvider(this)).inSingletonScope();
        bind(DbClock.class).toProvider(new MessagesModule$DbClockProvider(this)).inSingletonScope();
        bind(FriendListPickerCache.class).toProvider(new MessagesModule$FriendListPickerCacheProvider(this)).inSingletonScope();
        bind(DeliveredReadReceiptManager.class).toProvider(new MessagesModule$DeliveredReadReceiptManagerProvider(this)).inSingletonScope();
        bind(MessageDeliveredReadStateDisplayUtil.class).toProvider(new MessagesModule$MessageDeliveredReadStateDisplayUtilProvider(this)).inSingletonScope();
        bind(MessagingNotificationRenderer.class).toProvider(new MessagesModule$MessagingNotificationRendererProvider(this)).inSingletonScope();
        bind(GeocodingCache.class).toProvider(new MessagesModule$GeocodingCacheProvider(this)).inSingletonScope();
        // These four are the only eager singletons in this module. Everything else scoped as a
        // singleton uses inSingletonScope. Turning one of these into a plain singleton changes when its
        // provider first runs.
        bind(GlobalNotificationPrefsSynchronizer.class).toProvider(new MessagesModule$GlobalNotificationPrefsSynchronizerProvider(this)).asEagerSingleton();
        bind(ThreadNotificationPrefsSynchronizer.class).toProvider(new MessagesModule$ThreadNotificationPrefsSynchronizerProvider(this)).asEagerSingleton();
        bind(OrcaNotificationManager.class).toProvider(new MessagesModule$OrcaNotificationManagerProvider(this)).asEagerSingleton();
        bind(OrcaServiceManager.class).toProvider(new MessagesModule$OrcaServiceManagerProvider(this)).asEagerSingleton();
        bind(OrcaServiceQueueManager.class).toProvider(new MessagesModule$OrcaServiceQueueManagerProvider(this)).inSingletonScope();
        bind(OrcaDatabaseManager.class).toProvider(new MessagesModule$OrcaDatabaseManagerProvider(this)).inSingletonScope();
        bind(UsersDbSchemaPart.class).toProvider(new MessagesModule$UsersDbSchemaPartProvider(this)).inSingletonScope();
        bind(ThreadsDbSchemaPart.class).toProvider(new MessagesModule$ThreadsDbSchemaPartProvider(this)).inSingletonScope();
        // From here on most bindings have no scope call. The provider is asked again on each
        // injection and each consumer gets its own object. The only exceptions further down are
        // MqttPushServiceManager and MessagesDataInitLock.
        bind(OrcaActivityBroadcaster.class).toProvider(new MessagesModule$OrcaActivityBroadcasterProvider(this));
        // This class is added to the OrcaServiceHandlerHook set at the end of configure. Being
        // unscoped, the hook in that set is not the object handed to any other injection point.
        bind(OrcaServiceHandlerHookForApp.class).toProvider(new MessagesModule$OrcaServiceHandlerHookForAppProvider(this));
        bind(AttachmentDataFactory.class).toProvider(new MessagesModule$AttachmentDataFactoryProvider(this));
        bind(MediaAttachmentFactory.class).toProvider(new MessagesModule$MediaAttachmentFactoryProvider(this));
        bind(CacheServiceHandler.class).toProvider(new MessagesModule$CacheServiceHandlerProvider(this));
        bind(ErrorDialogBuilder.class).toProvider(new MessagesModule$ErrorDialogBuilderProvider(this));
        bind(ErrorMessageGenerator.class).toProvider(new MessagesModule$ErrorMessageGeneratorProvider(this));
        bind(MessageRenderingUtil.class).toProvider(new MessagesModule$MessageRenderingUtilProvider(this));
        bind(AnchorableToast.class).toProvider(new MessagesModule$AnchorableToastProvider(this));
        bind(ThreadNameViewComputer.class).toProvider(new MessagesModule$ThreadNameViewComputerProvider(this));
        // Nested builder type with its own unscoped binding, so each request for it gets a fresh
        // builder from the provider.
        bind(DbInsertFriendUsersHandler.MyNameLookupBuilder.class).toProvider(new MessagesModule$DbInsertFriendUsersHandlerMyNameLookupBuilder(this));
        bind(MemberActivity.CommandListAdapter.class).toProvider(new MessagesModule$MemberActivityCommandListAdapterProvider(this));
        bind(ThreadNameViewComputer.class).toProvider(new MessagesModule$ThreadNameViewComputerProvider(this));
        bind(FileSizeUtil.class).toProvider(new MessagesModule$FileSizeUtilProvider(this));
        bind(ContactPickerIdentityChooserActivity.MyAdapter.class).toProvider(new MessagesModule$ContactPickerIdentityChooserActivityMyAdapterProvider(this));
        bind(ContactPickerNewListFilter.class).toProvider(new MessagesModule$ContactPickerNewListFilterProvider(this));
        bind(UserClusterFetcher.class).toProvider(new MessagesModule$UserClusterFetcherProvider(this));
        bind(ContactPickerViewListAdapter.class).toProvider(new MessagesModule$ContactPickerViewListAdapterProvider(this));
        // The database fetch and insert handlers on these lines are all unscoped, so every
        // consumer receives a separate handler object.
        bind(DbFetchThreadHandler.class).toProvider(new MessagesModule$DbFetchThreadHandlerProvider(this));
        bind(DbFetchThreadUsersHandler.class).toProvider(new MessagesModule$DbFetchThreadUsersHandlerProvider(this));
        bind(DbFetchThreadsHandler.class).toProvider(new MessagesModule$DbFetchThreadsHandlerProvider(this));
        bind(DbInsertFriendUsersHandler.class).toProvider(new MessagesModule$DbInsertFriendUsersHandlerProvider(this));
        bind(DbInsertThreadUsersHandler.class).toProvider(new MessagesModule$DbInsertThreadUsersHandlerProvider(this));
        bind(DbInsertThreadsHandler.class).toProvider(new MessagesModule$DbInsertThreadsHandlerProvider(this));
        bind(DbServiceHandler.class).toProvider(new MessagesModule$DbServiceHandlerProvider(this));
        bind(DbThreadsPropertyUtil.class).toProvider(new MessagesModule$DbThreadsPropertyUtilProvider(this));
        bind(DbUsersPropertyUtil.class).toProvider(new MessagesModule$DbUsersPropertyUtilProvider(this));
        bind(ErrorReportSender.class).toProvider(new MessagesModule$ErrorReportSenderProvider(this));
        bind(MemoryUsageDumper.class).toProvider(new MessagesModule$MemoryUsageDumperProvider(this));
        bind(FetchImageDeferrable.class).toProvider(new MessagesModule$FetchImageDeferrableProvider(this));
        bind(FetchImageTask.class).toProvider(new MessagesModule$FetchImageTaskProvider(this));
        bind(ImageScalingUtil.class).toProvider(new MessagesModule$ImageScalingUtilProvider(this));
        bind(ImageSearchHandler.class).toProvider(new MessagesModule$ImageSearchHandlerProvider(this));
        bind(ImageSearchListAdapter.class).toProvider(new MessagesModule$ImageSearchListAdapterProvider(this));
        bind(LocationAsyncTask.class).toProvider(new MessagesModule$LocationAsyncTaskProvider(this));
        bind(LocationServiceHandler.class).toProvider(new MessagesModule$LocationServiceHandlerProvider(this));
        bind(GeocodingDeferrable.class).toProvider(new MessagesModule$GeocodingDeferrableProvider(this));
        bind(DeleteThreadCommand.class).toProvider(new MessagesModule$DeleteThreadCommandProvider(this));
        bind(EmailMemberCommand.class).toProvider(new MessagesModule$EmailMemberCommandProvider(this));
        bind(LeaveThreadCommand.class).toProvider(new MessagesModule$LeaveThreadCommandProvider(this));
        bind(MemberActivity.class).toProvider(new MessagesModule$MemberActivityProvider(this));
        bind(MemberCommands.class).toProvider(new MessagesModule$MemberCommandsProvider(this));
        bind(RemoveMemberCommand.class).toProvider(new MessagesModule$RemoveMemberCommandProvider(this));
        bind(NotificationSettingsUtil.class).toProvider(new MessagesModule$NotificationSettingsUtilProvider(this));
        bind(OldPhotoCleaner.class).toProvider(new MessagesModule$OldPhotoCleanerProvider(this));
        bind(GraphicSizerFactory.class).toProvider(new MessagesModule$GraphicSizerFactoryProvider(this));
        bind(DefaultTilesCache.class).toProvider(new MessagesModule$DefaultTilesCacheProvider(this));
        bind(UserTileViewLogic.class).toProvider(new MessagesModule$UserTileViewLogicProvider(this));
        bind(AddMembersMethod.class).toProvider(new MessagesModule$AddMembersMethodProvider(this));
        bind(AuthenticateSsoMethod.class).toProvider(new MessagesModule$AuthenticateSsoMethodProvider(this));
        bind(CreateThreadMethod.class).toProvider(new MessagesModule$CreateThreadMethodProvider(this));
        bind(FetchAppConfigMethod.class).toProvider(new MessagesModule$FetchAppConfigMethodProvider(this));
        bind(FetchMoreMessagesMethod.class).toProvider(new MessagesModule$FetchMoreMessagesMethodProvider(this));
        bind(FetchMessageMethod.class).toProvider(new MessagesModule$FetchMessageMethodProvider(this));
        bind(FetchMoreThreadsMethod.class).toProvider(new MessagesModule$FetchMoreThreadsMethodProvider(this));
        bind(FetchThreadMethod.class).toProvider(new MessagesModule$FetchThreadMethodProvider(this));
        bind(FetchThreadsFqlHelper.class).toProvider(new MessagesModule$FetchThreadsFqlHelperProvider(this));
        bind(FetchThreadsMethod.class).toProvider(new MessagesModule$FetchThreadsMethodProvider(this));
        bind(GetFriendsMethod.class).toProvider(new MessagesModule$GetFriendsMethodProvider(this));
        bind(GetMeUserMethod.class).toProvider(new MessagesModule$GetMeUserMethodProvider(this));
        bind(MessageDeserializer.class).toProvider(new MessagesModule$MessageDeserializerProvider(this));
        // Concrete runner bound without scope. Because BatchRunner links here at the top of
        // configure, each BatchRunner injection also gets a fresh RealBatchRunner.
        bind(RealBatchRunner.class).toProvider(new MessagesModule$RealBatchRunnerProvider(this));
        bind(RemoveMemberMethod.class).toProvider(new MessagesModule$RemoveMemberMethodProvider(this));
        bind(SendMessageMethod.class).toProvider(new MessagesModule$SendMessageMethodProvider(this));
        bind(SendMessageParameterHelper.class).toProvider(new MessagesModule$SendMessageParameterHelperProvider(this));
        bind(SendViaChatHandler.class).toProvider(new MessagesModule$SendViaChatHandlerProvider(this));
        bind(SetThreadImageMethod.class).toProvider(new MessagesModule$SetThreadImageMethodProvider(this));
        // Bound only under its own type. Nothing in this module links BatchRunner or any other
        // interface to it.
        bind(SimulatedBatchRunner.class).toProvider(new MessagesModule$SimulatedBatchRunnerProvider(this));
        bind(SingleMethodRunner.class).toProvider(new MessagesModule$SingleMethodRunnerProvider(this));
        bind(ThreadSummaryDeserializer.class).toProvider(new MessagesModule$ThreadSummaryDeserializerProvider(this));
        bind(UploadShareMethod.class).toProvider(new MessagesModule$UploadPhotoMethodProvider(this));
        bind(WebServiceHandler.class).toProvider(new MessagesModule$WebServiceHandlerProvider(this));
        bind(PushDeserialization.class).toProvider(new MessagesModule$PushDeserializationProvider(this));
        bind(MessageDecoder.class).toProvider(new MessagesModule$MessageDecoderProvider(this));
        bind(PreProcessingServiceHandler.class).toProvider(new MessagesModule$PreProcessingServiceHandlerProvider(this));
        bind(OrcaServiceHandler.class).toProvider(new MessagesModule$OrcaServiceHandlerProvider(this));
        bind(TabIndicatorViewFactory.class).toProvider(new MessagesModule$TabIndicatorViewFactoryProvider(this));
        bind(ThreadChooserDialog.class).toProvider(new MessagesModule$ThreadChooserDialogProvider(this));
        bind(ThreadListAdapter.class).toProvider(new MessagesModule$ThreadListAdapterProvider(this));
        bind(ThreadDateUtil.class).toProvider(new MessagesModule$ThreadDateUtilProvider(this));
        bind(ThreadSourceUtil.class).toProvider(new MessagesModule$ThreadSourceUtilProvider(this));
        bind(MessageListAdapter.class).toProvider(new MessagesModule$MessageListAdapterProvider(this));
        bind(ThreadMemberListAdapter.class).toProvider(new MessagesModule$ThreadMemberListAdapterProvider(this));
        bind(AddressBookServiceHandler.class).toProvider(new MessagesModule$AddressBookServiceHandlerProvider(this));
        bind(FacebookUserIterator.class).toProvider(new MessagesModule$FacebookUserIteratorProvider(this));
        bind(MergeAddressBookHandler.class).toProvider(new MessagesModule$MergeAddressBookHandlerProvider(this));
        bind(PhoneUserIterator.class).toProvider(new MessagesModule$PhoneUserIteratorProvider(this));
        bind(UserSerialization.class).toProvider(new MessagesModule$UserSerializationProvider(this));
        // Both periodic-runner hooks are unscoped and are later added to hook sets. A set
        // therefore holds its own hook instances rather than ones shared with direct injection.
        bind(AddressBookPeriodicRunner.Hook.class).toProvider(new MessagesModule$AddressBookPeriodicRunnerHookProvider(this));
        bind(BackgroundRefreshRunner.QueueHook.class).toProvider(new MessagesModule$BackgroundRefreshRunnerQueueHookProvider(this));
        // Two OrcaServiceOperation keys: a plain one and one marked FromApplication, each with its
        // own provider. A consumer chooses the variant through the annotation on its injection
        // point. Both are unscoped, so every request yields a new operation object.
        bind(OrcaServiceOperation.class).toProvider(new MessagesModule$OrcaServiceOperationProvider(this));
        bind(OrcaServiceOperation.class).annotatedWith(FromApplication.class).toProvider(new MessagesModule$OrcaServiceOperationForAppProvider(this));
        bind(FacebookCredentials.class).toProvider(new MessagesModule$FacebookCredentialsProvider(this));
        bind(OrcaHttpConfig.class).toProvider(new MessagesModule$OrcaHttpConfigProvider(this));
        bind(OrcaMqttConfig.class).toProvider(new MessagesModule$OrcaMqttConfigProvider(this));
        bind(MessagesUiReorderer.class).toProvider(new MessagesModule$MessagesUiReordererProvider(this));
        bind(AnalyticsUploadHandler.class).toProvider(new MessagesModule$AnalyticsUploadHandlerProvider(this));
        // The MeUser annotation keeps this apart from any other User binding. With no scope, the
        // provider is consulted on every injection instead of one User being kept for the life of
        // the injector.
        bind(User.class).annotatedWith(MeUser.class).toProvider(new MessagesModule$MeUserProvider(this));
        // Shares the TriState type with the analytics flag at the top of configure. Only the
        // IsMeUserAnEmployee annotation keeps the two keys apart.
        bind(TriState.class).annotatedWith(IsMeUserAnEmployee.class).toProviderClass(IsMeUserAnEmployeeProvider.class);
        bind(LogReportSender.class).toProvider(new MessagesModule$LogReportSenderProvider(this));
        bind(ThreadsCollectionMerger.class).toProvider(new MessagesModule$ThreadsCollectionMergerProvider(this));
        bind(CanonicalThreadPresenceHelper.class).toProvider(new MessagesModule$CanonicalThreadPresenceHelperProvider(this));
        bind(ThreadViewTitleHelper.class).toProvider(new MessagesModule$ThreadViewTitleHelperProvider(this));
        // Sits among unscoped bindings but is itself a singleton, so all injection points share
        // one MQTT push service manager.
        bind(MqttPushServiceManager.class).toProvider(new MessagesModule$MqttPushServiceManagerProvider(this)).inSingletonScope();
        // Unscoped, so each request for FbAppInitializer gets a new initializer from the provider.
        bind(FbAppInitializer.class).toProvider(new MessagesModule$OrcaInitializerProvider(this));
        // A singleton, so every class that injects the init lock receives the same object. Without
        // that scope, each consumer would get a separate lock and none could coordinate through
        // it.
        bind(MessagesDataInitLock.class).toProvider(new MessagesModule$MessagesDataInitLockProvider(this)).inSingletonScope();
        // Unscoped, unlike the lock bound just above, so each injection gets its own initializer
        // instance.
        bind(MessagesDatabasesReadyInitializer.class).toProvider(new MessagesModule$MessagesDatabasesReadyInitializerProvider(this));
        // Multi-bindings add classes, not instances, to a set keyed by the interface. Each class
        // is resolved through its own binding, so its scope carries over into the set.
        // OrcaServiceHandlerHook gets two members: the app hook and the address-book runner's
        // hook.
        bindMulti(OrcaServiceHandlerHook.class).add(OrcaServiceHandlerHookForApp.class);
        bindMulti(OrcaServiceHandlerHook.class).add(AddressBookPeriodicRunner.Hook.class);
        // The service-queue hook set has a single member, the background refresh runner's queue
        // hook bound earlier without scope.
        bindMulti(OrcaServiceQueueHook.class).add(BackgroundRefreshRunner.QueueHook.class);
        // Four classes join the FbActivityListener set. The first three are singletons bound
        // earlier in configure, so the set shares their instances with direct injections. The
        // scope of the fourth is decided where it is bound, not here.
        bindMulti(FbActivityListener.class).add(AnalyticsLogger.MyActivityListener.class);
        bindMulti(FbActivityListener.class).add(PresenceManager.MyActivityListener.class);
        bindMulti(FbActivityListener.class).add(OrcaForegroundActivityListener.class);
        bindMulti(FbActivityListener.class).add(SsoActivityListener.class); // bound in OrcaApplicationModule
        // Closes the span begun at the top of configure. It is reached only after the last
        // multi-binding has been added without an exception.
        tracer.stop();
        }
}
