/*
 * Places a message's image attachments in a ThreadViewImageAttachmentView built in a Robolectric
 * activity and checks the row layout. Only image attachments get a child view, and each image is
 * 80 px square with a 5 px gap between images. An image that doesn't fit in the width is laid out
 * with no width. A later message with fewer images keeps the child views but hides the extra ones.
 * tearDown stops the running app after each test.
 */
package com.jalvelin.juliet.threadview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.google.common.collect.ImmutableList;
import com.jalvelin.juliet.testing.RunningApp;
import com.jalvelin.juliet.threads.AttachmentInfo;
import com.jalvelin.juliet.threads.AttachmentInfoBuilder;
import com.jalvelin.juliet.threads.Message;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The layout of a message's images; MessagingJobsTest shows a sent picture from the server's bytes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunningApp.class)
public class ThreadViewImageAttachmentViewTest {
  @After
  public void tearDown() throws Exception {
    RunningApp.get().stop();
  }

  private static AttachmentInfo attachment(String id, String mimeType) {
    // The filename repeats the id, so only the mime type decides whether an attachment counts as
    // an image here.
    return new AttachmentInfoBuilder().setId(id).setMimeType(mimeType).setFilename(id).build();
  }

  private static Message message(AttachmentInfo... attachments) {
    return Message.newBuilder().setId("m1").setThreadId("t1").setAttachments(ImmutableList.copyOf(attachments)).build();
  }

  @Test
  public void laysOutTheImagesInARowAndHidesTheViewsThatAMessageWithFewerLeaves() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ThreadViewImageAttachmentView view = new ThreadViewImageAttachmentView(activity);
    view.setMessage(message(attachment("a1", "image/jpeg"), attachment("doc", "application/pdf"),
        attachment("a2", "image/png"), attachment("a3", "image/gif")));
    // Four attachments give three children because the application/pdf attachment gets no view.
    assertEquals(3, view.getChildCount());

    // 80 px images 5 px apart in 200 px: two fit, the third is not placed.
    view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    // The height is one image's height, since the UNSPECIFIED height spec sets no limit.
    assertEquals(80, view.getMeasuredHeight());
    view.layout(0, 0, 200, 80);
    assertEquals(0, view.getChildAt(0).getLeft());
    assertEquals(80, view.getChildAt(0).getRight());
    // The second image starts at 80 + 5 = 85 and ends at 85 + 80 = 165.
    assertEquals(85, view.getChildAt(1).getLeft());
    assertEquals(165, view.getChildAt(1).getRight());
    // A third image would span 170 to 250, past the 200 px width, so it is laid out with width 0.
    assertEquals(0, view.getChildAt(2).getWidth());

    // A message with one image reuses the first view and hides the others.
    view.setMessage(message(attachment("b1", "image/jpeg")));
    assertEquals(View.VISIBLE, view.getChildAt(0).getVisibility());
    // The second and third views are still children after the new message, only set GONE rather
    // than removed.
    assertEquals(View.GONE, view.getChildAt(1).getVisibility());
    assertEquals(View.GONE, view.getChildAt(2).getVisibility());
  }
}
