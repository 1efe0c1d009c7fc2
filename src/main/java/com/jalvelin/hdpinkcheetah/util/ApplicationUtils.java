package com.jalvelin.hdpinkcheetah.util;

import android.app.Activity;
import android.content.Intent;

import com.jalvelin.hdpinkcheetah.IntentUriHandler;
import com.jalvelin.hdpinkcheetah.model.FacebookProfile;

public class ApplicationUtils {

    /**
     * Opens fb://profile/<userId> through IntentUriHandler; a known profile's name goes along as
     * Intent.EXTRA_TITLE. Nothing starts when no screen handles the URI.
     */
    public static void openProfile(Activity activity, long userId, FacebookProfile profile) {
        Intent intent = IntentUriHandler.getIntent(activity, StringUtils.format("fb://profile/%d", userId));
        if (intent == null) {
            return;
        }
        if (profile != null && profile.mDisplayName != null) {
            intent.putExtra(Intent.EXTRA_TITLE, profile.mDisplayName);
        }
        activity.startActivity(intent);
    }
}
