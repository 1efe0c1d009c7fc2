package com.jalvelin.juliet.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;

import com.jalvelin.juliet.app.MessagesDataInitLock;
import com.jalvelin.juliet.app.OrcaActivityBroadcaster;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.cache.CacheServiceHandler;
import com.jalvelin.juliet.cache.ChatVisibilityCache;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.cache.SendMessageManager;
import com.jalvelin.juliet.cache.ThreadDisplayCache;
import com.jalvelin.juliet.cache.ThreadsCache;
import com.jalvelin.juliet.common.OrcaWakeLockManager;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.common.util.SystemClock;
import com.jalvelin.juliet.common.util.UniqueIdForDeviceGenerator;
import com.jalvelin.juliet.config.OrcaMqttConfig;
import com.jalvelin.juliet.database.DbClock;
import com.jalvelin.juliet.inject.AbstractModule;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.intents.OrcaMessagingIntentUris;
import com.jalvelin.juliet.location.CoordinatesDeserializer;
import com.jalvelin.juliet.location.LocationCache;
import com.jalvelin.juliet.mqtt.MosquittoBroker;
import com.jalvelin.juliet.mqtt.MqttSsl;
import com.jalvelin.juliet.notify.DefaultMessagingNotificationRenderer;
import com.jalvelin.juliet.notify.MessagingNotificationPreferences;
import com.jalvelin.juliet.notify.NotificationSettingsUtil;
import com.jalvelin.juliet.notify.OrcaForegroundActivityListener;
import com.jalvelin.juliet.notify.OrcaNotificationManager;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.prefs.GlobalNotificationPrefsSynchronizer;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.ThreadNotificationPrefsSynchronizer;
import com.jalvelin.juliet.presence.PresenceManager;
import com.jalvelin.juliet.protocol.WebServiceHandlerTest;
import com.jalvelin.juliet.push.c2dm.C2DMBroadcastReceiver;
import com.jalvelin.juliet.push.c2dm.C2DMReceiverWakeLockHolder;
import com.jalvelin.juliet.push.c2dm.C2DMRegistrar;
import com.jalvelin.juliet.push.common.PushDeserialization;
import com.jalvelin.juliet.push.mqtt.MqttConnectionManager;
import com.jalvelin.juliet.push.mqtt.MqttPushService;
import com.jalvelin.juliet.push.mqtt.MqttReceiverWakeLockHolder;
import com.jalvelin.juliet.server.FilterChainLink;
import com.jalvelin.juliet.server.OrcaService;
import com.jalvelin.juliet.server.OrcaServiceHandler;
import com.jalvelin.juliet.server.OrcaServiceQueueHook;
import com.jalvelin.juliet.server.OrcaServiceQueueManager;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.MessagesCollection;
import com.jalvelin.juliet.threads.MessagesCollectionMerger;
import com.jalvelin.juliet.users.Name;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserBuilder;
import com.google.common.collect.ImmutableList;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import stubs.server.ApiServer;
import stubs.server.ApiStore;
import stubs.server.ChatRelay;

