package com.jalvelin.juliet.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.jalvelin.juliet.app.OrcaActivityBroadcaster;
import com.jalvelin.juliet.app.OrcaAppType;
import com.jalvelin.juliet.appconfig.AppConfigSerialization;
import com.jalvelin.juliet.attachments.MediaAttachmentFactory;
import com.jalvelin.juliet.attachments.MediaResource;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.common.http.OrcaCookieStore;
import com.jalvelin.juliet.common.http.OrcaHttpClients;
import com.jalvelin.juliet.common.http.OrcaHttpDebugProcessorHook;
import com.jalvelin.juliet.common.http.OrcaHttpRequestProcessor;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.common.util.UniqueIdForDeviceGenerator;
import com.jalvelin.juliet.config.OrcaConfig;
import com.jalvelin.juliet.config.OrcaMqttConfig;
import com.jalvelin.juliet.config.OrcaProductionConfig;
import com.jalvelin.juliet.location.CoordinatesDeserializer;
import com.jalvelin.juliet.mqtt.MqttSsl;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.protocol.base.RealBatchRunner;
import com.jalvelin.juliet.protocol.base.SingleMethodRunner;
import com.jalvelin.juliet.protocol.methods.*;
import com.jalvelin.juliet.push.common.PushDeserialization;
import com.jalvelin.juliet.push.mqtt.MqttConnectionManager;
import com.jalvelin.juliet.notify.NotificationSetting;
import com.jalvelin.juliet.server.DeleteMessagesParams;
import com.jalvelin.juliet.server.DeleteThreadParams;
import com.jalvelin.juliet.server.ErrorCode;
import com.jalvelin.juliet.server.ErrorCodeUtil;
import com.jalvelin.juliet.server.FetchMessageResult;
import com.jalvelin.juliet.server.FetchMoreThreadsParams;
import com.jalvelin.juliet.server.FetchMoreThreadsResult;
import com.jalvelin.juliet.server.FetchThreadParams;
import com.jalvelin.juliet.server.FetchThreadResult;
import com.jalvelin.juliet.server.FetchThreadsParams;
import com.jalvelin.juliet.server.FetchThreadsResult;
import com.jalvelin.juliet.server.GetFriendsParams;
import com.jalvelin.juliet.server.GetFriendsResult;
import com.jalvelin.juliet.server.GetMeUserResult;
import com.jalvelin.juliet.server.MarkThreadParams;
import com.jalvelin.juliet.server.MarkThreadParams$Mark;
import com.jalvelin.juliet.server.ModifyThreadParamsBuilder;
import com.jalvelin.juliet.server.NewMessageResult;
import com.jalvelin.juliet.server.OperationParams;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.server.OperationTypes;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.Share;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.users.PickedUser;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserBuilder;
import com.jalvelin.juliet.users.UserEmailAddress;
import com.jalvelin.juliet.users.UserFbidIdentifier;
import com.jalvelin.juliet.users.UserSerialization;
import com.jalvelin.juliet.users.UserWithIdentifier;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import javax.inject.Provider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.ApiServer;

