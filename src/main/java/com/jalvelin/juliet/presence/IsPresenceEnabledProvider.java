package com.jalvelin.juliet.presence;

import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKey;
import com.jalvelin.juliet.prefs.PrefKeys;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Whether presence is shown and its MQTT topic subscribed: the server's gatekeeper, on until it says otherwise.
 * Raw Provider: get() hands out a Boolean as Object, consumed as Provider<Boolean>.
 */
public class IsPresenceEnabledProvider implements Provider {
    private static final PrefKey ENABLED_PREF_KEY = PrefKeys.gatekeeperKey("messenger_presence_android");

    private final OrcaSharedPreferences prefs;

    @Inject
    public IsPresenceEnabledProvider(OrcaSharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public Object get() {
        return prefs.getBoolean(ENABLED_PREF_KEY, true);
    }
}
