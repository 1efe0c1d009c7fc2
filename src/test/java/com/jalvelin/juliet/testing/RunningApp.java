package com.jalvelin.juliet.testing;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.jalvelin.juliet.app.MessagesDataInitLock;
import com.jalvelin.juliet.app.OrcaApplication;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.auth.SsoActivityListener;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.config.OrcaConfig;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.mqtt.MosquittoBroker;
import com.jalvelin.juliet.server.BackgroundRefreshRunner;
import com.jalvelin.juliet.threadlist.ThreadListActivity;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import stubs.server.ApiServer;
import stubs.server.ChatRelay;

/**
 * For tests of the app as one program (@Config(application = RunningApp.class)): the real
 * OrcaApplication with its own injector, started after the stand-in API server, mosquitto and the
 * chat relay, with web_sandbox and mqtt_sandbox pointing at them. It also plays the device's part:
 * it signs in, starts the services that the app starts and fires the alarms that it sets.
 */
public class RunningApp extends OrcaApplication {
  public final ApiServer server = new ApiServer();
  public final ChatRelay relay = new ChatRelay(server);
  public MosquittoBroker broker;
  private final Map<ComponentName, ServiceController<? extends Service>> services = new HashMap<>();

  public static RunningApp get() {
    return (RunningApp) RuntimeEnvironment.getApplication();
  }

  @Override
  public void onCreate() {
    try {
      server.start();
      broker = new MosquittoBroker().start();
      relay.start("127.0.0.1", broker.port);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    PreferenceManager.getDefaultSharedPreferences(this).edit().putString(OrcaConfig.WEB_SANDBOX, server.getBaseUrl())
        .putString(OrcaConfig.MQTT_SANDBOX, "127.0.0.1:" + broker.port).commit();
    super.onCreate();
    runStartedServices();
  }

  public <T> T get(Class<T> type) {
    return FbInjector.get(this).getInstance(type);
  }

  /**
   * Signs in as a user does: the social app's account goes on the device with a session that the
   * stand-in hands out, and the launcher signs in through auth_sso, then loads the thread list
   * (so the stand-in should already hold what the user has). Waits for the app's data init first
   * and for the launcher's load before it closes the launcher. Returns the account's uid.
   */
  public String signIn(String email, String name) throws Exception {
    waitFor(() -> get(MessagesDataInitLock.class).isInitialized());
    addAccount(email, name);
    ActivityController<ThreadListActivity> launcher = Robolectric.buildActivity(ThreadListActivity.class).setup();
    // operations run one at a time: the launcher's fetch comes after auth_sso and its hook
    waitFor(() -> !get(DataCache.class).needsThreadListLoad());
    runStartedServices();
    launcher.pause().stop().destroy();
    return server.getStore().getSession(get(OrcaAuthenticationManager.class).getCredentials().getAccessToken()).uid;
  }

  /** Puts the social app's account on the device, with a session that the stand-in hands out. */
  public void addAccount(String email, String name) throws Exception {
    Account account = new Account(email, SsoActivityListener.ACCOUNT_TYPE);
    AccountManager accounts = AccountManager.get(this);
    accounts.addAccountExplicitly(account, null, null);
    accounts.setAuthToken(account, SsoActivityListener.AUTH_TOKEN_TYPE, server.getStore().signIn(email, "pw", name));
  }

  /**
   * The host's part: starts each service of the app that was started (or bound), one instance per
   * component as Android keeps it: a service that runs already is started again; they answer
   * bindings too.
   */
  public void runStartedServices() {
    Intent intent;
    while ((intent = shadowOf(this).getNextStartedService()) != null) {
      ComponentName component = intent.getComponent();
      if (component == null || !getPackageName().equals(component.getPackageName())) {
        continue;
      }
      ServiceController<? extends Service> service = services.get(component);
      if (service != null) {
        service.withIntent(intent).startCommand(0, 1);
        continue;
      }
      try {
        service = Robolectric.buildService(Class.forName(component.getClassName()).asSubclass(Service.class), intent)
            .create().startCommand(0, 1);
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(e);
      }
      services.put(component, service);
      shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(component), component,
          service.get().onBind(intent));
    }
  }

  /** The alarm manager's part: fires the alarms set for this receiver, as when they are due. */
  public void fireAlarm(Class<?> receiver) {
    ShadowAlarmManager alarms = shadowOf((AlarmManager) getSystemService(ALARM_SERVICE));
    for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
      if (receiver.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
        alarms.fireAlarm(alarm);
      }
    }
  }

  /** Another user's phone: publishes a chat message to the broker as the app's chat send does. */
  public void sendFromAnotherPhone(String uid, String threadId, String text) throws Exception {
    try (Socket socket = new Socket("127.0.0.1", broker.port)) {
      OutputStream out = socket.getOutputStream();
      ByteArrayOutputStream connect = new ByteArrayOutputStream();
      DataOutputStream fields = new DataOutputStream(connect);
      fields.writeUTF("MQIsdp");
      fields.writeByte(3);
      fields.writeByte(0x02);
      fields.writeShort(0);
      fields.writeUTF("phone-" + uid);
      writePacket(out, 0x10, connect.toByteArray());
      socket.getInputStream().readNBytes(4); // CONNACK
      ByteArrayOutputStream publish = new ByteArrayOutputStream();
      new DataOutputStream(publish).writeUTF("/u/" + uid + "/send");
      publish.write(("{\"thread_id\":\"" + threadId + "\",\"body\":\"" + text + "\",\"offline_threading_id\":\"7\"}")
          .getBytes(StandardCharsets.UTF_8));
      writePacket(out, 0x30, publish.toByteArray());
      writePacket(out, 0xe0, new byte[0]); // DISCONNECT
    }
  }

  private static void writePacket(OutputStream out, int first, byte[] rest) throws IOException {
    out.write(first);
    int length = rest.length;
    do {
      out.write(length > 0x7f ? (length & 0x7f) | 0x80 : length);
      length >>= 7;
    } while (length > 0);
    out.write(rest);
    out.flush();
  }

  public void stop() throws Exception {
    if (!services.isEmpty()) {
      get(BackgroundRefreshRunner.class).setSuspended(true); // no refresh pass after the test
    }
    for (ServiceController<? extends Service> service : services.values()) {
      service.destroy();
    }
    // An operation under way answers in this test, not on the next test's main looper.
    for (Thread thread : Thread.getAllStackTraces().keySet()) {
      if (thread.getName().equals("OrcaService")) {
        thread.join(5000);
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
    relay.stop();
    broker.stop();
    server.stop();
  }

  /**
   * Runs the main looper until the condition holds (operations answer there from other threads);
   * the clock goes on as time passes.
   */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }
    Assert.assertTrue(condition.getAsBoolean());
  }
}
