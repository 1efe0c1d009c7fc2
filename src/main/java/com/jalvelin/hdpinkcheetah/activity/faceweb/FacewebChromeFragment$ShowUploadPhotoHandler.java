package com.jalvelin.hdpinkcheetah.activity.faceweb;

import android.content.Intent;
import android.os.Handler;

import com.jalvelin.hdpinkcheetah.activity.media.CameraActivity;
import com.jalvelin.hdpinkcheetah.util.StringUtils;
import com.jalvelin.hdpinkcheetah.webview.FacebookWebView;
import com.jalvelin.hdpinkcheetah.webview.FacebookWebView$NativeUICallHandler;
import com.jalvelin.hdpinkcheetah.webview.FacewebPalCall;

public class FacewebChromeFragment$ShowUploadPhotoHandler extends FacebookWebView$NativeUICallHandler
{
  final FacewebChromeFragment fragment;

  public FacewebChromeFragment$ShowUploadPhotoHandler(FacewebChromeFragment paramFacewebChromeFragment, Handler paramHandler)
  {
    super(paramHandler);
    this.fragment = paramFacewebChromeFragment;
  }

  @Override
  public void handleUiCall(FacebookWebView paramFacebookWebView, FacewebPalCall paramFacewebPalCall)
  {
    // The callback is read with the calling web view's scope. The target and photosOnly parameters
    // below use the fragment's own web view scope, which is null when that view is absent.
    this.fragment.uploadPhotoCallback = paramFacewebPalCall.getParameter(paramFacebookWebView.getCallScope(), "callback");
    String str = null;
    if (this.fragment.webView != null)
      str = this.fragment.webView.getCallScope();
    this.fragment.uploadTarget = FacewebChromeFragment.parseUploadTarget(paramFacewebPalCall.getParameter(str, "target"));
    // Only the exact string "true" disables video. Any other value leaves video enabled.
    boolean bool = StringUtils.areEqual("true", paramFacewebPalCall.getParameter(str, "photosOnly"));
    Intent localIntent = CameraActivity.createIntent(this.fragment.getActivity(), this.fragment.uploadTarget);
    localIntent.putExtra("extra_disable_video", bool);
    this.fragment.startActivityForResult(localIntent, FacewebChromeFragment.REQUEST_UPLOAD_PHOTO);
  }
}
