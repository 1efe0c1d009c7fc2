package com.jalvelin.juliet.protocol.base;

import org.apache.http.NameValuePair;

import java.util.List;

/**
 * One API call: the method's name and its parameters. The runners add the session and the app's
 * identity.
 */
public class ApiRequest {
    private final String methodName;
    private final List<NameValuePair> parameters;

    public ApiRequest(String methodName, List<NameValuePair> parameters) {
        this.methodName = methodName;
        this.parameters = parameters;
    }

    public String getMethodName() {
        return methodName;
    }

    public List<NameValuePair> getParameters() {
        return parameters;
    }
}
