package com.jalvelin.juliet.app;

import static com.jalvelin.juliet.testing.RunningApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.ListPreference;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.jalvelin.juliet.R;
import com.jalvelin.juliet.analytics.AnalyticsPeriodicReporter;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.creation.CreateThreadActivity;
import com.jalvelin.juliet.database.AddressBookPeriodicRunner;
import com.jalvelin.juliet.intents.IntentHandler;
import com.jalvelin.juliet.intents.ShareLauncherActivity;
import com.jalvelin.juliet.notify.NotificationSetting;
import com.jalvelin.juliet.prefs.OrcaRootPreferenceActivity;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKeys;
import com.jalvelin.juliet.push.mqtt.MqttConnectionManager;
import com.jalvelin.juliet.testing.RunningApp;
import com.jalvelin.juliet.threadlist.ThreadListActivity;
import com.jalvelin.juliet.threads.MessagesCollection;
import com.jalvelin.juliet.threadview.ThreadViewActivity;
import com.jalvelin.juliet.users.FacebookUserIterator;
import com.jalvelin.juliet.users.PhoneUserIteratorTest;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserClusterFetcher;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiCall;
import stubs.server.ApiStore;

/**
 * Each messaging job as a user does it: the app started as one program (its Application, injector
 * and launcher) against the stand-in server and mosquitto, signed in through the launcher as Cy,
 * who already has a thread with Ann (also in the device's contacts, PhoneUserIteratorTest.FakeContacts)
 * and knows Bob.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunningApp.class)
public class MessagingJobsTest {
  private final RunningApp app = RunningApp.get();
  private ApiStore store;
  private String me;
  private String ann;
  private String bob;
  private ApiStore.Thread withAnn;
  private AtomicInteger appInfo;
  private AtomicInteger threadLists;

  @Before
  public void signIn() throws Exception {
    Robolectric.buildContentProvider(PhoneUserIteratorTest.FakeContacts.class).create(ContactsContract.AUTHORITY);
    store = app.server.getStore();
    ann = store.getSession(store.signIn("ann@example.com", "pw", "Ann Lee")).uid;
    bob = store.getSession(store.signIn("bob@example.com", "pw", "Bob Bee")).uid;
    me = store.getSession(store.signIn("cy@example.com", "pw", "Cy Sea")).uid;
    withAnn = store.newThread();
    withAnn.members.add("fbid:" + me);
    withAnn.members.add("fbid:" + ann);
    store.addMessage(withAnn, "fbid:" + ann, "lunch?", "1", "mobile", null, null, null);
    appInfo = count("mobile.getAppConfig");
    threadLists = count("messaging.getThreads");
    app.signIn("cy@example.com", "Cy Sea");
  }

  @After
  public void tearDown() throws Exception {
    app.stop();
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  private ActivityController<ThreadListActivity> launch() throws Exception {
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(ThreadListActivity.class.getName(), launcher.getComponent().getClassName());
    ActivityController<ThreadListActivity> controller = Robolectric.buildActivity(ThreadListActivity.class, launcher).setup();
    ListView list = controller.get().findViewById(R.id.thread_list);
    waitFor(() -> list.getAdapter().getCount() == 1);
    return controller;
  }

  private <T extends Activity> T startNext(Activity from, Class<T> type) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  private void send(Activity activity, String text) {
    ((EditText) activity.findViewById(R.id.compose_edit)).setText(text);
    activity.findViewById(R.id.compose_button_send).performClick();
  }

  private AtomicInteger count(String method) {
    AtomicInteger calls = new AtomicInteger();
    ApiCall[] real = new ApiCall[1];
    real[0] = app.server.register(method, (account, params) -> {
      calls.incrementAndGet();
      return real[0].call(account, params);
    });
    return calls;
  }

  @Test
  public void theLauncherShowsTheThreadsAndTheOneTappedShowsItsMessagesAndSends() throws Exception {
    ThreadListActivity activity = launch().get();
    ListView list = activity.findViewById(R.id.thread_list);
    View row = list.getAdapter().getView(0, null, list);
    assertEquals("Ann Lee: lunch?", text(row, R.id.thread_last_msg));
    list.performItemClick(row, 0, 0);
    ThreadViewActivity thread = startNext(activity, ThreadViewActivity.class);
    ListView messages = thread.findViewById(android.R.id.list);
    waitFor(() -> messages.getAdapter().getCount() == 1);
    assertEquals("lunch?", text(messages.getAdapter().getView(0, null, messages), R.id.message_text));

    send(thread, " ");
    assertEquals(app.getString(R.string.send_empty_message), ShadowToast.getTextOfLatestToast());
    send(thread, "at noon");
    waitFor(() -> withAnn.messages.size() == 2);
    assertEquals("at noon", withAnn.messages.get(1).text);
    assertEquals("fbid:" + me, withAnn.messages.get(1).senderId);
  }

  private NotificationManager pushFromAnn(String text) throws Exception {
    waitFor(() -> app.get(MqttConnectionManager.class).isConnected());
    Thread.sleep(300); // the subscriptions
    app.sendFromAnotherPhone(ann, withAnn.id, text);
    waitFor(() -> {
      MessagesCollection messages = app.get(DataCache.class).getMessages(withAnn.id);
      return messages != null && text.equals(messages.getNewestMessage().getText());
    });
    return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  @Test
  public void aMessagePushedOverMqttComesIntoTheThreadWithANotification() throws Exception {
    NotificationManager notifications = pushFromAnn("on my way");
    waitFor(() -> shadowOf(notifications).size() == 1);
    assertEquals("on my way", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText());
  }

  @Test
  public void notificationsTurnedOffInTheSettingsKeepPushedMessagesQuiet() throws Exception {
    ActivityController<ThreadListActivity> list = launch();
    shadowOf(list.get()).clickMenuItem(R.id.preferences);
    ActivityController<OrcaRootPreferenceActivity> settings = Robolectric.buildActivity(OrcaRootPreferenceActivity.class,
        shadowOf(list.get()).getNextStartedActivity()).setup();
    ListPreference notificationsItem = (ListPreference) settings.get().findPreference(PrefKeys.GLOBAL_NOTIFICATIONS.getKey());
    notificationsItem.getOnPreferenceChangeListener().onPreferenceChange(notificationsItem, NotificationSetting.DISABLED.serialize());
    assertEquals(app.getString(R.string.preference_notifications_disabled), notificationsItem.getSummary());
    settings.pause().stop();
    list.pause().stop(); // the app in the background, where messages notify

    NotificationManager notifications = pushFromAnn("are you there?");
    Thread.sleep(300); // the push's fetch answers, which would notify
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, shadowOf(notifications).size());
  }

  private void syncAddressBook() throws Exception {
    launch();
    // after an operation the runner sets its alarm, due at once
    waitFor(() -> {
      app.fireAlarm(AddressBookPeriodicRunner.LocalBroadcastReceiver.class);
      return !friends().isEmpty();
    });
  }

  private ImmutableList<User> friends() {
    FacebookUserIterator iterator = app.get(FacebookUserIterator.class);
    iterator.query("", 10);
    ImmutableList.Builder<User> users = ImmutableList.builder();
    for (User user; (user = iterator.next()) != null; ) {
      users.add(user);
    }
    iterator.close();
    return users.build();
  }

  @Test
  public void theAddressBookSyncStoresTheFriendsMergedWithTheContacts() throws Exception {
    syncAddressBook();
    User annFriend = friends().get(0);
    assertEquals("FACEBOOK:" + ann, annFriend.getKey().toString());
    assertEquals(2, friends().size());
    // Ann's account and her contact (same address) are one person
    assertEquals("[FACEBOOK:" + ann + ", ADDRESS_BOOK:5]", app.get(UserClusterFetcher.class)
        .fetchClusters(ImmutableList.of(annFriend)).get(0).getMembers().stream().map(m -> m.getUser().getKey().toString())
        .collect(java.util.stream.Collectors.toList()).toString());
  }

  @Test
  public void aNewThreadWithAPickedFriendIsCreatedOnTheServer() throws Exception {
    syncAddressBook();
    ThreadListActivity list = launch().get();
    shadowOf(list).clickMenuItem(R.id.new_thread);
    CreateThreadActivity create = startNext(list, CreateThreadActivity.class);
    send(create, "hi Bob");
    assertEquals(app.getString(R.string.create_thread_no_recipients), ShadowToast.getTextOfLatestToast());
    ((EditText) create.findViewById(R.id.contact_picker_autocomplete_input)).setText("bo");
    ListView picker = create.findViewById(R.id.create_thread_contact_picker);
    waitFor(() -> picker.getAdapter().getCount() == 1);
    shadowOf(picker).performItemClick(0);
    send(create, "hi Bob");
    waitFor(create::isFinishing);
    ApiStore.Thread created = store.getThreads().stream().filter(t -> t != withAnn).findFirst().get();
    assertEquals(ImmutableList.of("fbid:" + me, "fbid:" + bob), created.members);
    assertEquals("hi Bob", created.messages.get(0).text);
  }

  @Test
  public void sharedTextGoesToTheThreadPickedInTheChooser() throws Exception {
    Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look: a cat");
    assertEquals(ShareLauncherActivity.class.getName(), app.getPackageManager().resolveActivity(share, 0).activityInfo.name);
    ShareLauncherActivity launcher = Robolectric.buildActivity(ShareLauncherActivity.class, share).setup().get();
    AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
    ListView threads = chooser.findViewById(R.id.thread_list);
    waitFor(() -> threads.getAdapter().getCount() == 2); // "new thread", then the thread
    shadowOf(threads).performItemClick(1);
    ThreadViewActivity thread = startNext(launcher, ThreadViewActivity.class);
    assertEquals("look: a cat", text(thread.getWindow().getDecorView(), R.id.compose_edit));
    thread.findViewById(R.id.compose_button_send).performClick();
    waitFor(() -> withAnn.messages.size() == 2);
    assertEquals("look: a cat", withAnn.messages.get(1).text);
  }

  @Test
  public void aMessengerLinkOpensItsThread() throws Exception {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("fb-messenger://thread/" + withAnn.id));
    assertEquals(IntentHandler.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
    IntentHandler handler = Robolectric.buildActivity(IntentHandler.class, link).setup().get();
    assertTrue(handler.isFinishing());
    assertEquals(withAnn.id, shadowOf(handler).getNextStartedActivity().getStringExtra("thread_id"));
  }

  @Test
  public void backgroundRefreshFetchesTheAppInfoHourlyAndTheThreadsWhenNeeded() throws Exception {
    // signing in loaded the app info and the threads; a push fetches no thread list again
    pushFromAnn("ping");
    waitFor(() -> appInfo.get() == 1 && threadLists.get() == 1 && app.get(DataCache.class).getThreadsCollection() != null);

    ThreadListActivity list = launch().get();
    shadowOf(list).clickMenuItem(R.id.refresh);
    waitFor(() -> threadLists.get() == 2);
    assertEquals(1, appInfo.get());

    // an hour later
    OrcaSharedPreferences prefs = app.get(OrcaSharedPreferences.class);
    prefs.edit().putLong(PrefKeys.LAST_APP_INFO_FETCH_TIME, prefs.getLong(PrefKeys.LAST_APP_INFO_FETCH_TIME, 0) - 3601000).commit();
    shadowOf(list).clickMenuItem(R.id.refresh);
    waitFor(() -> appInfo.get() == 2);
  }

  @Test
  public void theViewsOfAFinishedSessionAreUploaded() throws Exception {
    store.setGatekeeper("messenger_client_analytics_android", true);
    OrcaSharedPreferences prefs = app.get(OrcaSharedPreferences.class);
    launch().pause().stop();
    waitFor(() -> prefs.getBoolean(PrefKeys.gatekeeperKey("messenger_client_analytics_android"), false));
    // the session ends once the app has been in the background past the logger's idle check
    Thread.sleep(50500); // the logger's clock is the wall clock, Robolectric's is the looper's
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    waitFor(() -> {
      app.fireAlarm(AnalyticsPeriodicReporter.ReporterBroadcastReceiver.class);
      return store.getAnalyticsEvents().toString().contains("view_thread_list");
    });
  }

  @Test
  public void theLocationButtonSendsTheDeviceLocationWithTheMessage() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Intent intent = new Intent(app, ThreadViewActivity.class).putExtra("thread_id", withAnn.id);
    ThreadViewActivity thread = Robolectric.buildActivity(ThreadViewActivity.class, intent).setup().get();
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(46.5);
    fix.setLongitude(6.25);
    fix.setAccuracy(20);
    View button = thread.findViewById(R.id.compose_button_location);
    button.performClick();
    waitFor(() -> {
      fix.setTime(System.currentTimeMillis());
      shadowOf(locationManager).simulateLocation(fix);
      return button.isEnabled();
    });
    send(thread, "here");
    waitFor(() -> withAnn.messages.size() == 2);
    assertEquals(46.5, withAnn.messages.get(1).coordinates.get("latitude").asDouble(), 0);
  }
}
