/*
 * Shared base for query methods: getQueryFragment writes the method name and opens the args string
 * value, then hands the same builder to the subclass's appendArgs, which continues writing from
 * inside that opening quote.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.content.Intent;

import com.jalvelin.hdpinkcheetah.Constants;
import com.jalvelin.hdpinkcheetah.model.FacebookAffiliation;
import com.jalvelin.hdpinkcheetah.util.ErrorReporting;

/**
 * Abstract base class for all different FQL queries
 */
public abstract class BaseFqlQuery extends ApiMethod {

    protected BaseFqlQuery(Context context, Intent throbberIntent, String httpMethod,
                           String methodNamespace, String serverUrl, ApiMethodListener listener) {
        super(context, throbberIntent, httpMethod, methodNamespace, serverUrl, listener);
    }

    /**
     * The caller's jsonResponse is kept only when error reporting is enabled and the debug-build
     * affiliation check passes; in every other case appendArgs receives true.
     */
    @Override protected String getQueryFragment(boolean jsonResponse) {
        boolean safePayloads = ErrorReporting.isReportingEnabled(context);
        boolean loggedInAsEndUser = Constants.isDebugBuild() && FacebookAffiliation.isAffiliated();
        if (!safePayloads || !loggedInAsEndUser)
            jsonResponse = true;

        StringBuilder queryBuilder = new StringBuilder(500);
        queryBuilder.append(",\"method\":\"").append(methodName).append("\"");
        queryBuilder.append(",\"args\":\"");
        appendArgs(queryBuilder, jsonResponse);
        return queryBuilder.toString();
    }

    protected abstract void appendArgs(StringBuilder queryBuilder, boolean jsonResponse);
}
