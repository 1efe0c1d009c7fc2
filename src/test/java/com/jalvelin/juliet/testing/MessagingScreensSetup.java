package com.jalvelin.juliet.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.jalvelin.juliet.app.OrcaActivityBroadcaster;
import com.jalvelin.juliet.app.OrcaAppType;
import com.jalvelin.juliet.appconfig.AppConfigSerialization;
import com.jalvelin.juliet.attachments.MediaAttachmentFactory;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.cache.*;
import com.jalvelin.juliet.common.http.OrcaCookieStore;
import com.jalvelin.juliet.common.http.OrcaHttpClients;
import com.jalvelin.juliet.common.http.OrcaHttpDebugProcessorHook;
import com.jalvelin.juliet.common.http.OrcaHttpRequestProcessor;
import com.jalvelin.juliet.common.ui.widgets.text.ThreadNameViewComputer;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.common.util.OfflineThreadingIdGenerator;
import com.jalvelin.juliet.common.util.PhoneNumberFormatter;
import com.jalvelin.juliet.common.util.SystemClock;
import com.jalvelin.juliet.common.util.UniqueIdForDeviceGenerator;
import com.jalvelin.juliet.config.OrcaConfig;
import com.jalvelin.juliet.config.OrcaMqttConfig;
import com.jalvelin.juliet.config.OrcaProductionConfig;
import com.jalvelin.juliet.database.DbClock;
import com.jalvelin.juliet.images.ImageTestSetup;
import com.jalvelin.juliet.inject.AbstractModule;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.intents.MessagingIntentUris;
import com.jalvelin.juliet.intents.OrcaMessagingIntentUris;
import com.jalvelin.juliet.location.CoordinatesDeserializer;
import com.jalvelin.juliet.location.LocationCache;
import com.jalvelin.juliet.maps.MapsUtil;
import com.jalvelin.juliet.mqtt.MqttSsl;
import com.jalvelin.juliet.notify.DefaultMessagingNotificationRenderer;
import com.jalvelin.juliet.notify.MessagingNotificationPreferences;
import com.jalvelin.juliet.notify.NotificationSettingsUtil;
import com.jalvelin.juliet.notify.OrcaNotificationManager;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.prefs.GlobalNotificationPrefsSynchronizer;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.ThreadNotificationPrefsSynchronizer;
import com.jalvelin.juliet.prefs.UiCounters;
import com.jalvelin.juliet.presence.PresenceManager;
import com.jalvelin.juliet.protocol.WebServiceHandler;
import com.jalvelin.juliet.protocol.base.RealBatchRunner;
import com.jalvelin.juliet.protocol.base.SingleMethodRunner;
import com.jalvelin.juliet.protocol.methods.*;
import com.jalvelin.juliet.push.mqtt.MqttConnectionManager;
import com.jalvelin.juliet.server.BackgroundRefreshRunner;
import com.jalvelin.juliet.server.FilterChainLink;
import com.jalvelin.juliet.server.OrcaService;
import com.jalvelin.juliet.server.OrcaServiceHandler;
import com.jalvelin.juliet.server.OrcaServiceQueueHook;
import com.jalvelin.juliet.server.OrcaServiceQueueManager;
import com.jalvelin.juliet.tabs.TabIndicatorViewFactory;
import com.jalvelin.juliet.threadlist.ThreadChooserDialog;
import com.jalvelin.juliet.threadlist.ThreadListAdapter;
import com.jalvelin.juliet.threads.MessagesCollectionMerger;
import com.jalvelin.juliet.threads.ThreadParticipantUtils;
import com.jalvelin.juliet.threadview.*;
import com.jalvelin.juliet.users.UserSerialization;

import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import stubs.server.ApiServer;

/**
 * For tests of the messaging screens: the stand-in API server with a signed-in user, and an
 * injector binding what the screens get, built as app.MessagesModule builds it. Operations run
 * in the real OrcaService through CacheServiceHandler and WebServiceHandler (the chat connection
 * is down, so messages go through the API). Pending until WebServiceHandler compiles
 * (push.common.PushDeserialization).
 */
public class MessagingScreensSetup {
  public final ApiServer server = new ApiServer();
  public final String userId;
  public final DataCache dataCache;
  private final ServiceController<OrcaService> service;

