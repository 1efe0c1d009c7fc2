/*
 * Lets a caller supply the listener told of scroll direction changes.
 */
package com.jalvelin.juliet.activity;

public interface ScrollingActivity {
	public void setListener(ScrollingActivityListener listener);
}
