package com.jalvelin.juliet.protocol.methods;

import com.jalvelin.juliet.notify.NotificationSetting;
import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;

import java.util.Arrays;

/**
 * Sets the user's notification setting for all threads ("messaging.setNotificationSetting"), in
 * its serialized form; fetch_threads brings it back as "notification_setting".
 */
public class SetNotificationSettingMethod implements ApiMethod<NotificationSetting, Boolean> {

    @Override
    public ApiRequest getRequest(NotificationSetting setting) {
        return new ApiRequest("messaging.setNotificationSetting", Arrays.<NameValuePair>asList(
                new BasicNameValuePair("setting", setting.serialize())));
    }

    @Override
    public Boolean getResponse(NotificationSetting setting, JsonNode response) {
        return response.asBoolean();
    }
}
