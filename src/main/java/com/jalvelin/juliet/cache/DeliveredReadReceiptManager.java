package com.jalvelin.juliet.cache;

import android.content.Intent;

import com.jalvelin.juliet.app.OrcaActivityBroadcaster;
import com.jalvelin.juliet.debug.BLog;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.push.mqtt.MqttConnectionManager;
import com.google.common.base.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Provider;

/**
 * Takes the delivered and read receipts of the MQTT receipts topic, a JSON object
 * {"thread_id", "type": "delivered"|"read", "timestamp"} each, into DataCache, where the thread
 * view reads how far the other side got, and tells the screens.
 */
public class DeliveredReadReceiptManager {
  private static final String TAG = "orca:DeliveredReadReceiptManager";

  private final OrcaActivityBroadcaster broadcaster;
  private final DataCache dataCache;

  /** The operation provider is not needed: receipts only come in, by MQTT. */
  public DeliveredReadReceiptManager(OrcaActivityBroadcaster broadcaster,
      Provider<OrcaServiceOperation> operationProvider, DataCache dataCache,
      MqttConnectionManager mqttConnectionManager) {
    this.broadcaster = broadcaster;
    this.dataCache = dataCache;
    mqttConnectionManager.addListener(new MqttConnectionManager.Listener() {
      @Override
      public void onMessage(String kind, byte[] payload) {
        if (MqttConnectionManager.TOPIC_RECEIPTS.equals(kind)) {
          handleReceipt(new String(payload, Charsets.UTF_8));
        }
      }
    });
  }

  void handleReceipt(String json) {
    String threadId;
    try {
      JSONObject receipt = new JSONObject(json);
      threadId = receipt.getString("thread_id");
      long timestamp = receipt.getLong("timestamp");
      String type = receipt.getString("type");
      if ("read".equals(type)) {
        dataCache.setReadReceiptTime(threadId, timestamp);
      } else if ("delivered".equals(type)) {
        dataCache.setDeliveredReceiptTime(threadId, timestamp);
      } else {
        return;
      }
    } catch (JSONException e) {
      BLog.warn(TAG, "bad receipt", e);
      return;
    }
    Intent intent = new Intent(CacheServiceHandler.ACTION_THREAD_UPDATED_FOR_UI);
    intent.putExtra("thread_id", threadId);
    broadcaster.broadcast(intent);
  }
}
