package com.jalvelin.hdpinkcheetah.model;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

import java.io.IOException;

/**
 * A comment on a photo, read from a JSON object with "fromid", "time" (seconds) and
 * "text". Its author's profile holds only the id until a known one is set.
 */
public class FacebookPhotoComment {
    private long mFromId;
    private long mTime;
    private String mText;
    private FacebookProfile mFromProfile;

    /**
     * Reads from the current START_OBJECT to its END_OBJECT; nested values are skipped.
     */
    public FacebookPhotoComment(JsonParser p) throws IOException {
        for (JsonToken t = p.nextToken(); t != JsonToken.END_OBJECT && t != null; t = p.nextToken()) {
            if (t == JsonToken.START_OBJECT || t == JsonToken.START_ARRAY) {
                p.skipChildren();
                continue;
            }
            String name = p.getCurrentName();
            if (t == JsonToken.FIELD_NAME || name == null || t == JsonToken.VALUE_NULL) {
                continue;
            }
            if (name.equals("fromid")) {
                mFromId = Long.parseLong(p.getText());
            } else if (name.equals("time")) {
                mTime = Long.parseLong(p.getText());
            } else if (name.equals("text")) {
                mText = p.getText();
            }
        }
        mFromProfile = new FacebookProfile(mFromId, null, null);
    }

    public long getFromId() {
        return mFromId;
    }

    /**
     * In seconds.
     */
    public long getTime() {
        return mTime;
    }

    public String getText() {
        return mText;
    }

    public FacebookProfile getFromProfile() {
        return mFromProfile;
    }

    public void setFromProfile(FacebookProfile profile) {
        mFromProfile = profile;
    }
}
