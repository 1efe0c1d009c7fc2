/*
 * Sends several named FQL queries as one fql.multiquery GET. Each named result set in the reply is
 * routed to the query object under that name, which parses its own rows.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.content.Intent;

import com.jalvelin.hdpinkcheetah.Constants$URL;
import com.jalvelin.hdpinkcheetah.model.FacebookApiException;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

/**
 * Named FQL queries sent in one fql.multiquery call. The reply is an array of
 * {"name", "fql_result_set"}; each result set goes to the processResponse of its query.
 */
public class FqlMultiQuery extends ApiMethod {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final LinkedHashMap<String, FqlQuery> queries;

    public FqlMultiQuery(Context context, Intent intent, String sessionKey, LinkedHashMap<String, FqlQuery> queries, ApiMethodListener listener) {
        super(context, intent, "GET", "fql.multiquery", Constants$URL.getApiUrl(context), listener);
        this.queries = queries;
        // The queries param is a JSON object mapping each name to its query text, in the map's
        // insertion order.
        ObjectNode json = JsonNodeFactory.instance.objectNode();
        for (Map.Entry<String, FqlQuery> query : queries.entrySet()) {
            json.put(query.getKey(), query.getValue().getQuery());
        }
        params.put("session_key", sessionKey);
        // call_id is the current time in ms, taken when the method is built, not when it runs.
        params.put("call_id", Long.toString(System.currentTimeMillis()));
        params.put("queries", json.toString());
    }

    public FqlQuery getQuery(String name) {
        return queries.get(name);
    }

    @Override
    protected void processResponse(JsonParser parser) throws FacebookApiException, JMException, IOException {
        if (parser.getCurrentToken() != JsonToken.START_ARRAY) {
            // A reply that is not an array may be an API error object, which super raises as
            // FacebookApiException. Anything else is reported as unreadable.
            super.processResponse(parser);
            throw new IOException("Unexpected JSON response");
        }
        for (JsonNode result : MAPPER.readTree(parser)) {
            FqlQuery query = queries.get(result.path("name").asText());
            // A result set whose name is not among the queries is skipped.
            if (query != null) {
                JsonParser rows = result.path("fql_result_set").traverse();
                // Moves the new parser onto its first token, the position each processResponse
                // expects.
                rows.nextToken();
                query.processResponse(rows);
            }
        }
    }
}