/**
 * Ann's app as the program joins it (MqttPushService, PushHandler, the C2DM receiver, the
 * operation chain CacheServiceHandler -> WebServiceHandler in OrcaService), against mosquitto and
 * the stand-in server with its chat relay. Bob is an account of the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final ApiServer server = new ApiServer();
  private final ChatRelay relay = new ChatRelay(server);
  private MosquittoBroker broker;
  private ApiStore.Account ann;
  private ApiStore.Account bob;
  private ApiStore.Thread thread;
  private MqttConnectionManager mqtt;
  private DataCache dataCache;
  private SendMessageManager sendMessageManager;
  private PushDeserialization pushDeserialization;
  private PresenceManager presenceManager;
  private NotificationManager notificationManager;
  private ServiceController<MqttPushService> pushService;

  @Before
  public void setUp() throws Exception {
    server.start();
    broker = new MosquittoBroker().start();
    relay.start("127.0.0.1", broker.port);
    ApiStore store = server.getStore();
    String annToken = store.signIn("ann@example.com", "pw", "Ann");
    ann = store.getSession(annToken);
    bob = store.getSession(store.signIn("bob@example.com", "pw", "Bob"));
    thread = store.newThread();
    thread.members.add("fbid:" + ann.uid);
    thread.members.add("fbid:" + bob.uid);

    AndroidThreadUtil threadUtil = new AndroidThreadUtil();
    OrcaSharedPreferences prefs = new OrcaSharedPreferences(threadUtil);
    prefs.init(app);
    OrcaAuthenticationManager auth = new OrcaAuthenticationManager(prefs);
    auth.setCredentials(new FacebookCredentials(ann.uid, annToken));
    OrcaActivityBroadcaster broadcaster = new OrcaActivityBroadcaster(app);
    mqtt = new MqttConnectionManager(app, new UniqueIdForDeviceGenerator(prefs), auth, broadcaster,
        (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE), null,
        () -> new OrcaMqttConfig("127.0.0.1", broker.port), new MqttSsl(), () -> true, () -> false);
    ThreadsCache threadsCache = new ThreadsCache(auth, new MessagesCollectionMerger());
    dataCache = new DataCache(auth, mqtt, threadsCache, new LocationCache(), null, new ChatVisibilityCache());
    dataCache.addUsers(ImmutableList.of(new UserBuilder().setTypeAndId(User.Type.FACEBOOK, ann.uid).build(),
        new UserBuilder().setTypeAndId(User.Type.FACEBOOK, bob.uid).setName(new Name("Lee", null, "Bob")).build()));
    notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    OrcaNotificationManager notifications = new OrcaNotificationManager(app, new NotificationSettingsUtil(prefs), null,
        new DefaultMessagingNotificationRenderer(app, (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE),
            notificationManager, new MessagingNotificationPreferences(prefs), new OrcaMessagingIntentUris()),
        threadUtil, auth, null);
    Provider<OrcaServiceOperation> operations = () -> new OrcaServiceOperation(app, OrcaService.class, threadUtil);
    DbClock dbClock = new DbClock();
    sendMessageManager = new SendMessageManager(broadcaster, operations, notifications, threadUtil, dbClock,
        SystemClock.getInstance());
    pushDeserialization = new PushDeserialization(dataCache, dataCache::getMeUser, new CoordinatesDeserializer(),
        sendMessageManager, dbClock);
    OrcaServiceHandler chain = new FilterChainLink(new CacheServiceHandler(threadsCache, dataCache,
        new ThreadDisplayCache(dataCache, null, null), null, broadcaster, notifications,
        new ThreadNotificationPrefsSynchronizer(prefs, null, dataCache), new GlobalNotificationPrefsSynchronizer(prefs, null),
        null, new ChatVisibilityCache()),
        WebServiceHandlerTest.newHandler(app, server, auth::getCredentials, auth, mqtt, pushDeserialization));
    MessagesDataInitLock initLock = new MessagesDataInitLock(threadUtil);
    initLock.setInitialized();
    PushHandler pushHandler = new PushHandler(dataCache, notifications, operations, initLock);
    presenceManager = new PresenceManager(mqtt, broadcaster, null, () -> true, threadUtil, () -> false);
    OrcaWakeLockManager wakeLocks = new OrcaWakeLockManager((PowerManager) app.getSystemService(Context.POWER_SERVICE));
    FbInjector.create(app, new AbstractModule() {
      @Override
      protected void configure() {
        bind(OrcaServiceHandler.class).toInstance(chain);
        bind(OrcaServiceQueueManager.class).toInstance(new OrcaServiceQueueManager(app));
        bindMulti(OrcaServiceQueueHook.class);
        bind(MqttConnectionManager.class).toInstance(mqtt);
        bind(PushHandler.class).toInstance(pushHandler);
        bind(AndroidThreadUtil.class).toInstance(threadUtil);
        bind(MqttReceiverWakeLockHolder.class).toInstance(new MqttReceiverWakeLockHolder(wakeLocks));
        bind(C2DMReceiverWakeLockHolder.class).toInstance(new C2DMReceiverWakeLockHolder(wakeLocks));
        bind(OrcaForegroundActivityListener.class).toInstance(new OrcaForegroundActivityListener());
      }
    });
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OrcaService.class),
        Robolectric.buildService(OrcaService.class).create().get().onBind(new Intent()));
    pushService = Robolectric.buildService(MqttPushService.class).create().startCommand(0, 1);
    await(mqtt::isConnected);
    Thread.sleep(300); // SUBACKs
  }

  @After
  public void tearDown() throws Exception {
    pushService.destroy();
    relay.stop();
    broker.stop();
    server.stop();
  }

  /** Bob's message as the server stores it, and its push. */
  private String storeBobsMessage(String text) {
    ApiStore.Message message = server.getStore().addMessage(thread, "fbid:" + bob.uid, text, null, null, null, null, null);
    return "{\"thread_id\":\"" + thread.id + "\",\"message_id\":\"" + message.id + "\",\"sender_id\":\"" + bob.uid
        + "\",\"sender_name\":\"Bob\",\"text\":\"" + text + "\"}";
  }

  private boolean isCached(String text) {
    MessagesCollection messages = dataCache.getMessages(thread.id);
    return messages != null && messages.getNewestMessage().getText().equals(text)
        && !messages.getNewestMessage().isNonAuthoritative();
  }

  @Test
  public void mqttPushBringsTheMessageIntoTheCachesAndNotifies() throws Exception {
    String push = storeBobsMessage("hi Ann");
    assertTrue(mqtt.publish(mqtt.getTopic(MqttConnectionManager.TOPIC_PUSH), push.getBytes(StandardCharsets.UTF_8), 1));
    await(() -> isCached("hi Ann") && shadowOf(notificationManager).size() == 1);
    assertEquals("FACEBOOK:" + bob.uid, dataCache.getMessages(thread.id).getNewestMessage().getSenderInfo().getUserKey());
  }

  @Test
  public void c2dmReceiveIsHandledTheSameWay() throws Exception {
    String push = storeBobsMessage("by c2dm");
    app.sendBroadcast(new Intent(C2DMRegistrar.ACTION_RECEIVE).setClass(app, C2DMBroadcastReceiver.class).putExtra("payload", push));
    await(() -> isCached("by c2dm") && shadowOf(notificationManager).size() == 1);
  }

  @Test
  public void presenceMessageMakesTheUserOnline() throws Exception {
    assertFalse(presenceManager.isOnline(bob.uid));
    String presence = "{\"list\":[{\"uid\":\"" + bob.uid + "\",\"a\":true}]}";
    mqtt.publish(mqtt.getTopic(MqttConnectionManager.TOPIC_PRESENCE), presence.getBytes(StandardCharsets.UTF_8), 0);
    await(() -> presenceManager.isOnline(bob.uid));
  }

  @Test
  public void chatSendIsStoredByTheServerAndItsPushConfirmsThePendingMessage() throws Exception {
    // Bob's device, subscribed to his push topic
    OrcaAuthenticationManager bobAuth = new OrcaAuthenticationManager(null) {
      @Override
      public FacebookCredentials getCredentials() {
        return new FacebookCredentials(bob.uid, "token");
      }

      @Override
      public boolean isAuthenticated() {
        return true;
      }
    };
    MqttConnectionManager bobMqtt = new MqttConnectionManager(app, new UniqueIdForDeviceGenerator(null) {
      @Override
      public String getShortDeviceId() {
        return "bobs-phone";
      }
    }, bobAuth, new OrcaActivityBroadcaster(app), (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE),
        null, () -> new OrcaMqttConfig("127.0.0.1", broker.port), new MqttSsl(), () -> false, () -> false);
    LinkedBlockingQueue<String> bobsPushes = new LinkedBlockingQueue<>();
    bobMqtt.addListener((kind, payload) -> bobsPushes.add(new String(payload, StandardCharsets.UTF_8)));
    bobMqtt.start();
    await(bobMqtt::isConnected);
    Thread.sleep(300);

    Message pending = sendMessageManager.sendMessage(
        Message.newBuilder().setId("local:1").setThreadId(thread.id).setText("sent by chat").build());
    assertTrue(pending.isNonAuthoritative());
    await(() -> isCached("sent by chat") && sendMessageManager.getPendingMessages(thread.id).isEmpty());
    Message confirmed = dataCache.getMessages(thread.id).getNewestMessage();
    ApiStore.Message stored = thread.messages.get(0);
    assertEquals(stored.id, confirmed.getId());
    assertEquals("fbid:" + ann.uid, stored.senderId);
    assertEquals(pending.getOfflineThreadingId(), confirmed.getOfflineThreadingId());
    String bobsPush = bobsPushes.poll(5, TimeUnit.SECONDS);
    bobMqtt.stop();
    assertTrue(bobsPush, bobsPush.contains("\"message_id\":\"" + stored.id + "\""));
    // the user's own message, pushed to this device too, notifies nobody
    for (int i = 0; i < 50; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertEquals(0, shadowOf(notificationManager).size());
  }

  @Test
  public void pushedMessagesTakeWhatThePushLacksFromTheCachesAndTheClock() {
    Message pending = sendMessageManager.sendMessage(
        Message.newBuilder().setId("local:2").setThreadId(thread.id).setText("same").build());
    String push = "{\"thread_id\":\"" + thread.id + "\",\"message_id\":\"m1\",\"text\":\"same\",\"sender_id\":\"";
    Message mine = pushDeserialization.deserializeMessage(push + ann.uid + "\"}");
    assertEquals(pending.getOfflineThreadingId(), mine.getOfflineThreadingId());
    assertTrue(mine.getTimestampMs() > pending.getTimestampMs());
    assertFalse(mine.isNonAuthoritative());
    Message bobs = pushDeserialization.deserializeMessage(push + bob.uid + "\",\"timestamp\":5}");
    assertEquals(0, bobs.getOfflineThreadingId());
    assertEquals(5, bobs.getTimestampMs());
    assertEquals("Bob Lee", bobs.getSenderInfo().getDisplayName());
    assertNull(pushDeserialization.deserializeMessage("{\"thread_id\":\"" + thread.id + "\"}"));
  }

  private static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue(condition.getAsBoolean());
  }
}
