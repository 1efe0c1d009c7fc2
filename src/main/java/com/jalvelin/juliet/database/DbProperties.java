package com.jalvelin.juliet.database;

/**
 * Keys of the properties tables of the two databases.
 */
public class DbProperties {
    /** Users database: when the address book was last synced, in ms. */
    public static final String ADDRESS_BOOK_LAST_SYNC_TIME = "address_book_last_sync_time";
    /** Threads database: when the thread list last came from the server, in ms. */
    public static final String THREADS_LAST_FETCH_TIME = "threads_last_fetch_time";
    /** Threads database: 1 when the stored thread list reaches the oldest thread. */
    public static final String THREADS_INCLUDE_LAST_THREAD = "threads_include_last_thread";
    /** Threads database: the sync time the server gave with the thread list. */
    public static final String THREADS_SYNC_TIME = "threads_sync_time";
    /** Threads database: the folder counts that came with the thread list. */
    public static final String THREADS_UNREAD_COUNT = "threads_unread_count";
    public static final String THREADS_UNSEEN_COUNT = "threads_unseen_count";
    public static final String THREADS_LAST_SEEN_TIME = "threads_last_seen_time";
}
