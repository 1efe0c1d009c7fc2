package com.jalvelin.hdpinkcheetah.model;

import android.app.Activity;
import android.content.Intent;

import com.jalvelin.hdpinkcheetah.IntentUriHandler;
import com.jalvelin.hdpinkcheetah.NativeThirdPartyUriHelper;
import com.jalvelin.hdpinkcheetah.util.ErrorReporting;
import com.jalvelin.hdpinkcheetah.util.Log;
import com.jalvelin.hdpinkcheetah.util.PhotoUtils;
import com.jalvelin.hdpinkcheetah.util.StringUtils;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMAutogen$InferredType;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMCachingDictDestination;

public class FacebookNotification extends JMCachingDictDestination {

    public static final String POKE_TYPE = "poke";
    public static final String EVENT_TYPE = "event";
    public static final String USER_TYPE = "user";
    public static final String PHOTO_TYPE = "photo";
    public static final String STREAM_TYPE = "stream";
    public static final String PROFILE_TYPE = "friend";
    public static final String APP_REQUEST_TYPE = "app_request";
    public static final String GROUP_TYPE = "group";

    /**
     * Sets the defaults for keys absent from the JSON: sender -1, other numbers 0, strings null,
     * and the notification counted as unread.
     */
    private FacebookNotification() {
        mSenderId = -1L;
        mNotificationId = 0L;
        mUpdatedTime = 0L;
        mBody = null;
        mHref = null;
        mIsUnread = false;
        mAppId = 0L;
        mObjectId = null;
        mObjectType = null;
    }

    /**
     * The jsonFieldName value is the JSON key each field is bound to.
     */
    @JMAutogen$InferredType(jsonFieldName = "notification_id")
    private final long mNotificationId;

    @JMAutogen$InferredType(jsonFieldName = "sender_id")
    private final long mSenderId;

    @JMAutogen$InferredType(jsonFieldName = "updated_time")
    private final long mUpdatedTime;

    @JMAutogen$InferredType(jsonFieldName = "title_text")
    private final String mTitle = null;

    @JMAutogen$InferredType(jsonFieldName = "body_text")
    private final String mBody;

    @JMAutogen$InferredType(jsonFieldName = "mobile_href")
    private final String mHref;

    @JMAutogen$InferredType(jsonFieldName = "is_unread")
    private final boolean mIsUnread;

    @JMAutogen$InferredType(jsonFieldName = "app_id")
    private final long mAppId;

    @JMAutogen$InferredType(jsonFieldName = "object_id")
    private final String mObjectId;

    @JMAutogen$InferredType(jsonFieldName = "object_type")
    private final String mObjectType;

    public long getNotificationId() {
        return mNotificationId;
    }

    public long getSenderId() {
        return mSenderId;
    }

    public long getUpdatedTime() {
        return mUpdatedTime;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getBody() {
        return mBody;
    }

    public String getHref() {
        return mHref;
    }

    /**
     * Inverts the stored is_unread flag, so a missing flag (false) reads as already read.
     */
    public boolean isRead() {
        return !mIsUnread;
    }


    public long getAppId() {
        return mAppId;
    }

    public String getObjectId() {
        return mObjectId;
    }

    public String getObjectType() {
        return mObjectType;
    }

    /**
     * Static and driven only by its arguments, whose names shadow the instance fields; the
     * Activity is passed through to IntentUriHandler.
     */
    public static Intent buildIntent(
        String mObjectType,
        String mObjectId,
        String mHref, final Activity activity)
    {
        Intent ret = null;
        String url = null;
        boolean ok = true;
        // The type is checked first, so only one log line is written when both the type and the id
        // are empty. Even the poke type, which ignores the id, is rejected when the id is empty.
        if (StringUtils.isEmpty(mObjectType)) {
            Log.write("Notifications", "Empty object type for: " + mHref);
            ok = false;
        }
        if (ok && StringUtils.isEmpty(mObjectId)) {
            Log.write("Notifications", "Empty object id for: " + mHref);
            ok = false;
        }
        if (ok) {
            if (mObjectType.equals(STREAM_TYPE)) {
                url = StringUtils.format("fb://post/%s", mObjectId);
            } else if (mObjectType.equals(PHOTO_TYPE)) {
                try {
                    // The photo URI puts the id's second part before its first part, as PhotoUtils
                    // splits it.
                    url = StringUtils.format("fb://photofeedback/%s/%s",
                            PhotoUtils.getSecondPart(mObjectId), PhotoUtils.getFirstPart(mObjectId));
                } catch (NumberFormatException ex) {
                    // A malformed photo id is reported and ends the method with null rather than
                    // throwing.
                    ErrorReporting.report("PhotoNotificationObjectIdParsing",
                                                       "could not parse '" + mObjectId + "' as a long.", true);
                    return null;
                }
            } else if (mObjectType.equals(PROFILE_TYPE) || mObjectType.equals(USER_TYPE)) {
                url = StringUtils.format("fb://profile/%s", mObjectId);
            } else if (mObjectType.equals(EVENT_TYPE)) {
                url = StringUtils.format("fb://event/%s", mObjectId);
            } else if (mObjectType.equals(POKE_TYPE)) {
                // Pokes go to one fixed screen whatever the id.
                url = "fb://pokes";
            } else if (mObjectType.equals(GROUP_TYPE)) {
                url = StringUtils.format("fb://group/%s/wall/inner", mObjectId);
            } else if (mObjectType.equals(APP_REQUEST_TYPE)) {
                // App requests reuse the notification's own href, and only when
                // NativeThirdPartyUriHelper accepts it; otherwise url stays null.
                if (NativeThirdPartyUriHelper.isSupportedUri(mHref)) {
                    url = mHref;
                }
            } else {
                url = null; // just to be explicit
            }
        }
        // An Intent is only requested when a URI was built; any unknown type or failed check
        // returns null.
        if (url != null) {
            ret = IntentUriHandler.getIntent(activity, url);
        }
        return ret;
    }
}
