package com.jalvelin.juliet.cache;

/**
 * Whether the user shows as available in chat to others, as last set or read from the server.
 * Visible until told otherwise.
 */
public class ChatVisibilityCache {
  private volatile boolean chatVisible = true;

  public boolean isChatVisible() {
    return chatVisible;
  }

  public void setChatVisible(boolean chatVisible) {
    this.chatVisible = chatVisible;
  }

  public void clear() {
    chatVisible = true;
  }
}
