/*
 * Two thread marks, each holding a lowercase string returned by getApiName; parceling uses name()
 * instead.
 */
package com.jalvelin.juliet.server;

public enum MarkThreadParams$Mark {
    READ("read"),
    ARCHIVED("archived");

    private String apiName;

    private MarkThreadParams$Mark(String val) {
        this.apiName = val;
    }

    public String getApiName() {
        return this.apiName;
    }
}
