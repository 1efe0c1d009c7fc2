/*
 * Hosts a web page whose native calls are answered by handler objects that share this fragment and
 * one main-thread Handler. The web view is built lazily in onResume, moved into the current
 * placeholder when the layout is rebuilt, and destroyed by release, which FacewebAssassin can
 * trigger for the fragments registered in onCreate. A photo upload spans two steps:
 * onActivityResult reads the photo for the pending uploadPhotoCallback and starts an
 * UploadPhotoMethod, and its onComplete answers the page through answerUpload.
 */
package com.jalvelin.hdpinkcheetah.activity.faceweb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.io.ByteStreams;
import com.jalvelin.hdpinkcheetah.Constants$URL;
import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.model.FacebookApiException;
import com.jalvelin.hdpinkcheetah.service.method.ApiMethod;
import com.jalvelin.hdpinkcheetah.service.method.ApiMethodCallback;
import com.jalvelin.hdpinkcheetah.service.method.HttpOperation$ResponseInputStream;
import com.jalvelin.hdpinkcheetah.util.Log;
import com.jalvelin.hdpinkcheetah.webview.FacebookWebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Shows the web page named by the "url" argument in a FacebookWebView whose native calls open
 * the text publisher ("showTextPublisher"), the camera for a photo upload ("showUploadPhoto": the
 * photo taken goes to the page's upload target, and the page's callback gets the new photo's id,
 * or null when there is none),
 * show the title bar's loading indicator ("pageLoading", "pageLoaded") and log the page's
 * messages ("log"). Its host is a BaseFacebookActivity. FacewebAssassin may release the web view
 * of an old fragment to free memory; the page is loaded again when the fragment resumes.
 */
public class FacewebChromeFragment extends Fragment {
    public static final String ARG_URL = "url";
    /**
     * Checked in onActivityResult; results with any other request code are ignored there.
     */
    static final int REQUEST_UPLOAD_PHOTO = 1;

    /** Hears when the page starts and stops loading. */
    public interface LoadingListener {
        void onLoadingChanged(boolean loading);
    }

    /**
     * Name of the page callback that awaits the photo's id; uploadTarget becomes the upload's
     * target parameter, and a negative value means none.
     */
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
        // Made on the main thread and handed to every native call handler built in createWebView.
        handler = new Handler();
        // Registering makes this fragment one FacewebAssassin may release under low memory;
        // onDestroy unregisters it.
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
        if (getView() == null) {
            return;
        }
        ViewGroup placeholder = (ViewGroup) getView().findViewById(R.id.faceweb_placeholder);
        // The web view is null on the first resume or after release, so it is built and the page
        // is loaded anew; otherwise the existing view keeps its page and is moved into the current
        // placeholder, as happens after the layout was inflated again.
        if (webView == null) {
            createWebView(placeholder);
        } else if (webView.getParent() != placeholder) {
            // A view may have only one parent, so it is detached from the old layout before it is
            // added.
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            placeholder.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void createWebView(ViewGroup placeholder) {
        webView = new FacebookWebView(getActivity());
        webView.setId(R.id.webview);
        webView.registerNativeCallHandler("showTextPublisher", new FacewebChromeFragment$ShowTextPublisherHandler(this, handler) {});
        webView.registerNativeCallHandler("showUploadPhoto", new FacewebChromeFragment$ShowUploadPhotoHandler(this, handler));
        // One indicator object is registered under both names.
        FacewebChromeFragment$UpdateNativeLoadingIndicator indicator = new FacewebChromeFragment$UpdateNativeLoadingIndicator(this, handler);
        webView.registerNativeCallHandler("pageLoading", indicator);
        webView.registerNativeCallHandler("pageLoaded", indicator);
        webView.registerNativeCallHandler("log", new AppLogHandler(getPerfLoggingTag()));
        placeholder.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Without arguments or a url, the web view stays empty.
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
        // The view is detached first and then destroyed; the null makes the next onResume build a
        // fresh view and reload the url.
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
            // For example, "12345" gives 12345, while "abc" or a number too large for a long gives
            // -1.
            return target == null ? -1 : Long.parseLong(target);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_UPLOAD_PHOTO || uploadPhotoCallback == null) {
            return;
        }
        // photo stays null when the capture is cancelled, returns no data, yields no bytes or
        // fails to read; each of these cases answers the page with null.
        byte[] photo = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // A camera app may return a small bitmap in the "data" extra; otherwise the result's
            // uri is read through the content resolver.
            Bitmap taken = data.getParcelableExtra("data");
            try {
                if (taken != null) {
                    taken.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
                } else if (data.getData() != null) {
                    InputStream in = getActivity().getContentResolver().openInputStream(data.getData());
                    try {
                        ByteStreams.copy(in, bytes);
                    } finally {
                        in.close();
                    }
                }
                // An empty buffer, as when neither source existed, counts as no photo.
                photo = bytes.size() > 0 ? bytes.toByteArray() : null;
            } catch (IOException e) {
                Log.e("FacewebChromeFragment", "cannot read the photo", e);
            }
        }
        if (photo == null) {
            answerUpload(uploadPhotoCallback, null);
            return;
        }
        // The upload runs as an API method of the session, and its onComplete answers the same
        // callback.
        AppSession session = AppSession.getSession(getActivity(), true);
        session.startApiMethod(getActivity(), new UploadPhotoMethod(getActivity(), session.getSessionInfo().sessionKey, photo,
                uploadPhotoCallback), 0, 0, null);
    }

    private void answerUpload(String callback, String photoId) {
        // After release there is no page, so the answer is dropped.
        if (webView != null) {
            webView.callJsFunction(callback, new String[] {photoId}, null);
        }
    }

    /** photos.upload of the photo to the upload target; the page's callback then gets the outcome. */
    private class UploadPhotoMethod extends ApiMethod implements ApiMethodCallback {
        private final String callback;
        /**
         * Set by parseResponse before onComplete reads it; it stays null if parsing fails before
         * the assignment.
         */
        private String photoId;

        UploadPhotoMethod(Context context, String sessionKey, byte[] photo, String callback) {
            super(context, null, "POST", "photos.upload", Constants$URL.getApiUrl(context), null);
            params.put("session_key", sessionKey);
            // A negative target, which is what parseUploadTarget gives when the page names none,
            // is sent as null.
            params.put("target", uploadTarget < 0 ? null : String.valueOf(uploadTarget));
            // NO_WRAP gives the whole photo as one Base64 line without line breaks.
            params.put("data", Base64.encodeToString(photo, Base64.NO_WRAP));
            this.callback = callback;
        }

        @Override
        protected void parseResponse(HttpOperation$ResponseInputStream is) throws FacebookApiException, IOException {
            String json = is.readString();
            checkForApiError(json);
            // For {"object_id":"123"} the id is "123"; path does not throw when the field is
            // absent.
            photoId = new ObjectMapper().readTree(json).path("object_id").asText();
        }

        @Override
        public void onComplete(AppSession session, Context context, Intent throbberIntent, String tag, int responseCode,
                String responseMessage, Exception error) {
            // Any response code other than 200 answers null, even when an id was parsed.
            answerUpload(callback, responseCode == 200 ? photoId : null);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        FacewebAssassin.releaseOldFragments();
    }

    @Override
    public void onDestroy() {
        // Unregistered first so that FacewebAssassin no longer releases it, then its web view is
        // freed.
        FacewebAssassin.unregister(this);
        release();
        super.onDestroy();
    }
}
