package com.jalvelin.hdpinkcheetah.activity.faceweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;
import com.jalvelin.hdpinkcheetah.activity.media.CameraActivity;
import com.jalvelin.juliet.app.OrcaApplication;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** A page served by a local web server makes native calls that reach the fragment's handlers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OrcaApplication.class)
public class FacewebChromeFragmentTest {
    private static final String PAGE = "<html><body>"
            + "<a href=\"fbnative://pageLoading\">a</a><a href=\"fbnative://pageLoaded\">b</a>"
            + "<a href=\"fbnative://showTextPublisher?callback=onPost\">c</a>"
            + "<a href=\"fbnative://showUploadPhoto?callback=onPhoto&amp;target=42&amp;photosOnly=true\">d</a>"
            + "</body></html>";

    /** A screen that shows the fragment, as a host of the app would. */
    public static class HostActivity extends BaseFacebookActivity {
        @Override
        protected void onActivityCreate(Bundle savedInstanceState) {
            setContentView(R.layout.stream);
            Bundle args = new Bundle();
            args.putString(FacewebChromeFragment.ARG_URL, getIntent().getStringExtra("url"));
            FacewebChromeFragment fragment = new FacewebChromeFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "faceweb").commit();
        }
    }

    private HttpServer web;

    @Before
    public void setUp() throws Exception {
        web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        web.createContext("/page", exchange -> {
            byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        web.start();
    }

    @After
    public void tearDown() {
        web.stop(0);
    }

    /** The page's native-call links by method, as the page would load them. */
    private static Map<String, String> nativeCalls(String url) throws Exception {
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> calls = new HashMap<String, String>();
        Matcher m = Pattern.compile("href=\"(fbnative://(\\w+)[^\"]*)\"").matcher(page);
        while (m.find()) {
            calls.put(m.group(2), m.group(1).replace("&amp;", "&"));
        }
        return calls;
    }

    @Test
    public void pageNativeCallsReachTheirHandlers() throws Exception {
        String url = "http://127.0.0.1:" + web.getAddress().getPort() + "/page";
        HostActivity activity = Robolectric.buildActivity(HostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HostActivity.class).putExtra("url", url)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FacewebChromeFragment fragment = (FacewebChromeFragment) activity.getSupportFragmentManager().findFragmentByTag("faceweb");
        ShadowWebView web = shadowOf(fragment.webView);
        assertEquals(url, web.getLastLoadedUrl());
        Map<String, String> calls = nativeCalls(web.getLastLoadedUrl());
        View progress = activity.findViewById(R.id.title_progress);

        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(fragment.webView, calls.get("pageLoading")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, progress.getVisibility());
        web.getWebViewClient().shouldOverrideUrlLoading(fragment.webView, calls.get("pageLoaded"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, progress.getVisibility());
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(fragment.webView, url)); // a plain link loads

        // Text publisher: the typed text goes to the page's callback, whose answer clears the field.
        web.getWebViewClient().shouldOverrideUrlLoading(fragment.webView, calls.get("showTextPublisher"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.add_comment_bar).getVisibility());
        View send = activity.findViewById(R.id.send_button);
        assertFalse(send.isEnabled());
        EditText text = (EditText) activity.findViewById(R.id.comment_text);
        text.setText("Hello \"all\"");
        assertTrue(send.isEnabled());
        send.performClick();
        assertEquals("onPost.apply(null, [\"Hello \\\"all\\\"\"])", web.getLastEvaluatedJavascript());
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text.getText().toString());

        // Photo upload: the camera opens for the page's target, photos only.
        web.getWebViewClient().shouldOverrideUrlLoading(fragment.webView, calls.get("showUploadPhoto"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(42L, camera.getLongExtra("extra_upload_target", 0));
        assertTrue(camera.getBooleanExtra("extra_disable_video", false));
        assertEquals("onPhoto", fragment.uploadPhotoCallback);
        assertEquals(-1L, FacewebChromeFragment.parseUploadTarget("me"));

        // An old fragment's page is released, and built again when the fragment resumes.
        fragment.release();
        assertTrue(web.wasDestroyCalled());
        fragment.onResume();
        assertEquals(url, shadowOf(fragment.webView).getLastLoadedUrl());
    }
}
