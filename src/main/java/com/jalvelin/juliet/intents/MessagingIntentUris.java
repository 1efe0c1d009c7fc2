package com.jalvelin.juliet.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Generates uris and intents that can launch various activities within
 * Messaging.
 */
public interface MessagingIntentUris {

	public Uri getThreadsUri();

	/**
	 * The id becomes one path segment of the uri.
	 */
	public Uri getThreadUri(String threadId);

	public Intent getSettingsIntent(Context context);

}
