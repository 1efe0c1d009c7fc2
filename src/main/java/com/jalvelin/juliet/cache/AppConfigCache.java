package com.jalvelin.juliet.cache;

import android.os.Bundle;

import com.jalvelin.juliet.appconfig.AppConfigSerialization;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKeys;

/**
 * The app config that get_app_info brings, kept in the prefs so that it outlives the process. The
 * time it was stored is PrefKeys.LAST_APP_INFO_FETCH_TIME, which keeps BackgroundRefreshRunner
 * from fetching it again within the hour.
 */
public class AppConfigCache {
  private final OrcaSharedPreferences prefs;

  public AppConfigCache(OrcaSharedPreferences prefs, AppConfigSerialization appConfigSerialization) {
    this.prefs = prefs;
  }

  /** Each gatekeeper is stored under PrefKeys.gatekeeperKey(name), where the flags read it. */
  public synchronized void setAppConfig(Bundle appConfig) {
    OrcaSharedPreferences.Editor editor = prefs.edit()
        .putLong(PrefKeys.LAST_APP_INFO_FETCH_TIME, System.currentTimeMillis());
    for (String name : appConfig.keySet()) {
      editor.putBoolean(PrefKeys.gatekeeperKey(name), appConfig.getBoolean(name));
    }
    editor.commit();
  }

  public synchronized void clear() {
    prefs.edit()
        .putLong(PrefKeys.LAST_APP_INFO_FETCH_TIME, 0L)
        .commit();
  }
}
