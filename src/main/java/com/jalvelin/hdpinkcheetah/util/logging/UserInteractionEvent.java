package com.jalvelin.hdpinkcheetah.util.logging;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One user action: what was done ("CLICK"), the kind of thing it was done to ("BM" for a
 * bookmark), which one, and the module it happened in.
 */
public class UserInteractionEvent {
    public final String action;
    public final String targetType;
    public final String target;
    public final String module;

    public UserInteractionEvent(String action, String targetType, String target, String module) {
        this.action = action;
        this.targetType = targetType;
        this.target = target;
        this.module = module;
    }

    JSONObject toJson(long time) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("time", time);
        json.put("action", action);
        json.put("target_type", targetType);
        json.put("target", target);
        json.put("module", module);
        return json;
    }
}
