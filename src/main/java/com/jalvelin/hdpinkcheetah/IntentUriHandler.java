package com.jalvelin.hdpinkcheetah;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalvelin.hdpinkcheetah.provider.EventsProvider;

import java.util.List;

/**
 * Turns the app's fb:// links into intents for the screens that show them:
 * <ul>
 * <li>fb://feed, fb://post/ID, fb://profile/ and fb://profile/ID: the stream;</li>
 * <li>fb://events: the events list; fb://event/ID: that event's details;</li>
 * <li>fb://places: nearby places; fb://account_settings: the settings;</li>
 * <li>fb://photofeedback/OWNER/PID: the photo's feedback; fb://photo/OWNER/ALBUM/PID?action=A:
 * the photo in the gallery;</li>
 * <li>fb://messaging: the message threads (fb-messenger://threads).</li>
 * </ul>
 * A URI in a native app's own scheme (NativeThirdPartyUriHelper) is viewed by that app. Targets
 * are named by class name, and each intent carries its link as "extra_launch_uri".
 */
public class IntentUriHandler {
    private static final String ACTIVITY = "com.jalvelin.hdpinkcheetah.activity.";

    /**
     * The intent for the link, or null when no screen shows it.
     */
    public static Intent getIntent(Context context, String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        Intent intent = null;
        if (NativeThirdPartyUriHelper.isSupportedUri(url)) {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        } else if ("fb".equals(uri.getScheme()) && uri.getHost() != null) {
            intent = createFbIntent(context, uri.getHost(), uri.getPathSegments(), uri);
        }
        if (intent != null) {
            intent.putExtra("extra_launch_uri", url);
        }
        return intent;
    }

    public static boolean canHandle(Context context, String url) {
        return getIntent(context, url) != null;
    }

    private static Intent createFbIntent(Context context, String host, List<String> path, Uri uri) {
        int size = path.size();
        if ("feed".equals(host) && size == 0) {
            return screen(context, ACTIVITY + "stream.StreamActivity");
        } else if ("post".equals(host) && size == 1) {
            return screen(context, ACTIVITY + "stream.StreamActivity").putExtra("extra_post_id", path.get(0));
        } else if ("profile".equals(host) && size <= 1) {
            Intent intent = screen(context, ACTIVITY + "stream.StreamActivity");
            if (size == 0) {
                return intent.putExtra("extra_user_id", 0L);
            }
            try {
                return intent.putExtra("extra_user_id", Long.parseLong(path.get(0)));
            } catch (NumberFormatException e) {
                return null;
            }
        } else if ("events".equals(host) && size == 0) {
            return screen(context, ACTIVITY + "events.EventsActivity");
        } else if ("event".equals(host) && size == 1 && isNumber(path.get(0))) {
            return screen(context, ACTIVITY + "events.EventDetailsActivity")
                    .setData(Uri.withAppendedPath(EventsProvider.EVENT_ID_URI, path.get(0)));
        } else if ("places".equals(host) && size == 0) {
            return screen(context, ACTIVITY + "places.PlacesNearbyActivity");
        } else if ("account_settings".equals(host) && size == 0) {
            return screen(context, "com.jalvelin.hdpinkcheetah.SettingsActivity");
        } else if ("photofeedback".equals(host) && size == 2) {
            // The screen reads the photo's pid from the last path segment.
            return screen(context, ACTIVITY + "media.PhotoFeedbackActivity").setData(uri);
        } else if ("photo".equals(host) && size == 3) {
            return screen(context, ACTIVITY + "media.LegacyPhotoGalleryActivity")
                    .putExtra("owner", path.get(0))
                    .putExtra("album", path.get(1))
                    .putExtra("photo", path.get(2))
                    .putExtra("action", uri.getQueryParameter("action"));
        } else if ("messaging".equals(host) && size == 0) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("fb-messenger://threads"))
                    .setPackage(context.getPackageName());
        }
        return null;
    }

    private static Intent screen(Context context, String className) {
        return new Intent().setClassName(context, className);
    }

    private static boolean isNumber(String text) {
        try {
            Long.parseLong(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
