/*
 * Reacts to a new-message push. It parses the push, waits until messages data is initialized, and
 * skips a message the cache already holds. Otherwise it starts a "fetch_thread" operation that
 * checks the server for the thread's newest 50 messages. Whether that operation succeeds or fails,
 * its completion raises the notification unless the signed-in user sent the message. The values
 * the listener needs are captured as final locals before the operation starts.
 */
package com.jalvelin.juliet.push;

import android.os.Bundle;

import com.jalvelin.juliet.app.MessagesDataInitLock;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.debug.BLog;
import com.jalvelin.juliet.notify.OrcaNotificationManager;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.ops.ServiceException;
import com.jalvelin.juliet.server.DataFreshnessParam;
import com.jalvelin.juliet.server.FetchThreadParams;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.MessagesCollection;
import com.jalvelin.juliet.users.User;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Provider;

/**
 * Handles a push, from MQTT or C2DM alike: a JSON object {"thread_id", "message_id", "sender_id",
 * "sender_name", "text"} that tells of a new message. Once the data is loaded, a message that the
 * cache does not hold yet brings its thread from the server into the caches, then a notification
 * unless the user sent it (from this device or another).
 */
public class PushHandler {
    private static final String TAG = "orca:PushHandler";

    private final DataCache dataCache;
    private final OrcaNotificationManager notificationManager;
    private final Provider<OrcaServiceOperation> operationProvider;
    private final MessagesDataInitLock messagesDataInitLock;

    public PushHandler(DataCache dataCache, OrcaNotificationManager notificationManager,
            Provider<OrcaServiceOperation> operationProvider, MessagesDataInitLock messagesDataInitLock) {
        this.dataCache = dataCache;
        this.notificationManager = notificationManager;
        this.operationProvider = operationProvider;
        this.messagesDataInitLock = messagesDataInitLock;
    }

    public void handlePush(String json) {
        final String threadId;
        final String senderName;
        final String text;
        String messageId;
        String senderId;
        // Only thread_id is required; a push without it is logged and dropped. The other fields
        // default to null.
        try {
            JSONObject push = new JSONObject(json);
            threadId = push.getString("thread_id");
            messageId = push.optString("message_id", null);
            senderName = push.optString("sender_name", null);
            senderId = push.optString("sender_id", null);
            text = push.optString("text", null);
        } catch (JSONException e) {
            BLog.warn(TAG, "bad push", e);
            return;
        }
        // Blocks until the data is initialized, so the cache check below sees loaded data.
        messagesDataInitLock.waitForInit();
        // A push without a message id can't be matched against the cache, so its thread is always
        // fetched.
        if (messageId != null && isCached(threadId, messageId)) {
            return;
        }
        User me = dataCache.getMeUser();
        // When the signed-in user is unknown or the push has no sender id, the message counts as
        // someone else's and is notified.
        final boolean fromMe = me != null && me.getId().equals(senderId);

        Bundle bundle = new Bundle();
        bundle.putParcelable("fetchThreadParams", FetchThreadParams.newBuilder()
                .setThreadId(threadId)
                .setFreshness(DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA)
                .setLimit(50)
                .build());
        // Each push gets its own operation from the provider, with its listener attached before it
        // starts.
        OrcaServiceOperation operation = operationProvider.get();
        operation.setOnCompletedListener(new OrcaServiceOperation.OnCompletedListener() {
            @Override
            public void onSucceeded(OperationResult result) {
                // The notification shows the push's own sender name and text, not those of the
                // fetched thread.
                if (!fromMe) {
                    notificationManager.notifyNewMessage(threadId, senderName, text);
                }
            }

            @Override
            public void onFailed(ServiceException exception) {
                // the thread comes with the next refresh; the user still hears of the message
                BLog.warn(TAG, "fetching pushed thread failed", exception);
                if (!fromMe) {
                    notificationManager.notifyNewMessage(threadId, senderName, text);
                }
            }
        });
        operation.start("fetch_thread", bundle);
    }

    /**
     * Scans the thread's cached messages by id. A thread with no cached messages counts as not
     * cached.
     */
    private boolean isCached(String threadId, String messageId) {
        MessagesCollection messages = dataCache.getMessages(threadId);
        if (messages != null) {
            for (Message message : messages.getMessages()) {
                if (messageId.equals(message.getId())) {
                    return true;
                }
            }
        }
        return false;
    }
}
