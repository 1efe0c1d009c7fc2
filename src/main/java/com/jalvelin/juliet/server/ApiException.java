package com.jalvelin.juliet.server;

/**
 * An error that the API server answered with: the call reached the server and was refused, as
 * opposed to a transport or HTTP status failure. ErrorCodeUtil reports it as API_ERROR.
 */
public class ApiException extends Exception {
    public ApiException(int errorCode, String message) {
        super(message);
    }
}
