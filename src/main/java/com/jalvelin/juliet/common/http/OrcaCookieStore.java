package com.jalvelin.juliet.common.http;

import org.apache.http.impl.client.BasicCookieStore;

/**
 * The app's cookie jar: cookies that the servers set are kept in memory, for the life of the
 * process, and sent back on later requests of every client that shares this store. Its methods
 * are synchronized, so clients on several threads can share it.
 */
public class OrcaCookieStore extends BasicCookieStore {
}
