/*
 * Answers a web request to upload a photo. It stores the callback and the parsed upload target on
 * the fragment. It then starts the camera activity for a result, passing a flag that turns off
 * video.
 */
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

  public FacewebChromeFragment$ShowUploadPhotoHandler(FacewebChromeFragment fragment, Handler handler)
  {
    super(handler);
    this.fragment = fragment;
  }

  @Override
  public void handleUiCall(FacebookWebView webView, FacewebPalCall call)
  {
    // The callback is read in the scope of the calling web view, while the parameters below use
    // the fragment's own web view scope.
    this.fragment.uploadPhotoCallback = call.getParameter(webView.getCallScope(), "callback");
    String scope = null;
    if (this.fragment.webView != null)
      scope = this.fragment.webView.getCallScope();
    this.fragment.uploadTarget = FacewebChromeFragment.parseUploadTarget(call.getParameter(scope, "target"));
    // Only the exact string "true" disables video; any other value leaves video on.
    boolean disableVideo = StringUtils.areEqual("true", call.getParameter(scope, "photosOnly"));
    Intent intent = CameraActivity.createIntent(this.fragment.getActivity(), this.fragment.uploadTarget);
    intent.putExtra("extra_disable_video", disableVideo);
    // The request code lets the fragment tell this camera result apart from its other activity
    // results.
    this.fragment.startActivityForResult(intent, FacewebChromeFragment.REQUEST_UPLOAD_PHOTO);
  }
}
