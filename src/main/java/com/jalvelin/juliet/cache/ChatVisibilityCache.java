package com.jalvelin.juliet.cache;

/**
 * Whether the user shows as available in chat to others; nothing in the app reads or sets it.
 */
public class ChatVisibilityCache {
}
