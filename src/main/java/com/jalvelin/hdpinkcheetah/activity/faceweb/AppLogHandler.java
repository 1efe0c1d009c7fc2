/*
 * Handles a native call from the web view by writing its msg parameter to the debug log under the
 * tag given at construction, passing an empty string as the fallback value.
 */
package com.jalvelin.hdpinkcheetah.activity.faceweb;

import android.content.Context;

import com.jalvelin.hdpinkcheetah.util.Log;
import com.jalvelin.hdpinkcheetah.webview.FacebookWebView;
import com.jalvelin.hdpinkcheetah.webview.FacebookWebView$NativeCallHandler;
import com.jalvelin.hdpinkcheetah.webview.FacewebPalCall;

class AppLogHandler implements FacebookWebView$NativeCallHandler {
		private final String tag;

		public AppLogHandler(String tag) {
			this.tag = tag;
		}

		@Override
		public void handleNativeCall(Context context, FacebookWebView fbWebView, FacewebPalCall palCall) {
			Log.d(tag, palCall.getParameter(null, "msg", ""));
		}
}
