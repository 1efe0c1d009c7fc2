package com.jalvelin.juliet.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.jalvelin.juliet.R;
import com.jalvelin.juliet.analytics.AnalyticsLogger;
import com.jalvelin.juliet.app.OrcaActivityBroadcaster;
import com.jalvelin.juliet.app.OrcaAppType;
import com.jalvelin.juliet.app.OrcaDatabaseManager;
import com.jalvelin.juliet.attachments.MediaAttachmentFactory;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.cache.*;
import com.jalvelin.juliet.common.dialogs.ErrorMessageGenerator;
import com.jalvelin.juliet.common.http.*;
import com.jalvelin.juliet.common.names.NameSplitter;
import com.jalvelin.juliet.common.util.*;
import com.jalvelin.juliet.config.OrcaConfig;
import com.jalvelin.juliet.config.OrcaHttpConfig;
import com.jalvelin.juliet.config.OrcaProductionConfig;
import com.jalvelin.juliet.contacts.picker.*;
import com.jalvelin.juliet.database.*;
import com.jalvelin.juliet.images.ImageTestSetup;
import com.jalvelin.juliet.inject.AbstractModule;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.intents.*;
import com.jalvelin.juliet.location.CoordinatesDeserializer;
import com.jalvelin.juliet.location.LocationCache;
import com.jalvelin.juliet.member.*;
import com.jalvelin.juliet.mutators.LeaveThreadActivity;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.photos.tiles.*;
import com.jalvelin.juliet.photos.sizing.GraphicSizerFactory;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKeys;
import com.jalvelin.juliet.presence.PresenceManager;
import com.jalvelin.juliet.protocol.base.SingleMethodRunner;
import com.jalvelin.juliet.protocol.methods.*;
import com.jalvelin.juliet.push.mqtt.MqttConnectionManager;
import com.jalvelin.juliet.server.*;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.MessagesCollectionMerger;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.users.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/**
 * New thread, contact picker, member screen, leaving and the user link, through the real
 * activities; a test module binds what they get, and operations reach the stand-in server through
 * the API methods.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreadScreensTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final ApiServer server = new ApiServer();
  private final UserSerialization serialization = new UserSerialization(PhoneNumberUtil.getInstance());
  private FacebookCredentials credentials;
  private String me, ann, bo;
  private SingleMethodRunner runner;
  private OrcaServiceHandler web;
  private ThreadsCache threadsCache;
  private DataCache dataCache;
  private ServiceController<OrcaService> service;
  private UsersDatabaseSupplier users;
  private ThreadsDatabaseSupplier threads;

  private String account(String email, String name) throws Exception {
    return server.getStore().getSession(server.getStore().signIn(email, "pw", name)).uid;
  }

  @Before
  public void setUp() throws Exception {
    server.start();
    me = account("mia@example.com", "Mia Berg");
    ann = account("ann@example.com", "Ann Lee");
    bo = account("bo@example.com", "Bo Kim");
    credentials = new FacebookCredentials(me, server.getStore().signIn("mia@example.com", "pw", "Mia Berg"));
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString(OrcaConfig.WEB_SANDBOX, server.getBaseUrl()).commit();
    final OrcaSharedPreferences prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
    prefs.init(app);
    prefs.edit().putBoolean(PrefKeys.gatekeeperKey("messenger_sms_android"), true).commit();
    final OrcaAuthenticationManager auth = new OrcaAuthenticationManager(prefs);
    auth.setCredentials(credentials);

    OrcaConfig config = new OrcaConfig(app);
    OrcaAppType appType = new OrcaAppType(app);
    runner = new SingleMethodRunner(config::getHttpConfig, new OrcaProductionConfig(appType).getApiConfig(),
        new OrcaHttpRequestProcessor(OrcaHttpClients.create(config.getClientSettings(), app, new OrcaCookieStore()), new OrcaHttpDebugProcessorHook()),
        () -> null, () -> credentials, () -> false, () -> false, appType);
    ParticipantInfoDeserializer participants = new ParticipantInfoDeserializer();
    final FetchThreadsMethod fetchThreads = new FetchThreadsMethod(new FetchThreadsFqlHelper(new ThreadSummaryDeserializer(participants),
        new UserFqlHelper(), serialization, new MessageDeserializer(participants, new ShareDeserializer(), new AttachmentDeserializer(),
        new CoordinatesDeserializer()), () -> true));
    final CreateThreadMethod createThread = new CreateThreadMethod(new PickedUserUtils(), new SendMessageParameterHelper(new MediaAttachmentFactory(app)));
    web = params -> {
      Bundle extras = params.getExtras();
      switch (params.getOperationName()) {
        case "create_thread":
          String threadId = runner.run(createThread, new CreateThreadMethod.Params(extras.getParcelable("message"), extras.getParcelableArrayList("recipients")));
          return OperationResult.ofParcelable(new NewMessageResult(DataFreshnessResult.FROM_SERVER, threadId, null, null, 0));
        case "remove_member":
          runner.run(new RemoveMemberMethod(auth), new RemoveMemberMethod.Params(extras.getString("threadId"), extras.getString("participantId")));
          return OperationResult.successResult();
        case "fetch_threads":
          return OperationResult.ofParcelable(runner.run(fetchThreads, (FetchThreadsParams) extras.getParcelable("fetchThreadsParams")));
        default:
          throw new IllegalArgumentException(params.getOperationName());
      }
    };

    ThreadsDbSchemaPart threadsPart = new ThreadsDbSchemaPart();
    UsersDbSchemaPart usersPart = new UsersDbSchemaPart();
    new OrcaDatabaseManager(app, usersPart, threadsPart).init();
    users = new UsersDatabaseSupplier(usersPart);
    threads = new ThreadsDatabaseSupplier(threadsPart);
    NameSplitter splitter = new NameSplitter(app.getString(R.string.common_name_prefixes), app.getString(R.string.common_last_name_prefixes),
        app.getString(R.string.common_name_suffixes), app.getString(R.string.common_name_conjunctions), Locale.US);
    new DbInsertFriendUsersHandler(users.get(), serialization, new DbInsertFriendUsersHandler.MyNameLookupBuilder(users.get(), splitter), splitter,
        new DbUsersPropertyUtil(users.get()), () -> null).replaceFriends(ImmutableList.of(fb(ann, "Ann", "Lee"), fb(bo, "Bo", "Kim")));
    Robolectric.buildContentProvider(PhoneUserIteratorTest.FakeContacts.class).create(ContactsContract.AUTHORITY);

    OrcaActivityBroadcaster broadcaster = new OrcaActivityBroadcaster(app);
    final MqttConnectionManager mqtt = new MqttConnectionManager(app, null, auth, broadcaster, null, null, null, null, null, null);
    threadsCache = new ThreadsCache(auth, new MessagesCollectionMerger());
    dataCache = new DataCache(auth, mqtt, threadsCache, new LocationCache(), null, new ChatVisibilityCache());
    final PresenceManager presence = new PresenceManager(mqtt, broadcaster, () -> null, () -> false, new AndroidThreadUtil(), () -> false);
    new ImageTestSetup(app, new AbstractModule() {
      @Override
      protected void configure() {
        bind(OrcaServiceHandler.class).toInstance(web);
        bind(OrcaServiceQueueManager.class).toInstance(new OrcaServiceQueueManager(app));
        bindMulti(OrcaServiceQueueHook.class);
        bind(OrcaServiceOperation.class).toProvider(provider(i -> new OrcaServiceOperation(i.get(Context.class), OrcaService.class, new AndroidThreadUtil())));
        bind(ErrorMessageGenerator.class).toProvider(provider(i -> new ErrorMessageGenerator(i.get(Context.class))));
        bind(MessagingIntentUris.class).toInstance(new OrcaMessagingIntentUris());
        bind(OfflineThreadingIdGenerator.class).toInstance(new OfflineThreadingIdGenerator());
        bind(DataCache.class).toInstance(dataCache);
        bind(OrcaSharedPreferences.class).toInstance(prefs);
        bind(ContactPickerPickingLogic.class).toInstance(new ContactPickerPickingLogic(prefs));
        bind(AnalyticsLogger.class).toInstance(new AnalyticsLogger(() -> null, () -> TriState.NO, null, () -> 0L));
        bind(UserTileViewLogic.class).toProvider(provider(i -> new UserTileViewLogic(dataCache, i.get(GraphicSizerFactory.class),
            new DefaultTiles(app.getResources(), new DefaultTilesCache()), () -> new OrcaHttpConfig(server.getBaseUrl()))));
        bind(FacebookUserIterator.class).toProvider(provider(i -> new FacebookUserIterator(users.get(), serialization)));
        bind(PhoneUserIterator.class).toProvider(provider(i -> new PhoneUserIterator(app.getContentResolver(), PhoneNumberUtil.getInstance())));
        bind(ContactPickerNewListFilter.class).toProvider(provider(i -> new ContactPickerNewListFilter(i.get(FacebookUserIterator.class),
            i.get(PhoneUserIterator.class), new UserClusterFetcher(i.get(FacebookUserIterator.class),
            i.get(PhoneUserIterator.class), users.get()), prefs, presence)));
        bind(ContactPickerViewListAdapter.class).toProvider(provider(i -> new ContactPickerViewListAdapter(i.get(Context.class),
            i.provider(ContactPickerNewListFilter.class), i.get(LayoutInflater.class))));
        bind(ContactPickerIdentityChooserActivity.MyAdapter.class).toProvider(provider(i -> new ContactPickerIdentityChooserActivity.MyAdapter(
            i.get(LayoutInflater.class), i.get(Resources.class))));
        bind(MemberActivity.CommandListAdapter.class).toProvider(provider(i -> new MemberActivity.CommandListAdapter(i.get(LayoutInflater.class))));
        bind(MemberCommands.class).toProvider(provider(i -> new MemberCommands(dataCache, new EmailMemberCommand(i.get(Context.class)),
            new RemoveMemberCommand(i.get(Context.class)), new LeaveThreadCommand(i.get(Context.class)),
            new DeleteThreadCommand(i.get(Context.class)))));
      }
    });
    service = Robolectric.buildService(OrcaService.class).create();
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OrcaService.class), service.get().onBind(new Intent()));
  }

  @After
  public void tearDown() {
    service.destroy();
    server.stop();
    users.get().close();
    threads.get().close();
  }

  interface Factory {
    Object make(Injected injector);
  }

  /** Hands the injector's look-ups to the test's factories. */
  abstract static class Injected extends AbstractProvider {
    <T> T get(Class<T> type) {
      return getInstance(type);
    }

    <T> javax.inject.Provider<T> provider(Class<T> type) {
      return getProvider(type);
    }
  }

  private static AbstractProvider provider(final Factory factory) {
    return new Injected() {
      @Override
      public Object get() {
        return factory.make(this);
      }
    };
  }

  private static User fb(String id, String given, String family) {
    return new UserBuilder().setTypeAndId(User.Type.FACEBOOK, id).setGivenName(given).setFamilyName(family).build();
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    ImageTestSetup.waitFor(condition);
    assertTrue(condition.getAsBoolean());
  }

  private String createThread(String... uids) throws Exception {
    ArrayList<PickedUser> recipients = new ArrayList<PickedUser>();
    for (String uid : uids) {
      recipients.add(new PickedUser(new UserWithIdentifier(fb(uid, null, null), new UserFbidIdentifier(uid)), null));
    }
    Bundle extras = new Bundle();
    extras.putParcelable("message", Message.newBuilder().setId("sent.1").setThreadId("").setText("hi").setOfflineThreadingId(1).build());
    extras.putParcelableArrayList("recipients", recipients);
    NewMessageResult created = web.handleOperation(new OperationParams("create_thread", extras)).getResult();
    return created.getThreadId();
  }

  /** Types into the picker and waits for its suggestions; returns their names. */
  private List<String> type(Activity activity, String text) throws InterruptedException {
    ((EditText) activity.findViewById(R.id.contact_picker_autocomplete_input)).setText(text);
    final ListView list = activity.findViewById(R.id.create_thread_contact_picker);
    waitFor(() -> list.getAdapter().getCount() > 0);
    List<String> names = new ArrayList<String>();
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.contact_name)).getText().toString());
    }
    return names;
  }

  private static String heading(Activity activity) {
    return ((TextView) activity.findViewById(R.id.contact_picker_heading)).getText().toString();
  }

  @Test
  public void typingANameListsFriendsAndContactsAndSendingToAPickedFriendCreatesTheThreadOnTheServer() throws Exception {
    CreateThreadActivity activity = Robolectric.buildActivity(CreateThreadActivity.class,
        new Intent(app, CreateThreadActivity.class).putExtra("share_text", "look at this")).setup().get();
    activity.findViewById(R.id.compose_button_send).performClick();
    assertEquals(app.getString(R.string.create_thread_no_recipients), ShadowToast.getTextOfLatestToast());

    // Andy Roe has no number or address; Bo Kim doesn't match
    List<String> names = type(activity, "an");
    assertTrue(names.toString(), names.contains("Ann Lee") && names.contains("Andrea Two"));
    assertFalse(names.contains("Andy Roe") || names.contains("Bo Kim"));

    assertEquals(ImmutableList.of("Bo Kim"), type(activity, "bo"));
    ListView list = activity.findViewById(R.id.create_thread_contact_picker);
    shadowOf(list).performItemClick(0);
    assertEquals("To: Bo Kim", heading(activity));
    activity.findViewById(R.id.compose_button_send).performClick();

    ShadowActivity shadow = shadowOf(activity);
    waitFor(activity::isFinishing);
    Intent opened = shadow.getNextStartedActivity();
    String threadId = opened.getData().getLastPathSegment();
    assertEquals("fb-messenger://thread/" + threadId, opened.getDataString());
    assertEquals(ImmutableList.of("fbid:" + me, "fbid:" + bo), server.getStore().getThread(threadId).members);
    assertEquals("look at this", server.getStore().getThread(threadId).messages.get(0).text);
  }

  @Test
  public void aContactWithTwoMobileNumbersIsPickedThroughTheIdentityChooser() throws Exception {
    CreateThreadActivity activity = Robolectric.buildActivity(CreateThreadActivity.class).setup().get();
    assertEquals(ImmutableList.of("Andrea Two"), type(activity, "andrea"));
    shadowOf((ListView) activity.findViewById(R.id.create_thread_contact_picker)).performItemClick(0);
    ShadowActivity.IntentForResult chooserIntent = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(ContactPickerIdentityChooserActivity.class.getName(), chooserIntent.intent.getComponent().getClassName());

    ContactPickerIdentityChooserActivity chooser = Robolectric.buildActivity(ContactPickerIdentityChooserActivity.class, chooserIntent.intent).setup().get();
    ListView numbers = chooser.findViewById(R.id.identifiers_list);
    assertEquals(2, numbers.getAdapter().getCount());
    shadowOf(numbers).performItemClick(1);
    assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
    Intent choice = shadowOf(chooser).getResultIntent();
    PickedUser picked = choice.getParcelableExtra("pickedUser");
    assertEquals("phone:+16505550102", picked.getIdentifier().getIdentifierKey());

    shadowOf(activity).receiveResult(chooserIntent.intent, Activity.RESULT_OK, choice);
    assertEquals("To: Andrea Two", heading(activity));
  }

  @Test
  public void removingAMemberAndLeavingChangeTheThreadOnTheServer() throws Exception {
    String threadId = createThread(ann, bo);
    FetchThreadsResult fetched = (FetchThreadsResult) web.handleOperation(new OperationParams("fetch_threads", bundle("fetchThreadsParams",
        FetchThreadsParams.newBuilder().build()))).getResult();
    ThreadSummary summary = fetched.getThreads().getThreads().get(0);
    threadsCache.updateThreadSummary(summary);
    dataCache.addUsers(fetched.getUsers());
    List<String> members = server.getStore().getThread(threadId).members;

    MemberActivity boScreen = memberScreen(threadId, bo);
    ListView commands = boScreen.findViewById(R.id.member_command_list);
    assertEquals(app.getString(R.string.thread_member_remove_menu_title),
        ((MemberActivity.CommandListAdapter) commands.getAdapter()).getItem(commands.getAdapter().getCount() - 1).getName(null));
    shadowOf(commands).performItemClick(commands.getAdapter().getCount() - 1);
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    waitFor(boScreen::isFinishing);
    assertFalse(members.contains("fbid:" + bo));
    assertEquals(Activity.RESULT_OK, shadowOf(boScreen).getResultCode());

    // on the user's own entry: leave, then delete
    MemberActivity myScreen = memberScreen(threadId, me);
    assertEquals(2, ((ListView) myScreen.findViewById(R.id.member_command_list)).getAdapter().getCount());
    shadowOf((ListView) myScreen.findViewById(R.id.member_command_list)).performItemClick(0);
    Intent leaveIntent = shadowOf(myScreen).getNextStartedActivityForResult().intent;
    assertEquals(threadId, leaveIntent.getStringExtra("threadid"));

    LeaveThreadActivity leave = Robolectric.buildActivity(LeaveThreadActivity.class, leaveIntent).setup().get();
    assertEquals(app.getString(R.string.thread_leave_confirm_title), ((TextView) leave.findViewById(R.id.confirm_title)).getText().toString());
    leave.findViewById(R.id.confirm_okay_button).performClick();
    waitFor(leave::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(leave).getResultCode());
    assertEquals(ImmutableList.of("fbid:" + ann), members);
  }

  private MemberActivity memberScreen(String threadId, String uid) {
    return Robolectric.buildActivity(MemberActivity.class, new Intent(app, MemberActivity.class)
        .putExtra("thread_id", threadId).putExtra("participant_key", "FACEBOOK:" + uid)).setup().get();
  }

  private static Bundle bundle(String key, android.os.Parcelable value) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(key, value);
    return bundle;
  }

  @Test
  public void userLinkOpensTheOneToOneThreadOrANewThreadToThatFriend() throws Exception {
    createThread(ann, bo);
    String withBo = createThread(bo);
    CanonicalThreadHandler handler = Robolectric.buildActivity(CanonicalThreadHandler.class,
        new Intent(app, CanonicalThreadHandler.class).putExtra("user_id", bo)).setup().get();
    waitFor(handler::isFinishing);
    assertEquals("fb-messenger://thread/" + withBo, shadowOf(handler).getNextStartedActivity().getDataString());

    handler = Robolectric.buildActivity(CanonicalThreadHandler.class,
        new Intent(app, CanonicalThreadHandler.class).putExtra("user_id", ann)).setup().get();
    waitFor(handler::isFinishing);
    Intent create = shadowOf(handler).getNextStartedActivity();
    assertEquals(CreateThreadActivity.class.getName(), create.getComponent().getClassName());
    assertEquals("To: Ann Lee", heading(Robolectric.buildActivity(CreateThreadActivity.class, create).setup().get()));
  }
}
