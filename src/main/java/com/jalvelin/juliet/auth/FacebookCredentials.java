package com.jalvelin.juliet.auth;

/**
 * The session that sign-in handed back: the signed-in user's id and the access token that each
 * API call carries.
 */
public class FacebookCredentials {
    private final String userId;
    private final String accessToken;

    public FacebookCredentials(String userId, String accessToken) {
        this.userId = userId;
        this.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
