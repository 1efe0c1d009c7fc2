/*
 * Checks that UrlImage, placed in a plain activity of the running app, falls back to its
 * placeholder when the app's stub server has nothing at the requested path.
 */
package com.jalvelin.juliet.images;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.testing.RunningApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A fetch that fails; MessagingJobsTest shows images that the server sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunningApp.class)
public class UrlImageTest {
  private final RunningApp app = RunningApp.get();

  @After
  public void tearDown() throws Exception {
    // Stops the running app and its stub server after each test.
    app.stop();
  }

  @Test
  public void keepsThePlaceholderWhenTheFetchFails() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    UrlImage urlImage = new UrlImage(activity);
    activity.setContentView(urlImage);
    // The URL is built on the stub server's base URL, so the fetch reaches that server and finds
    // no image there.
    urlImage.setImageParams(Uri.parse(app.server.getBaseUrl() + "images/missing.png"));
    View progress = urlImage.findViewById(R.id.url_image_progress);
    // Waits until the progress view is gone, which the test takes as the sign that the fetch has
    // ended.
    RunningApp.waitFor(() -> progress.getVisibility() == View.GONE);
    // After the failed fetch the placeholder stays visible and the image view stays gone.
    assertEquals(View.VISIBLE, urlImage.findViewById(R.id.url_image_placeholder_image).getVisibility());
    assertEquals(View.GONE, urlImage.findViewById(R.id.url_image_image).getVisibility());
  }
}
