package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalvelin.hdpinkcheetah.model.FacebookApiException;
import com.jalvelin.hdpinkcheetah.util.Log;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

/**
 * One call of the REST API: the method name and params go to serverUrl as the query of a GET
 * or the form of a POST, the JSON reply is parsed by processResponse. An error reply raises
 * FacebookApiException. execute() runs the call on the calling thread and keeps its outcome.
 */
public class ApiMethod {
    protected static final JsonFactory JSON_FACTORY = new JsonFactory();

    protected final Context context;
    protected final String httpMethod;
    protected final String methodName;
    protected final String serverUrl;
    protected final Map<String, String> params = new LinkedHashMap<String, String>();
    protected ApiMethodListener listener;

    private int responseCode;
    private String responseMessage;
    private Exception exception;

    public ApiMethod(Context context, Intent throbberIntent, String httpMethod, String methodName,
            String serverUrl, ApiMethodListener listener) {
        this.context = context;
        this.httpMethod = httpMethod;
        this.methodName = methodName;
        this.serverUrl = serverUrl;
        this.listener = listener;
    }

    public void execute() {
        responseCode = 0;
        responseMessage = null;
        exception = null;
        String query = "v=1.0" + getQueryFragment(true);
        boolean post = "POST".equals(httpMethod);
        HttpOperation operation = new HttpOperation(context, httpMethod, post ? getUrl() : getUrl() + "?" + query, post ? query : null);
        HttpOperation$ResponseInputStream in;
        try {
            in = operation.execute(this);
        } catch (IOException e) {
            fail(0, e.getMessage(), e);
            return;
        }
        try {
            if (operation.getResponseCode() != 200) {
                fail(operation.getResponseCode(), operation.getResponseMessage(), null);
                return;
            }
            parseResponse(in);
            responseCode = 200;
            responseMessage = operation.getResponseMessage();
        } catch (FacebookApiException e) {
            error(e.getErrorCode(), e.getErrorMessage(), e);
        } catch (JMException | IOException | RuntimeException e) {
            Log.e("ApiMethod", methodName + ": unreadable reply", e);
            error(0, e.getMessage(), e);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                // the reply was read or abandoned already
            }
        }
    }

    private void fail(int code, String message, Exception e) {
        responseCode = code;
        responseMessage = message;
        exception = e;
        if (listener != null) listener.onFailure(this, code, message, e);
    }

    private void error(int code, String message, Exception e) {
        responseCode = code;
        responseMessage = message;
        exception = e;
        if (listener != null) listener.onError(this, code, message, e);
    }

    /** Where the request goes; the REST endpoint itself. */
    protected String getUrl() {
        return serverUrl;
    }

    /**
     * The call's fields, each after a "&": the method name, the JSON format when jsonResponse,
     * and the params (null values left out), URL-encoded.
     */
    protected String getQueryFragment(boolean jsonResponse) {
        StringBuilder query = new StringBuilder();
        query.append("&method=").append(Uri.encode(methodName));
        if (jsonResponse) {
            query.append("&format=json");
        }
        appendParams(query);
        return query.toString();
    }

    protected void appendParams(StringBuilder query) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                query.append('&').append(Uri.encode(param.getKey())).append('=').append(Uri.encode(param.getValue()));
            }
        }
    }

    protected void parseResponse(HttpOperation$ResponseInputStream is) throws FacebookApiException, JMException, IOException {
        JsonParser parser = JSON_FACTORY.createJsonParser(is);
        parser.nextToken();
        processResponse(parser);
    }

    /**
     * Reads the reply, the parser standing on its first token. By default an error object is
     * raised and anything else is taken as success.
     */
    protected void processResponse(JsonParser parser) throws FacebookApiException, JMException, IOException {
        if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
            FacebookApiException e = new FacebookApiException(parser);
            if (e.getErrorCode() != -1) {
                throw e;
            }
        }
    }

    /** Raises the error that a reply's text holds, if it is an error object. */
    protected void checkForApiError(String json) throws FacebookApiException, IOException {
        JsonParser parser = JSON_FACTORY.createJsonParser(json);
        if (parser.nextToken() == JsonToken.START_OBJECT) {
            FacebookApiException e = new FacebookApiException(parser);
            if (e.getErrorCode() != -1) {
                throw e;
            }
        }
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public Exception getException() {
        return exception;
    }
}
