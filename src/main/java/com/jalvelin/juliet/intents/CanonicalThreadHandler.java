/*
 * Turns a "user_id" extra into a screen: it fetches the user's threads with an
 * OrcaServiceOperation, and both outcomes of that fetch lead to openThread, which starts either
 * the found thread or thread creation and then finishes. Nothing is shown while the fetch runs.
 */
package com.jalvelin.juliet.intents;

import android.content.Intent;
import android.os.Bundle;

import com.jalvelin.juliet.activity.FbFragmentActivity;
import com.jalvelin.juliet.creation.CreateThreadActivity;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.ops.ServiceException;
import com.jalvelin.juliet.server.FetchThreadsParams;
import com.jalvelin.juliet.server.FetchThreadsResult;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.server.OperationTypes;
import com.jalvelin.juliet.threads.ThreadParticipant;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserKey;

/**
 * Opens the one-to-one thread with the Facebook user in the "user_id" extra, found among the
 * user's threads; without one, a new thread to that user. No UI of its own: it always finishes.
 */
public class CanonicalThreadHandler extends FbFragmentActivity {

    /**
     * Set once in onPostInit; read later by findCanonicalThread and by the create-thread fallback.
     */
    private String userId;

    @Override
    protected void onPostInit(Bundle savedInstanceState) {
        super.onPostInit(savedInstanceState);
        userId = getIntent().getStringExtra("user_id");
        if (userId == null) {
            // Without a user id nothing is fetched or opened.
            finish();
            return;
        }

        OrcaServiceOperation fetchThreads = getInjector().getInstance(OrcaServiceOperation.class);
        fetchThreads.setOnCompletedListener(new OrcaServiceOperation.OnCompletedListener() {
            @Override
            public void onSucceeded(OperationResult result) {
                FetchThreadsResult fetched = result.getResult();
                // A result with no thread list counts as not found, which leads to creating a
                // thread.
                openThread(fetched.getThreads() != null ? findCanonicalThread(fetched.getThreads().getThreads()) : null);
            }

            @Override
            public void onFailed(ServiceException e) {
                // A failed fetch also falls back to creating a thread, so the activity never stays
                // open.
                openThread(null);
            }
        });
        Bundle extras = new Bundle();
        // Default fetch parameters, built without any options set.
        extras.putParcelable("fetchThreadsParams", FetchThreadsParams.newBuilder().build());
        fetchThreads.start(OperationTypes.FETCH_THREADS, extras);
    }

    /**
     * The id of the thread that has just the user and the other person, or null.
     */
    private String findCanonicalThread(Iterable<ThreadSummary> threads) {
        // Participant keys are compared as strings in UserKey's form, for a Facebook user with
        // this id.
        String userKey = new UserKey(User.Type.FACEBOOK, userId).toString();
        for (ThreadSummary summary : threads) {
            // Group threads are skipped even if the user is in them; the first one-to-one match in
            // list order is returned.
            if (summary.isGroup()) {
                continue;
            }
            for (ThreadParticipant participant : summary.getParticipants()) {
                if (userKey.equals(participant.getParticipantKey())) {
                    return summary.getThreadKey();
                }
            }
        }
        return null;
    }

    private void openThread(String threadId) {
        Intent intent;
        if (threadId != null) {
            intent = new Intent(Intent.ACTION_VIEW, getInjector().getInstance(MessagingIntentUris.class).getThreadUri(threadId));
            // Limits the view intent to this app, so another app handling the same URI isn't
            // offered.
            intent.setPackage(getPackageName());
        } else {
            intent = new Intent(this, CreateThreadActivity.class);
            intent.putExtra("user_id", userId);
        }
        startActivity(intent);
        // Called after either intent is started, ending this pass-through activity.
        finish();
    }
}
