/*
 * Mirrors the web page's loading state natively. setLoadingFromCall sets the fragment's
 * pageLoading flag from the call's method name. handleUiCall reports that flag to the loading
 * listener and copies it into loadingState. When the fragment has a view, it also shows or hides
 * the title progress bar and logs a performance step.
 */
package com.jalvelin.hdpinkcheetah.activity.faceweb;

import android.os.Handler;
import android.view.View;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;
import com.jalvelin.hdpinkcheetah.service.method.PerfLogging;
import com.jalvelin.hdpinkcheetah.service.method.PerfLogging$Step;
import com.jalvelin.hdpinkcheetah.webview.FacebookWebView;
import com.jalvelin.hdpinkcheetah.webview.FacebookWebView$NativeUICallHandler;
import com.jalvelin.hdpinkcheetah.webview.FacewebPalCall;

class FacewebChromeFragment$UpdateNativeLoadingIndicator extends FacebookWebView$NativeUICallHandler
{
  final FacewebChromeFragment fragment;

  public FacewebChromeFragment$UpdateNativeLoadingIndicator(FacewebChromeFragment fragment, Handler handler)
  {
    super(handler);
    this.fragment = fragment;
  }

  @Override
  public void setLoadingFromCall(FacebookWebView webView, FacewebPalCall call)
  {
    // True only when the method is exactly "pageLoading"; any other method name marks loading as
    // finished.
    this.fragment.pageLoading = call.getMethod().equals("pageLoading");
  }

  @Override
  public void handleUiCall(FacebookWebView webView, FacewebPalCall call)
  {
    int visibility;
    if (this.fragment.pageLoading)
      visibility = View.VISIBLE;
    else
      visibility = View.GONE;

    // The listener and loadingState are updated even when the fragment has no view.
    if(this.fragment.loadingListener != null) {
    	this.fragment.loadingListener.onLoadingChanged(this.fragment.pageLoading);
    }
    
    this.fragment.loadingState = this.fragment.pageLoading;
    // With no view, the progress bar change and performance logging are skipped.
    if (this.fragment.getView() != null) {
    	BaseFacebookActivity activity = this.fragment.getFacebookActivity();
    	activity.findViewById(R.id.title_progress).setVisibility(visibility);
    	// A start of loading logs DATA_REQUESTED and an end logs DATA_RECEIVED.
    	PerfLogging.logStep(activity, this.fragment.pageLoading ? PerfLogging$Step.DATA_REQUESTED : PerfLogging$Step.DATA_RECEIVED, this.fragment.getPerfLoggingTag(), activity.getPerfLoggingId());
    }
  }
}
