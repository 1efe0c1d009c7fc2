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

  public FacewebChromeFragment$UpdateNativeLoadingIndicator(FacewebChromeFragment paramFacewebChromeFragment, Handler paramHandler)
  {
    super(paramHandler);
    this.fragment = paramFacewebChromeFragment;
  }

  @Override
  public void setLoadingFromCall(FacebookWebView paramFacebookWebView, FacewebPalCall paramFacewebPalCall)
  {
    // Any method other than "pageLoading" counts as loading finished.
    this.fragment.pageLoading = paramFacewebPalCall.getMethod().equals("pageLoading");
  }

  @Override
  public void handleUiCall(FacebookWebView paramFacebookWebView, FacewebPalCall paramFacewebPalCall)
  {
    int i;
    if (this.fragment.pageLoading)
      i = View.VISIBLE;
    else
      i = View.GONE;

    // The listener and loadingState are updated even when the fragment has no view.
    if(this.fragment.loadingListener != null) {
    	this.fragment.loadingListener.onLoadingChanged(this.fragment.pageLoading);
    }
    
    this.fragment.loadingState = this.fragment.pageLoading;
    // The indicator and the perf step are only touched while the fragment has a view.
    if (this.fragment.getView() != null) {
    	BaseFacebookActivity localFacebookActivity = this.fragment.getFacebookActivity();
    	localFacebookActivity.findViewById(R.id.title_progress).setVisibility(i);
    	// The start of loading logs DATA_REQUESTED, and the end logs DATA_RECEIVED.
    	PerfLogging.logStep(localFacebookActivity, this.fragment.pageLoading ? PerfLogging$Step.DATA_REQUESTED : PerfLogging$Step.DATA_RECEIVED, this.fragment.getPerfLoggingTag(), localFacebookActivity.getPerfLoggingId());
    }
  }
}
