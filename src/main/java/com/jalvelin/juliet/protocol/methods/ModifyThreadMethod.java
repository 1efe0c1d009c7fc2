package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;
import com.jalvelin.juliet.server.ModifyThreadParams;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Changes what the params set ("messaging.modifyThread"): the thread's muted, pinned and archived
 * state and the user's notification setting in it, and its title. A flag or setting that the
 * params leave unset stays as it is. The picture goes through SetThreadImageMethod.
 */
public class ModifyThreadMethod implements ApiMethod<ModifyThreadParams, Boolean> {

    @Override
    public ApiRequest getRequest(ModifyThreadParams params) {
        List<NameValuePair> form = new ArrayList<NameValuePair>();
        form.add(new BasicNameValuePair("thread_id", params.getThreadId()));
        if (params.getTitle() != null) {
            form.add(new BasicNameValuePair("name", params.getTitle()));
        }
        addFlag(form, "muted", params.getMuted());
        addFlag(form, "pinned", params.getPinned());
        addFlag(form, "archived", params.getArchived());
        if (params.getNotificationSetting() != null) {
            form.add(new BasicNameValuePair("notification_setting", params.getNotificationSetting().serialize()));
        }
        return new ApiRequest("messaging.modifyThread", form);
    }

    private static void addFlag(List<NameValuePair> form, String name, Boolean value) {
        if (value != null) {
            form.add(new BasicNameValuePair(name, value.toString()));
        }
    }

    @Override
    public Boolean getResponse(ModifyThreadParams params, JsonNode response) {
        return response.asBoolean();
    }
}
