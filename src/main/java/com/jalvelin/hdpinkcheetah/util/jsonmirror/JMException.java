package com.jalvelin.hdpinkcheetah.util.jsonmirror;

/**
 * JSON that does not fit the model it is parsed into.
 */
public class JMException extends Exception {
    public JMException(String message) {
        super(message);
    }

    public JMException(String message, Throwable cause) {
        super(message, cause);
    }
}
