/*
 * Callback that receives the new and previous scroll offsets from a horizontal scroll view.
 */
package com.jalvelin.hdpinkcheetah.ui;

public interface MultiShotHorizontalScrollView$ScrollViewListener {
	void onScrollChanged(int l, int t, int oldl, int oldt);
}
