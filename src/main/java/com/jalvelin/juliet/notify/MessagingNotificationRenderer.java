package com.jalvelin.juliet.notify;

/**
 * Shows and removes the system notification of a thread's new messages.
 */
public interface MessagingNotificationRenderer {

  /** Shows (or replaces) the thread's notification for a new message. */
  void showNewMessageNotification(String threadId, String senderName, String text);

  /** Removes the thread's notification, if shown. */
  void clearNotification(String threadId);
}
