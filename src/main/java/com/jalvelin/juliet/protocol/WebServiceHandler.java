/*
 * Turns each operation name into one or more API calls and wraps what they return in an
 * OperationResult. Parameters come from the operation's extras bundle under fixed keys. Plain
 * reads and settings calls run alone through a SingleMethodRunner. Thread changes and API sends go
 * through the BatchRunner, with a fetch of the thread added last so the reply is the thread after
 * the change. Sending tries the chat connection first and uses the API only when that gives
 * nothing back, and operations with nothing to report return a bare success.
 */
package com.jalvelin.juliet.protocol;

import android.os.Bundle;

import com.jalvelin.juliet.attachments.MediaResource;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.notify.NotificationSetting;
import com.jalvelin.juliet.protocol.base.BatchOperation;
import com.jalvelin.juliet.protocol.base.BatchRunner;
import com.jalvelin.juliet.protocol.base.SingleMethodRunner;
import com.jalvelin.juliet.protocol.methods.AddMembersMethod;
import com.jalvelin.juliet.protocol.methods.AuthenticateSsoMethod;
import com.jalvelin.juliet.protocol.methods.CreateThreadMethod;
import com.jalvelin.juliet.protocol.methods.DeleteMessagesMethod;
import com.jalvelin.juliet.protocol.methods.DeleteThreadMethod;
import com.jalvelin.juliet.protocol.methods.FetchAppConfigMethod;
import com.jalvelin.juliet.protocol.methods.FetchMessageMethod;
import com.jalvelin.juliet.protocol.methods.FetchMoreMessagesMethod;
import com.jalvelin.juliet.protocol.methods.FetchMoreThreadsMethod;
import com.jalvelin.juliet.protocol.methods.FetchThreadMethod;
import com.jalvelin.juliet.protocol.methods.FetchThreadsMethod;
import com.jalvelin.juliet.protocol.methods.GetFriendsMethod;
import com.jalvelin.juliet.protocol.methods.GetMeUserMethod;
import com.jalvelin.juliet.protocol.methods.MarkThreadMethod;
import com.jalvelin.juliet.protocol.methods.RegisterPushMethod;
import com.jalvelin.juliet.protocol.methods.SetNotificationSettingMethod;
import com.jalvelin.juliet.protocol.methods.ModifyThreadMethod;
import com.jalvelin.juliet.protocol.methods.RemoveMemberMethod;
import com.jalvelin.juliet.protocol.methods.SendMessageMethod;
import com.jalvelin.juliet.protocol.methods.SendViaChatHandler;
import com.jalvelin.juliet.protocol.methods.SetThreadImageMethod;
import com.jalvelin.juliet.protocol.methods.UploadShareMethod;
import com.jalvelin.juliet.server.DataFreshnessParam;
import com.jalvelin.juliet.server.DataFreshnessResult;
import com.jalvelin.juliet.server.DeleteMessagesParams;
import com.jalvelin.juliet.server.DeleteThreadParams;
import com.jalvelin.juliet.server.FetchMoreThreadsParams;
import com.jalvelin.juliet.server.FetchThreadParams;
import com.jalvelin.juliet.server.FetchThreadResult;
import com.jalvelin.juliet.server.FetchThreadsParams;
import com.jalvelin.juliet.server.GetFriendsParams;
import com.jalvelin.juliet.server.MarkThreadParams;
import com.jalvelin.juliet.server.ModifyThreadParams;
import com.jalvelin.juliet.server.NewMessageResult;
import com.jalvelin.juliet.server.OperationParams;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.server.OperationTypes;
import com.jalvelin.juliet.server.OrcaServiceHandler;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.MessagesCollection;
import com.jalvelin.juliet.users.PickedUser;

import java.util.List;

import javax.inject.Provider;

/**
 * The last stage of the service chain: runs an operation's API calls and returns their result.
 * Calls that change a thread run in one batch with a fetch of the thread, so the result shows the
 * change. Failures are thrown for the service to report (ApiException for the API's own errors).
 */
