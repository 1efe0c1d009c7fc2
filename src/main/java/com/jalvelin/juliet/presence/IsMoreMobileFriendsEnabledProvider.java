package com.jalvelin.juliet.presence;

import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKey;
import com.jalvelin.juliet.prefs.PrefKeys;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Whether friends who use the mobile app show as mobile: the server's gatekeeper, off until it says otherwise.
 * Raw Provider: get() hands out a Boolean as Object, consumed as Provider<Boolean>.
 */
public class IsMoreMobileFriendsEnabledProvider implements Provider {
    private static final PrefKey ENABLED_PREF_KEY = PrefKeys.gatekeeperKey("messenger_more_mobile_friends_android");

    private final OrcaSharedPreferences prefs;

    @Inject
    public IsMoreMobileFriendsEnabledProvider(OrcaSharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public Object get() {
        return prefs.getBoolean(ENABLED_PREF_KEY, false);
    }
}
