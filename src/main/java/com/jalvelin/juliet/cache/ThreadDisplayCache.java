package com.jalvelin.juliet.cache;

import com.jalvelin.juliet.attachments.AttachmentDataFactory;
import com.jalvelin.juliet.threads.ThreadParticipant;
import com.jalvelin.juliet.threads.ThreadParticipantUtils;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.users.User;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * What the screens show of threads, computed once: the names to show for a thread (kept until its
 * summary changes).
 */
public class ThreadDisplayCache {
  private final DataCache dataCache;
  private final ThreadParticipantUtils threadParticipantUtils;
  private final Map<String, ThreadSummary> namedSummaries = Maps.newHashMap();
  private final Map<String, ImmutableList<String>> participantNames = Maps.newHashMap();

  public ThreadDisplayCache(DataCache dataCache, AttachmentDataFactory attachmentDataFactory,
      ThreadParticipantUtils threadParticipantUtils) {
    this.dataCache = dataCache;
    this.threadParticipantUtils = threadParticipantUtils;
  }

  /**
   * The names of the thread's other participants, as the signed-in user knows them: the other
   * person of a one-to-one thread, else everyone but the user.
   */
  public synchronized ImmutableList<String> getParticipantNames(ThreadSummary summary) {
    String threadId = summary.getThreadKey();
    if (namedSummaries.get(threadId) == summary) {
      return participantNames.get(threadId);
    }
    ImmutableList.Builder<String> names = ImmutableList.builder();
    if (!summary.isGroup() && !summary.getParticipants().isEmpty()) {
      names.add(nameOf(threadParticipantUtils.getOtherParticipant(summary)));
    } else {
      User me = dataCache.getMeUser();
      String meKey = me != null ? me.getKey().toString() : null;
      for (ThreadParticipant participant : summary.getParticipants()) {
        if (!Objects.equal(participant.getParticipantKey(), meKey)) {
          names.add(nameOf(participant));
        }
      }
    }
    ImmutableList<String> result = names.build();
    namedSummaries.put(threadId, summary);
    participantNames.put(threadId, result);
    return result;
  }

  private String nameOf(ThreadParticipant participant) {
    return participant.getName() != null ? participant.getName() : participant.getEmail();
  }

  public synchronized void clear() {
    namedSummaries.clear();
    participantNames.clear();
  }
}
