/*
 * Serves a small HTML page from a local HTTP server, opens it in FacewebChromeFragment inside a
 * test-only host activity, and drives the fragment's WebViewClient with the page's own native-call
 * links to check that each link reaches its handler. setUp signs a user in and starts the server
 * on a free port. openPage must run after setUp, because it reads that port to build the page URL,
 * builds the host and scrapes the page into the calls map that the tests look up by method name.
 * After each link the tests idle the main looper so that posted UI work runs before they assert.
 * tearDown stops the server and the app.
 */
package com.jalvelin.hdpinkcheetah.activity.faceweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.jalvelin.juliet.testing.RunningApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;
import com.jalvelin.hdpinkcheetah.activity.media.CameraActivity;
import com.jalvelin.juliet.testing.RunningApp;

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

import javax.imageio.ImageIO;

import org.codehaus.jackson.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import stubs.server.FqlEngine;

/**
 * A page served by a local web server makes native calls that reach the fragment's handlers, in
 * the running app signed in as Ann. No screen of the app hosts the fragment yet: HostActivity does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunningApp.class)
public class FacewebChromeFragmentTest {
    /**
     * Four links whose paths name native methods. The ampersands are HTML-escaped so the page is
     * valid markup, and nativeCalls unescapes them, so the showUploadPhoto URL carries
     * callback=onPhoto, target=42 and photosOnly=true as three separate query parameters.
     */
    private static final String PAGE = "<html><body>"
            + "<a href=\"fbnative://pageLoading\">a</a><a href=\"fbnative://pageLoaded\">b</a>"
            + "<a href=\"fbnative://showTextPublisher?callback=onPost\">c</a>"
            + "<a href=\"fbnative://showUploadPhoto?callback=onPhoto&amp;target=42&amp;photosOnly=true\">d</a>"
            + "</body></html>";

    /** A screen that shows the fragment, as a host of the app would. */
    public static class HostActivity extends BaseFacebookActivity {
        @Override
        protected void onActivityCreate(Bundle savedInstanceState) {
            // Sets the stream layout as the screen's content, and the fragment is then added into
            // android.R.id.content alongside it.
            setContentView(R.layout.stream);
            Bundle args = new Bundle();
            // Hands the launching intent's "url" extra to the fragment as its URL argument;
            // openPage puts the served page's address there.
            args.putString(FacewebChromeFragment.ARG_URL, getIntent().getStringExtra("url"));
            FacewebChromeFragment fragment = new FacewebChromeFragment();
            fragment.setArguments(args);
            // The "faceweb" tag is how openPage finds the fragment again. The commit is
            // asynchronous, which is why openPage idles the main looper before looking the
            // fragment up.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "faceweb").commit();
        }
    }

    private final RunningApp app = RunningApp.get();
    private HttpServer web;
    private String ann;
    private String url;
    private HostActivity host;
    /**
     * Method name to native-call URL, filled by openPage and null until a test has opened the
     * page.
     */
    private Map<String, String> calls;

    @Before
    public void setUp() throws Exception {
        // Signs in before any screen opens. The returned id is the owner that the photo test
        // expects on the stored photo.
        ann = app.signIn("ann@example.com", "Ann");
        // Port 0 lets the system pick a free port, which openPage reads back through getAddress. A
        // backlog of 0 takes the system default.
        web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        web.createContext("/page", exchange -> {
            byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
            // The content length is the UTF-8 byte count rather than the character count; the page
            // is ASCII, so here the two are equal.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        web.start();
    }

    @After
    public void tearDown() throws Exception {
        // Stops the server at once with no grace delay, then stops the app so that the next test
        // starts from a fresh sign-in.
        web.stop(0);
        app.stop();
    }

    /** The page's native-call links by method, as the page would load them. */
    private static Map<String, String> nativeCalls(String url) throws Exception {
        String page;
        // Fetches the page over plain HTTP, outside the WebView, so the links can be read as text.
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> calls = new HashMap<String, String>();
        // Group 1 is the whole href and group 2 the word right after the scheme, which becomes the
        // key. For the fourth link the key is showUploadPhoto and the value keeps the whole query
        // string. A later link with the same method would replace an earlier one.
        Matcher m = Pattern.compile("href=\"(fbnative://(\\w+)[^\"]*)\"").matcher(page);
        while (m.find()) {
            // Turning &amp; back into & gives the URL a browser would pass after parsing the HTML.
            calls.put(m.group(2), m.group(1).replace("&amp;", "&"));
        }
        return calls;
    }

    /** Opens the page in the host's fragment, as the app shows it. */
    private FacewebChromeFragment openPage() throws Exception {
        // Built from the port the server actually bound, so it matches what the page scrape and
        // the load check use.
        url = "http://127.0.0.1:" + web.getAddress().getPort() + "/page";
        // setup runs create, start and resume, so the host's onActivityCreate has added the
        // fragment by the time this returns.
        host = Robolectric.buildActivity(HostActivity.class, new Intent(app, HostActivity.class).putExtra("url", url)).setup().get();
        // Runs the pending fragment commit and any work the fragment posts while it starts.
        shadowOf(Looper.getMainLooper()).idle();
        FacewebChromeFragment fragment = (FacewebChromeFragment) host.getSupportFragmentManager().findFragmentByTag("faceweb");
        // Confirms the fragment loaded exactly the URL from its argument before the test drives
        // its client.
        assertEquals(url, shadowOf(fragment.webView).getLastLoadedUrl());
        calls = nativeCalls(url);
        return fragment;
    }

    @Test
    public void pageNativeCallsReachTheirHandlers() throws Exception {
        FacewebChromeFragment fragment = openPage();
        ShadowWebView web = shadowOf(fragment.webView);
        View progress = host.findViewById(R.id.title_progress);

        // A native-call URL is consumed by the client (true) instead of being loaded, and
        // pageLoading shows the title progress bar once the posted work runs.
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
        // showTextPublisher reveals the comment bar, and send stays disabled while the field is
        // empty.
        assertEquals(View.VISIBLE, host.findViewById(R.id.add_comment_bar).getVisibility());
        View send = host.findViewById(R.id.send_button);
        assertFalse(send.isEnabled());
        EditText text = (EditText) host.findViewById(R.id.comment_text);
        text.setText("Hello \"all\"");
        assertTrue(send.isEnabled());
        send.performClick();
        // The typed text is JSON-quoted into a call on the callback named in the link, so its
        // inner quotes arrive escaped: Hello "all" becomes "Hello \"all\"" inside
        // onPost.apply(null, [...]).
        assertEquals("onPost.apply(null, [\"Hello \\\"all\\\"\"])", web.getLastEvaluatedJavascript());
        // Answering "true" as the page's return value is what makes the fragment clear the field.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text.getText().toString());
        // Enter sends the text once, not again when the key is let go.
        text.setText("Hi");
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Keeping the callback from key down lets the key-up check compare by identity, because a
        // second send would install a new callback object.
        Object sent = web.getLastEvaluatedJavascriptCallback();
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("onPost.apply(null, [\"Hi\"])", web.getLastEvaluatedJavascript());
        assertSame(sent, web.getLastEvaluatedJavascriptCallback());

        // An old fragment's page is released, and built again when the fragment resumes.
        fragment.release();
        // Releasing the fragment destroys its WebView.
        assertTrue(web.wasDestroyCalled());
        // onResume builds a new WebView, so fragment.webView is read again and its new shadow must
        // show the same URL loaded once more.
        fragment.onResume();
        assertEquals(url, shadowOf(fragment.webView).getLastLoadedUrl());
    }

    @Test
    public void thePhotoTakenForThePageGoesToItsTargetAndThePageHearsItsId() throws Exception {
        // Inserts album 42 owned by the signed-in user, so the upload target named by the link
        // exists on the server.
        FqlEngine fql = app.server.getRest().getFql();
        fql.update("INSERT INTO \"album\" (object_id, aid, owner, name, created) VALUES (42, 'a42', ?, 'Wall', 5)", ann);
        FacewebChromeFragment fragment = openPage();
        ShadowWebView web = shadowOf(fragment.webView);

        // The camera opens for the page's target, photos only.
        web.getWebViewClient().shouldOverrideUrlLoading(fragment.webView, calls.get("showUploadPhoto"));
        shadowOf(Looper.getMainLooper()).idle();
        // The upload link starts CameraActivity from the host, carrying the target parsed from
        // target=42 and the video switch from photosOnly=true.
        Intent camera = shadowOf(host).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(42L, camera.getLongExtra("extra_upload_target", 0));
        assertTrue(camera.getBooleanExtra("extra_disable_video", false));

        // The device's camera app takes a photo: it goes to Ann's album 42, and the page's callback gets its id.
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.example.camera";
        cameraApp.activityInfo.name = "com.example.camera.Capture";
        // Registers an app that answers the image-capture intent, so CameraActivity has a camera
        // to start.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        CameraActivity cameraScreen = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        // Returns a 20x10 bitmap in the "data" extra as the camera app's result, after which
        // CameraActivity sets its own result.
        shadowOf(cameraScreen).receiveResult(shadowOf(cameraScreen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888)));
        // Passes CameraActivity's result back to the host together with the intent that started
        // it, as the system would, and this starts the upload.
        shadowOf(host).receiveResult(camera, shadowOf(cameraScreen).getResultCode(), shadowOf(cameraScreen).getResultIntent());
        // The upload finishes off the main thread, so the test polls until a JavaScript call has
        // been evaluated.
        waitFor(() -> web.getLastEvaluatedJavascript() != null);
        // Reads the stored photo row to compare its id, album, owner and image with what the page
        // was told.
        JsonNode photo = fql.select("SELECT object_id, aid, owner, src FROM \"photo\"").get(0);
        assertEquals("onPhoto.apply(null, [\"" + photo.get("object_id").asText() + "\"])", web.getLastEvaluatedJavascript());
        assertEquals("a42", photo.get("aid").asText());
        assertEquals(ann, photo.get("owner").asText());
        // Fetches the stored image through its src URL. A width of 20 shows that the captured
        // bitmap is the one that was uploaded.
        assertEquals(20, ImageIO.read(new URL(photo.get("src").asText())).getWidth());
    }
}
