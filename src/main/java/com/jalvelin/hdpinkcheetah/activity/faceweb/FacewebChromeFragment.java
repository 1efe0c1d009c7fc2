package com.jalvelin.hdpinkcheetah.activity.faceweb;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;
import com.jalvelin.hdpinkcheetah.webview.FacebookWebView;

/**
 * Shows the web page named by the "url" argument in a FacebookWebView whose native calls open
 * the text publisher ("showTextPublisher"), the camera for a photo upload ("showUploadPhoto"),
 * show the title bar's loading indicator ("pageLoading", "pageLoaded") and log the page's
 * messages ("log"). Its host is a BaseFacebookActivity. FacewebAssassin may release the web view
 * of an old fragment to free memory; the page is loaded again when the fragment resumes.
 */
public class FacewebChromeFragment extends Fragment {
    public static final String ARG_URL = "url";

    /** Hears when the page starts and stops loading. */
    public interface LoadingListener {
        void onLoadingChanged(boolean loading);
    }

    String uploadPhotoCallback;
    long uploadTarget;
    FacebookWebView webView;
    boolean pageLoading;
    boolean loadingState;
    public LoadingListener loadingListener;
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        FacewebAssassin.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faceweb_view, container, false);
        view.findViewById(R.id.add_comment_bar).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView == null && getView() != null) {
            createWebView((ViewGroup) getView().findViewById(R.id.faceweb_placeholder));
        }
    }

    private void createWebView(ViewGroup placeholder) {
        webView = new FacebookWebView(getActivity());
        webView.setId(R.id.webview);
        webView.registerNativeCallHandler("showTextPublisher", new FacewebChromeFragment$ShowTextPublisherHandler(this, handler) {});
        webView.registerNativeCallHandler("showUploadPhoto", new FacewebChromeFragment$ShowUploadPhotoHandler(this, handler));
        FacewebChromeFragment$UpdateNativeLoadingIndicator indicator = new FacewebChromeFragment$UpdateNativeLoadingIndicator(this, handler);
        webView.registerNativeCallHandler("pageLoading", indicator);
        webView.registerNativeCallHandler("pageLoaded", indicator);
        webView.registerNativeCallHandler("log", new AppLogHandler(getPerfLoggingTag()));
        placeholder.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /** Frees the web view and its page; the fragment builds them again when it resumes. */
    public void release() {
        if (webView == null) {
            return;
        }
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
        webView = null;
    }

    public BaseFacebookActivity getFacebookActivity() {
        return (BaseFacebookActivity) getActivity();
    }

    public String getPerfLoggingTag() {
        return "faceweb";
    }

    /** The id of the profile or album a photo goes to, -1 when the page names none. */
    static long parseUploadTarget(String target) {
        try {
            return target == null ? -1 : Long.parseLong(target);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        FacewebAssassin.releaseOldFragments();
    }

    @Override
    public void onDestroy() {
        FacewebAssassin.unregister(this);
        release();
        super.onDestroy();
    }
}
