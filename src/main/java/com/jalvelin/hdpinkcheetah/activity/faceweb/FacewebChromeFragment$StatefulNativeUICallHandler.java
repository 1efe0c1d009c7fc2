package com.jalvelin.hdpinkcheetah.activity.faceweb;

import android.content.Context;
import android.os.Handler;

import com.jalvelin.hdpinkcheetah.webview.FacebookWebView;
import com.jalvelin.hdpinkcheetah.webview.FacebookWebView$NativeCallHandler;
import com.jalvelin.hdpinkcheetah.webview.FacewebPalCall;

/**
 * Keeps the most recent call in a field for performUiCall. onPrepare runs on the caller's thread
 * before the UI part is posted.
 */
abstract class FacewebChromeFragment$StatefulNativeUICallHandler
	implements FacebookWebView$NativeCallHandler
{
  protected FacewebPalCall call;
  protected Handler handler;

  public FacewebChromeFragment$StatefulNativeUICallHandler(Handler paramHandler)
  {
    this.call = null;
    this.handler = paramHandler;
  }

  @Override
  public final void handleNativeCall(Context paramContext, FacebookWebView paramFacebookWebView, FacewebPalCall paramFacewebPalCall)
  {
    // Must be set before onPrepare and the post, since both may read it. A later call overwrites
    // it before an earlier posted run executes.
    this.call = paramFacewebPalCall;
    onPrepare(paramContext, paramFacebookWebView);
    // The UI part runs on the handler's thread
    this.handler.post(new FacewebChromeFragment$StatefulNativeUICallHandler$1(this, paramContext, paramFacebookWebView));
  }

  public abstract void performUiCall(Context paramContext, FacebookWebView paramFacebookWebView);

  public void onPrepare(Context paramContext, FacebookWebView paramFacebookWebView)
  {  
  }
}
