/*
 * Reports whether analytics is on as a TriState: UNSET with no current user, otherwise YES or NO
 * from a gatekeeper preference.
 */
package com.jalvelin.juliet.analytics;

import com.jalvelin.juliet.annotations.MeUser;
import com.jalvelin.juliet.common.util.TriState;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKey;
import com.jalvelin.juliet.prefs.PrefKeys;
import com.jalvelin.juliet.users.User;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Raw Provider, so get returns Object, holding the TriState from getEnabledState.
 */
public class IsAnalyticsEnabledProvider implements Provider {
    private static final PrefKey ENABLED_PREF_KEY =
        PrefKeys.gatekeeperKey("messenger_client_analytics_android");

    private final Provider<User> userProvider;
    private final OrcaSharedPreferences prefs;

    @Override
    public Object get() {
        return getEnabledState();
    }

    @Inject
    public IsAnalyticsEnabledProvider(
            @MeUser Provider<User> userProvider,
            OrcaSharedPreferences prefs) {
        this.userProvider = userProvider;
        this.prefs = prefs;
    }

    public TriState getEnabledState() {
        if (userProvider.get() == null) {
            return TriState.UNSET;
        }

        // A missing preference counts as false and so gives NO.
        return prefs.getBoolean(ENABLED_PREF_KEY, false) ? TriState.YES : TriState.NO;
    }
}
