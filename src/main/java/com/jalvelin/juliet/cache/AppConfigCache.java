package com.jalvelin.juliet.cache;

import android.os.Bundle;

import com.jalvelin.juliet.appconfig.AppConfigSerialization;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKey;
import com.jalvelin.juliet.prefs.PrefKeys;

/**
 * The app config that get_app_info brings, kept in the prefs so that it outlives the process. The
 * time it was stored is PrefKeys.LAST_APP_INFO_FETCH_TIME, which keeps BackgroundRefreshRunner
 * from fetching it again within the hour.
 */
public class AppConfigCache {
  private static final PrefKey APP_CONFIG_KEY = PrefKeys.makeKey("app_config");

  private final OrcaSharedPreferences prefs;
  private final AppConfigSerialization appConfigSerialization;
  private Bundle appConfig;

  public AppConfigCache(OrcaSharedPreferences prefs, AppConfigSerialization appConfigSerialization) {
    this.prefs = prefs;
    this.appConfigSerialization = appConfigSerialization;
  }

  /** The stored config (its gatekeepers by name), null before the first fetch. */
  public synchronized Bundle getAppConfig() {
    if (appConfig == null) {
      String serialized = prefs.getString(APP_CONFIG_KEY, null);
      if (serialized != null) {
        appConfig = appConfigSerialization.deserialize(serialized);
      }
    }
    return appConfig;
  }

  /** Each gatekeeper is also stored under PrefKeys.gatekeeperKey(name), where the flags read it. */
  public synchronized void setAppConfig(Bundle appConfig) {
    this.appConfig = appConfig;
    OrcaSharedPreferences.Editor editor = prefs.edit()
        .putString(APP_CONFIG_KEY, appConfigSerialization.serialize(appConfig))
        .putLong(PrefKeys.LAST_APP_INFO_FETCH_TIME, System.currentTimeMillis());
    for (String name : appConfig.keySet()) {
      editor.putBoolean(PrefKeys.gatekeeperKey(name), appConfig.getBoolean(name));
    }
    editor.commit();
  }

  public synchronized void clear() {
    appConfig = null;
    prefs.edit()
        .putString(APP_CONFIG_KEY, null)
        .putLong(PrefKeys.LAST_APP_INFO_FETCH_TIME, 0L)
        .commit();
  }
}
