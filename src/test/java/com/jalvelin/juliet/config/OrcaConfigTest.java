/*
 * Checks how OrcaConfig turns sandbox settings in the default shared preferences into connection
 * settings. A host:port web value gains an http scheme and a trailing slash, and a broker host
 * without a port keeps its name and gets 1883, the standard MQTT port.
 */
package com.jalvelin.juliet.config;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrcaConfigTest {
  private final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
  private final OrcaConfig config = new OrcaConfig(RuntimeEnvironment.getApplication());

  @Test
  public void aHostAndPortSettingBecomesAnHttpBaseUrlAndABrokerWithoutPortGets1883() {
    // commit() writes synchronously, so both values are stored before the getters below run.
    settings.edit().putString(OrcaConfig.WEB_SANDBOX, "127.0.0.1:8080").putString(OrcaConfig.MQTT_SANDBOX, "broker.test").commit();
    assertEquals("http://127.0.0.1:8080/", config.getHttpConfig().getApiBaseUrl());
    assertEquals("broker.test", config.getMqttConfig().getHost());
    assertEquals(1883, config.getMqttConfig().getPort());
  }
}
