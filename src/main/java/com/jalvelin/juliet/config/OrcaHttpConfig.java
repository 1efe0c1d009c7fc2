package com.jalvelin.juliet.config;

/**
 * Where the API is reached: the base URL that method paths are appended to, e.g.
 * "http://127.0.0.1:8080/". Null when no server is set.
 */
public class OrcaHttpConfig {
    private final String apiBaseUrl;

    public OrcaHttpConfig(String apiBaseUrl) {
        this.apiBaseUrl = apiBaseUrl;
    }

    public String getApiBaseUrl() {
        return apiBaseUrl;
    }
}