/**
 * Operations through WebServiceHandler, built as WebServiceHandlerProvider builds it, against the
 * stand-in server (the chat connection is down, so messages go through the API).
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceHandlerTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final ApiServer server = new ApiServer();
  /**
   * The handler's credentials provider reads this at each call, and signIn replaces it; while it
   * is null, calls go out with no session.
   */
  private FacebookCredentials credentials;
  /**
   * Shared with the MQTT manager and RemoveMemberMethod, and given the same credentials as the
   * field on each sign-in.
   */
  private OrcaAuthenticationManager auth;
  private WebServiceHandler handler;

  @Before
  public void setUp() throws Exception {
    // The server starts before newHandler runs, because newHandler reads its base URL.
    server.start();
    OrcaSharedPreferences prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
    prefs.init(app);
    auth = new OrcaAuthenticationManager(prefs);
    // Passed on to SendViaChatHandler; both trailing boolean suppliers return false.
    MqttConnectionManager mqtt = new MqttConnectionManager(app, new UniqueIdForDeviceGenerator(prefs), auth,
        new OrcaActivityBroadcaster(app), (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE), null,
        () -> new OrcaMqttConfig("127.0.0.1", 1), new MqttSsl(), () -> false, () -> false);
    // No push deserialization is given. The credentials lambda reads the field at each call rather
    // than capturing its current value.
    handler = newHandler(app, server, () -> credentials, auth, mqtt, null);
  }

  /** The handler as WebServiceHandlerProvider builds it, against the stand-in server. */
  public static WebServiceHandler newHandler(Application app, ApiServer server, Provider<FacebookCredentials> credentials,
      OrcaAuthenticationManager auth, MqttConnectionManager mqtt, PushDeserialization pushDeserialization) {
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString(OrcaConfig.WEB_SANDBOX, server.getBaseUrl()).commit();
    OrcaConfig config = new OrcaConfig(app);
    OrcaAppType appType = new OrcaAppType(app);
    // One processor, with its own cookie store, is shared by the single-method runner and the
    // batch runner below.
    OrcaHttpRequestProcessor processor = new OrcaHttpRequestProcessor(
        OrcaHttpClients.create(config.getClientSettings(), app, new OrcaCookieStore()), new OrcaHttpDebugProcessorHook());
    SingleMethodRunner runner = new SingleMethodRunner(config::getHttpConfig, new OrcaProductionConfig(appType).getApiConfig(),
        processor, () -> null, credentials, () -> false, () -> false, appType);
    UserSerialization users = new UserSerialization(PhoneNumberUtil.getInstance());
    ParticipantInfoDeserializer participants = new ParticipantInfoDeserializer();
    // One FQL helper, with its thread, message and user deserializers, backs all five fetch
    // methods.
    FetchThreadsFqlHelper fql = new FetchThreadsFqlHelper(new ThreadSummaryDeserializer(participants), new UserFqlHelper(), users,
        new MessageDeserializer(participants, new ShareDeserializer(), new AttachmentDeserializer(), new CoordinatesDeserializer()),
        () -> true);
    MediaAttachmentFactory media = new MediaAttachmentFactory(app);
    // The same send helper serves plain sending, sending via chat and thread creation.
    SendMessageParameterHelper sendHelper = new SendMessageParameterHelper(media);
    // The runner provider hands back the same SingleMethodRunner on every call.
    return new WebServiceHandler(() -> runner,
        new RealBatchRunner(config::getHttpConfig, processor, () -> null, credentials, () -> false, () -> false),
        new FetchAppConfigMethod(appType, new AppConfigSerialization()), new FetchThreadsMethod(fql), new FetchThreadMethod(fql),
        new FetchMoreThreadsMethod(fql), new FetchMoreMessagesMethod(fql), new FetchMessageMethod(fql),
        new GetMeUserMethod(new UserFqlHelper(), users), new GetFriendsMethod(new UserFqlHelper(), users),
        new SendMessageMethod(sendHelper), new SendViaChatHandler(mqtt, pushDeserialization, sendHelper),
        new CreateThreadMethod(new PickedUserUtils(), sendHelper), new AddMembersMethod(new PickedUserUtils()),
        new RemoveMemberMethod(auth), new SetThreadImageMethod(media), new UploadShareMethod(media), new AuthenticateSsoMethod(appType));
  }

  @After
  public void tearDown() {
    // Each test instance creates its own ApiServer, which is stopped here after the test.
    server.stop();
  }

  private FacebookCredentials signIn(String email, String name) throws Exception {
    // Cleared first, so the AUTH_SSO call below goes out without the previous user's session.
    credentials = null;
    Bundle sso = new Bundle();
    // The store signs the email in and returns an access token. AUTH_SSO exchanges that token for
    // a session bundle holding userId and accessToken.
    sso.putString("accessToken", server.getStore().signIn(email, "pw", name));
    Bundle session = run(OperationTypes.AUTH_SSO, sso).getResult();
    // Set on both the field read by the handler and the authentication manager, so every later
    // operation acts as this user.
    credentials = new FacebookCredentials(session.getString("userId"), session.getString("accessToken"));
    auth.setCredentials(credentials);
    return credentials;
  }

  private OperationResult run(String type, Bundle extras) throws Exception {
    // Exceptions from the handler propagate, and an unknown type throws IllegalArgumentException,
    // as unknownThreadIdsGiveTheApiErrorCode checks.
    return handler.handleOperation(new OperationParams(type, extras));
  }

  private OperationResult run(String type, String key, Parcelable value) throws Exception {
    Bundle extras = new Bundle();
    // Most operations take a single Parcelable under an operation-specific key.
    extras.putParcelable(key, value);
    return run(type, extras);
  }

  private FetchThreadsResult fetchThreads() throws Exception {
    return run(OperationTypes.FETCH_THREADS, "fetchThreadsParams", FetchThreadsParams.newBuilder().build()).getResult();
  }

  private FetchThreadResult fetchThread(String threadId) throws Exception {
    return run(OperationTypes.FETCH_THREAD, "fetchThreadParams", FetchThreadParams.newBuilder().setThreadId(threadId).build()).getResult();
  }

  private String createThread(String text, String... uids) throws Exception {
    // Each recipient is picked by Facebook id, as a FACEBOOK user with an fbid identifier.
    ArrayList<PickedUser> recipients = new ArrayList<PickedUser>();
    for (String uid : uids) {
      User user = new UserBuilder().setTypeAndId(User.Type.FACEBOOK, uid).build();
      recipients.add(new PickedUser(new UserWithIdentifier(user, new UserFbidIdentifier(uid)), null));
    }
    Bundle extras = new Bundle();
    // The thread id is a placeholder, and the id of the created thread comes back in the result.
    extras.putParcelable("message", Message.newBuilder().setId("sent.1").setThreadId("pending").setText(text).build());
    extras.putParcelableArrayList("recipients", recipients);
    NewMessageResult created = run(OperationTypes.CREATE_THREAD, extras).getResult();
    // The created message must echo the text that was sent.
    assertEquals(text, created.getMessage().getText());
    return created.getThreadId();
  }

  @Test
  public void aMessageSentToANewThreadIsFetchedWithItsSenderAndText() throws Exception {
    // Bob signs in first so that his account exists on the server. Ann signs in last and acts for
    // the thread creation and the send.
    FacebookCredentials bob = signIn("bob@example.com", "Bob");
    FacebookCredentials ann = signIn("ann@example.com", "Ann");
    String threadId = createThread("hello", bob.getUserId());
    // The offline threading id 99 must survive the send unchanged.
    NewMessageResult sent = run(OperationTypes.SEND_MESSAGE, "message",
        Message.newBuilder().setId("sent.2").setThreadId(threadId).setText("second").setOfflineThreadingId(99).build()).getResult();
    assertEquals("second", sent.getMessage().getText());
    assertEquals(99, sent.getMessage().getOfflineThreadingId());
    // The result carries both messages so far, hello and second.
    assertEquals(2, sent.getMessages().getMessages().size());

    // Switches to Bob, the recipient, to see the thread from his side.
    signIn("bob@example.com", "Bob");
    FetchThreadsResult threads = fetchThreads();
    ThreadSummary summary = threads.getThreads().getThreads().get(0);
    assertEquals(threadId, summary.getThreadKey());
    assertEquals("second", summary.getSnippet());
    assertEquals("Ann", summary.getSnippetSenderName());
    // Both participants, Ann and Bob, come back as users.
    assertEquals(2, threads.getUsers().size());
    // Bob has not read the thread, so it counts as one unread.
    assertEquals(1, threads.getFolderCounts().getUnreadCount());
    FetchThreadResult thread = fetchThread(threadId);
    Message newest = thread.getMessages().getNewestMessage();
    assertEquals("second", newest.getText());
    // Sender user keys take the form FACEBOOK:<user id>.
    assertEquals("FACEBOOK:" + ann.getUserId(), newest.getSenderInfo().getUserKey());
    // With only two messages, the fetch reaches the thread's first message.
    assertTrue(thread.getMessages().includesFirstMessage());
    Bundle byId = new Bundle();
    byId.putString("messageId", newest.getId());
    // Fetching the newest message by its id returns the same text.
    assertEquals("second", ((FetchMessageResult) run(OperationTypes.FETCH_MESSAGE, byId).getResult()).getMessage().getText());
  }

  @Test
  public void markReadAndArchiveChangeTheNextFetch() throws Exception {
    FacebookCredentials bob = signIn("bob@example.com", "Bob");
    signIn("ann@example.com", "Ann");
    String threadId = createThread("hi", bob.getUserId());
    signIn("bob@example.com", "Bob");
    ThreadSummary before = fetchThread(threadId).getSummary();
    // A read timestamp earlier than the last message time means Bob has unread messages.
    assertTrue(before.getParticipantByKey("FACEBOOK:" + bob.getUserId()).getTimestamp() < before.getLastMessageTime());
    run(OperationTypes.MARK_THREAD, "markThreadParams", new MarkThreadParams(threadId, MarkThreadParams$Mark.READ, true, 0));
    assertEquals(0, fetchThreads().getFolderCounts().getUnreadCount());
    ThreadSummary after = fetchThread(threadId).getSummary();
    // After the mark, Bob's timestamp equals the last message time, and the unread count above has
    // dropped to zero.
    assertEquals(after.getLastMessageTime(), after.getParticipantByKey("FACEBOOK:" + bob.getUserId()).getTimestamp());

    run(OperationTypes.MARK_THREAD, "markThreadParams", new MarkThreadParams(threadId, MarkThreadParams$Mark.ARCHIVED, true, 0));
    // An archived thread leaves the thread list but can still be fetched by id.
    assertTrue(fetchThreads().getThreads().getThreads().isEmpty());
    assertTrue(fetchThread(threadId).getSummary().isArchived());
    // The modification sets only the title and mute.
    FetchThreadResult modified = run(OperationTypes.MODIFY_THREAD, "modifyThreadParams",
        new ModifyThreadParamsBuilder().setThreadId(threadId).setTitle("Plans").setMuted(true).build()).getResult();
    assertEquals("Plans", modified.getSummary().getName());
    assertTrue(modified.getSummary().isMuted());
    assertTrue("what the change leaves out stays", modified.getSummary().isArchived());
  }

  @Test
  public void friendsMeUserMembersAndPaging() throws Exception {
    // Cy, Bob and Ann sign in in that order. Ann, signed in last, is the acting user, so her
    // friends are the other two and GET_ME_USER returns her.
    FacebookCredentials cy = signIn("cy@example.com", "Cy");
    FacebookCredentials bob = signIn("bob@example.com", "Bob");
    FacebookCredentials ann = signIn("ann@example.com", "Ann");
    GetFriendsResult friends = run(OperationTypes.GET_FRIENDS, "getFriendsParams", GetFriendsParams.forQuery(0, null)).getResult();
    assertEquals(2, friends.getUsers().size());
    GetMeUserResult me = run(OperationTypes.GET_ME_USER, new Bundle()).getResult();
    assertEquals(ann.getUserId(), me.getUser().getId());

    String first = createThread("one", bob.getUserId());
    String second = createThread("two", cy.getUserId());
    // The thread created last comes first, and both threads fit on one page.
    FetchThreadsResult page = fetchThreads();
    assertEquals(second, page.getThreads().getThreads().get(0).getThreadKey());
    assertFalse(page.isHasMore());
    // Asks for more threads starting at the newest thread's last message time, with 1 as the
    // second argument. Exactly the older thread comes back, and the list reports that it includes
    // the last thread.
    FetchMoreThreadsResult more = run(OperationTypes.FETCH_MORE_THREADS, "fetchMoreThreadsParams",
        new FetchMoreThreadsParams(page.getThreads().getThreads().get(0).getLastMessageTime(), 1)).getResult();
    assertEquals(1, more.getThreads().getThreads().size());
    assertEquals(first, more.getThreads().getThreads().get(0).getThreadKey());
    assertTrue(more.getThreads().includesLastThread());

    ArrayList<PickedUser> cyPicked = new ArrayList<PickedUser>();
    User cyUser = new UserBuilder().setTypeAndId(User.Type.FACEBOOK, cy.getUserId()).build();
    cyPicked.add(new PickedUser(new UserWithIdentifier(cyUser, new UserFbidIdentifier(cy.getUserId())), null));
    // Dee is an address-book contact picked by email, not a Facebook user.
    User dee = new UserBuilder().setTypeAndId(User.Type.ADDRESS_BOOK, "9")
        .setEmailAddresses(ImmutableList.of(new UserEmailAddress("dee@example.com", 0))).build();
    cyPicked.add(new PickedUser(new UserWithIdentifier(dee, dee.getEmailAddresses().get(0)), null));
    Bundle add = new Bundle();
    add.putString("threadId", first);
    add.putParcelableArrayList("recipients", cyPicked);
    FetchThreadResult added = run(OperationTypes.ADD_MEMBERS, add).getResult();
    // Ann, Bob, Cy and Dee make four participants, which makes the thread a group.
    assertEquals(4, added.getSummary().getParticipants().size());
    assertTrue(added.getSummary().isGroup());
    // someone known by email alone is no messenger user
    assertEquals("email:dee@example.com", added.getSummary().getParticipants().get(3).getParticipantInfo().getId());
    assertFalse(added.getSummary().getParticipants().get(3).isMessengerUser());
    Bundle remove = new Bundle();
    remove.putString("threadId", first);
    // Participant ids for removal take the form fbid:<user id>.
    remove.putString("participantId", "fbid:" + cy.getUserId());
    FetchThreadResult removed = run(OperationTypes.REMOVE_MEMBER, remove).getResult();
    assertEquals("fbid:" + cy.getUserId(), removed.getSummary().getRemovedParticipants().get(0).getId());
    // Leaving: no participantId is given. The call succeeds, and afterwards Ann's fetch of the
    // thread fails with API_ERROR.
    Bundle leave = new Bundle();
    leave.putString("threadId", first);
    assertTrue(run(OperationTypes.REMOVE_MEMBER, leave).getSuccess());
    assertEquals(ErrorCode.API_ERROR, failureOf(() -> fetchThread(first)));
  }

  @Test
  public void unknownThreadIdsGiveTheApiErrorCode() throws Exception {
    signIn("ann@example.com", "Ann");
    // Thread ids the server does not know fail with API_ERROR for both fetch and send.
    assertEquals(ErrorCode.API_ERROR, failureOf(() -> fetchThread("123456789")));
    assertEquals(ErrorCode.API_ERROR, failureOf(() -> run(OperationTypes.SEND_MESSAGE, "message",
        Message.newBuilder().setId("sent.3").setThreadId("123456789").setText("lost").build())));
    try {
      // An unknown operation type must throw IllegalArgumentException, and the empty catch is the
      // passing case.
      run("no_such_operation", new Bundle());
      fail("an unknown operation ran");
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void thePushRegistrationAndTheGlobalNotificationSettingAreKeptForTheAccount() throws Exception {
    FacebookCredentials ann = signIn("ann@example.com", "Ann");
    Bundle extras = new Bundle();
    // The server stores the registration as type:token, here c2dm:reg-1.
    extras.putString("type", "c2dm");
    extras.putString("token", "reg-1");
    assertTrue(run(OperationTypes.REGISTER_PUSH, extras).getSuccess());
    assertEquals("c2dm:reg-1", server.getStore().getPushToken(ann.getUserId()));

    // There is no global setting until one is set.
    assertNull(fetchThreads().getNotificationSetting());
    run(OperationTypes.SET_GLOBAL_NOTIFICATION_SETTING, "notificationSetting", NotificationSetting.mutedUntil(1234L));
    // The setting comes back equal by value to the one sent.
    assertEquals(NotificationSetting.mutedUntil(1234L), fetchThreads().getNotificationSetting());
  }

  @Test
  public void threadPicturesAndAppConfig() throws Exception {
    FacebookCredentials bob = signIn("bob@example.com", "Bob");
    signIn("ann@example.com", "Ann");
    String threadId = createThread("pic", bob.getUserId());
    File photo = File.createTempFile("thread", ".png");
    // The three bytes 9, 8, 7 base64-encode to CQgH. The thread image URI must carry them as a
    // data URI with the file's MIME type.
    Files.write(photo.toPath(), new byte[] {9, 8, 7});
    FetchThreadResult modified = run(OperationTypes.MODIFY_THREAD, "modifyThreadParams", new ModifyThreadParamsBuilder()
        .setThreadId(threadId).setPicture(new MediaResource(Uri.fromFile(photo), MediaResource.Type.PHOTO, "image/png")).build()).getResult();
    assertEquals("data:image/png;base64,CQgH", modified.getSummary().getImageUri().toString());
    // A gatekeeper set on the server shows up as a boolean in the GET_APP_INFO bundle.
    server.getStore().setGatekeeper("messenger_presence_android", true);
    Bundle config = run(OperationTypes.GET_APP_INFO, new Bundle()).getResult();
    assertTrue(config.getBoolean("messenger_presence_android"));
    // MARK_THREAD succeeds without a result value.
    assertNull(run(OperationTypes.MARK_THREAD, "markThreadParams",
        new MarkThreadParams(threadId, MarkThreadParams$Mark.READ, true, 0)).getResult());
  }

  @Test
  public void deletingAMessageAndThenTheThreadChangeTheNextFetch() throws Exception {
    FacebookCredentials bob = signIn("bob@example.com", "Bob");
    signIn("ann@example.com", "Ann");
    String threadId = createThread("one", bob.getUserId());
    NewMessageResult second = run(OperationTypes.SEND_MESSAGE, "message",
        Message.newBuilder().setId("sent.2").setThreadId(threadId).setText("two").build()).getResult();
    // Deleting the second message leaves the first as the newest.
    run(OperationTypes.DELETE_MESSAGES, "deleteMessagesParams",
        new DeleteMessagesParams(threadId, ImmutableSet.of(second.getMessage().getId())));
    assertEquals("one", fetchThread(threadId).getMessages().getNewestMessage().getText());
    // Deleting the thread removes it from the thread list.
    run(OperationTypes.DELETE_THREAD, "deleteThreadParams", new DeleteThreadParams(threadId));
    assertTrue(fetchThreads().getThreads().isEmpty());
  }

  @Test
  public void aPhotoIsUploadedAsAShareAndSentAsAnAttachment() throws Exception {
    FacebookCredentials bob = signIn("bob@example.com", "Bob");
    signIn("ann@example.com", "Ann");
    File photo = File.createTempFile("photo", ".jpg");
    // The three bytes 1, 2, 3 base64-encode to AQID for the share's image URL, and the share is
    // named after the file.
    Files.write(photo.toPath(), new byte[] {1, 2, 3});
    MediaResource media = new MediaResource(Uri.fromFile(photo), MediaResource.Type.PHOTO, "image/jpeg");
    Share share = run(OperationTypes.UPLOAD_SHARE, "mediaResource", media).getResult();
    assertEquals("data:image/jpeg;base64,AQID", share.getImageUrl());
    assertEquals(photo.getName(), share.getName());

    String threadId = createThread("look", bob.getUserId());
    NewMessageResult sent = run(OperationTypes.SEND_MESSAGE, "message", Message.newBuilder().setId("sent.2")
        .setThreadId(threadId).setMediaResource(media).build()).getResult();
    // The attachment keeps the given MIME type and the file's three-byte size.
    assertEquals("image/jpeg", sent.getMessage().getAttachments().get(0).getMimeType());
    assertEquals(3, sent.getMessage().getAttachments().get(0).getFileSize());
  }

  /**
   * Like Runnable, except that run may throw checked exceptions, so operations can be passed as
   * lambdas.
   */
  interface Call {
    void run() throws Exception;
  }

  /**
   * Runs the call and maps its exception through ErrorCodeUtil; a call that does not throw fails
   * the test.
   */
  private static ErrorCode failureOf(Call call) {
    try {
      call.run();
    } catch (Exception e) {
      return ErrorCodeUtil.fromThrowable(e);
    }
    fail("the call succeeded");
    // Never reached, since fail throws an AssertionError; the return only satisfies the compiler.
    return null;
  }
}
