package com.jalvelin.hdpinkcheetah.model;

import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

/**
 * An error that the API answered: {"error_code": N, "error_msg": "..."}, or a Graph API
 * {"error": {"code": N, "message": "..."}}. An object without a code gives code -1.
 */
public class FacebookApiException extends Exception {
    private final int errorCode;
    private final String errorMessage;

    public FacebookApiException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /** Reads the object the parser stands on, up to its END_OBJECT. */
    public FacebookApiException(JsonParser parser) throws IOException {
        this(read(parser));
    }

    private FacebookApiException(Object[] codeAndMessage) {
        this((Integer) codeAndMessage[0], (String) codeAndMessage[1]);
    }

    private static Object[] read(JsonParser parser) throws IOException {
        Object[] result = {-1, null};
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            String name = parser.getCurrentName();
            JsonToken value = parser.nextToken();
            if (name.equals("error") && value == JsonToken.START_OBJECT) {
                result = read(parser);
            } else if (name.equals("error_code") || name.equals("code")) {
                result[0] = value == JsonToken.VALUE_NUMBER_INT ? parser.getIntValue() : Integer.parseInt(parser.getText());
            } else if (name.equals("error_msg") || name.equals("message")) {
                result[1] = parser.getText();
            } else {
                parser.skipChildren();
            }
        }
        return result;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
