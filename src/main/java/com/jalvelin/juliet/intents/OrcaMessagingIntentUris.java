/*
 * Builds fb-messenger URIs whose authorities, threads and thread, match IntentHandler's checks,
 * plus an intent for the root preference screen.
 */
package com.jalvelin.juliet.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalvelin.juliet.prefs.OrcaRootPreferenceActivity;

public class OrcaMessagingIntentUris implements MessagingIntentUris {
  @Override
  public Uri getThreadsUri() {
    return Uri.parse("fb-messenger://threads");
  }

  @Override
  public Uri getThreadUri(String threadId) {
    // Encoding the id keeps it a single path segment.
    return Uri.parse("fb-messenger://thread/" + Uri.encode(threadId));
  }

  @Override
  public Intent getSettingsIntent(Context context) {
    return new Intent(context, OrcaRootPreferenceActivity.class);
  }
}
