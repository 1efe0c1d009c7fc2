/*
 * Exercises MqttConnectionManager on its own against a local mosquitto broker. The manager is
 * built with fresh preferences, credentials for uid 42 and a config that points at the broker's
 * port. The test checks that messages it publishes to its own /u/42 topics come back to its
 * listener, and that it reconnects after the broker restarts. waitConnected polls isConnected
 * every 50 ms, up to 200 times (about ten seconds), and then asserts the state it was waiting for.
 */
package com.jalvelin.juliet.push.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.jalvelin.juliet.app.OrcaActivityBroadcaster;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.common.util.UniqueIdForDeviceGenerator;
import com.jalvelin.juliet.config.OrcaMqttConfig;
import com.jalvelin.juliet.mqtt.MosquittoBroker;
import com.jalvelin.juliet.mqtt.MqttSsl;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MqttConnectionManagerTest {
  @Test
  public void connectsSubscribesReceivesAndReconnects() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    OrcaSharedPreferences prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
    prefs.init(app);
    OrcaAuthenticationManager auth = new OrcaAuthenticationManager(prefs);
    // The uid "42" sets the /u/42 topic prefix that the publishes below rely on being subscribed.
    auth.setCredentials(new FacebookCredentials("42", "token"));
    MosquittoBroker broker = new MosquittoBroker().start();
    final int port = broker.port;
    MqttConnectionManager mcm = new MqttConnectionManager(app, new UniqueIdForDeviceGenerator(prefs), auth,
        new OrcaActivityBroadcaster(app), (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE), null,
        () -> new OrcaMqttConfig("127.0.0.1", port), new MqttSsl(), () -> true, () -> false);
    LinkedBlockingQueue<String> got = new LinkedBlockingQueue<>();
    // The listener gets the topic kind ("push", "presence") and the raw payload. Joining them into
    // one string in a blocking queue lets the test thread wait with a timeout.
    mcm.addListener((kind, payload) -> got.add(kind + ":" + new String(payload, StandardCharsets.UTF_8)));
    try {
      mcm.start();
      waitConnected(mcm, true);
      // The broker only delivers a publish to subscriptions already acknowledged, so this waits
      // for the SUBACK before publishing.
      Thread.sleep(300); // SUBACK
      // Push is published at QoS 1 and presence at QoS 0; publish returns true when the message is
      // accepted.
      assertTrue(mcm.publish("/u/42/push", "{\"thread_id\":\"t1\"}".getBytes(StandardCharsets.UTF_8), 1));
      assertEquals("push:{\"thread_id\":\"t1\"}", got.poll(5, TimeUnit.SECONDS));
      assertTrue(mcm.publish("/u/42/presence", "p".getBytes(StandardCharsets.UTF_8), 0));
      assertEquals("presence:p", got.poll(5, TimeUnit.SECONDS));

      // The stop must show up as a disconnect first. The push that arrives after the restart then
      // proves the manager reconnected and subscribed again without being told to.
      broker.stop();
      waitConnected(mcm, false);
      broker.start();
      waitConnected(mcm, true);
      Thread.sleep(300);
      assertTrue(mcm.publish("/u/42/push", "again".getBytes(StandardCharsets.UTF_8), 1));
      assertEquals("push:again", got.poll(5, TimeUnit.SECONDS));
    } finally {
      // Both are stopped in finally so that a failed assertion leaves no manager threads or broker
      // running.
      mcm.stop();
      broker.stop();
    }
  }

  private static void waitConnected(MqttConnectionManager mcm, boolean connected) throws InterruptedException {
    for (int i = 0; i < 200 && mcm.isConnected() != connected; i++) {
      Thread.sleep(50);
    }
    assertEquals(connected, mcm.isConnected());
  }
}
