/*
 * Holds a static map from String keys to Long start times.
 */
package com.jalvelin.hdpinkcheetah.util;

import java.util.HashMap;

public class StopWatch {
	private static HashMap<String, Long> startTimes = new HashMap<String, Long>();

}
