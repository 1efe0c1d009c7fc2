/*
 * Checks which text ErrorMessageGenerator shows the user for each error code and detail.
 */
package com.jalvelin.juliet.common.ui.util;

import static org.junit.Assert.assertEquals;

import com.jalvelin.juliet.common.dialogs.ErrorMessageGenerator;
import com.jalvelin.juliet.server.ErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The texts the user reads for a failure. */
@RunWith(RobolectricTestRunner.class)
public class MessageRenderingUtilTest {
  @Test
  public void failuresReadByTheirErrorCode() {
    ErrorMessageGenerator generator = new ErrorMessageGenerator(RuntimeEnvironment.getApplication());
    // A connection failure gets a fixed text that ignores the detail.
    assertEquals("No network connection. Check it and try again.",
        generator.getErrorMessage(ErrorCode.CONNECTION_FAILURE, "timeout"));
    // API_ERROR and HTTP_400_OTHER prefix the detail with "Error: ".
    assertEquals("Error: Thread not found", generator.getErrorMessage(ErrorCode.API_ERROR, "Thread not found"));
    assertEquals("Error: Bad name", generator.getErrorMessage(ErrorCode.HTTP_400_OTHER, "Bad name"));
    String generic = "Something went wrong. Please try again.";
    // With no detail, or for HTTP_500_CLASS, the generic text is used.
    assertEquals(generic, generator.getErrorMessage(ErrorCode.API_ERROR, null));
    assertEquals(generic, generator.getErrorMessage(ErrorCode.HTTP_500_CLASS, "Internal error"));
  }
}
