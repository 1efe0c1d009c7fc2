package com.jalvelin.juliet.config;

/**
 * How the app identifies itself on calls made without a session (sign-in, app info): the API key
 * sent with each single call.
 */
public class ApiConfig {
    private final String apiKey;

    public ApiConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }
}
