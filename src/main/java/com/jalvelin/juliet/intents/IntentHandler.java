/*
 * Turns the URI in the launching intent into an intent for the matching screen, then finishes
 * itself. The URI authority picks the target: thread with one path segment opens a thread view,
 * threads opens the thread list, and user with one segment goes through CanonicalThreadHandler.
 * Any other URI only finishes.
 */
package com.jalvelin.juliet.intents;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jalvelin.juliet.activity.FbFragmentActivity;
import com.jalvelin.juliet.threadlist.ThreadListActivity;
import com.jalvelin.juliet.threadview.ThreadViewActivity;

import java.util.List;

/**
 * Handles external intents that correspond to a messaging action.
 */
public class IntentHandler extends FbFragmentActivity {

  @Override
  public void onPostInit(Bundle savedInstanceState) {
    super.onPostInit(savedInstanceState);

    Uri intentUri = getIntent().getData();
    String host = intentUri.getAuthority();
    List<String> segments = intentUri.getPathSegments();

    // For example, a URI with authority thread and path /abc gives segments [abc], so abc is sent
    // as thread_id.
    if ("thread".equals(host) && (segments.size() == 1)) {
      // Viewing a single thread
      Intent threadIntent = new Intent(
          this,
          ThreadViewActivity.class);
      threadIntent.putExtra("thread_id", segments.get(0));
      startActivity(threadIntent);
    } else if ("threads".equals(host)) {
      // View thread list
      Intent threadsIntent = new Intent(
          this,
          ThreadListActivity.class);
      startActivity(threadsIntent);
    } else if ("user".equals(host) && (segments.size() == 1)) {
      // View specified User
      Intent canonicalThreadIntent = new Intent(
          this,
          CanonicalThreadHandler.class);
      canonicalThreadIntent.putExtra("user_id", segments.get(0));
      startActivity(canonicalThreadIntent);
    }
    // Runs on every branch, including unmatched URIs, so this activity never stays on screen.
    finish();
  }

}
