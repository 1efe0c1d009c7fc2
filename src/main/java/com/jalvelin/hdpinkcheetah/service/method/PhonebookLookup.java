package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.content.Intent;

import com.jalvelin.hdpinkcheetah.Constants$URL;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.model.FacebookApiException;
import com.jalvelin.hdpinkcheetah.model.FacebookPhonebookContact;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

/**
 * Looks the phonebook's entries up among the users ("phonebook.lookup"): each entry comes back by
 * its record id with the account that one of its emails or phone numbers belongs to (uid, 0 for
 * none), whether that account is already a friend, and the email or phone that matched. With
 * includeNonUsers the entries without an account come back too, with an address to invite them
 * at. Phone numbers are read in the given country. The listeners get onPhonebookLoaded.
 */
public class PhonebookLookup extends ApiMethod implements ApiMethodCallback {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final List<FacebookPhonebookContact> contacts = new ArrayList<FacebookPhonebookContact>();

    public PhonebookLookup(Context context, Intent intent, String sessionKey, List<FacebookPhonebookContact> entries,
            boolean includeNonUsers, String country, ApiMethodListener listener) {
        super(context, intent, "POST", "phonebook.lookup", Constants$URL.getApiUrl(context), listener);
        ArrayNode json = JsonNodeFactory.instance.arrayNode();
        for (FacebookPhonebookContact entry : entries) {
            ObjectNode item = json.addObject();
            item.put("record_id", entry.recordId);
            ArrayNode emails = item.putArray("emails");
            for (String email : entry.emails) {
                emails.add(email);
            }
            ArrayNode phones = item.putArray("phones");
            for (String phone : entry.phones) {
                phones.add(phone);
            }
        }
        params.put("session_key", sessionKey);
        params.put("call_id", Long.toString(System.currentTimeMillis()));
        params.put("entries", json.toString());
        params.put("include_non_users", Boolean.toString(includeNonUsers));
        params.put("country", country);
    }

    public static String lookup(AppSession session, Context context, ArrayList<FacebookPhonebookContact> entries,
            boolean includeNonUsers, String country) {
        return session.startApiMethod(context, new PhonebookLookup(context, null, session.getSessionInfo().sessionKey,
                entries, includeNonUsers, country, null), 1001, 1020, null);
    }

    @Override
    protected void processResponse(JsonParser parser) throws FacebookApiException, JMException, IOException {
        if (parser.getCurrentToken() != JsonToken.START_ARRAY) {
            super.processResponse(parser);
            throw new IOException("Unexpected JSON response");
        }
        for (JsonNode item : MAPPER.readTree(parser)) {
            FacebookPhonebookContact contact = new FacebookPhonebookContact(null, item.path("record_id").asLong(),
                    new ArrayList<String>(), new ArrayList<String>());
            contact.userId = item.path("uid").asLong();
            contact.isFriend = item.path("is_friend").asBoolean();
            contact.email = item.path("email").isTextual() ? item.path("email").asText() : null;
            contact.phone = item.path("cell").isTextual() ? item.path("cell").asText() : null;
            contacts.add(contact);
        }
    }

    /** Tells the listeners the entries found; none when the lookup failed. */
    @Override
    public void onComplete(AppSession session, Context context, Intent throbberIntent, String methodTag,
            int responseCode, String responseMessage, Exception caughtException) {
        for (AppSessionListener listener : session.getListeners()) {
            listener.onPhonebookLoaded(session, methodTag, responseCode, responseMessage, caughtException,
                    responseCode == 200 ? contacts : new ArrayList<FacebookPhonebookContact>());
        }
    }
}
