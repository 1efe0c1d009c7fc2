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
 * Sets a thread's muted, pinned and archived state for the user, and its title when the params
 * have one ("messaging.modifyThread"). The picture goes through SetThreadImageMethod, the
 * notification setting stays on the device.
 */
public class ModifyThreadMethod implements ApiMethod<ModifyThreadParams, Boolean> {

    @Override
    public ApiRequest getRequest(ModifyThreadParams params) {
        List<NameValuePair> form = new ArrayList<NameValuePair>();
        form.add(new BasicNameValuePair("thread_id", params.getThreadId()));
        if (params.getTitle() != null) {
            form.add(new BasicNameValuePair("name", params.getTitle()));
        }
        form.add(new BasicNameValuePair("muted", Boolean.toString(params.getMuted())));
        form.add(new BasicNameValuePair("pinned", Boolean.toString(params.getPinned())));
        form.add(new BasicNameValuePair("archived", Boolean.toString(params.getArchived())));
        return new ApiRequest("messaging.modifyThread", form);
    }

    @Override
    public Boolean getResponse(ModifyThreadParams params, JsonNode response) {
        return response.asBoolean();
    }
}
