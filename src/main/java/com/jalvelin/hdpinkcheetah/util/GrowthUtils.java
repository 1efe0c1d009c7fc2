package com.jalvelin.hdpinkcheetah.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * The friend finder's first-run state, kept in the "growth" preferences: the legal disclaimer
 * has to be accepted once before the finder runs, and the invites header shows until it has been
 * seen.
 */
public class GrowthUtils {
    private static final String PREFS = "growth";
    private static final String DISCLAIMER_ACCEPTED = "disclaimer_accepted";
    private static final String FRIEND_FINDER_STARTED = "friend_finder_started";
    private static final String INVITES_HEADER_SHOWN = "invites_header_shown";
    private static final String FINDFRIENDS = "com.jalvelin.hdpinkcheetah.activity.findfriends.";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Once the disclaimer was accepted, starts the finder and returns true, so that the caller
     * can finish. Otherwise starts the disclaimer for the given request code and returns false;
     * its RESULT_OK comes back to the caller.
     */
    public static boolean launchFriendFinder(Activity activity, int requestCode) {
        if (prefs(activity).getBoolean(DISCLAIMER_ACCEPTED, false)) {
            markFriendFinderStarted(activity);
            activity.startActivity(new Intent().setClassName(activity, FINDFRIENDS + "FindFriendsActivity"));
            return true;
        }
        activity.startActivityForResult(
                new Intent().setClassName(activity, FINDFRIENDS + "LegalDisclaimerActivity"), requestCode);
        return false;
    }

    public static void markDisclaimerAccepted(Context context) {
        prefs(context).edit().putBoolean(DISCLAIMER_ACCEPTED, true).commit();
    }

    public static void markFriendFinderStarted(Context context) {
        prefs(context).edit().putBoolean(FRIEND_FINDER_STARTED, true).commit();
    }

    public static boolean showInvitesHeader(Context context) {
        return !prefs(context).getBoolean(INVITES_HEADER_SHOWN, false);
    }

    public static void markInvitesHeaderShown(Context context) {
        prefs(context).edit().putBoolean(INVITES_HEADER_SHOWN, true).commit();
    }

    /**
     * The full legal text shows inline on the first run of the finder; after that the disclaimer
     * shows only the links to it.
     */
    public static boolean showLegalLinks(Context context) {
        return prefs(context).getBoolean(FRIEND_FINDER_STARTED, false);
    }
}
