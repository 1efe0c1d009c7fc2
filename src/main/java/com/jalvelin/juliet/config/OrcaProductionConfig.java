package com.jalvelin.juliet.config;

import com.jalvelin.juliet.app.OrcaAppType;

import javax.inject.Inject;

/**
 * The production identity of the app towards the API: its key is the app's name.
 */
public class OrcaProductionConfig {
    private final ApiConfig apiConfig;

    @Inject
    public OrcaProductionConfig(OrcaAppType appType) {
        this.apiConfig = new ApiConfig(appType.getName());
    }

    public ApiConfig getApiConfig() {
        return apiConfig;
    }
}
