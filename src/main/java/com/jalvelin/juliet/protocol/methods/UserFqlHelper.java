package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.common.util.JSONUtil;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserKey;
import com.jalvelin.juliet.users.UserSerialization;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user part of the API's queries: "users.getInfo" for a set of user ids (none: the session's
 * user), and the users that replies carry, in the user JSON shape of UserSerialization.
 */
public class UserFqlHelper {
    static final String USERS_GET_INFO = "users.getInfo";

    /**
     * Adds the ids of the users to look up; an empty collection asks for the session's user.
     */
    public void addUserIds(List<NameValuePair> params, Collection<String> userIds) {
        if (!userIds.isEmpty()) {
            params.add(new BasicNameValuePair("uids", Joiner.on(',').join(userIds)));
        }
    }

    /**
     * The users of a reply's array, each once (the first one of a key wins), in the array's order.
     * A missing array gives an empty list.
     */
    public ImmutableList<User> deserializeUsers(JsonNode array, UserSerialization userSerialization) {
        Map<UserKey, User> users = new LinkedHashMap<UserKey, User>();
        if (JSONUtil.hasValue(array)) {
            for (JsonNode node : array) {
                User user = userSerialization.fromJsonNode(node);
                if (!users.containsKey(user.getKey())) {
                    users.put(user.getKey(), user);
                }
            }
        }
        return ImmutableList.copyOf(users.values());
    }
}
