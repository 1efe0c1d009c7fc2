/*
 * Uploads the analytics logs one file per POST, outside the session runners: it builds its own
 * form and URL, parses the reply itself and checks it for an error. Files are deleted one by one
 * as each upload succeeds, so a failure part way leaves only the failed file and those after it.
 */
package com.jalvelin.juliet.protocol.methods;

import android.telephony.TelephonyManager;

import com.jalvelin.juliet.analytics.AnalyticsLogger;
import com.jalvelin.juliet.app.OrcaAppType;
import com.jalvelin.juliet.common.diagnostics.LogFile;
import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.config.OrcaConfig;
import com.jalvelin.juliet.common.http.OrcaHttpRequestProcessor;
import com.jalvelin.juliet.server.ApiException;
import com.jalvelin.juliet.server.OperationParams;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.server.OperationTypes;
import com.jalvelin.juliet.server.OrcaServiceHandler;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves "analytics_upload": posts each of AnalyticsLogger's finished log files (a JSON array of
 * events) to "analytics.upload", with the app's name and version and the phone's network
 * operator and country, and deletes each file that the server took. It runs without a session,
 * as logs are kept across sign-ins.
 */
public class AnalyticsUploadHandler implements OrcaServiceHandler {
    /**
     * Its own JSON reader, parsing through JSONUtil rather than SingleMethodRunner's mapper.
     */
    private static final ResponseHandler<JsonNode> JSON_HANDLER = new ResponseHandler<JsonNode>() {
        @Override
        public JsonNode handleResponse(HttpResponse response) throws IOException {
            return JSONUtil.parseJson(response.getEntity().getContent());
        }
    };

    private final OrcaConfig config;
    private final OrcaAppType appType;
    private final OrcaHttpRequestProcessor requestProcessor;
    private final AnalyticsLogger analyticsLogger;
    private final TelephonyManager telephonyManager;

    public AnalyticsUploadHandler(OrcaConfig config, OrcaAppType appType, OrcaHttpRequestProcessor requestProcessor,
            AnalyticsLogger analyticsLogger, TelephonyManager telephonyManager) {
        this.config = config;
        this.appType = appType;
        this.requestProcessor = requestProcessor;
        this.analyticsLogger = analyticsLogger;
        this.telephonyManager = telephonyManager;
    }

    @Override
    public OperationResult handleOperation(OperationParams operationParams) throws Exception {
        // This handler serves a single operation name; any other is rejected before any network or
        // file work.
        if (!OperationTypes.ANALYTICS_UPLOAD.equals(operationParams.getOperationName())) {
            throw new IllegalArgumentException("Unknown operation type: " + operationParams.getOperationName());
        }
        // Checked once, before any file is read, so with no server set nothing is sent and no log
        // is deleted.
        String baseUrl = config.getHttpConfig().getApiBaseUrl();
        if (baseUrl == null) {
            throw new UnknownHostException("no API server is set");
        }
        for (LogFile logFile : analyticsLogger.getLogFiles()) {
            List<NameValuePair> form = new ArrayList<NameValuePair>();
            form.add(new BasicNameValuePair("app_name", appType.getName()));
            form.add(new BasicNameValuePair("app_version", appType.getVersion()));
            // Without a TelephonyManager the operator and country fields are left out rather than
            // sent empty.
            if (telephonyManager != null) {
                form.add(new BasicNameValuePair("network_operator", telephonyManager.getNetworkOperatorName()));
                form.add(new BasicNameValuePair("network_country", telephonyManager.getNetworkCountryIso()));
            }
            form.add(new BasicNameValuePair("log_label", logFile.getLabel()));
            // The whole file is read into memory and sent as one UTF-8 string, so the form grows
            // with the log's size.
            form.add(new BasicNameValuePair("log", new String(Files.readAllBytes(logFile.getFile().toPath()), Charset.forName("UTF-8"))));
            HttpPost post = new HttpPost(baseUrl + "method/analytics.upload");
            post.setEntity(new UrlEncodedFormEntity(form, "UTF-8"));
            JsonNode reply = requestProcessor.execute(post, JSON_HANDLER);
            // An error reply throws before the delete below, so this file and every later one stay
            // on disk for the next run, while files already sent are gone.
            if (reply.has("error_code")) {
                throw new ApiException(reply.get("error_code").getIntValue(), JSONUtil.asString(reply.get("error_msg")));
            }
            // Reached only after a reply without error_code, so a file is removed only once the
            // server accepted it.
            logFile.getFile().delete();
        }
        // Success also covers the case of no log files at all, when no request is sent.
        return OperationResult.successResult();
    }
}
