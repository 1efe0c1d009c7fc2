/*
 * Packs several ApiMethod calls into one form POST. run turns each operation's ApiRequest into a
 * JSON object, sends the array through SingleMethodRunner's shared helpers, and hands the reply at
 * each index back to the operation at that index. Operations must stay in the order they were
 * passed, since replies are matched by position only.
 */
package com.jalvelin.juliet.protocol.base;

import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.common.http.OrcaHttpRequestProcessor;
import com.jalvelin.juliet.config.OrcaHttpConfig;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

/**
 * Sends a batch as one request to the "batch.run" method: its "batch" parameter is a JSON array
 * of {"method": NAME, "params": {...}}, and the reply is an array holding each call's reply in the
 * same order. Batches run in the session, so they carry the access token.
 */
public class RealBatchRunner implements BatchRunner {
    /**
     * The providers are read on each run, so a change of session or debug setting applies to the
     * next batch.
     */
    private final Provider<OrcaHttpConfig> httpConfigProvider;
    private final OrcaHttpRequestProcessor requestProcessor;
    private final Provider<FacebookCredentials> credentialsProvider;
    private final Provider<Boolean> phpProfilingProvider;
    private final Provider<Boolean> wirehogProfilingProvider;

    /**
     * As in SingleMethodRunner, the credentials name the user; the @MeUser provider is not read.
     */
    public RealBatchRunner(Provider<OrcaHttpConfig> httpConfigProvider, OrcaHttpRequestProcessor requestProcessor, Provider<?> meUserProvider,
            Provider<FacebookCredentials> credentialsProvider, Provider<Boolean> phpProfilingProvider, Provider<Boolean> wirehogProfilingProvider) {
        this.httpConfigProvider = httpConfigProvider;
        this.requestProcessor = requestProcessor;
        this.credentialsProvider = credentialsProvider;
        this.phpProfilingProvider = phpProfilingProvider;
        this.wirehogProfilingProvider = wirehogProfilingProvider;
    }

    @Override
    public void run(BatchOperation<?, ?>... operations) throws Exception {
        // An empty batch sends nothing and leaves every result untouched.
        if (operations.length == 0) {
            return;
        }
        ArrayNode batch = JsonNodeFactory.instance.arrayNode();
        for (BatchOperation<?, ?> operation : operations) {
            ApiRequest request = operation.getRequest();
            ObjectNode call = batch.addObject();
            call.put("method", request.getMethodName());
            ObjectNode params = call.putObject("params");
            for (NameValuePair pair : request.getParameters()) {
                // Parameters become JSON string fields; a name that appears twice keeps only its
                // last value, as ObjectNode.put replaces an existing field.
                params.put(pair.getName(), pair.getValue());
            }
        }
        List<NameValuePair> form = new ArrayList<NameValuePair>();
        form.add(new BasicNameValuePair("batch", batch.toString()));
        // checkForError on the whole reply catches a batch-wide error object, so it throws
        // ApiException before any operation receives a result.
        JsonNode replies = SingleMethodRunner.checkForError(requestProcessor.execute(
                SingleMethodRunner.newPost(httpConfigProvider.get(), "batch.run", form, credentialsProvider.get(),
                        phpProfilingProvider.get(), wirehogProfilingProvider.get()),
                SingleMethodRunner.JSON_HANDLER));
        // Guards the matching by position below: two operations need an array of exactly two
        // replies, or the run fails with IOException and no result is set.
        if (!replies.isArray() || replies.size() != operations.length) {
            throw new IOException("batch reply does not hold one reply per call");
        }
        // Replies are handed over in order, so if the reply at index 1 of 3 is an error, operation
        // 0 keeps its result while operations 1 and 2 get none.
        for (int i = 0; i < operations.length; i++) {
            operations[i].handleResponse(SingleMethodRunner.checkForError(replies.get(i)));
        }
    }
}
