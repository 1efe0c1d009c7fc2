/*
 * Stand-in for the app's HTTP API backend (which can't be had): an HTTP server on 127.0.0.1
 * (JDK com.sun.net.httpserver) answering the calls that the app's runners make, from an ApiStore
 * that those calls fill.
 *
 * POST /method/NAME with a form (UTF-8) runs one call; its reply is JSON, or
 * {"error_code", "error_msg"} for an ApiError. Calls other than sign-in need a session: the
 * "access_token" parameter or the "session" cookie that sign-in sets; without one the answer is
 * HTTP 401 ("analytics.upload" runs without one, its account is null). "batch.run" runs the
 * calls of its "batch" parameter, a JSON array of {"method", "params"}, in the session and
 * answers an array of their replies. A call that fails
 * otherwise answers HTTP 500; a malformed batch HTTP 400. A call that answers a file (file()) is
 * answered with its bytes and content type, also to GET (messaging.getattachment).
 *
 * Calls answered here: auth.login (email, password[, name] -> uid, access_token, name) and
 * users.getLoggedInUser (-> uid, name, email), and the messaging, users, app config and analytics calls of
 * MessagingCalls. Further calls are added by register().
 *
 * The same calls are answered at GET or POST /restserver.php, the method named by the "method"
 * parameter and the session by "session_key" (or "access_token"); there a missing session is
 * the API error INVALID_SESSION, except for calls registered by registerPublic(). GET or POST
 * /graph/ID/CONNECTION runs the call "graph.CONNECTION" with the parameter "id"; a Graph error
 * is HTTP 400 {"error": {"code", "message"}}. RestApi adds the calls of those endpoints. GET
 * /images/NAME serves the image bytes that RestApi.putImage stored (404 for none).
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {
    private static final String LOGIN = "auth.login";
    private static final String BATCH = "batch.run";
    /** Analytics logs are uploaded without a session. */
    private static final String ANALYTICS = "analytics.upload";
    private static final String FILE_TYPE = "content_type";
    private static final String FILE_BYTES = "bytes";
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final ApiStore store = new ApiStore();
    private final Map<String, ApiCall> calls = new ConcurrentHashMap<String, ApiCall>();
    private final Set<String> publicCalls = ConcurrentHashMap.newKeySet();
    private final RestApi rest;
    private HttpServer server;
    private ExecutorService executor;

    public ApiServer() {
        calls.put("users.getLoggedInUser", new ApiCall() {
            @Override
            public JsonNode call(ApiStore.Account account, Map<String, String> params) {
                ObjectNode user = JsonNodeFactory.instance.objectNode();
                user.put("uid", account.uid);
                user.put("name", account.name);
                user.put("email", account.email);
                return user;
            }
        });
        MessagingCalls.register(this);
        rest = new RestApi(this);
    }

    public ApiStore getStore() {
        return store;
    }

    public RestApi getRest() {
        return rest;
    }

    /**
     * Adds (or replaces) the call answered for a method name; it runs in a session. Returns the
     * call it replaced, or null.
     */
    public ApiCall register(String methodName, ApiCall call) {
        return calls.put(methodName, call);
    }

    /** Adds a call that the REST endpoint answers without a session (account null). */
    public void registerPublic(String methodName, ApiCall call) {
        calls.put(methodName, call);
        publicCalls.add(methodName);
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/method/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    handleMethod(exchange);
                } catch (RuntimeException e) {
                    send(exchange, 500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}", null);
                }
            }
        });
        server.createContext("/restserver.php", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> params = readParams(exchange);
                String name = String.valueOf(params.get("method"));
                String token = params.containsKey("session_key") ? params.get("session_key") : params.get("access_token");
                ApiStore.Account account = store.getSession(token);
                if (account == null && !publicCalls.contains(name)) {
                    send(exchange, 200, error(new ApiError(ApiError.INVALID_SESSION, "session key invalid")).toString(), null);
                    return;
                }
                params.put("access_token", token);
                send(exchange, 200, run(name, account, params).toString(), null);
            }
        });
        server.createContext("/graph/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> params = readParams(exchange);
                String[] path = exchange.getRequestURI().getPath().substring("/graph/".length()).split("/");
                ApiStore.Account account = store.getSession(params.get("access_token"));
                JsonNode reply = account == null ? error(new ApiError(ApiError.INVALID_SESSION, "invalid access token"))
                        : path.length != 2 ? error(new ApiError(ApiError.UNKNOWN_METHOD, "unknown path"))
                        : run("graph." + path[1], account, withId(params, path[0]));
                if (reply.has("error_code")) {
                    ObjectNode graphError = JsonNodeFactory.instance.objectNode();
                    ObjectNode inner = graphError.putObject("error");
                    inner.put("code", reply.get("error_code"));
                    inner.put("message", reply.get("error_msg"));
                    send(exchange, 400, graphError.toString(), null);
                } else {
                    send(exchange, 200, reply.toString(), null);
                }
            }
        });
        server.createContext("/images/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] image = rest.getImage(exchange.getRequestURI().getPath().substring("/images/".length()));
                sendBytes(exchange, image != null ? 200 : 404, "image/png", image);
            }
        });
        server.start();
    }

    private static Map<String, String> withId(Map<String, String> params, String id) {
        params.put("id", id);
        return params;
    }

    /** Where the runners reach the stand-in: "http://127.0.0.1:PORT/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = parseForm(readBody(exchange.getRequestBody()));
        if (exchange.getRequestURI().getRawQuery() != null) {
            params.putAll(parseForm(exchange.getRequestURI().getRawQuery()));
        }
        return params;
    }

    private void handleMethod(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/method/".length());
        Map<String, String> params = readParams(exchange);
        if (LOGIN.equals(name)) {
            try {
                String email = required(params, "email");
                String token = store.signIn(email, required(params, "password"), params.get("name"));
                ApiStore.Account account = store.getSession(token);
                ObjectNode reply = JsonNodeFactory.instance.objectNode();
                reply.put("uid", account.uid);
                reply.put("access_token", token);
                reply.put("name", account.name);
                send(exchange, 200, reply.toString(), "session=" + token + "; Path=/");
            } catch (ApiError e) {
                send(exchange, 200, error(e).toString(), null);
            }
            return;
        }
        if (ANALYTICS.equals(name)) {
            send(exchange, 200, run(name, null, params).toString(), null);
            return;
        }
        String token = params.containsKey("access_token") ? params.get("access_token") : getCookie(exchange, "session");
        ApiStore.Account account = store.getSession(token);
        if (account == null) {
            send(exchange, 401, "{\"error\":\"no valid session\"}", null);
            return;
        }
        params.put("access_token", token);
        if (!BATCH.equals(name)) {
            JsonNode reply = run(name, account, params);
            if (reply.path(FILE_BYTES).isBinary()) {
                sendBytes(exchange, 200, reply.get(FILE_TYPE).asText(), reply.get(FILE_BYTES).getBinaryValue());
            } else {
                send(exchange, 200, reply.toString(), null);
            }
            return;
        }
        JsonNode batch;
        try {
            batch = MAPPER.readTree(params.get("batch"));
        } catch (IOException | RuntimeException e) {
            batch = null;
        }
        if (batch == null || !batch.isArray()) {
            send(exchange, 400, "{\"error\":\"batch must be a JSON array\"}", null);
            return;
        }
        ArrayNode replies = JsonNodeFactory.instance.arrayNode();
        for (JsonNode item : batch) {
            Map<String, String> itemParams = new HashMap<String, String>();
            for (Iterator<Map.Entry<String, JsonNode>> fields = item.path("params").getFields(); fields.hasNext(); ) {
                Map.Entry<String, JsonNode> field = fields.next();
                itemParams.put(field.getKey(), field.getValue().asText());
            }
            itemParams.put("access_token", token);
            replies.add(run(item.path("method").asText(), account, itemParams));
        }
        send(exchange, 200, replies.toString(), null);
    }

    /** Runs a call in an account's session: its reply, or {"error_code", "error_msg"}. */
    JsonNode run(String name, ApiStore.Account account, Map<String, String> params) {
        ApiCall call = BATCH.equals(name) || LOGIN.equals(name) ? null : calls.get(name);
        try {
            if (call == null) {
                throw new ApiError(ApiError.UNKNOWN_METHOD, "unknown method " + name);
            }
            return call.call(account, params);
        } catch (ApiError e) {
            return error(e);
        }
    }

    /** The value of a parameter that a call needs. */
    public static String required(Map<String, String> params, String name) throws ApiError {
        String value = params.get(name);
        if (value == null || value.length() == 0) {
            throw new ApiError(ApiError.INVALID_PARAMETER, "missing parameter " + name);
        }
        return value;
    }

    /** A call's answer that is a file: its content type and bytes. */
    public static JsonNode file(String contentType, byte[] bytes) {
        ObjectNode file = JsonNodeFactory.instance.objectNode();
        file.put(FILE_TYPE, contentType);
        file.put(FILE_BYTES, bytes);
        return file;
    }

    private static ObjectNode error(ApiError e) {
        ObjectNode node = JsonNodeFactory.instance.objectNode();
        node.put("error_code", e.getCode());
        node.put("error_msg", e.getMessage());
        if (e.getData() != null) {
            node.put("error_data", e.getData());
        }
        return node;
    }

    private static String getCookie(HttpExchange exchange, String name) {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        for (String header : headers != null ? headers : Collections.<String>emptyList()) {
            for (String cookie : header.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(name)) {
                    return pair[1];
                }
            }
        }
        return null;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> params = new HashMap<String, String>();
        for (String pair : form.split("&")) {
            if (pair.length() > 0) {
                String[] parts = pair.split("=", 2);
                params.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String body, String cookie) throws IOException {
        if (cookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", cookie);
        }
        sendBytes(exchange, status, "application/json; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
    }

    /** Answers with bytes of a content type (null: no body). */
    private static void sendBytes(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes != null ? bytes.length : -1);
        if (bytes != null) {
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
    }
}
