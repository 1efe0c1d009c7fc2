package com.jalvelin.juliet.server;

/**
 * A page of the phone's contacts: DEFAULT_LIMIT is the builder's page size.
 */
public class GetPhoneContactsParams {
    public static final int DEFAULT_LIMIT = 50;
}
