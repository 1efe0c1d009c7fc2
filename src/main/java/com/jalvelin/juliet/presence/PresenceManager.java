package com.jalvelin.juliet.presence;

import android.app.Activity;
import android.content.Intent;

import com.jalvelin.juliet.activity.AbstractFbActivityListener;
import com.jalvelin.juliet.app.OrcaActivityBroadcaster;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.debug.BLog;
import com.jalvelin.juliet.push.mqtt.MqttConnectionManager;
import com.jalvelin.juliet.users.FacebookUserIterator;
import com.jalvelin.juliet.users.User;
import com.google.common.base.Charsets;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import javax.inject.Provider;

/**
 * Who is online, from the presence messages of the MQTT connection. A message is a JSON object
 * {"full":bool, "list":[{"uid":"...", "a":bool, "m":bool}]}: "a" when the user is available in
 * chat, "m" when last seen on a mobile device; a full list replaces what was known. An optional
 * "mobile":["uid",...] names users of the mobile app, shown as mobile when they are friends. Each
 * change is broadcast with ACTION_PRESENCE_CHANGED.
 */
public class PresenceManager {
    private static final String TAG = "orca:PresenceManager";

    public static final String ACTION_PRESENCE_CHANGED = "com.jalvelin.juliet.presence.ACTION_PRESENCE_CHANGED";

    private final MqttConnectionManager mqttConnectionManager;
    private final OrcaActivityBroadcaster activityBroadcaster;
    private final Provider<FacebookUserIterator> facebookUserIteratorProvider;
    private final Provider<Boolean> isPresenceEnabled;
    private final AndroidThreadUtil androidThreadUtil;
    private final Provider<Boolean> isMoreMobileFriendsEnabled;
    private final MyActivityListener activityListener = new MyActivityListener();
    private final Map<String, PresenceState> presence = Maps.newHashMap();
    private int startedActivities;
    private boolean keptForPush;

    public PresenceManager(MqttConnectionManager mqttConnectionManager, OrcaActivityBroadcaster activityBroadcaster,
            Provider<FacebookUserIterator> facebookUserIteratorProvider, Provider<Boolean> isPresenceEnabled,
            AndroidThreadUtil androidThreadUtil, Provider<Boolean> isMoreMobileFriendsEnabled) {
        this.mqttConnectionManager = mqttConnectionManager;
        this.activityBroadcaster = activityBroadcaster;
        this.facebookUserIteratorProvider = facebookUserIteratorProvider;
        this.isPresenceEnabled = isPresenceEnabled;
        this.androidThreadUtil = androidThreadUtil;
        this.isMoreMobileFriendsEnabled = isMoreMobileFriendsEnabled;
        mqttConnectionManager.addListener(new MqttConnectionManager.Listener() {
            @Override
            public void onMessage(String kind, byte[] payload) {
                if (MqttConnectionManager.TOPIC_PRESENCE.equals(kind)) {
                    handlePresenceMessage(new String(payload, Charsets.UTF_8));
                }
            }
        });
    }

    public MyActivityListener getActivityListener() {
        return activityListener;
    }

    public boolean isOnline(String userId) {
        return getPresenceState(userId).getAvailability() == Availability.AVAILABLE;
    }

    public synchronized PresenceState getPresenceState(String userId) {
        if (!isPresenceEnabled.get()) {
            return PresenceState.DEFAULT;
        }
        PresenceState state = presence.get(userId);
        return state != null ? state : PresenceState.DEFAULT;
    }

    /** While push comes over MQTT, the push service keeps the connection when the app is left. */
    public synchronized void setKeptForPush(boolean keptForPush) {
        this.keptForPush = keptForPush;
    }

    /** Forgets all presence, e.g. when the connection that brought it is closed. */
    public void clear() {
        synchronized (this) {
            presence.clear();
        }
        broadcastChange();
    }

    void handlePresenceMessage(String json) {
        boolean changed = false;
        try {
            JSONObject message = new JSONObject(json);
            JSONArray list = message.getJSONArray("list");
            synchronized (this) {
                if (message.optBoolean("full")) {
                    changed = !presence.isEmpty();
                    presence.clear();
                }
                for (int i = 0; i < list.length(); i++) {
                    JSONObject entry = list.getJSONObject(i);
                    PresenceState state = new PresenceState(
                            entry.optBoolean("a") ? Availability.AVAILABLE : Availability.NONE, entry.optBoolean("m"));
                    PresenceState old = presence.put(entry.getString("uid"), state);
                    changed |= !state.equals(old);
                }
            }
            JSONArray mobile = message.optJSONArray("mobile");
            if (mobile != null) {
                ImmutableSet.Builder<String> ids = ImmutableSet.builder();
                for (int i = 0; i < mobile.length(); i++) {
                    ids.add(mobile.getString(i));
                }
                markMobileFriends(ids.build());
            }
        } catch (JSONException e) {
            BLog.warn(TAG, "bad presence message", e);
            return;
        }
        if (changed) {
            broadcastChange();
        }
    }

    /**
     * With more mobile friends enabled, friends that the server counts as mobile users but that
     * sent no presence yet show as mobile. Runs in the background: it reads the friends database.
     */
    void markMobileFriends(final ImmutableSet<String> mobileUserIds) {
        if (!isMoreMobileFriendsEnabled.get()) {
            return;
        }
        androidThreadUtil.runInBackground(new Runnable() {
            @Override
            public void run() {
                FacebookUserIterator iterator = facebookUserIteratorProvider.get();
                boolean changed = false;
                try {
                    iterator.query(mobileUserIds);
                    User user;
                    while ((user = iterator.next()) != null) {
                        String userId = user.getFbidIdentifier().getValue();
                        synchronized (PresenceManager.this) {
                            if (!presence.containsKey(userId)) {
                                presence.put(userId, new PresenceState(Availability.NONE, true));
                                changed = true;
                            }
                        }
                    }
                } finally {
                    iterator.close();
                }
                if (changed) {
                    broadcastChange();
                }
            }
        });
    }

    private void broadcastChange() {
        activityBroadcaster.broadcast(new Intent(ACTION_PRESENCE_CHANGED));
    }

    /**
     * While an activity of the app is started, the user is in the app, where presence is shown: the
     * MQTT connection is kept up for it, and stopped when the last one stops unless push needs it.
     */
    public class MyActivityListener extends AbstractFbActivityListener {
        @Override
        public void onStart(Activity activity) {
            boolean first;
            synchronized (PresenceManager.this) {
                first = startedActivities++ == 0;
            }
            if (first && isPresenceEnabled.get()) {
                mqttConnectionManager.start();
            }
        }

        @Override
        public void onStop(Activity activity) {
            boolean last;
            synchronized (PresenceManager.this) {
                last = startedActivities == 1 && !keptForPush;
                startedActivities = Math.max(0, startedActivities - 1);
            }
            if (last) {
                mqttConnectionManager.stop();
            }
        }
    }
}
