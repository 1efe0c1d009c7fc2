/*
 * Callback receiving a boolean scroll direction; subclasses implement onScrollChanged.
 */
package com.jalvelin.juliet.activity;

public abstract class ScrollingActivityListener {
	public abstract void onScrollChanged(boolean direction);
}
