/*
 * Holds a limit that defaults to GetPhoneContactsParams.DEFAULT_LIMIT and an offset that starts at
 * -1.
 */
package com.jalvelin.juliet.server;

public class GetPhoneContactsParamsBuilder {
    private int limit = GetPhoneContactsParams.DEFAULT_LIMIT;
    private int offset = -1;
}
