package com.jalvelin.hdpinkcheetah.model;

/**
 * Whether the signed-in user belongs to the company's own network, set when the session's user
 * is known and cleared on logout.
 */
public class FacebookAffiliation {
    private static volatile boolean affiliated;

    public static boolean isAffiliated() {
        return affiliated;
    }

    public static void setAffiliated(boolean isAffiliated) {
        affiliated = isAffiliated;
    }
}
