/*
 * Tracks in-flight requests keyed by URI and tells registered listeners once none remain.
 * beginRequest and endRequest post to handlers that raise or lower a per-key count in the shared
 * requests map. A delayed check ends entries older than the timeout, and a delayed idle callback
 * notifies listeners only if the map is empty when it fires. The handlers use the no-argument
 * constructor, so they run on the looper of the thread that first loads the class.
 */
package com.jalvelin.hdpinkcheetah.util;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkIdleMonitor {
	public static interface NetworkIdleListener {
		void onNetworkIdle(Context appContext);
	}
	
	static class NetworkRequest {
		public long startTime;
		/**
		 * Number of begins not yet matched by ends for this key; the entry is removed when it
		 * reaches zero.
		 */
		public int count = 0;
		public String key;
	}
	
	private static Context appContext;
	
	private static List<NetworkIdleListener> listeners = new ArrayList<NetworkIdleListener>();
	
	final static Map<String, NetworkRequest> requests = new HashMap<String, NetworkRequest>();
	
	private static final Integer pendingDelay = 20000;
	private static final Integer idleTimeout = 20000;
	private static final Integer checkInterval = 20000;
	
	/**
	 * While true, scheduleIdle queues nothing more, so at most one idle callback is pending;
	 * onIdleTimeout clears it.
	 */
	private static boolean idlePending = false;
	private static Handler requestHandler = new Handler();
	private static Handler releaseHandler = new Handler();
	private static Handler idleHandler = new Handler();
	private static Handler checkHandler = new Handler();
	
	/**
	 * Plays the same role for scheduleCheck, so at most one check callback is pending.
	 */
	private static boolean checkPending = false;

	public static void beginRequest(final String uri) {
		requestHandler.post(new Runnable() {
			@Override
			public void run() {
				synchronized (requests) {
					NetworkRequest netReq = requests.get(uri);
					
					if (netReq == null) {
						netReq = new NetworkRequest();
						
						netReq.startTime = SystemClock.uptimeMillis();
						netReq.key = uri;
						netReq.count++;
						
						requests.put(uri, netReq);
					} else {
						netReq.count++;
					}
					
					scheduleCheck();
				}
			}
		});
	}
	
	public static void endRequest(final String uri) {
		releaseHandler.post(new Runnable() {
			@Override
			public void run() {
				synchronized (requests) {
					NetworkRequest netReq = requests.get(uri);
					
					if (netReq != null) {
						// Each call lowers the count by one, so a key begun three times needs
						// three ends before it is removed and idle is scheduled; ends for unknown
						// keys are ignored.
						netReq.count--;
						
						if (netReq.count == 0) {
							requests.remove(uri);
							
							scheduleIdle();
						}
					}
				}
			}
		});
	}
	
	static void scheduleIdle() {
		if (!idlePending) {
			idlePending = true;
			
			idleHandler.postDelayed(new Runnable() {
				public void run() {
					onIdleTimeout();
				}
			}, pendingDelay);
		}
	}
	
	static void scheduleCheck() {
		if (!checkPending) {
			checkPending = true;
			
			checkHandler.postDelayed(new Runnable() {
				public void run() {
					checkRequests();
				}
			}, checkInterval);
		}
	}
	
	static void onIdleTimeout() {
		if (!hasRequests()) {
			notifyListeners();
		}
		
		idlePending = false;
	}
	
	private static boolean hasRequests() {
		synchronized (requests) {
			return !requests.isEmpty();
		}
	}
	
	static void checkRequests() {
		long nowMs = SystemClock.uptimeMillis();
		
		synchronized (requests) {
			for (String key : requests.keySet()) {
				// Expired keys are ended through the posted endRequest, so removal runs later on
				// the handler and not during this iteration; each check lowers a count by only
				// one.
				if ((nowMs - requests.get(key).startTime) > idleTimeout) {
					endRequest(key);
				}
			}
		}
		
		// The flag is cleared so that the next scheduleCheck, here or from a later begin, queues a check.
		checkPending = false;
		
		// Keys ended above may still be in the map here, since their removal is only posted, so a
		// check is rescheduled and idle follows once a later pass sees the map empty.
		if (requests.size() == 0) {
			scheduleIdle();
		} else {
			scheduleCheck();
		}
	}
	
	private static void notifyListeners() {
		for (NetworkIdleListener listener : listeners) {
			listener.onNetworkIdle(appContext);
		}
	}
	
	public static void addListener(Context context, NetworkIdleListener listener) {
		// Only the first context's application context is kept, and every listener receives it.
		if (appContext == null) {
			appContext = context.getApplicationContext();
		}
		
		synchronized (requests) {
			listeners.add(listener);
		}
	}
}
