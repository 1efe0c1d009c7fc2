/*
 * Mutable, chainable collector of FetchThreadParams values: each setter returns this, and build
 * hands the builder to the FetchThreadParams constructor, which reads every field through the
 * getters. copyFrom loads all seven values from an existing FetchThreadParams, so a caller can
 * change one field of an existing request and build a new one.
 */
package com.jalvelin.juliet.server;

public class FetchThreadParamsBuilder {
    private String threadId;
    private String folderName;
    private DataFreshnessParam freshness;
    private boolean forceRefresh;
    /**
     * Both timestamps start at -1 and the limit at 50 unless they are set or copied in, and build
     * passes these defaults through unchanged.
     */
    private long sinceTimestamp = -1;
    private int limit = 50;
    private long beforeTimestamp = -1;

    public FetchThreadParamsBuilder copyFrom(FetchThreadParams p) {
        this.threadId = p.getThreadId();
        this.folderName = p.getFolderName();
        this.freshness = p.getFreshness();
        this.forceRefresh = p.isForceRefresh();
        this.sinceTimestamp = p.getSinceTimestamp();
        this.limit = p.getLimit();
        this.beforeTimestamp = p.getBeforeTimestamp();
        // Returning this lets copyFrom chain with setters:
        // FetchThreadParams.newBuilder().copyFrom(p).setLimit(10).build() gives p's values with
        // only the limit changed.
        return this;
    }

    public String getThreadId() {
        return threadId;
    }

    public FetchThreadParamsBuilder setThreadId(String threadId) {
        this.threadId = threadId;
        return this;
    }

    public DataFreshnessParam getFreshness() {
        return freshness;
    }

    public FetchThreadParamsBuilder setFreshness(DataFreshnessParam freshness) {
        this.freshness = freshness;
        return this;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    public FetchThreadParamsBuilder setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        return this;
    }

    public long getSinceTimestamp() {
        return sinceTimestamp;
    }

    public FetchThreadParamsBuilder setSinceTimestamp(long sinceTimestamp) {
        this.sinceTimestamp = sinceTimestamp;
        return this;
    }

    public int getLimit() {
        return limit;
    }

    public FetchThreadParamsBuilder setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public long getBeforeTimestamp() {
        return beforeTimestamp;
    }

    public FetchThreadParamsBuilder setBeforeTimestamp(long beforeTimestamp) {
        this.beforeTimestamp = beforeTimestamp;
        return this;
    }

    public String getFolderName() {
        return folderName;
    }

    public FetchThreadParamsBuilder setFolderName(String folderName) {
        this.folderName = folderName;
        return this;
    }

    /**
     * Each call makes a new FetchThreadParams from the current values, so one builder can produce
     * several instances.
     */
    public FetchThreadParams build() {
        return new FetchThreadParams(this);
    }
}
