/*
 * Stand-in for the app's HTTP API backend (which can't be had): the calls of the REST endpoint
 * ("restserver.php", method named by the "method" parameter) and the Graph call that the
 * hdpinkcheetah API methods make, answered from the stand-in's stores: sessions (ApiStore),
 * the FQL tables (FqlEngine), each user's bookmarks, the uploaded action logs, the code
 * generator secrets, the image bytes of photos (served at GET /images/NAME; photos.upload adds a
 * photo of the user, in the album whose object id is its "target"), and the friend
 * finder's and places' calls (FriendsAndPlaces).
 */
package stubs.server;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.BooleanNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Answers the app's API calls with canned logic over in-memory state instead of a real backend:
 * the constructor registers one handler per method name on the given ApiServer, and each handler
 * gets the caller's account and the request parameters. Photo, comment, like and FQL calls read
 * and write the FqlEngine tables through SQL, where a new photo's object id is the current maximum
 * plus one and a comment id joins the photo's object id to a counter. Bookmarks, login-approval
 * secrets, uploaded image bytes and logged actions live in maps and a list here. Tests preload
 * these through the public setters and the getFql table access, then read the logged actions back.
 */
public class RestApi {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    private final FqlEngine fql = new FqlEngine();
    private final Map<String, JsonNode> bookmarks = new ConcurrentHashMap<String, JsonNode>();
    private final List<JsonNode> actionLogs = new ArrayList<JsonNode>();
    private final Map<String, String> secrets = new ConcurrentHashMap<String, String>();
    private final SecureRandom random = new SecureRandom();
    private final FriendsAndPlaces friendsAndPlaces;
    private final Map<String, byte[]> images = new ConcurrentHashMap<String, byte[]>();
    private final AtomicLong nextCommentId = new AtomicLong(1);

