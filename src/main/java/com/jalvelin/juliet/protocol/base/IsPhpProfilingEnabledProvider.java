package com.jalvelin.juliet.protocol.base;

import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKey;
import com.jalvelin.juliet.prefs.PrefKeys;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Raw Provider: get() hands out a Boolean as Object, consumed as Provider<Boolean>. True while the
 * debug setting "php profiling" is on; the runners then ask the server to profile each call.
 */
public class IsPhpProfilingEnabledProvider implements Provider {
    private static final PrefKey ENABLED_PREF_KEY = PrefKeys.makeKey("debug_php_profiling");

    private final OrcaSharedPreferences prefs;

    @Inject
    public IsPhpProfilingEnabledProvider(OrcaSharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public Object get() {
        return Boolean.valueOf(prefs.getBoolean(ENABLED_PREF_KEY, false));
    }
}