  public MessagingScreensSetup(final Application app, String email, String name) throws Exception {
    server.start();
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString(OrcaConfig.WEB_SANDBOX, server.getBaseUrl()).commit();
    String token = server.getStore().signIn(email, "pw", name);
    userId = server.getStore().getSession(token).uid;

    final AndroidThreadUtil threadUtil = new AndroidThreadUtil();
    final OrcaSharedPreferences prefs = new OrcaSharedPreferences(threadUtil);
    prefs.init(app);
    final OrcaAuthenticationManager auth = new OrcaAuthenticationManager(prefs);
    auth.setCredentials(new FacebookCredentials(userId, token));
    final OrcaConfig config = new OrcaConfig(app);
    OrcaAppType appType = new OrcaAppType(app);
    OrcaHttpRequestProcessor processor = new OrcaHttpRequestProcessor(
        OrcaHttpClients.create(config.getClientSettings(), app, new OrcaCookieStore()), new OrcaHttpDebugProcessorHook());
    final SingleMethodRunner runner = new SingleMethodRunner(config::getHttpConfig, new OrcaProductionConfig(appType).getApiConfig(),
        processor, () -> null, auth::getCredentials, () -> false, () -> false, appType);
    UserSerialization users = new UserSerialization(PhoneNumberUtil.getInstance());
    ParticipantInfoDeserializer participants = new ParticipantInfoDeserializer();
    FetchThreadsFqlHelper fql = new FetchThreadsFqlHelper(new ThreadSummaryDeserializer(participants), new UserFqlHelper(), users,
        new MessageDeserializer(participants, new ShareDeserializer(), new AttachmentDeserializer(), new CoordinatesDeserializer()),
        () -> true);
    MediaAttachmentFactory media = new MediaAttachmentFactory(app);
    SendMessageParameterHelper sendHelper = new SendMessageParameterHelper(media);
    final OrcaActivityBroadcaster broadcaster = new OrcaActivityBroadcaster(app);
    final MessagingIntentUris intentUris = new OrcaMessagingIntentUris();
    final MqttConnectionManager mqtt = new MqttConnectionManager(app, new UniqueIdForDeviceGenerator(prefs), auth, broadcaster,
        (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE), config,
        () -> new OrcaMqttConfig("127.0.0.1", 1), new MqttSsl(), () -> false, () -> false);
    final WebServiceHandler web = new WebServiceHandler(() -> runner,
        new RealBatchRunner(config::getHttpConfig, processor, () -> null, auth::getCredentials, () -> false, () -> false),
        new FetchAppConfigMethod(appType, new AppConfigSerialization()), new FetchThreadsMethod(fql), new FetchThreadMethod(fql),
        new FetchMoreThreadsMethod(fql), new FetchMoreMessagesMethod(fql), new FetchMessageMethod(fql),
        new GetMeUserMethod(new UserFqlHelper(), users), new GetFriendsMethod(new UserFqlHelper(), users),
        new SendMessageMethod(sendHelper), new SendViaChatHandler(mqtt, null, sendHelper),
        new CreateThreadMethod(new PickedUserUtils(), sendHelper), new AddMembersMethod(new PickedUserUtils()),
        new RemoveMemberMethod(auth), new SetThreadImageMethod(media), new UploadShareMethod(media), new AuthenticateSsoMethod(appType));
    final ThreadsCache threadsCache = new ThreadsCache(auth, new MessagesCollectionMerger());
    dataCache = new DataCache(auth, mqtt, threadsCache, new LocationCache(), null, new ChatVisibilityCache());
    final ThreadParticipantUtils participantUtils = new ThreadParticipantUtils(dataCache::getMeUser);
    final ThreadDisplayCache displayCache = new ThreadDisplayCache(dataCache, null, participantUtils);
    final NotificationSettingsUtil settingsUtil = new NotificationSettingsUtil(prefs);
    final OrcaNotificationManager notificationManager = new OrcaNotificationManager(app, settingsUtil, null,
        new DefaultMessagingNotificationRenderer(app, (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE),
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE), new MessagingNotificationPreferences(prefs), intentUris),
        threadUtil, auth, null);
    final PresenceManager presenceManager = new PresenceManager(mqtt, broadcaster, () -> null, () -> false, threadUtil, () -> false);

