package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.content.Intent;

import com.jalvelin.hdpinkcheetah.Constants$URL;

/**
 * One FQL query, sent alone through fql.query or as part of an FqlMultiQuery; subclasses read
 * its rows in processResponse.
 */
public class FqlQuery extends ApiMethod {
    protected final String query;

    public FqlQuery(Context context, Intent intent, String sessionKey, String query, ApiMethodListener listener) {
        super(context, intent, "GET", "fql.query", Constants$URL.getApiUrl(context), listener);
        this.query = query;
        params.put("session_key", sessionKey);
        params.put("call_id", Long.toString(System.currentTimeMillis()));
        params.put("query", query);
    }

    public String getQuery() {
        return query;
    }
}
