/*
 * Chainable builder for FetchThreadsParams. copyFrom loads all three values from an existing
 * instance, and build passes the builder to the FetchThreadsParams constructor, which reads them
 * through the getters.
 */
package com.jalvelin.juliet.server;

public class FetchThreadsParamsBuilder {
    private DataFreshnessParam freshness;

    /**
     * When nothing is set, the since-timestamp is -1 and the limit is 20.
     */
    private long sinceTimestamp = -1;
    private int limit = 20;

    public FetchThreadsParamsBuilder copyFrom(final FetchThreadsParams o) {
        this.freshness = o.getFreshness();
        this.sinceTimestamp = o.getSinceTimestamp();
        this.limit = o.getLimit();
        return this;
    }

    public DataFreshnessParam getFreshness() {
        return freshness;
    }

    public FetchThreadsParamsBuilder setFreshness(DataFreshnessParam freshness) {
        this.freshness = freshness;
        return this;
    }

    public long getSinceTimestamp() {
        return sinceTimestamp;
    }

    public FetchThreadsParamsBuilder setSinceTimestamp(long sinceTimestamp) {
        this.sinceTimestamp = sinceTimestamp;
        return this;
    }

    public int getLimit() {
        return limit;
    }

    public FetchThreadsParams build() {
        return new FetchThreadsParams(this);
    }
}
