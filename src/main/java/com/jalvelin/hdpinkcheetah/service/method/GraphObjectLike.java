package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.content.Intent;

import com.jalvelin.hdpinkcheetah.Constants$URL;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;

import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

/**
 * Likes or unlikes an object (e.g. a photo by its object id) for the session's user: a POST to
 * the object's "likes" connection, with method=delete to unlike. The listeners get
 * onOperationCompleted with the object id and the operation.
 */
public class GraphObjectLike extends GraphApiMethod implements ApiMethodCallback {

    public enum Operation {
        LIKE, UNLIKE
    }

    private final long objectId;
    private final Operation operation;

    /** Returns the request's tag, or null when nobody is signed in. */
    public static String request(Context context, Operation operation, long objectId) {
        AppSession session = AppSession.getSession(context, false);
        if (session == null) {
            return null;
        }
        GraphObjectLike method = new GraphObjectLike(context, session.getSessionInfo().oAuthToken, operation, objectId);
        return session.startApiMethod(context, method, 1001, 1020, null);
    }

    public GraphObjectLike(Context context, String oAuthToken, Operation operation, long objectId) {
        super(context, oAuthToken, "POST", "likes", Constants$URL.getGraphUrl(context) + objectId + "/");
        this.objectId = objectId;
        this.operation = operation;
        if (operation == Operation.UNLIKE) {
            params.put("method", "delete");
        }
    }

    @Override
    protected void parseResponse(JsonParser parser) throws IOException {
        if (parser.getCurrentToken() != JsonToken.VALUE_TRUE) {
            throw new IOException("The like was not changed");
        }
    }

    @Override
    public void onComplete(AppSession session, Context context, Intent intent, String requestId, int responseCode,
            String responseMessage, Exception exception) {
        for (AppSessionListener listener : session.getListeners()) {
            listener.onOperationCompleted(session, requestId, responseCode, responseMessage, exception, objectId, operation);
        }
    }
}