public class WebServiceHandler implements OrcaServiceHandler {
    /**
     * A provider rather than one runner: handleOperation takes a runner from it at the start of
     * every call, even for branches that only use batchRunner.
     */
    private final Provider<SingleMethodRunner> singleMethodRunnerProvider;
    /**
     * Shared by every batched call: sends, thread changes, and a member leaving a thread.
     */
    private final BatchRunner batchRunner;
    private final FetchAppConfigMethod fetchAppConfigMethod;
    private final FetchThreadsMethod fetchThreadsMethod;
    private final FetchThreadMethod fetchThreadMethod;
    private final FetchMoreThreadsMethod fetchMoreThreadsMethod;
    private final FetchMoreMessagesMethod fetchMoreMessagesMethod;
    private final FetchMessageMethod fetchMessageMethod;
    private final GetMeUserMethod getMeUserMethod;
    private final GetFriendsMethod getFriendsMethod;
    private final SendMessageMethod sendMessageMethod;
    private final SendViaChatHandler sendViaChatHandler;
    private final CreateThreadMethod createThreadMethod;
    private final AddMembersMethod addMembersMethod;
    private final RemoveMemberMethod removeMemberMethod;
    private final SetThreadImageMethod setThreadImageMethod;
    private final UploadShareMethod uploadShareMethod;
    private final AuthenticateSsoMethod authenticateSsoMethod;
    /**
     * These six method objects are built here rather than passed in, and are used only through
     * runner or in BatchOperations below.
     */
    private final MarkThreadMethod markThreadMethod = new MarkThreadMethod();
    private final RegisterPushMethod registerPushMethod = new RegisterPushMethod();
    private final SetNotificationSettingMethod setNotificationSettingMethod = new SetNotificationSettingMethod();
    private final ModifyThreadMethod modifyThreadMethod = new ModifyThreadMethod();
    private final DeleteThreadMethod deleteThreadMethod = new DeleteThreadMethod();
    private final DeleteMessagesMethod deleteMessagesMethod = new DeleteMessagesMethod();

    public WebServiceHandler(Provider<SingleMethodRunner> singleMethodRunnerProvider, BatchRunner batchRunner,
            FetchAppConfigMethod fetchAppConfigMethod, FetchThreadsMethod fetchThreadsMethod, FetchThreadMethod fetchThreadMethod,
            FetchMoreThreadsMethod fetchMoreThreadsMethod, FetchMoreMessagesMethod fetchMoreMessagesMethod, FetchMessageMethod fetchMessageMethod,
            GetMeUserMethod getMeUserMethod, GetFriendsMethod getFriendsMethod, SendMessageMethod sendMessageMethod,
            SendViaChatHandler sendViaChatHandler, CreateThreadMethod createThreadMethod, AddMembersMethod addMembersMethod,
            RemoveMemberMethod removeMemberMethod, SetThreadImageMethod setThreadImageMethod, UploadShareMethod uploadShareMethod,
            AuthenticateSsoMethod authenticateSsoMethod) {
        this.singleMethodRunnerProvider = singleMethodRunnerProvider;
        this.batchRunner = batchRunner;
        this.fetchAppConfigMethod = fetchAppConfigMethod;
        this.fetchThreadsMethod = fetchThreadsMethod;
        this.fetchThreadMethod = fetchThreadMethod;
        this.fetchMoreThreadsMethod = fetchMoreThreadsMethod;
        this.fetchMoreMessagesMethod = fetchMoreMessagesMethod;
        this.fetchMessageMethod = fetchMessageMethod;
        this.getMeUserMethod = getMeUserMethod;
        this.getFriendsMethod = getFriendsMethod;
        this.sendMessageMethod = sendMessageMethod;
        this.sendViaChatHandler = sendViaChatHandler;
        this.createThreadMethod = createThreadMethod;
        this.addMembersMethod = addMembersMethod;
        this.removeMemberMethod = removeMemberMethod;
        this.setThreadImageMethod = setThreadImageMethod;
        this.uploadShareMethod = uploadShareMethod;
        this.authenticateSsoMethod = authenticateSsoMethod;
    }

