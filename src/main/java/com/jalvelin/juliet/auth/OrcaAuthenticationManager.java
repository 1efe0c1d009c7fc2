package com.jalvelin.juliet.auth;

import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKey;
import com.jalvelin.juliet.prefs.PrefKeys;

import javax.inject.Inject;

/**
 * Holds the signed-in user's credentials in the app's preferences, so that a session outlives
 * the process. Sign-in stores them; signing out clears them.
 */
public class OrcaAuthenticationManager {
    private static final PrefKey USER_ID_KEY = PrefKeys.makeKey("auth_user_id");
    private static final PrefKey ACCESS_TOKEN_KEY = PrefKeys.makeKey("auth_access_token");

    private final OrcaSharedPreferences prefs;

    @Inject
    public OrcaAuthenticationManager(OrcaSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isAuthenticated() {
        return getCredentials() != null;
    }

    /**
     * The stored credentials, or null when nobody is signed in.
     */
    public synchronized FacebookCredentials getCredentials() {
        String userId = prefs.getString(USER_ID_KEY, null);
        String accessToken = prefs.getString(ACCESS_TOKEN_KEY, null);
        if (userId == null || accessToken == null) {
            return null;
        }
        return new FacebookCredentials(userId, accessToken);
    }

    public synchronized void setCredentials(FacebookCredentials credentials) {
        OrcaSharedPreferences.Editor editor = prefs.edit();
        editor.putString(USER_ID_KEY, credentials.getUserId());
        editor.putString(ACCESS_TOKEN_KEY, credentials.getAccessToken());
        editor.commit();
    }

    public synchronized void clearCredentials() {
        OrcaSharedPreferences.Editor editor = prefs.edit();
        editor.putString(USER_ID_KEY, null);
        editor.putString(ACCESS_TOKEN_KEY, null);
        editor.commit();
    }
}
