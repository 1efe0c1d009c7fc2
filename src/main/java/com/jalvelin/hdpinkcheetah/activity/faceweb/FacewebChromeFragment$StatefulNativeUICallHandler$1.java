/*
 * Defers a handler's UI work: it holds the handler, context and web view, and when the posted task
 * runs it calls performUiCall with them.
 */
package com.jalvelin.hdpinkcheetah.activity.faceweb;

import android.content.Context;

import com.jalvelin.hdpinkcheetah.webview.FacebookWebView;

class FacewebChromeFragment$StatefulNativeUICallHandler$1
  implements Runnable
{
  final FacewebChromeFragment$StatefulNativeUICallHandler callHandler;
  final Context context;
  final FacebookWebView webView;

  FacewebChromeFragment$StatefulNativeUICallHandler$1(FacewebChromeFragment$StatefulNativeUICallHandler callHandler, Context context, FacebookWebView webView)
  {
    this.callHandler = callHandler;
    this.context = context;
    this.webView = webView;
  }

  @Override
  public void run()
  {
    // Runs on whichever thread owns the Handler the task was posted to.
    this.callHandler.performUiCall(this.context, this.webView);
  }
}
