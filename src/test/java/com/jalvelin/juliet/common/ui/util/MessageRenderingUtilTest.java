package com.jalvelin.juliet.common.ui.util;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.jalvelin.juliet.attachments.MediaResource;
import com.jalvelin.juliet.common.dialogs.ErrorMessageGenerator;
import com.jalvelin.juliet.server.ErrorCode;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.share.ShareRenderingLogic;
import com.jalvelin.juliet.threads.AttachmentInfoBuilder;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.MessageBuilder;
import com.jalvelin.juliet.threads.Share;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The texts the user reads for a message, a share and a failure. */
@RunWith(RobolectricTestRunner.class)
public class MessageRenderingUtilTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();
  private final MessageRenderingUtil util = new MessageRenderingUtil(resources, new ShareRenderingLogic(resources));

  private static MessageBuilder message() {
    return Message.newBuilder().setId("m").setThreadId("t");
  }

  private String withShare(String name, String href, String imageUrl) {
    return util.getMessageSummary(message().setShares(ImmutableList.of(new Share(name, null, null, href, imageUrl))).build());
  }

  private String withAttachment(String mimeType) {
    return util.getMessageSummary(message().setAttachments(ImmutableList.of(
        new AttachmentInfoBuilder().setId("a").setMimeType(mimeType).setFilename("notes.pdf").build())).build());
  }

  @Test
  public void aMessageReadsAsItsTextElseItsShareElseWhatItCarries() {
    assertEquals("hi", util.getMessageSummary(message().setText("hi")
        .setShares(ImmutableList.of(new Share("Site", null, null, "http://a.example/", null))).build()));
    assertEquals("Site", withShare("Site", "http://a.example/x.jpg", null));
    assertEquals("Shared a photo", withShare(null, "http://a.example/x.JPG", null));
    assertEquals("Shared a photo", withShare(null, null, "http://a.example/t.png"));
    assertEquals("Shared a video", withShare("", "http://a.example/clip.mp4?s=1", null));
    assertEquals("Shared a link", withShare(null, "http://a.example/page", null));
    assertEquals("Image attached", withAttachment("image/jpeg"));
    assertEquals("Video attached", withAttachment("video/mp4"));
    assertEquals("Audio attached", withAttachment("audio/mpeg"));
    assertEquals("notes.pdf", withAttachment("application/pdf"));
    assertEquals("Video attached", util.getMessageSummary(message().setText(" ")
        .setMediaResource(new MediaResource(Uri.parse("file:///v.mp4"), MediaResource.Type.VIDEO, null)).build()));
    assertEquals("", util.getMessageSummary(message().build()));
  }

  @Test
  public void failuresReadByTheirErrorCode() {
    ErrorMessageGenerator generator = new ErrorMessageGenerator(RuntimeEnvironment.getApplication());
    assertEquals("No network connection. Check it and try again.",
        generator.getErrorMessage(OperationResult.ofErrorMessage(ErrorCode.CONNECTION_FAILURE, "timeout")));
    assertEquals("Error: Thread not found", generator.getErrorMessage(ErrorCode.API_ERROR, "Thread not found"));
    assertEquals("Error: Bad name", generator.getErrorMessage(ErrorCode.HTTP_400_OTHER, "Bad name"));
    String generic = "Something went wrong. Please try again.";
    assertEquals(generic, generator.getErrorMessage(ErrorCode.API_ERROR, null));
    assertEquals(generic, generator.getErrorMessage(ErrorCode.HTTP_500_CLASS, "Internal error"));
  }
}
