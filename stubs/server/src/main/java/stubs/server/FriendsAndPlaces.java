/*
 * Stand-in for the app's HTTP API backend (which can't be had): the calls of the friend finder
 * and of place creation, answered from this store. phonebook.lookup matches phonebook entries to
 * the accounts by email, else by phone number (read in the caller's country); friends.add keeps
 * friend requests, and two users who asked each other are friends (in the FQL friend table, which
 * the birthdays and friend queries read); users.invite keeps the
 * invites; pages.getTopics answers the page topics; places.create keeps the places, but refuses
 * a new one with SIMILAR_PLACE, naming them, while places of a like name (one name holds the
 * other, in any case) are near and not ignored.
 */
package stubs.server;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.BooleanNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class FriendsAndPlaces {
    public static final int SIMILAR_PLACE = 2406;
    /** How near another place must be to count as similar, in metres. */
    static final double NEAR_METRES = 250;

    public static class Place {
        public final long id;
        public final String name;
        public final double latitude;
        public final double longitude;
        public final List<Long> topicIds = new ArrayList<Long>();
        public final String creatorUid;

        Place(long id, String name, double latitude, double longitude, String creatorUid) {
            this.id = id;
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
            this.creatorUid = creatorUid;
        }
    }

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final ApiStore store;
    private final FqlEngine fql;
    private final Map<String, String> phones = new HashMap<String, String>();
    private final Map<String, Set<String>> friendRequests = new HashMap<String, Set<String>>();
    private final List<String[]> invites = new ArrayList<String[]>();
    private final Map<Long, String> pageTopics = new LinkedHashMap<Long, String>();
    private final List<Place> places = new ArrayList<Place>();

    FriendsAndPlaces(ApiServer server, FqlEngine fql) {
        this.store = server.getStore();
        this.fql = fql;
        server.register("phonebook.lookup", (account, params) -> lookup(account, params));
        server.register("friends.add", (account, params) -> {
            for (JsonNode uid : parseArray(params, "uids")) {
                if (store.getAccount(uid.asText()) == null) {
                    throw new ApiError(ApiError.NOT_FOUND, "no such user " + uid.asText());
                }
                addFriendRequest(account.uid, uid.asText());
            }
            return BooleanNode.TRUE;
        });
        server.register("users.invite", (account, params) -> {
            for (JsonNode address : parseArray(params, "addresses")) {
                synchronized (this) {
                    invites.add(new String[] {account.uid, address.asText(), params.get("country")});
                }
            }
            return BooleanNode.TRUE;
        });
        server.register("pages.getTopics", (account, params) -> {
            ArrayNode topics = JsonNodeFactory.instance.arrayNode();
            synchronized (this) {
                for (Map.Entry<Long, String> topic : pageTopics.entrySet()) {
                    ObjectNode item = topics.addObject();
                    item.put("id", topic.getKey());
                    item.put("name", topic.getValue());
                }
            }
            return topics;
        });
        server.register("places.create", (account, params) -> createPlace(account, params));
    }

    /** Gives an account a phone number, in E.164 form ("+15551230000"). */
    public synchronized void setPhone(String uid, String number) {
        phones.put(uid, number);
    }

    public synchronized long addPageTopic(String name) {
        long id = Long.parseLong(store.newId());
        pageTopics.put(id, name);
        return id;
    }

    /** Once both asked, the two are friends in the FQL friend table (and users), both ways. */
    public synchronized void addFriendRequest(String fromUid, String toUid) {
        if (!friendRequests.containsKey(fromUid)) {
            friendRequests.put(fromUid, new HashSet<String>());
        }
        friendRequests.get(fromUid).add(toUid);
        if (areFriends(fromUid, toUid)) {
            for (String[] pair : new String[][] {{fromUid, toUid}, {toUid, fromUid}}) {
                fql.addUser(store.getAccount(pair[0]));
                fql.update("MERGE INTO \"friend\" (uid1, uid2) KEY (uid1, uid2) VALUES (?, ?)", Long.parseLong(pair[0]),
                        Long.parseLong(pair[1]));
            }
        }
    }

    /** The users whom uid asked to be friends. */
    public synchronized Set<String> getFriendRequests(String uid) {
        Set<String> requests = friendRequests.get(uid);
        return requests != null ? new HashSet<String>(requests) : Collections.<String>emptySet();
    }

    /** The invites sent: {sender uid, address, country}. */
    public synchronized List<String[]> getInvites() {
        return new ArrayList<String[]>(invites);
    }

    public synchronized List<Place> getPlaces() {
        return new ArrayList<Place>(places);
    }

    private synchronized boolean areFriends(String a, String b) {
        return getFriendRequests(a).contains(b) && getFriendRequests(b).contains(a);
    }

    private JsonNode lookup(ApiStore.Account account, Map<String, String> params) throws ApiError {
        String country = params.get("country");
        boolean includeNonUsers = Boolean.parseBoolean(params.get("include_non_users"));
        ArrayNode results = JsonNodeFactory.instance.arrayNode();
        for (JsonNode entry : parseArray(params, "entries")) {
            ApiStore.Account match = null;
            String email = null;
            String cell = null;
            for (JsonNode address : entry.path("emails")) {
                for (ApiStore.Account candidate : store.getAccounts()) {
                    if (match == null && candidate.email.equalsIgnoreCase(address.asText())) {
                        match = candidate;
                        email = address.asText();
                    }
                }
            }
            for (JsonNode number : entry.path("phones")) {
                String normalized = normalize(number.asText(), country);
                synchronized (this) {
                    for (Map.Entry<String, String> phone : phones.entrySet()) {
                        if (match == null && phone.getValue().equals(normalized)) {
                            match = store.getAccount(phone.getKey());
                            cell = number.asText();
                        }
                    }
                }
            }
            if (match != null && match.uid.equals(account.uid)) {
                continue;
            }
            if (match == null && !includeNonUsers) {
                continue;
            }
            ObjectNode result = results.addObject();
            result.put("record_id", entry.path("record_id").asLong());
            result.put("uid", match != null ? Long.parseLong(match.uid) : 0L);
            result.put("is_friend", match != null && areFriends(account.uid, match.uid));
            if (match != null) {
                // Known to FQL from now on, so that the finder can ask for the user's name.
                fql.addUser(match);
            } else {
                email = entry.path("emails").size() > 0 ? entry.path("emails").get(0).asText() : null;
                cell = email == null && entry.path("phones").size() > 0 ? entry.path("phones").get(0).asText() : null;
            }
            result.put("email", email);
            result.put("cell", cell);
        }
        return results;
    }

    private static String normalize(String number, String country) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            return util.format(util.parse(number, country), PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return number.replaceAll("[^0-9+]", "");
        }
    }

    private JsonNode createPlace(ApiStore.Account account, Map<String, String> params) throws ApiError {
        String name = ApiServer.required(params, "name").trim();
        final double latitude;
        final double longitude;
        try {
            latitude = Double.parseDouble(ApiServer.required(params, "latitude"));
            longitude = Double.parseDouble(ApiServer.required(params, "longitude"));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.INVALID_PARAMETER, "bad coordinates");
        }
        JsonNode topicIds = parseArray(params, "category_ids");
        if (topicIds.size() == 0) {
            throw new ApiError(ApiError.INVALID_PARAMETER, "a place needs a topic");
        }
        Set<Long> ignored = new HashSet<Long>();
        if (params.containsKey("ignored_place_ids")) {
            for (JsonNode id : parseArray(params, "ignored_place_ids")) {
                ignored.add(id.asLong());
            }
        }
        synchronized (this) {
            String lower = name.toLowerCase(Locale.ROOT);
            List<Place> similar = new ArrayList<Place>();
            for (Place place : places) {
                String other = place.name.toLowerCase(Locale.ROOT);
                if (!ignored.contains(place.id) && (other.contains(lower) || lower.contains(other))
                        && distance(place.latitude, place.longitude, latitude, longitude) <= NEAR_METRES) {
                    similar.add(place);
                }
            }
            if (!similar.isEmpty()) {
                Collections.sort(similar, Comparator.comparingDouble(
                        (Place place) -> distance(place.latitude, place.longitude, latitude, longitude)));
                ArrayNode data = JsonNodeFactory.instance.arrayNode();
                for (Place place : similar) {
                    ObjectNode item = data.addObject();
                    item.put("id", place.id);
                    item.put("name", place.name);
                }
                throw new ApiError(SIMILAR_PLACE, "a similar place is near", data);
            }
            Place place = new Place(Long.parseLong(store.newId()), name, latitude, longitude, account.uid);
            for (JsonNode id : topicIds) {
                place.topicIds.add(id.asLong());
            }
            places.add(place);
            ObjectNode reply = JsonNodeFactory.instance.objectNode();
            reply.put("id", place.id);
            return reply;
        }
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonNode parseArray(Map<String, String> params, String name) throws ApiError {
        try {
            JsonNode array = MAPPER.readTree(ApiServer.required(params, name));
            if (array.isArray()) {
                return array;
            }
        } catch (IOException e) {
            // answered below
        }
        throw new ApiError(ApiError.INVALID_PARAMETER, name + " must be a JSON array");
    }
}
