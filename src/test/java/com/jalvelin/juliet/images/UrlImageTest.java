package com.jalvelin.juliet.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.jalvelin.juliet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UrlImageTest {
  private ImageTestSetup setup;
  private UrlImage urlImage;

  @Before
  public void setUp() throws Exception {
    setup = new ImageTestSetup(RuntimeEnvironment.getApplication());
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    urlImage = new UrlImage(activity);
    activity.setContentView(urlImage);
  }

  @After
  public void tearDown() {
    setup.server.stop(0);
  }

  private View image() {
    return urlImage.findViewById(R.id.url_image_image);
  }

  private View placeholder() {
    return urlImage.findViewById(R.id.url_image_placeholder_image);
  }

  @Test
  public void showsTheImageTheServerSends() throws Exception {
    urlImage.setImageParams(Uri.parse(setup.baseUrl + "/photo.png"));
    assertEquals(View.VISIBLE, urlImage.findViewById(R.id.url_image_progress).getVisibility());
    ImageTestSetup.waitFor(() -> image().getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, placeholder().getVisibility());
    BitmapDrawable drawable = (BitmapDrawable) ((ImageView) image()).getDrawable();
    assertNotNull(drawable);
    assertEquals(40, drawable.getBitmap().getWidth());
    assertEquals(30, drawable.getBitmap().getHeight());
  }

  @Test
  public void keepsThePlaceholderWhenTheFetchFails() throws Exception {
    urlImage.setImageParams(Uri.parse(setup.baseUrl + "/missing.png"));
    ImageTestSetup.waitFor(() -> urlImage.findViewById(R.id.url_image_progress).getVisibility() == View.GONE);
    assertEquals(View.GONE, urlImage.findViewById(R.id.url_image_progress).getVisibility());
    assertEquals(View.VISIBLE, placeholder().getVisibility());
    assertEquals(View.GONE, image().getVisibility());
  }
}
