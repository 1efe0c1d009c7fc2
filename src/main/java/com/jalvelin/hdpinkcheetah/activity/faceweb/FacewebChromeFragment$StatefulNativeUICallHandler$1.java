package com.jalvelin.hdpinkcheetah.activity.faceweb;

import android.content.Context;

import com.jalvelin.hdpinkcheetah.webview.FacebookWebView;

class FacewebChromeFragment$StatefulNativeUICallHandler$1
  implements Runnable
{
  final FacewebChromeFragment$StatefulNativeUICallHandler callHandler;
  final Context context;
  final FacebookWebView webView;

  FacewebChromeFragment$StatefulNativeUICallHandler$1(FacewebChromeFragment$StatefulNativeUICallHandler paramStatefulNativeUICallHandler, Context paramContext, FacebookWebView paramFacebookWebView)
  {
    this.callHandler = paramStatefulNativeUICallHandler;
    this.context = paramContext;
    this.webView = paramFacebookWebView;
  }

  /**
   * Runs performUiCall on the handler's thread with the context and web view captured when the
   * call arrived.
   */
  @Override
  public void run()
  {
    this.callHandler.performUiCall(this.context, this.webView);
  }
}
