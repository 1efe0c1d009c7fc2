/*
 * Checks MessagesCollectionMerger on newest-first collections for thread "t1". message builds a
 * received message from BOB. pending builds a non-authoritative message from ME that carries an
 * offline threading id, the form a local unsent message has. ids joins the ids with spaces so a
 * whole ordering can be compared in one string.
 */
package com.jalvelin.juliet.threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;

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

  /**
   * first marks whether the collection reaches back to the thread's first message.
   */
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

    // Trace: local-1 has offline id 77, so the fetched m6 with id 77 replaces it. local-2 (78) has
    // no match and stays. Everything is ordered by time: m5 500, m4 390, m6 350, local-2 350, m3
    // 300, m2 200, m1 100, so m6 sorts before local-2 on the tie.
    MessagesCollection merged = new MessagesCollectionMerger().merge(fetched, held);
    assertEquals("m5 m4 m6 local-2 m3 m2 m1", ids(merged.getMessages()));
    // Index 4 is m3, and the fetched copy's "edited" text wins over the held "old text".
    assertEquals("edited", merged.getMessages().get(4).getText());
    // The held collection's first flag carries over even though fetched was built with false.
    assertTrue(merged.includesFirstMessage());
    // With nothing held, merge gives back a collection equal to fetched.
    assertEquals(fetched, new MessagesCollectionMerger().merge(fetched, null));
  }
}
