package com.jalvelin.juliet.protocol.methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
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
import com.jalvelin.juliet.config.OrcaConfig;
import com.jalvelin.juliet.config.OrcaProductionConfig;
import com.jalvelin.juliet.location.Coordinates;
import com.jalvelin.juliet.location.CoordinatesDeserializer;
import com.jalvelin.juliet.protocol.base.ApiMethod;
import com.jalvelin.juliet.protocol.base.ApiRequest;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.protocol.base.SingleMethodRunner;
import com.jalvelin.juliet.server.ApiException;
import com.jalvelin.juliet.server.DeleteMessagesParams;
import com.jalvelin.juliet.server.DeleteThreadParams;
import com.jalvelin.juliet.server.ErrorCode;
import com.jalvelin.juliet.server.ErrorCodeUtil;
import com.jalvelin.juliet.server.GetFriendsParams;
import com.jalvelin.juliet.server.GetFriendsResult;
import com.jalvelin.juliet.server.MarkThreadParams;
import com.jalvelin.juliet.server.MarkThreadParams$Mark;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.Share;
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
import java.util.Arrays;
import java.util.List;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.ApiServer;

/**
 * The API methods that compile while ThreadSummary waits for NotificationSetting, against the
 * stand-in server. Threads are read back with the raw "messaging.getThread(s)" calls and
 * MessageDeserializer; the fetch methods and WebServiceHandler are in src/test/pending.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiMethodsTest {
  /** A call by name with the given form, handing back the reply. */
  static class RawMethod implements ApiMethod<String[], JsonNode> {
    public ApiRequest getRequest(String[] call) {
      List<NameValuePair> form = new ArrayList<NameValuePair>();
      for (int i = 1; i < call.length; i += 2) {
        form.add(new BasicNameValuePair(call[i], call[i + 1]));
      }
      return new ApiRequest(call[0], form);
    }

    public JsonNode getResponse(String[] call, JsonNode reply) {
      return reply;
    }
  }

  private final Application app = RuntimeEnvironment.getApplication();
  private final ApiServer server = new ApiServer();
  private final OrcaConfig config = new OrcaConfig(app);
  private final OrcaAppType appType = new OrcaAppType(app);
  private final UserSerialization userSerialization = new UserSerialization(PhoneNumberUtil.getInstance());
  private final MediaAttachmentFactory mediaAttachmentFactory = new MediaAttachmentFactory(app);
  private final SendMessageParameterHelper parameterHelper = new SendMessageParameterHelper(mediaAttachmentFactory);
  private final MessageDeserializer messageDeserializer = new MessageDeserializer(new ParticipantInfoDeserializer(),
      new ShareDeserializer(), new AttachmentDeserializer(), new CoordinatesDeserializer());
  private FacebookCredentials credentials;
  private SingleMethodRunner runner;

  @Before
  public void startServer() throws Exception {
    server.start();
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString(OrcaConfig.WEB_SANDBOX, server.getBaseUrl()).commit();
    runner = new SingleMethodRunner(config::getHttpConfig, new OrcaProductionConfig(appType).getApiConfig(),
        new OrcaHttpRequestProcessor(OrcaHttpClients.create(config.getClientSettings(), app, new OrcaCookieStore()), new OrcaHttpDebugProcessorHook()),
        () -> null, () -> credentials, () -> false, () -> false, appType);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /** Signs in (a new login makes the account) and makes it the session of the next calls. */
  private FacebookCredentials signIn(String email, String name) throws Exception {
    credentials = null;
    JsonNode reply = runner.run(new RawMethod(), new String[] {"auth.login", "email", email, "password", "pw", "name", name});
    credentials = new FacebookCredentials(reply.get("uid").getTextValue(), reply.get("access_token").getTextValue());
    return credentials;
  }

  private static PickedUser picked(String uid) {
    User user = new UserBuilder().setTypeAndId(User.Type.FACEBOOK, uid).build();
    return new PickedUser(new UserWithIdentifier(user, new UserFbidIdentifier(uid)), null);
  }

  private static Message outgoing(String threadId, String text) {
    return Message.newBuilder().setId("sent.42").setThreadId(threadId).setText(text).setOfflineThreadingId(42L).build();
  }

  private JsonNode thread(String threadId) throws Exception {
    return runner.run(new RawMethod(), new String[] {"messaging.getThread", "thread_id", threadId});
  }

  private JsonNode inbox(String folder) throws Exception {
    return runner.run(new RawMethod(), new String[] {"messaging.getThreads", "folder", folder});
  }

  @Test
  public void sentMessagesComeBackInTheThreadWithTheirSenderAndParts() throws Exception {
    FacebookCredentials bob = signIn("bob@example.com", "Bob Bee");
    FacebookCredentials ann = signIn("ann@example.com", "Ann Ay");
    String threadId = runner.run(new CreateThreadMethod(new PickedUserUtils(), parameterHelper),
        new CreateThreadMethod.Params(outgoing("pending", "hi Bob"), Arrays.asList(picked(bob.getUserId()))));
    Message reply = Message.newBuilder().setId("sent.7").setThreadId(threadId).setText("here").setOfflineThreadingId(7L)
        .setCoordinates(Coordinates.newBuilder().setLatitude(1.5).setLongitude(-2.25).setAccuracy(10f).build())
        .setShares(ImmutableList.of(new Share("a link", null, null, "http://example.com/", null))).build();
    String messageId = runner.run(new SendMessageMethod(parameterHelper), reply);

    ImmutableList<Message> messages = messageDeserializer.deserializeList(thread(threadId).get("messages"));
    assertEquals(2, messages.size());
    Message newest = messages.get(0);
    assertEquals(messageId, newest.getId());
    assertEquals("here", newest.getText());
    assertEquals(7L, newest.getOfflineThreadingId());
    assertEquals("FACEBOOK:" + ann.getUserId(), newest.getSenderInfo().getUserKey());
    assertEquals("Ann Ay", newest.getSenderInfo().getDisplayName());
    assertEquals(-2.25, newest.getCoordinates().getLongitude(), 0);
    assertEquals(Float.valueOf(10f), newest.getCoordinates().getAccuracy());
    assertEquals("http://example.com/", newest.getShares().get(0).getHref());
    assertEquals("hi Bob", messages.get(1).getText());
    assertNull(messages.get(1).getCoordinates());

    // The recipient sees the thread, unread, with the same messages.
    signIn("bob@example.com", "Bob Bee");
    JsonNode bobsInbox = inbox("inbox");
    assertEquals(threadId, bobsInbox.get("threads").get(0).get("thread_id").getTextValue());
    assertEquals(1, bobsInbox.get("folder_counts").get("unread_count").getIntValue());
    assertEquals(2, thread(threadId).get("messages").size());
  }

  @Test
  public void markReadArchiveAndDeleteChangeTheNextFetch() throws Exception {
    FacebookCredentials bob = signIn("bob@example.com", "Bob");
    signIn("ann@example.com", "Ann");
    String threadId = runner.run(new CreateThreadMethod(new PickedUserUtils(), parameterHelper),
        new CreateThreadMethod.Params(outgoing("pending", "one"), Arrays.asList(picked(bob.getUserId()))));
    String second = runner.run(new SendMessageMethod(parameterHelper), outgoing(threadId, "two"));
    signIn("bob@example.com", "Bob");
    MarkThreadMethod mark = new MarkThreadMethod();
    runner.run(mark, new MarkThreadParams(threadId, MarkThreadParams$Mark.READ, true, 0));
    assertEquals(0, inbox("inbox").get("folder_counts").get("unread_count").getIntValue());
    runner.run(mark, new MarkThreadParams(threadId, MarkThreadParams$Mark.READ, false, 0));
    assertEquals(1, inbox("inbox").get("folder_counts").get("unread_count").getIntValue());

    runner.run(mark, new MarkThreadParams(threadId, MarkThreadParams$Mark.ARCHIVED, true, 0));
    assertEquals(0, inbox("inbox").get("threads").size());
    assertEquals(threadId, inbox("archived").get("threads").get(0).get("thread_id").getTextValue());

    runner.run(new DeleteMessagesMethod(), new DeleteMessagesParams(threadId, ImmutableSet.of(second)));
    assertEquals("one", messageDeserializer.deserializeList(thread(threadId).get("messages")).get(0).getText());
    runner.run(new DeleteThreadMethod(), new DeleteThreadParams(threadId));
    assertEquals(0, inbox("archived").get("threads").size());
  }

  @Test
  public void membersAreAddedAndRemovedAndLeavingUsesTheSignedInUser() throws Exception {
    FacebookCredentials cy = signIn("cy@example.com", "Cy");
    FacebookCredentials bob = signIn("bob@example.com", "Bob");
    final FacebookCredentials ann = signIn("ann@example.com", "Ann");
    String threadId = runner.run(new CreateThreadMethod(new PickedUserUtils(), parameterHelper),
        new CreateThreadMethod.Params(outgoing("pending", "hi"), Arrays.asList(picked(bob.getUserId()))));
    User dee = new UserBuilder().setTypeAndId(User.Type.ADDRESS_BOOK, "9")
        .setEmailAddresses(ImmutableList.of(new UserEmailAddress("dee@example.com", 0))).build();
    runner.run(new AddMembersMethod(new PickedUserUtils()), new AddMembersMethod.Params(threadId,
        Arrays.asList(picked(cy.getUserId()), new PickedUser(new UserWithIdentifier(dee, dee.getEmailAddresses().get(0)), null))));
    JsonNode participants = thread(threadId).get("thread").get("participants");
    assertEquals(4, participants.size());
    assertEquals("email:dee@example.com", participants.get(3).get("id").getTextValue());
    assertFalse(participants.get(3).has("user_key"));

    OrcaSharedPreferences prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
    prefs.init(app);
    OrcaAuthenticationManager auth = new OrcaAuthenticationManager(prefs);
    auth.setCredentials(ann);
    RemoveMemberMethod remove = new RemoveMemberMethod(auth);
    runner.run(remove, new RemoveMemberMethod.Params(threadId, "fbid:" + cy.getUserId()));
    assertEquals("fbid:" + cy.getUserId(), thread(threadId).get("thread").get("removed_participants").get(0).get("id").getTextValue());
    runner.run(remove, new RemoveMemberMethod.Params(threadId, null));
    assertEquals(ErrorCode.API_ERROR, failureOf(() -> thread(threadId)));
  }

  @Test
  public void meUserAndFriendsComeFromTheSignedInAccounts() throws Exception {
    signIn("bob@example.com", "Bob Bee");
    signIn("barb@example.com", "Barb");
    signIn("cy@example.com", "Cy");
    FacebookCredentials ann = signIn("ann@example.com", "Ann Ay");
    User me = runner.run(new GetMeUserMethod(new UserFqlHelper(), userSerialization), null).getUser();
    assertEquals(ann.getUserId(), me.getId());
    assertEquals("Ann", me.getGivenName());
    assertEquals("ann@example.com", me.getFirstEmailAddress());

    GetFriendsMethod friends = new GetFriendsMethod(new UserFqlHelper(), userSerialization);
    assertEquals(3, runner.run(friends, GetFriendsParams.forQuery(0, null)).getUsers().size());
    GetFriendsResult bs = runner.run(friends, GetFriendsParams.forQuery(0, "B"));
    assertEquals(2, bs.getUsers().size());
    assertFalse(bs.isHasMore());
    String cyId = runner.run(friends, GetFriendsParams.forQuery(0, "cy@")).getUsers().get(0).getId();
    assertEquals("Cy", runner.run(friends, GetFriendsParams.forUserId(Long.parseLong(cyId))).getUsers().get(0).getGivenName());
  }

  @Test
  public void apiErrorsForUnknownThreadsAndRecipients() throws Exception {
    signIn("ann@example.com", "Ann");
    try {
      runner.run(new SendMessageMethod(parameterHelper), outgoing("999999", "lost"));
      fail("sent to a thread that doesn't exist");
    } catch (ApiException e) {
      assertEquals(ErrorCode.API_ERROR, ErrorCodeUtil.fromThrowable(e));
    }
    assertEquals(ErrorCode.API_ERROR, failureOf(() -> runner.run(new CreateThreadMethod(new PickedUserUtils(), parameterHelper),
        new CreateThreadMethod.Params(outgoing("pending", "x"), Arrays.asList(picked("424242"))))));
  }

  @Test
  public void photosAreUploadedAsSharesAndAttachments() throws Exception {
    signIn("bob@example.com", "Bob");
    FacebookCredentials bob = credentials;
    signIn("ann@example.com", "Ann");
    File photo = File.createTempFile("photo", ".jpg");
    Files.write(photo.toPath(), new byte[] {1, 2, 3});
    MediaResource media = new MediaResource(Uri.fromFile(photo), MediaResource.Type.PHOTO, "image/jpeg");
    Share share = runner.run(new UploadShareMethod(mediaAttachmentFactory), media);
    assertEquals("data:image/jpeg;base64,AQID", share.getImageUrl());
    assertEquals(photo.getName(), share.getName());

    String threadId = runner.run(new CreateThreadMethod(new PickedUserUtils(), parameterHelper), new CreateThreadMethod.Params(
        Message.newBuilder().setId("sent.1").setThreadId("pending").setText("look").setMediaResource(media).build(), Arrays.asList(picked(bob.getUserId()))));
    Message sent = messageDeserializer.deserializeList(thread(threadId).get("messages")).get(0);
    assertEquals("image/jpeg", sent.getAttachments().get(0).getMimeType());
    assertEquals(3, sent.getAttachments().get(0).getFileSize());
  }

  @Test
  public void ssoTradesAnotherAppsSessionAndAppConfigHoldsTheGatekeepers() throws Exception {
    FacebookCredentials other = signIn("ann@example.com", "Ann");
    credentials = null;
    FacebookCredentials sso = runner.run(new AuthenticateSsoMethod(appType), other.getAccessToken());
    assertEquals(other.getUserId(), sso.getUserId());
    assertFalse(other.getAccessToken().equals(sso.getAccessToken()));
    credentials = sso;
    server.getStore().setGatekeeper("messenger_presence_android", true);
    server.getStore().setGatekeeper("messenger_sms_android", false);
    Bundle config = runner.run(new FetchAppConfigMethod(appType, new AppConfigSerialization()), null);
    assertTrue(config.getBoolean("messenger_presence_android"));
    assertFalse(config.getBoolean("messenger_sms_android", true));
  }

  interface Call {
    void run() throws Exception;
  }

  private static ErrorCode failureOf(Call call) {
    try {
      call.run();
    } catch (Exception e) {
      return ErrorCodeUtil.fromThrowable(e);
    }
    fail("the call succeeded");
    return null;
  }
}
