package com.jalvelin.juliet.analytics;

/**
 * Name used to identify this activity's views in analytics.
 */
public interface AnalyticsActivity {
    /**
     * AnalyticsLogger logs this name with a "view_" prefix on resume; otherwise "view_unknown".
     */
    public abstract String getAnalyticsName();
}