    FbInjector.create(app, ImageTestSetup.imageModule(app, server.getBaseUrl(), auth), new AbstractModule() {
      @Override
      protected void configure() {
        bindMulti(OrcaServiceQueueHook.class);
        bind(OrcaServiceQueueManager.class).toInstance(new OrcaServiceQueueManager(app));
        bind(OrcaServiceOperation.class).toProvider(() -> new OrcaServiceOperation(get(Context.class), OrcaService.class, threadUtil));
        bind(OrcaServiceHandler.class).toProvider(() -> new FilterChainLink(new CacheServiceHandler(threadsCache, dataCache,
            displayCache, null, broadcaster, notificationManager,
            new ThreadNotificationPrefsSynchronizer(prefs, get(OrcaServiceOperation.class), dataCache),
            new GlobalNotificationPrefsSynchronizer(prefs, get(OrcaServiceOperation.class)), null, null), web)).inSingletonScope();
        bind(OrcaSharedPreferences.class).toInstance(prefs);
        bind(DataCache.class).toInstance(dataCache);
        Provider<OrcaServiceOperation> operations = () -> get(OrcaServiceOperation.class);
        bind(SendMessageManager.class).toInstance(new SendMessageManager(broadcaster, operations, notificationManager, threadUtil,
            new DbClock(), SystemClock.getInstance()));
        bind(ArchiveThreadManager.class).toInstance(new ArchiveThreadManager(broadcaster, operations));
        bind(BackgroundRefreshRunner.class).toProvider(() -> new BackgroundRefreshRunner(app, dataCache, auth, null, prefs,
            get(OrcaServiceOperation.class), SystemClock.getInstance(), true)).inSingletonScope(); // switched off: no background fetches here
        bind(ReadThreadManager.class).toInstance(new ReadThreadManager(broadcaster, operations, threadsCache));
        bind(MessageDeliveredReadStateDisplayUtil.class).toInstance(new MessageDeliveredReadStateDisplayUtil(dataCache));
        bind(NotificationSettingsUtil.class).toInstance(settingsUtil);
        bind(UiCounters.class).toInstance(new UiCounters(prefs));
        bind(MessagingIntentUris.class).toInstance(intentUris);
        bind(MapsUtil.class).toInstance(new MapsUtil());
        bind(OfflineThreadingIdGenerator.class).toInstance(new OfflineThreadingIdGenerator());
        bind(ThreadParticipantUtils.class).toInstance(participantUtils);
        bind(PhoneNumberFormatter.class).toInstance(new PhoneNumberFormatter(PhoneNumberUtil.getInstance(), null));
        bind(CanonicalThreadPresenceHelper.class).toProvider(() -> new CanonicalThreadPresenceHelper(participantUtils, presenceManager));
        bind(ThreadNameViewComputer.class).toProvider(() -> new ThreadNameViewComputer(displayCache, get(Resources.class)));
        bind(ThreadListAdapter.class).toProvider(() -> new ThreadListAdapter(get(Context.class), get(ArchiveThreadManager.class),
            get(LayoutInflater.class)));
        bind(ThreadChooserDialog.class).toProvider(() -> new ThreadChooserDialog(get(Context.class), get(ThreadListAdapter.class),
            dataCache, get(OrcaServiceOperation.class)));
        bind(MessageListAdapter.class).toProvider(() -> new MessageListAdapter(get(Context.class), get(LayoutInflater.class)));
        bind(ThreadMemberListAdapter.class).toProvider(() -> new ThreadMemberListAdapter(get(Context.class), dataCache,
            get(LayoutInflater.class)));
        bind(ThreadViewTitleHelper.class).toProvider(() -> new ThreadViewTitleHelper(get(Context.class)));
        bind(TabIndicatorViewFactory.class).toProvider(() -> new TabIndicatorViewFactory(get(Context.class)));
      }

      private <T> T get(Class<T> type) {
        return FbInjector.get(app).getInstance(type);
      }
    });
    service = Robolectric.buildService(OrcaService.class).create();
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OrcaService.class), service.get().onBind(new Intent()));
  }

  public void tearDown() {
    service.destroy();
    server.stop();
  }

  /** Runs the main looper until the condition holds: operations answer there from the service's thread. */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
