package com.jalvelin.juliet.push.c2dm;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKey;
import com.jalvelin.juliet.prefs.PrefKeys;

/**
 * Registers the app with C2DM and keeps the registration id that Google's REGISTRATION broadcast
 * hands back in the preferences; an error it reports leaves none.
 */
public class C2DMRegistrar {
    public static final String ACTION_REGISTER = "com.google.android.c2dm.intent.REGISTER";
    public static final String ACTION_UNREGISTER = "com.google.android.c2dm.intent.UNREGISTER";
    public static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    private static final String GSF_PACKAGE = "com.google.android.gsf";
    private static final String SENDER_ID = "push@juliet.jalvelin.com";

    static final PrefKey REGISTRATION_ID = PrefKeys.makeKey("c2dm/registration_id");

    private final Application application;
    private final OrcaSharedPreferences prefs;

    public C2DMRegistrar(Application application, OrcaSharedPreferences prefs) {
        this.application = application;
        this.prefs = prefs;
    }

    /** Asks C2DM for a registration id; false when the device has no C2DM to ask. */
    public boolean register() {
        Intent intent = new Intent(ACTION_REGISTER).setPackage(GSF_PACKAGE);
        intent.putExtra("app", PendingIntent.getBroadcast(application, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        intent.putExtra("sender", SENDER_ID);
        return application.startService(intent) != null;
    }

    public void unregister() {
        Intent intent = new Intent(ACTION_UNREGISTER).setPackage(GSF_PACKAGE);
        intent.putExtra("app", PendingIntent.getBroadcast(application, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        application.startService(intent);
        storeRegistration(null);
    }

    public String getRegistrationId() {
        return prefs.getString(REGISTRATION_ID, null);
    }

    /** Takes C2DM's REGISTRATION broadcast: a new id, an error, or the end of the registration. */
    public void handleRegistration(Intent intent) {
        String error = intent.getStringExtra("error");
        if (error != null) {
            storeRegistration(null);
        } else if (intent.getStringExtra("unregistered") != null) {
            storeRegistration(null);
        } else {
            storeRegistration(intent.getStringExtra("registration_id"));
        }
    }

    private void storeRegistration(String registrationId) {
        OrcaSharedPreferences.Editor editor = prefs.edit();
        editor.putString(REGISTRATION_ID, registrationId);
        editor.commit();
    }
}
