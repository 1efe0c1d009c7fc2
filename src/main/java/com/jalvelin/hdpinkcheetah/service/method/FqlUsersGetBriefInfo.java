/*
 * Builds an FQL query over the user table for a list of ids, sends it through the FqlQuery
 * parameters, turns each returned row into a FacebookUser, and hands the collected list to every
 * session listener once the call ends. processResponse fills the users list and onComplete reads
 * it, so one instance serves a single request.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.content.Intent;

import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.model.FacebookApiException;
import com.jalvelin.hdpinkcheetah.model.FacebookUser;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * The name and picture of each of the given users, by FQL; the listeners get onFriendsLoaded.
 */
public class FqlUsersGetBriefInfo extends FqlQuery implements ApiMethodCallback {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final List<FacebookUser> users = new ArrayList<FacebookUser>();

    /**
     * The query text is fixed here, before FqlQuery stores it and puts it in the query parameter.
     */
    public FqlUsersGetBriefInfo(Context context, Intent intent, String sessionKey, Long[] userIds, ApiMethodListener listener) {
        super(context, intent, sessionKey, buildQuery(userIds), listener);
    }

    /**
     * For ids {4, 7} this gives "SELECT uid, name, pic_square FROM user WHERE uid IN (4,7)"; an
     * empty array gives "... IN ()", and a null element throws NullPointerException.
     */
    static String buildQuery(Long[] userIds) {
        StringBuilder query = new StringBuilder("SELECT uid, name, pic_square FROM user WHERE uid IN (");
        for (int i = 0; i < userIds.length; i++) {
            query.append(i > 0 ? "," : "").append(userIds[i].longValue());
        }
        return query.append(')').toString();
    }

    /**
     * Passes no listener and no intent to the method; results reach the session's listeners
     * through onComplete.
     */
    public static String getBriefInfo(AppSession session, Context context, Long[] userIds) {
        return session.startApiMethod(context, new FqlUsersGetBriefInfo(context, null, session.getSessionInfo().sessionKey,
                userIds, null), 1001, 1020, null);
    }

    @Override
    protected void processResponse(JsonParser parser) throws FacebookApiException, JMException, IOException {
        // Anything but an array goes to ApiMethod.processResponse first, and if that returns
        // normally the reply is still rejected.
        if (parser.getCurrentToken() != JsonToken.START_ARRAY) {
            super.processResponse(parser);
            throw new IOException("Unexpected JSON response");
        }
        // readTree consumes the whole array; a missing uid reads as 0, and a missing or non-text
        // name or pic_square reads as null.
        for (JsonNode row : MAPPER.readTree(parser)) {
            users.add(new FacebookUser(row.path("uid").asLong(), row.path("name").getTextValue(),
                    row.path("pic_square").getTextValue()));
        }
    }

    /** Tells the listeners the users found; none when the query failed. */
    @Override
    public void onComplete(AppSession session, Context context, Intent throbberIntent, String methodTag,
            int responseCode, String responseMessage, Exception caughtException) {
        for (AppSessionListener listener : session.getListeners()) {
            listener.onFriendsLoaded(session, methodTag, responseCode, responseMessage, caughtException,
                    responseCode == 200 ? users : new ArrayList<FacebookUser>());
        }
    }
}