    RestApi(final ApiServer server) {
        server.register("auth.logout", new ApiCall() {
            @Override
            public JsonNode call(ApiStore.Account account, Map<String, String> params) {
                server.getStore().signOut(params.get("access_token"));
                return BooleanNode.TRUE;
            }
        });
        server.register("bookmarks.get", new ApiCall() {
            @Override
            public JsonNode call(ApiStore.Account account, Map<String, String> params) {
                JsonNode groups = bookmarks.get(account.uid);
                return groups != null ? groups : JsonNodeFactory.instance.arrayNode();
            }
        });
        server.register("fql.query", new ApiCall() {
            @Override
            public JsonNode call(ApiStore.Account account, Map<String, String> params) throws ApiError {
                fql.addUser(account);
                return fql.query(ApiServer.required(params, "query"));
            }
        });
        server.register("fql.multiquery", new ApiCall() {
            @Override
            public JsonNode call(ApiStore.Account account, Map<String, String> params) throws ApiError {
                fql.addUser(account);
                JsonNode queries = parse(ApiServer.required(params, "queries"));
                if (!queries.isObject()) {
                    throw new ApiError(ApiError.INVALID_PARAMETER, "queries must be a JSON object");
                }
                ArrayNode results = JsonNodeFactory.instance.arrayNode();
                for (Iterator<Map.Entry<String, JsonNode>> it = queries.getFields(); it.hasNext(); ) {
                    Map.Entry<String, JsonNode> query = it.next();
                    ObjectNode result = results.addObject();
                    result.put("name", query.getKey());
                    result.put("fql_result_set", fql.query(query.getValue().asText()));
                }
                return results;
            }
        });
        server.register("photos.getComments", new ApiCall() {
            @Override
            public JsonNode call(ApiStore.Account account, Map<String, String> params) throws ApiError {
                return fql.select("SELECT c.id, c.fromid, c.time, c.text FROM \"comment\" c JOIN \"photo\" p"
                        + " ON c.object_id = p.object_id WHERE p.pid = ? ORDER BY c.time", ApiServer.required(params, "pid"));
            }
        });
        server.register("photos.addComment", new ApiCall() {
            @Override
            public JsonNode call(ApiStore.Account account, Map<String, String> params) throws ApiError {
                JsonNode photo = photo(ApiServer.required(params, "pid"));
                String id = photo.get("object_id").asText() + "_" + nextCommentId.getAndIncrement();
                fql.update("INSERT INTO \"comment\" (id, object_id, fromid, text, time) VALUES (?, ?, ?, ?, ?)", id,
                        photo.get("object_id").asLong(), Long.parseLong(account.uid), ApiServer.required(params, "body"),
                        System.currentTimeMillis() / 1000);
                return fql.select("SELECT id, fromid, time, text FROM \"comment\" WHERE id = ?", id).get(0);
            }
        });
        server.register("photos.delete", new ApiCall() {
            @Override
            public JsonNode call(ApiStore.Account account, Map<String, String> params) throws ApiError {
                JsonNode photo = photo(ApiServer.required(params, "pid"));
                if (!photo.get("owner").asText().equals(account.uid)) {
                    throw new ApiError(ApiError.PERMISSION_DENIED, "not the owner of the photo");
                }
                long objectId = photo.get("object_id").asLong();
                fql.update("DELETE FROM \"comment\" WHERE object_id = ?", objectId);
                fql.update("DELETE FROM \"like\" WHERE object_id = ?", objectId);
                fql.update("DELETE FROM \"photo\" WHERE object_id = ?", objectId);
                return BooleanNode.TRUE;
            }
        });
        server.register("photos.upload", new ApiCall() {
            @Override
            public JsonNode call(ApiStore.Account account, Map<String, String> params) throws ApiError {
                byte[] image = Base64.getDecoder().decode(ApiServer.required(params, "data"));
                long objectId = fql.select("SELECT COALESCE(MAX(object_id), 0) + 1 AS id FROM \"photo\"").get(0).get("id").asLong();
                ArrayNode album = fql.select("SELECT aid FROM \"album\" WHERE object_id = ?", params.get("target"));
                String pid = "upload" + objectId;
                putImage(pid, image);
                fql.update("INSERT INTO \"photo\" (object_id, pid, aid, owner, src, created, position) VALUES (?, ?, ?, ?, ?, ?, 0)",
                        objectId, pid, album.size() > 0 ? album.get(0).get("aid").asText() : null, Long.parseLong(account.uid),
                        server.getBaseUrl() + "images/" + pid, System.currentTimeMillis() / 1000);
                return fql.select("SELECT object_id, pid, aid FROM \"photo\" WHERE object_id = ?", objectId).get(0);
            }
        });
        server.register("graph.likes", new ApiCall() {
            @Override
            public JsonNode call(ApiStore.Account account, Map<String, String> params) throws ApiError {
                long objectId;
                try {
                    objectId = Long.parseLong(params.get("id"));
                } catch (NumberFormatException e) {
                    throw new ApiError(ApiError.NOT_FOUND, "no such object " + params.get("id"));
                }
                if ("delete".equals(params.get("method"))) {
                    fql.update("DELETE FROM \"like\" WHERE object_id = ? AND user_id = ?", objectId, Long.parseLong(account.uid));
                } else {
                    fql.update("MERGE INTO \"like\" (object_id, user_id) KEY (object_id, user_id) VALUES (?, ?)", objectId,
                            Long.parseLong(account.uid));
                }
                return BooleanNode.TRUE;
            }
        });
        server.registerPublic("mobile.logActions", new ApiCall() {
            @Override
            public JsonNode call(ApiStore.Account account, Map<String, String> params) throws ApiError {
                JsonNode actions = parse(ApiServer.required(params, "actions"));
                synchronized (actionLogs) {
                    for (JsonNode action : actions) {
                        actionLogs.add(action);
                    }
                }
                return BooleanNode.TRUE;
            }
        });
        server.register("graph.loginapprovalskeys", new ApiCall() {
            @Override
            public JsonNode call(ApiStore.Account account, Map<String, String> params) throws ApiError {
                if (!account.uid.equals(params.get("id"))) {
                    throw new ApiError(ApiError.NOT_FOUND, "no such user " + params.get("id"));
                }
                String machine = account.uid + "/" + ApiServer.required(params, "machine_id");
                String secret = secrets.get(machine);
                if (secret == null) {
                    StringBuilder key = new StringBuilder();
                    for (int i = 0; i < 16; i++) {
                        key.append(BASE32.charAt(random.nextInt(32)));
                    }
                    secret = key.toString();
                    secrets.put(machine, secret);
                }
                ObjectNode reply = JsonNodeFactory.instance.objectNode();
                reply.put("key", secret);
                return reply;
            }
        });
        friendsAndPlaces = new FriendsAndPlaces(server, fql);
    }

    /** The friend finder's and the places' store. */
    public FriendsAndPlaces getFriendsAndPlaces() {
        return friendsAndPlaces;
    }

    /** The FQL tables, for a test to fill. */
    public FqlEngine getFql() {
        return fql;
    }

    /** Sets the bookmark groups (a JSON array) that bookmarks.get answers to a user. */
    public void setBookmarks(String uid, JsonNode groups) {
        bookmarks.put(uid, groups);
    }

    /** Sets the code generator secret that loginapprovalskeys hands to a user's machine. */
    public void setSecret(String uid, String machineId, String secret) {
        secrets.put(uid + "/" + machineId, secret);
    }

    /** Stores image bytes that GET /images/NAME then serves (a photo's src points there). */
    public void putImage(String name, byte[] bytes) {
        images.put(name, bytes);
    }

    byte[] getImage(String name) {
        return images.get(name);
    }

    private JsonNode photo(String pid) throws ApiError {
        ArrayNode rows = fql.select("SELECT object_id, owner FROM \"photo\" WHERE pid = ?", pid);
        if (rows.size() == 0) {
            throw new ApiError(ApiError.NOT_FOUND, "no such photo " + pid);
        }
        return rows.get(0);
    }

    public List<JsonNode> getActionLogs() {
        synchronized (actionLogs) {
            return new ArrayList<JsonNode>(actionLogs);
        }
    }

    private static JsonNode parse(String json) throws ApiError {
        try {
            return MAPPER.readTree(json);
        } catch (IOException e) {
            throw new ApiError(ApiError.INVALID_PARAMETER, "malformed JSON: " + e.getMessage());
        }
    }
}
