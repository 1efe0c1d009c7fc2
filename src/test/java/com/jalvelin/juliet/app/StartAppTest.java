/*
 * Runs the app end to end against local servers. An ApiServer, a ChatRelay bridging it to a
 * MosquittoBroker, and the app's settings are all pointed at loopback. setUp creates two users
 * over HTTP, has the second open a thread to the first, and puts the first user's token in
 * AccountManager. The test then launches ThreadListActivity and waits for the list to fill. It
 * runs the push service Robolectric recorded and waits for MQTT to connect. Finally it prints the
 * visible texts, writes a PNG screenshot, and checks the session, push service and thread row.
 * tearDown stops everything in reverse order.
 */
package com.jalvelin.juliet.app;

import static com.jalvelin.juliet.testing.RunningApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.auth.SsoActivityListener;
import com.jalvelin.juliet.config.OrcaConfig;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.mqtt.MosquittoBroker;
import com.jalvelin.juliet.push.mqtt.MqttConnectionManager;
import com.jalvelin.juliet.push.mqtt.MqttPushService;
import com.jalvelin.juliet.server.OrcaService;
import com.jalvelin.juliet.threadlist.ThreadListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.ApiServer;
import stubs.server.ChatRelay;

/**
 * The start (README: mvn -B test -Dtest=StartAppTest): the stand-in API server with its chat
 * relay and mosquitto on loopback, the settings pointed at them, the social app's account on the
 * device with a session that the stand-in handed out, and a friend's thread in the stand-in. The
 * launcher signs in through auth_sso and shows the thread; the texts on screen are printed and a
 * screenshot is written to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OrcaApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final ApiServer server = new ApiServer();
  /**
   * The relay is built on this server, so both share one store and stop separately in tearDown.
   */
  private final ChatRelay relay = new ChatRelay(server);
  private MosquittoBroker broker;
  private ServiceController<OrcaService> service;
  /**
   * Holds each push service run by runStartedServices so tearDown can destroy it.
   */
  private final List<ServiceController<MqttPushService>> pushServices = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    // The broker starts first because the relay needs its port.
    broker = new MosquittoBroker().start();
    server.start();
    relay.start("127.0.0.1", broker.port);
    // The web and MQTT settings are written before any activity is built, so the app connects to
    // these local endpoints.
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString(OrcaConfig.WEB_SANDBOX, server.getBaseUrl())
        .putString(OrcaConfig.MQTT_SANDBOX, "127.0.0.1:" + broker.port).commit();
    JsonNode me = call("auth.login", "email", "mia@example.com", "password", "pw", "name", "Mia Berg");
    JsonNode friend = call("auth.login", "email", "bo@example.com", "password", "pw", "name", "Bo Lind");
    // The friend's token opens a thread addressed to the first user's uid. That gives the first
    // user one thread to show.
    call("messaging.createThread", "access_token", friend.get("access_token").getTextValue(),
        "to", "[{\"type\":\"id\",\"value\":\"" + me.get("uid").getTextValue() + "\"}]", "body", "Dinner at eight?");
    Account account = new Account("mia@example.com", SsoActivityListener.ACCOUNT_TYPE);
    AccountManager accounts = AccountManager.get(app);
    accounts.addAccountExplicitly(account, null, null);
    // The device account holds the first user's access token, so SSO sign-in gets that user's
    // session.
    accounts.setAuthToken(account, SsoActivityListener.AUTH_TOKEN_TYPE, me.get("access_token").getTextValue());
    service = Robolectric.buildService(OrcaService.class).create();
    // Registers the created OrcaService's binder, so the app's bindService calls reach it.
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OrcaService.class), service.get().onBind(new Intent()));
  }

  @After
  public void tearDown() throws Exception {
    for (ServiceController<MqttPushService> push : pushServices) {
      push.destroy();
    }
    service.destroy();
    relay.stop();
    server.stop();
    broker.stop();
  }

  @Test
  public void signsInWithTheDevicesAccountAndShowsTheThreads() throws Exception {
    // setup() drives the activity through create, start and resume.
    ThreadListActivity activity = Robolectric.buildActivity(ThreadListActivity.class).setup().get();
    final ListView list = activity.findViewById(R.id.thread_list);
    waitFor(() -> list.getChildCount() > 0);
    // Push services are only recorded until played here; without this, the MQTT wait below would
    // never end.
    runStartedServices();
    final MqttConnectionManager mqtt = FbInjector.get(app).getInstance(MqttConnectionManager.class);
    waitFor(mqtt::isConnected);
    List<String> texts = new ArrayList<>();
    collectTexts(activity.getWindow().getDecorView(), texts);
    System.out.println("On screen: " + texts);
    View screen = activity.getWindow().getDecorView();
    // The bitmap takes the decor view's size, so the screenshot covers the whole window.
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    File file = new File("target/start-screen.png");
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: " + file.getAbsolutePath());

    OrcaAuthenticationManager auth = FbInjector.get(app).getInstance(OrcaAuthenticationManager.class);
    // The signed-in token must map, on the server, to the session created for the first user.
    assertEquals("mia@example.com", server.getStore().getSession(auth.getCredentials().getAccessToken()).email);
    // Exactly one MqttPushService start request is expected.
    assertEquals(1, pushServices.size());
    assertTrue(mqtt.isConnected());
    assertTrue(texts.toString(), texts.contains("Bo Lind: Dinner at eight?"));

  }

  /** Robolectric records started services without running them: the host's part is played here. */
  private void runStartedServices() {
    // Drains the queue of recorded start requests until getNextStartedService returns null.
    for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
      // Only intents aimed at MqttPushService are run; any other recorded start is dropped.
      if (intent.getComponent() != null && MqttPushService.class.getName().equals(intent.getComponent().getClassName())) {
        // startCommand(0, 1) passes no flags and start id 1.
        pushServices.add(Robolectric.buildService(MqttPushService.class, intent).create().startCommand(0, 1));
      }
    }
  }

  private static void collectTexts(View view, List<String> texts) {
    // Only shown TextViews with non-empty text are kept, so hidden or blank views stay out of the
    // list.
    if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    // The instanceof check in the loop condition stops leaves at once; children are visited
    // depth-first in layout order.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }
  }

  /** One call of the stand-in, over HTTP like any client's. */
  private JsonNode call(String method, String... params) throws Exception {
    StringBuilder form = new StringBuilder();
    for (int i = 0; i < params.length; i += 2) {
      form.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
    }
    HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + "method/" + method).openConnection();
    // Enabling output makes HttpURLConnection send the form as a POST.
    connection.setDoOutput(true);
    connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
    // The response is parsed as JSON. An HTTP error status makes getInputStream throw, which fails
    // setUp.
    return new ObjectMapper().readTree(connection.getInputStream());
  }
}
