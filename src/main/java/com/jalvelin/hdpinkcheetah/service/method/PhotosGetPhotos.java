/*
 * Runs an FQL select on the photo table, then for each returned row writes its columns into
 * PhotosProvider, updating the row keyed by pid or inserting it when none exists, and loads the
 * stored photo back into a list. processResponse fills that list and onComplete passes it to every
 * session listener, whatever the response code.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.model.FacebookApiException;
import com.jalvelin.hdpinkcheetah.model.FacebookPhoto;
import com.jalvelin.hdpinkcheetah.provider.PhotosProvider;
import com.jalvelin.hdpinkcheetah.provider.PhotosProvider.PhotoColumns;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Reads the photo rows that match an FQL condition and stores them in PhotosProvider (image
 * bytes already downloaded stay). The listeners get onPhotosLoaded with the stored photos, in
 * their position order.
 */
public class PhotosGetPhotos extends FqlQuery implements ApiMethodCallback {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Cleared at the start of each reply, so it holds the rows of the latest one only.
     */
    private final List<FacebookPhoto> photos = new ArrayList<FacebookPhoto>();

    /** Loads the photos with these object ids; returns the request's tag, or null when nobody is signed in. */
    public static String fetchPhotos(Context context, List<Long> objectIds) {
        AppSession session = AppSession.getSession(context, false);
        if (session == null) {
            return null;
        }
        // Ids [5, 9] give "object_id IN (5, 9)"; an empty list gives "object_id IN ()".
        StringBuilder where = new StringBuilder("object_id IN (");
        for (int i = 0; i < objectIds.size(); i++) {
            where.append(i > 0 ? ", " : "").append(objectIds.get(i).longValue());
        }
        where.append(')');
        PhotosGetPhotos method = new PhotosGetPhotos(context, session.getSessionInfo().sessionKey, where.toString());
        return session.startApiMethod(context, method, 1001, 1020, null);
    }

    /**
     * The condition is pasted into the query as it is, so it must already be valid FQL.
     */
    public PhotosGetPhotos(Context context, String sessionKey, String where) {
        super(context, null, sessionKey, "SELECT pid, aid, owner, object_id, src, caption, created, position FROM photo WHERE "
                + where + " ORDER BY position, object_id", null);
    }

    @Override
    protected void processResponse(JsonParser parser) throws FacebookApiException, JMException, IOException {
        if (parser.getCurrentToken() != JsonToken.START_ARRAY) {
            super.processResponse(parser);
            throw new IOException("Unexpected JSON response");
        }
        photos.clear();
        for (JsonNode row : MAPPER.readTree(parser)) {
            String pid = row.path("pid").asText();
            ContentValues values = new ContentValues();
            values.put(PhotoColumns.PID, pid);
            // A JSON null is stored as null here; asText alone would give the text "null".
            values.put(PhotoColumns.AID, row.path("aid").isNull() ? null : row.path("aid").asText());
            values.put(PhotoColumns.OWNER, row.path("owner").asLong());
            values.put(PhotoColumns.OBJECT_ID, row.path("object_id").asLong());
            values.put(PhotoColumns.SRC, row.path("src").isNull() ? null : row.path("src").asText());
            values.put(PhotoColumns.CAPTION, row.path("caption").isNull() ? null : row.path("caption").asText());
            // The reply gives seconds and the column holds milliseconds: 1300000000 becomes
            // 1300000000000.
            values.put(PhotoColumns.CREATED, row.path("created").asLong() * 1000L);
            values.put(PhotoColumns.POSITION, row.path("position").asInt());
            // The pid is encoded as one path segment, so a '/' in it stays inside that segment.
            Uri uri = Uri.withAppendedPath(PhotosProvider.PHOTOS_CONTENT_URI, Uri.encode(pid));
            // An update sets only the columns put above, so other columns of an existing row keep
            // their values; when no row matched, the same values are inserted.
            if (context.getContentResolver().update(uri, values, null, null) == 0) {
                context.getContentResolver().insert(PhotosProvider.PHOTOS_CONTENT_URI, values);
            }
            photos.add(FacebookPhoto.load(context, pid));
        }
    }

    /** The photos of the last reply, as stored. */
    public List<FacebookPhoto> getPhotos() {
        // Returns the live list, not a copy.
        return photos;
    }

    @Override
    public void onComplete(AppSession session, Context context, Intent intent, String requestId, int responseCode,
            String responseMessage, Exception exception) {
        // The list goes out even when the call failed: empty if no reply was read, or holding the
        // rows stored before the failure.
        for (AppSessionListener listener : session.getListeners()) {
            listener.onPhotosLoaded(session, requestId, responseCode, responseMessage, exception, photos);
        }
    }
}
