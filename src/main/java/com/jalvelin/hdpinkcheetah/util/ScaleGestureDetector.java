/*
 * Declares an empty listener interface and an empty class implementing it.
 */
package com.jalvelin.hdpinkcheetah.util;

public class ScaleGestureDetector {
	public static interface OnScaleGestureListener {
		
	}
	
	public static class SimpleOnScaleGestureListener implements OnScaleGestureListener {
		
	}
}