    /**
     * Throws whatever the runners throw, plus IllegalArgumentException for a name no branch
     * matches, so the caller must handle both.
     */
    @Override
    public OperationResult handleOperation(OperationParams operationParams) throws Exception {
        String type = operationParams.getOperationName();
        Bundle extras = operationParams.getExtras();
        // Taken before the operation name is checked, so every call takes one, including the
        // batch-only and failing ones.
        SingleMethodRunner runner = singleMethodRunnerProvider.get();
        if (OperationTypes.GET_APP_INFO.equals(type)) {
            return OperationResult.ofParcelable(runner.run(fetchAppConfigMethod, null));
        } else if (OperationTypes.FETCH_THREADS.equals(type)) {
            // Each parcelable is read under a key that must match the one the caller put in the
            // bundle; a wrong key gives null params to the method.
            return OperationResult.ofParcelable(runner.run(fetchThreadsMethod, (FetchThreadsParams) extras.getParcelable("fetchThreadsParams")));
        } else if (OperationTypes.FETCH_MORE_THREADS.equals(type)) {
            return OperationResult.ofParcelable(runner.run(fetchMoreThreadsMethod,
                    (FetchMoreThreadsParams) extras.getParcelable("fetchMoreThreadsParams")));
        } else if (OperationTypes.FETCH_THREAD.equals(type)) {
            return OperationResult.ofParcelable(runner.run(fetchThreadMethod, (FetchThreadParams) extras.getParcelable("fetchThreadParams")));
        } else if (OperationTypes.FETCH_MORE_MESSAGES.equals(type)) {
            // More messages are asked for with FetchThreadParams, under their own key, and go to
            // their own method.
            return OperationResult.ofParcelable(runner.run(fetchMoreMessagesMethod,
                    (FetchThreadParams) extras.getParcelable("fetchMoreMessagesParams")));
        } else if (OperationTypes.FETCH_MESSAGE.equals(type)) {
            // The only read whose argument is a plain string and not a parcelable.
            return OperationResult.ofParcelable(runner.run(fetchMessageMethod, extras.getString("messageId")));
        } else if (OperationTypes.GET_ME_USER.equals(type)) {
            return OperationResult.ofParcelable(runner.run(getMeUserMethod, null));
        } else if (OperationTypes.GET_FRIENDS.equals(type)) {
            return OperationResult.ofParcelable(runner.run(getFriendsMethod, (GetFriendsParams) extras.getParcelable("getFriendsParams")));
        } else if (OperationTypes.SEND_MESSAGE.equals(type)) {
            return sendMessage((Message) extras.getParcelable("message"));
        } else if (OperationTypes.CREATE_THREAD.equals(type)) {
            List<PickedUser> recipients = extras.getParcelableArrayList("recipients");
            // Created and then fetched as two separate calls, not one batch, because the fetch
            // needs the thread id that the create call returns.
            String threadId = runner.run(createThreadMethod, new CreateThreadMethod.Params((Message) extras.getParcelable("message"), recipients));
            MessagesCollection messages = runner.run(fetchThreadMethod, fetchThreadParams(threadId)).getMessages();
            // The newest fetched message stands in as the message sent, and the time of this reply
            // is taken as the result time.
            return OperationResult.ofParcelable(new NewMessageResult(DataFreshnessResult.FROM_SERVER, threadId,
                    messages.getNewestMessage(), messages, System.currentTimeMillis()));
        } else if (OperationTypes.ADD_MEMBERS.equals(type)) {
            String threadId = extras.getString("threadId");
            List<PickedUser> recipients = extras.getParcelableArrayList("recipients");
            // The result is the fetched thread with the new members, not the Boolean of the add
            // call.
            return changeThread(threadId, new BatchOperation<AddMembersMethod.Params, Boolean>(addMembersMethod,
                    new AddMembersMethod.Params(threadId, recipients)));
        } else if (OperationTypes.REMOVE_MEMBER.equals(type)) {
            String threadId = extras.getString("threadId");
            // Built before the null check so that both paths run the same removal.
            BatchOperation<RemoveMemberMethod.Params, Boolean> remove = new BatchOperation<RemoveMemberMethod.Params, Boolean>(removeMemberMethod,
                    new RemoveMemberMethod.Params(threadId, extras.getString("participantId")));
            // A null participantId takes the leaving path: the batch holds only the removal, and
            // the reply carries no thread.
            if (extras.getString("participantId") == null) {
                // Who leaves a thread can't fetch it any more.
                batchRunner.run(remove);
                return OperationResult.successResult();
            }
            return changeThread(threadId, remove);
        } else if (OperationTypes.REGISTER_PUSH.equals(type)) {
            // The whole extras bundle is passed through unchanged as the method's argument.
            runner.run(registerPushMethod, extras);
            return OperationResult.successResult();
        } else if (OperationTypes.SET_GLOBAL_NOTIFICATION_SETTING.equals(type)) {
            // Only the global setting goes this way; a thread's setting reaches the server through
            // MODIFY_THREAD.
            runner.run(setNotificationSettingMethod, (NotificationSetting) extras.getParcelable("notificationSetting"));
            return OperationResult.successResult();
        } else if (OperationTypes.MARK_THREAD.equals(type)) {
            runner.run(markThreadMethod, (MarkThreadParams) extras.getParcelable("markThreadParams"));
            return OperationResult.successResult();
        } else if (OperationTypes.MODIFY_THREAD.equals(type)) {
            // The key ThreadNotificationPrefsSynchronizer puts its ModifyThreadParams under.
            ModifyThreadParams params = extras.getParcelable("modifyThreadParams");
            BatchOperation<ModifyThreadParams, Boolean> modify = new BatchOperation<ModifyThreadParams, Boolean>(modifyThreadMethod, params);
            // With no picture the batch is the modify and then the fetch.
            if (params.getPicture() == null) {
                return changeThread(params.getThreadId(), modify);
            }
            // With a picture the same params feed both calls, and the batch runs modify, then the
            // image, then the fetch.
            return changeThread(params.getThreadId(), modify, new BatchOperation<ModifyThreadParams, android.net.Uri>(setThreadImageMethod, params));
        } else if (OperationTypes.DELETE_THREAD.equals(type)) {
            // No fetch follows a delete; the reply is a bare success.
            runner.run(deleteThreadMethod, (DeleteThreadParams) extras.getParcelable("deleteThreadParams"));
            return OperationResult.successResult();
        } else if (OperationTypes.DELETE_MESSAGES.equals(type)) {
            runner.run(deleteMessagesMethod, (DeleteMessagesParams) extras.getParcelable("deleteMessagesParams"));
            return OperationResult.successResult();
        } else if (OperationTypes.UPLOAD_SHARE.equals(type)) {
            return OperationResult.ofParcelable(runner.run(uploadShareMethod, (MediaResource) extras.getParcelable("mediaResource")));
        } else if (OperationTypes.AUTH_SSO.equals(type)) {
            // The reply holds the user id and token from the returned credentials, not the token
            // passed in, under the keys userId and accessToken.
            FacebookCredentials credentials = runner.run(authenticateSsoMethod, extras.getString("accessToken"));
            Bundle session = new Bundle();
            session.putString("userId", credentials.getUserId());
            session.putString("accessToken", credentials.getAccessToken());
            return OperationResult.ofParcelable(session);
        }
        // Reached by any name that none of the branches above matched.
        throw new IllegalArgumentException("Unknown operation type: " + type);
    }

