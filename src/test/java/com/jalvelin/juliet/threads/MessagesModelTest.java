package com.jalvelin.juliet.threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserBuilder;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagesModelTest {
  private static final ParticipantInfo ME = ParticipantInfo.newBuilder()
      .setId("fbid:1").setUserKey("FACEBOOK:1").setDisplayName("Me").build();
  private static final ParticipantInfo BOB = ParticipantInfo.newBuilder()
      .setId("bob@example.com").setDisplayName("Bob").setEmail("bob@example.com").build();

  private static Message message(String id, long time, String text) {
    return Message.newBuilder().setId(id).setThreadId("t1").setTimestampMs(time)
        .setSenderInfo(BOB).setText(text).build();
  }

  private static Message pending(String id, long time, long offlineId) {
    return Message.newBuilder().setId(id).setThreadId("t1").setTimestampMs(time).setSenderInfo(ME)
        .setOfflineThreadingId(offlineId).setNonAuthoritative(true).build();
  }

  private static MessagesCollection collection(boolean first, Message... messages) {
    return new MessagesCollection("t1", ImmutableList.copyOf(messages), first);
  }

  private static String ids(List<Message> messages) {
    StringBuilder sb = new StringBuilder();
    for (Message m : messages) {
      sb.append(m.getId()).append(' ');
    }
    return sb.toString().trim();
  }

  @Test
  public void mergerKeepsEverythingNewestFirstWithFetchedCopiesWinning() {
    MessagesCollection held = collection(true,
        pending("local-1", 400L, 77L), pending("local-2", 350L, 78L),
        message("m3", 300L, "old text"), message("m2", 200L, "b"), message("m1", 100L, "a"));
    MessagesCollection fetched = collection(false,
        message("m5", 500L, "e"), message("m4", 390L, "d"),
        Message.newBuilder().copyFrom(message("m3", 300L, "edited")).build(),
        Message.newBuilder().copyFrom(message("m6", 350L, "sent")).setSenderInfo(ME)
            .setOfflineThreadingId(77L).build());

    MessagesCollection merged = new MessagesCollectionMerger().merge(fetched, held);
    assertEquals("m5 m4 m6 local-2 m3 m2 m1", ids(merged.getMessages()));
    assertEquals("edited", merged.getMessages().get(4).getText());
    assertTrue(merged.includesFirstMessage());
    assertEquals(fetched, new MessagesCollectionMerger().merge(fetched, null));
  }

  @Test
  public void reordererKeepsMyPendingMessagesOnTopAndClampsFutureTimes() {
    User me = new UserBuilder().setTypeAndId(User.Type.FACEBOOK, "1").build();
    MessagesUiReorderer reorderer = new MessagesUiReorderer(() -> me, () -> 1_000L);
    List<Message> ordered = reorderer.reorder(ImmutableList.of(
        message("skewed", 5_000L, "future"), message("recent", 990L, "x"),
        pending("sending", 900L, 5L), message("older", 800L, "y")));
    assertEquals("sending skewed recent older", ids(ordered));

    MessagesUiReorderer loggedOut = new MessagesUiReorderer(() -> null, () -> 1_000L);
    assertEquals("recent sending", ids(loggedOut.reorder(ImmutableList.of(
        pending("sending", 900L, 5L), message("recent", 990L, "x")))));
  }
}
