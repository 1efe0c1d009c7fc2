package com.jalvelin.juliet.common.http;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpResponseException;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * Classifies the failures of an HTTP call. A throwable counts when it or any of its causes
 * matches, so wrapped failures are classified like the original.
 */
public class ProtocolExceptions {

    /**
     * The server refused the session or the caller's rights (HTTP 401 or 403).
     */
    public static boolean isAuthenticationError(Throwable throwable) {
        int status = getStatusCode(throwable);
        return status == 401 || status == 403;
    }

    public static boolean isHttp400Error(Throwable throwable) {
        int status = getStatusCode(throwable);
        return status >= 400 && status < 500;
    }

    public static boolean isHttp500Error(Throwable throwable) {
        int status = getStatusCode(throwable);
        return status >= 500 && status < 600;
    }

    /**
     * No answer came: the host is unknown, the connection was refused or reset, or it timed out.
     */
    public static boolean isConnectionFailure(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (t instanceof SocketException || t instanceof UnknownHostException ||
                    t instanceof InterruptedIOException || t instanceof NoHttpResponseException) {
                return true;
            }
        }
        return false;
    }

    /**
     * The HTTP status of the first HttpResponseException in the cause chain, or 0 if none.
     */
    private static int getStatusCode(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (t instanceof HttpResponseException) {
                return ((HttpResponseException)t).getStatusCode();
            }
        }
        return 0;
    }
}
