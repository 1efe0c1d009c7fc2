/*
 * Stand-in for the app's HTTP API backend (which can't be had): an error that the stand-in
 * answers a call with, sent as {"error_code": CODE, "error_msg": MESSAGE[, "error_data": DATA]}.
 */
package stubs.server;

import org.codehaus.jackson.JsonNode;

public class ApiError extends Exception {
    /** The call names no method that the stand-in answers. */
    public static final int UNKNOWN_METHOD = 3;
    /** The call's session key (or Graph access token) names no session. */
    public static final int INVALID_SESSION = 102;
    /** A parameter is missing or has a wrong value. */
    public static final int INVALID_PARAMETER = 100;
    /** Sign-in with a known login and a wrong password. */
    public static final int WRONG_PASSWORD = 401;
    /** A named object (user, thread, message) does not exist. */
    public static final int NOT_FOUND = 404;
    /** The session's user may not change that object (e.g. another user's photo). */
    public static final int PERMISSION_DENIED = 10;

    private final int code;
    private final JsonNode data;

    public ApiError(int code, String message) {
        this(code, message, null);
    }

    /** An error that tells more in data (e.g. the objects that it is about). */
    public ApiError(int code, String message, JsonNode data) {
        super(message);
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public JsonNode getData() {
        return data;
    }
}
