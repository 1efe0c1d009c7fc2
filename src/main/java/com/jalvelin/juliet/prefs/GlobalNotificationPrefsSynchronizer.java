package com.jalvelin.juliet.prefs;

import android.os.Bundle;

import com.jalvelin.juliet.notify.NotificationSetting;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.ops.ServiceException;
import com.jalvelin.juliet.server.OperationResult;
import com.google.common.base.Objects;

/**
 * Keeps the global notification setting the same here and on the server. The setting last agreed
 * with the server is kept beside the local one: a local change (the settings screen) differs from
 * it and goes to the server; otherwise the server's setting, as fetch_threads brings it, becomes
 * the local one.
 */
public class GlobalNotificationPrefsSynchronizer {
  static final PrefKey SYNCED_KEY = PrefKeys.makeKey("notifications/global_synced");

  private final OrcaSharedPreferences prefs;
  private final OrcaServiceOperation operation;

  public GlobalNotificationPrefsSynchronizer(OrcaSharedPreferences prefs, OrcaServiceOperation operation) {
    this.prefs = prefs;
    this.operation = operation;
  }

  /** Called with the server's setting (null when it sent none). */
  public void synchronize(NotificationSetting serverSetting) {
    String local = prefs.getString(PrefKeys.GLOBAL_NOTIFICATIONS, null);
    String synced = prefs.getString(SYNCED_KEY, null);
    if (local != null && !local.equals(synced)) {
      NotificationSetting localSetting = NotificationSetting.deserialize(local);
      if (localSetting != null && !localSetting.equals(serverSetting)) {
        sendToServer(localSetting);
        return;
      }
    }
    if (serverSetting != null && !Objects.equal(serverSetting.serialize(), local)) {
      prefs.edit()
          .putString(PrefKeys.GLOBAL_NOTIFICATIONS, serverSetting.serialize())
          .putString(SYNCED_KEY, serverSetting.serialize())
          .commit();
    } else if (serverSetting != null) {
      prefs.edit().putString(SYNCED_KEY, serverSetting.serialize()).commit();
    }
  }

  private synchronized void sendToServer(final NotificationSetting setting) {
    if (operation.getState() != OrcaServiceOperation.State.INIT) {
      // one at a time: the next fetch tries again
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putParcelable("notificationSetting", setting);
    operation.setOnCompletedListener(new OrcaServiceOperation.OnCompletedListener() {
      @Override
      public void onSucceeded(OperationResult result) {
        operation.reset();
        prefs.edit().putString(SYNCED_KEY, setting.serialize()).commit();
      }

      @Override
      public void onFailed(ServiceException exception) {
        operation.reset();
      }
    });
    operation.start("set_global_notification_setting", bundle);
  }
}
