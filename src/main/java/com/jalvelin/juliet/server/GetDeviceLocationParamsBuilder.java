/*
 * Chainable builder for GetDeviceLocationParams. build passes the builder to the params
 * constructor, which copies the current values through the getters.
 */
package com.jalvelin.juliet.server;

public class GetDeviceLocationParamsBuilder {
    /**
     * Defaults when unset: an interval of 5_000 milliseconds (5 seconds), priority 100 and
     * highAccuracy false.
     */
    private long intervalMillis = 5_000;
    private int priority = 100;
    private boolean highAccuracy;

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public GetDeviceLocationParamsBuilder setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public GetDeviceLocationParamsBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public boolean isHighAccuracy() {
        return highAccuracy;
    }

    public GetDeviceLocationParamsBuilder setHighAccuracy(boolean highAccuracy) {
        this.highAccuracy = highAccuracy;
        return this;
    }

    public GetDeviceLocationParams build() {
        return new GetDeviceLocationParams(this);
    }
}
