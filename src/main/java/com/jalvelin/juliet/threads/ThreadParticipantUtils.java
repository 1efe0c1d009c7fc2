/*
 * Finds the participant in a thread summary who is not the signed-in user. That user is fetched
 * from the injected provider on each call.
 */
package com.jalvelin.juliet.threads;

import com.jalvelin.juliet.users.User;
import com.google.common.base.Objects;

import javax.inject.Provider;

public class ThreadParticipantUtils
{
  private static String logTag = "orca:ThreadParticipantUtils";
  private final Provider<User> userProvider;

  public ThreadParticipantUtils(Provider<User> userProvider)
  {
    this.userProvider = userProvider;
  }

  // First participant that is not the current user, or the first participant if there is none.
  public ThreadParticipant getOtherParticipant(ThreadSummary summary)
  {
    User user = this.userProvider.get();
    if (user != null)
    {
      for (ThreadParticipant participant : summary.getParticipants())
      {
        if (!Objects.equal(participant.getParticipantKey(), user.getKey().toString()))
          return participant;
      }
    }
    // Reached when no user is available or when every participant's key matches the user's. An
    // empty participant list makes get(0) throw IndexOutOfBoundsException.
    return summary.getParticipants().get(0);
  }

  public ThreadParticipant getOtherParticipantOrNull(ThreadSummary summary)
  {
    // A null summary or a non-group thread gives null; otherwise the work goes to
    // getOtherParticipant.
    return summary != null && summary.isGroup() ? getOtherParticipant(summary) : null;
  }
}
