package com.jalvelin.hdpinkcheetah.model;

/**
 * Whether the signed-in user belongs to the company's own network.
 */
public class FacebookAffiliation {
    private static volatile boolean affiliated;

    public static boolean isAffiliated() {
        return affiliated;
    }
}
