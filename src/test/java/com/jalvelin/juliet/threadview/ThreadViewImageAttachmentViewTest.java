package com.jalvelin.juliet.threadview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.common.collect.ImmutableList;
import com.jalvelin.juliet.R;
import com.jalvelin.juliet.attachments.ImageAttachmentData;
import com.jalvelin.juliet.images.ImageTestSetup;
import com.jalvelin.juliet.photos.view.PhotoViewActivity;
import com.jalvelin.juliet.threads.AttachmentInfo;
import com.jalvelin.juliet.threads.AttachmentInfoBuilder;
import com.jalvelin.juliet.threads.Message;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThreadViewImageAttachmentViewTest {
  private ImageTestSetup setup;

  @After
  public void tearDown() {
    setup.server.stop(0);
  }

  private static AttachmentInfo attachment(String id, String mimeType) {
    return new AttachmentInfoBuilder().setId(id).setMimeType(mimeType).setFilename(id).build();
  }

  private static Message message(AttachmentInfo... attachments) {
    return Message.newBuilder().setId("m1").setThreadId("t1").setAttachments(ImmutableList.copyOf(attachments)).build();
  }

  @Test
  public void laysOutTheImagesInARowAndATapOpensThePhotoView() throws Exception {
    setup = new ImageTestSetup(RuntimeEnvironment.getApplication());
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ThreadViewImageAttachmentView view = new ThreadViewImageAttachmentView(activity);
    view.setMessage(message(attachment("a1", "image/jpeg"), attachment("doc", "application/pdf"),
        attachment("a2", "image/png"), attachment("a3", "image/gif")));
    assertEquals(3, view.getChildCount());

    // 80 px images 5 px apart in 200 px: two fit, the third is not placed.
    view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    assertEquals(80, view.getMeasuredHeight());
    view.layout(0, 0, 200, 80);
    assertEquals(0, view.getChildAt(0).getLeft());
    assertEquals(80, view.getChildAt(0).getRight());
    assertEquals(85, view.getChildAt(1).getLeft());
    assertEquals(165, view.getChildAt(1).getRight());
    assertEquals(0, view.getChildAt(2).getWidth());

    view.getChildAt(1).performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(PhotoViewActivity.class.getName(), started.getComponent().getClassName());
    ImageAttachmentData data = started.getParcelableExtra("imageData");
    assertEquals("a2", data.getImageUri().getQueryParameter("aid"));
    assertEquals("m1", data.getImageUri().getQueryParameter("mid"));

    PhotoViewActivity photoView = Robolectric.buildActivity(PhotoViewActivity.class, started).setup().get();
    final View image = photoView.findViewById(R.id.photo_image).findViewById(R.id.url_image_image);
    ImageTestSetup.waitFor(() -> image.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, image.getVisibility());

    // A message with one image reuses the first view and hides the others.
    view.setMessage(message(attachment("b1", "image/jpeg")));
    assertEquals(View.VISIBLE, view.getChildAt(0).getVisibility());
    assertEquals(View.GONE, view.getChildAt(1).getVisibility());
    assertEquals(View.GONE, view.getChildAt(2).getVisibility());
  }
}
