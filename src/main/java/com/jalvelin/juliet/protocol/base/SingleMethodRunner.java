package com.jalvelin.juliet.protocol.base;

import com.jalvelin.juliet.app.OrcaAppType;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.common.http.OrcaHttpRequestProcessor;
import com.jalvelin.juliet.config.ApiConfig;
import com.jalvelin.juliet.config.OrcaHttpConfig;
import com.jalvelin.juliet.server.ApiException;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

/**
 * Runs one API method: POSTs its parameters as a form to "method/NAME" under the API base URL,
 * with the session's access token when there is one (sign-in runs without), the app's key and
 * version, and the profiling flags when they are on. The JSON reply goes to the method; a reply
 * that holds "error_code" raises an ApiException instead.
 */
public class SingleMethodRunner {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    static final ResponseHandler<JsonNode> JSON_HANDLER = new ResponseHandler<JsonNode>() {
        @Override
        public JsonNode handleResponse(HttpResponse response) throws IOException {
            return MAPPER.readTree(response.getEntity().getContent());
        }
    };

    private final Provider<OrcaHttpConfig> httpConfigProvider;
    private final ApiConfig apiConfig;
    private final OrcaHttpRequestProcessor requestProcessor;
    private final Provider<FacebookCredentials> credentialsProvider;
    private final Provider<Boolean> phpProfilingProvider;
    private final Provider<Boolean> wirehogProfilingProvider;
    private final OrcaAppType appType;

    /**
     * The @MeUser provider is taken for the binding's sake: calls are made for the session's
     * user, whom the credentials name.
     */
    public SingleMethodRunner(Provider<OrcaHttpConfig> httpConfigProvider, ApiConfig apiConfig, OrcaHttpRequestProcessor requestProcessor, Provider<?> meUserProvider,
            Provider<FacebookCredentials> credentialsProvider, Provider<Boolean> phpProfilingProvider, Provider<Boolean> wirehogProfilingProvider, OrcaAppType appType) {
        this.httpConfigProvider = httpConfigProvider;
        this.apiConfig = apiConfig;
        this.requestProcessor = requestProcessor;
        this.credentialsProvider = credentialsProvider;
        this.phpProfilingProvider = phpProfilingProvider;
        this.wirehogProfilingProvider = wirehogProfilingProvider;
        this.appType = appType;
    }

    public <PARAMS, RESULT> RESULT run(ApiMethod<PARAMS, RESULT> method, PARAMS params) throws Exception {
        ApiRequest request = method.getRequest(params);
        List<NameValuePair> form = new ArrayList<NameValuePair>(request.getParameters());
        form.add(new BasicNameValuePair("api_key", apiConfig.getApiKey()));
        form.add(new BasicNameValuePair("client_version", appType.getVersion()));
        HttpPost post = newPost(httpConfigProvider.get(), request.getMethodName(), form, credentialsProvider.get(),
                phpProfilingProvider.get(), wirehogProfilingProvider.get());
        return method.getResponse(params, checkForError(requestProcessor.execute(post, JSON_HANDLER)));
    }

    /**
     * A POST of the form to the named method, with what every call carries: the JSON format, the
     * access token when signed in and the profiling flags that are on.
     */
    static HttpPost newPost(OrcaHttpConfig httpConfig, String methodName, List<NameValuePair> form, FacebookCredentials credentials,
            Boolean phpProfiling, Boolean wirehogProfiling) throws IOException {
        if (httpConfig.getApiBaseUrl() == null) {
            throw new UnknownHostException("no API server is set");
        }
        form.add(new BasicNameValuePair("format", "json"));
        if (credentials != null) {
            form.add(new BasicNameValuePair("access_token", credentials.getAccessToken()));
        }
        if (Boolean.TRUE.equals(phpProfiling)) {
            form.add(new BasicNameValuePair("php_profiling", "true"));
        }
        if (Boolean.TRUE.equals(wirehogProfiling)) {
            form.add(new BasicNameValuePair("wirehog_profiling", "true"));
        }
        HttpPost post = new HttpPost(httpConfig.getApiBaseUrl() + "method/" + methodName);
        post.setEntity(new UrlEncodedFormEntity(form, "UTF-8"));
        return post;
    }

    static JsonNode checkForError(JsonNode reply) throws ApiException {
        if (reply.isObject() && reply.has("error_code")) {
            throw new ApiException(reply.get("error_code").getIntValue(), reply.path("error_msg").getTextValue());
        }
        return reply;
    }
}