    /**
     * Over the chat connection when it is up, else through the API in one batch with a fetch of
     * the thread, whose messages then hold the stored message.
     */
    private OperationResult sendMessage(Message message) throws Exception {
        // A non-null result means the chat connection took the message, and no API call is made.
        Message sent = sendViaChatHandler.sendMessage(message);
        if (sent != null) {
            // The chat path has no fetched thread, so the message collection in this result is
            // null.
            return OperationResult.ofParcelable(new NewMessageResult(DataFreshnessResult.FROM_SERVER, message.getThreadId(), sent, null,
                    System.currentTimeMillis()));
        }
        BatchOperation<Message, String> send = new BatchOperation<Message, String>(sendMessageMethod, message);
        BatchOperation<FetchThreadParams, FetchThreadResult> fetch = new BatchOperation<FetchThreadParams, FetchThreadResult>(
                fetchThreadMethod, fetchThreadParams(message.getThreadId()));
        // Send comes before fetch in the batch, so the fetched messages can already hold the new
        // one.
        batchRunner.run(send, fetch);
        MessagesCollection messages = fetch.getResult().getMessages();
        Message stored = null;
        // Matches on the id the send call returned. If no fetched message has that id, stored
        // stays null and the result still carries the fetched messages.
        for (Message candidate : messages.getMessages()) {
            if (candidate.getId().equals(send.getResult())) {
                stored = candidate;
            }
        }
        return OperationResult.ofParcelable(new NewMessageResult(DataFreshnessResult.FROM_SERVER, message.getThreadId(), stored, messages,
                System.currentTimeMillis()));
    }

    /**
     * Runs the changes and then a fetch of the thread in one batch; the result is the fetched
     * thread.
     */
    private OperationResult changeThread(String threadId, BatchOperation<?, ?>... changes) throws Exception {
        // One slot longer than the changes so the fetch can go last. Example: a modify with a
        // picture passes two changes, giving an array of three: modify, image, fetch.
        BatchOperation<?, ?>[] operations = new BatchOperation<?, ?>[changes.length + 1];
        System.arraycopy(changes, 0, operations, 0, changes.length);
        BatchOperation<FetchThreadParams, FetchThreadResult> fetch = new BatchOperation<FetchThreadParams, FetchThreadResult>(
                fetchThreadMethod, fetchThreadParams(threadId));
        // The fetch sits after every change, so the returned thread reflects them all; with no
        // changes the batch is the fetch alone.
        operations[changes.length] = fetch;
        batchRunner.run(operations);
        return OperationResult.ofParcelable(fetch.getResult());
    }

    /**
     * Every thread fetch this handler builds uses only the thread id and the freshness
     * CHECK_SERVER_FOR_NEW_DATA.
     */
    private static FetchThreadParams fetchThreadParams(String threadId) {
        return FetchThreadParams.newBuilder().setThreadId(threadId).setFreshness(DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA).build();
    }
}
