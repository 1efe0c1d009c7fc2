/*
 * Base for native call handlers that keep state between the web call and the UI work.
 * handleNativeCall saves the call, runs onPrepare at once on the caller's thread, then posts
 * performUiCall through the handler.
 */
package com.jalvelin.hdpinkcheetah.activity.faceweb;

import android.content.Context;
import android.os.Handler;

import com.jalvelin.hdpinkcheetah.webview.FacebookWebView;
import com.jalvelin.hdpinkcheetah.webview.FacebookWebView$NativeCallHandler;
import com.jalvelin.hdpinkcheetah.webview.FacewebPalCall;

abstract class FacewebChromeFragment$StatefulNativeUICallHandler
	implements FacebookWebView$NativeCallHandler
{
  /**
   * Latest call received, replaced on every handleNativeCall; subclasses read it in performUiCall.
   */
  protected FacewebPalCall call;
  protected Handler handler;

  public FacewebChromeFragment$StatefulNativeUICallHandler(Handler handler)
  {
    this.call = null;
    this.handler = handler;
  }

  @Override
  public final void handleNativeCall(Context context, FacebookWebView webView, FacewebPalCall call)
  {
    this.call = call;
    // onPrepare runs before the post, so its work is finished before performUiCall starts; by
    // default it does nothing.
    onPrepare(context, webView);
    // The UI part runs on the handler's thread
    this.handler.post(new FacewebChromeFragment$StatefulNativeUICallHandler$1(this, context, webView));
  }

  public abstract void performUiCall(Context context, FacebookWebView webView);

  public void onPrepare(Context context, FacebookWebView webView)
  {  
  }
}
