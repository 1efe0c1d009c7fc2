package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;

import com.jalvelin.hdpinkcheetah.model.FacebookApiException;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMException;

import java.io.IOException;

import org.codehaus.jackson.JsonParser;

/**
 * A call of the Graph API: the method is a path under serverUrl (e.g. ".../graph/42/" plus
 * "loginapprovalskeys"), authorized by the OAuth token. An {"error": ...} reply is raised.
 */
public abstract class GraphApiMethod extends ApiMethod {

    public GraphApiMethod(Context context, String oAuthToken, String httpMethod, String method, String serverUrl) {
        super(context, null, httpMethod, method, serverUrl, null);
        params.put("access_token", oAuthToken);
    }

    @Override
    protected String getUrl() {
        return serverUrl + methodName;
    }

    @Override
    protected String getQueryFragment(boolean jsonResponse) {
        StringBuilder query = new StringBuilder();
        appendParams(query);
        return query.toString();
    }

    @Override
    protected void parseResponse(HttpOperation$ResponseInputStream is) throws FacebookApiException, JMException, IOException {
        String json = is.readString();
        checkForApiError(json);
        JsonParser parser = JSON_FACTORY.createJsonParser(json);
        parser.nextToken();
        parseResponse(parser);
    }

    /** Reads a successful reply, the parser standing on its first token. */
    protected abstract void parseResponse(JsonParser parser) throws JMException, IOException;
}
