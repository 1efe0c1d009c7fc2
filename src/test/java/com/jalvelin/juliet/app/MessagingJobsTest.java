/*
 * Drives the messaging app end to end through its screens under Robolectric. Before each test
 * contacts come from PhoneUserIteratorTest.FakeContacts, the server's ApiStore gets three accounts
 * and a thread between me and ann holding one message, two API methods get call counters, and the
 * app signs in as me. Tests launch activities from real intents, click views, and use waitFor to
 * poll until background work reaches the store or the DataCache. Assertions read ApiStore objects
 * directly, so what the screens sent is checked on the server side. Shared steps are chained
 * through helpers: launch, startNext, openThread, send, pushFromAnn, syncAddressBook, sendToBob
 * and the thread and group builders. After each test app.stop() shuts the run down.
 */
package com.jalvelin.juliet.app;

import static com.jalvelin.juliet.testing.RunningApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.ListPreference;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.jalvelin.juliet.R;
import com.jalvelin.juliet.analytics.AnalyticsPeriodicReporter;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.creation.CreateThreadActivity;
import com.jalvelin.juliet.database.AddressBookPeriodicRunner;
import com.jalvelin.juliet.intents.CanonicalThreadHandler;
import com.jalvelin.juliet.intents.IntentHandler;
import com.jalvelin.juliet.intents.ShareLauncherActivity;
import com.jalvelin.juliet.member.MemberActivity;
import com.jalvelin.juliet.notify.NotificationSetting;
import com.jalvelin.juliet.photos.view.PhotoViewActivity;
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

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiCall;
import stubs.server.ApiError;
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
  /**
   * The store's own thread object; tests read its messages and members to see what the server
   * received.
   */
  private ApiStore.Thread withAnn;
  /**
   * Counters from count(), registered before sign-in so the calls made while signing in are
   * included.
   */
  private AtomicInteger appInfo;
  private AtomicInteger threadLists;

  @Before
  public void signIn() throws Exception {
    // The contacts provider is registered before anything signs in or syncs, so address-book reads
    // find it.
    Robolectric.buildContentProvider(PhoneUserIteratorTest.FakeContacts.class).create(ContactsContract.AUTHORITY);
    store = app.server.getStore();
    // signIn returns a session key, and getSession(...).uid yields the account id used in member
    // strings.
    ann = store.getSession(store.signIn("ann@example.com", "pw", "Ann Lee")).uid;
    bob = store.getSession(store.signIn("bob@example.com", "pw", "Bob Bee")).uid;
    me = store.getSession(store.signIn("cy@example.com", "pw", "Cy Sea")).uid;
    withAnn = store.newThread();
    // Members take the form "fbid:" plus the uid, which later assertions compare against.
    withAnn.members.add("fbid:" + me);
    withAnn.members.add("fbid:" + ann);
    store.addMessage(withAnn, "fbid:" + ann, "lunch?", "1", "mobile", null, null, null);
    appInfo = count("mobile.getAppConfig");
    threadLists = count("messaging.getThreads");
    // Signing in comes last, so the accounts, the thread and the counters all exist before the
    // app's first requests.
    app.signIn("cy@example.com", "Cy Sea");
  }

  @After
  public void tearDown() throws Exception {
    app.stop();
  }

  /**
   * Finds a TextView under root by id and returns its text as a String.
   */
  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  private ActivityController<ThreadListActivity> launch() throws Exception {
    // The launch intent that the package manager resolves must name ThreadListActivity, so the
    // manifest's launcher entry is checked too.
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(ThreadListActivity.class.getName(), launcher.getComponent().getClassName());
    ActivityController<ThreadListActivity> controller = Robolectric.buildActivity(ThreadListActivity.class, launcher).setup();
    ListView list = controller.get().findViewById(R.id.thread_list);
    // Returns only once the list shows one thread, so callers start from a loaded list.
    waitFor(() -> list.getAdapter().getCount() == 1);
    return controller;
  }

  private <T extends Activity> T startNext(Activity from, Class<T> type) {
    // Removes the next activity that from started, checks its class, and sets up that activity
    // with the very same intent so its extras carry over.
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  private ThreadViewActivity openThread(String threadId) {
    return openThread(threadId, new Intent());
  }

  private ThreadViewActivity openThread(String threadId, Intent extras) {
    // The caller's extras go in first and thread_id last, so thread_id replaces any thread_id
    // among the extras.
    Intent intent = new Intent(app, ThreadViewActivity.class).putExtras(extras).putExtra("thread_id", threadId);
    return Robolectric.buildActivity(ThreadViewActivity.class, intent).setup().get();
  }

  private void send(Activity activity, String text) {
    ((EditText) activity.findViewById(R.id.compose_edit)).setText(text);
    // Typing into compose_edit and clicking send, as a user would.
    activity.findViewById(R.id.compose_button_send).performClick();
  }

  /**
   * Wraps whatever handler is registered for method: register returns the previous ApiCall, which
   * the wrapper counts and then delegates to, so a handler set earlier (as in the failing-sync
   * test) still decides the reply. The array lets the lambda read a value assigned after the
   * lambda is built.
   */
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
    // getView builds the first row straight from the adapter; its last-message text carries the
    // sender's name as a prefix.
    View row = list.getAdapter().getView(0, null, list);
    assertEquals("Ann Lee: lunch?", text(row, R.id.thread_last_msg));
    // Clicking position 0 starts ThreadViewActivity, which startNext picks up with its intent.
    list.performItemClick(row, 0, 0);
    ThreadViewActivity thread = startNext(activity, ThreadViewActivity.class);
    ListView messages = thread.findViewById(android.R.id.list);
    waitFor(() -> messages.getAdapter().getCount() == 1);
    assertEquals("lunch?", text(messages.getAdapter().getView(0, null, messages), R.id.message_text));

    // A blank message only raises the send_empty_message toast; the store still has one message
    // until "at noon" is sent.
    send(thread, " ");
    assertEquals(app.getString(R.string.send_empty_message), ShadowToast.getTextOfLatestToast());
    send(thread, "at noon");
    // The second message, at index 1, carries the text and the senderId "fbid:" plus me.
    waitFor(() -> withAnn.messages.size() == 2);
    assertEquals("at noon", withAnn.messages.get(1).text);
    assertEquals("fbid:" + me, withAnn.messages.get(1).senderId);
  }

  private NotificationManager pushFromAnn(String text) throws Exception {
    // Waits for the MQTT connection, sends as ann from outside the app, and returns once the
    // cached thread's newest message has that text, so callers can then check notifications.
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
    // One notification arrives, and its content text is the pushed message.
    waitFor(() -> shadowOf(notifications).size() == 1);
    assertEquals("on my way", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText());
  }

  @Test
  public void notificationsTurnedOffInTheSettingsKeepPushedMessagesQuiet() throws Exception {
    ActivityController<ThreadListActivity> list = launch();
    // Settings are reached through the menu item and set up from the intent that the list activity
    // recorded.
    shadowOf(list.get()).clickMenuItem(R.id.preferences);
    ActivityController<OrcaRootPreferenceActivity> settings = Robolectric.buildActivity(OrcaRootPreferenceActivity.class,
        shadowOf(list.get()).getNextStartedActivity()).setup();
    ListPreference notificationsItem = (ListPreference) settings.get().findPreference(PrefKeys.GLOBAL_NOTIFICATIONS.getKey());
    // Calls the preference's change listener directly with DISABLED's serialized value, as picking
    // it would; the updated summary shows the listener took the value.
    notificationsItem.getOnPreferenceChangeListener().onPreferenceChange(notificationsItem, NotificationSetting.DISABLED.serialize());
    assertEquals(app.getString(R.string.preference_notifications_disabled), notificationsItem.getSummary());
    settings.pause().stop();
    // With both activities stopped, the app is in the background.
    list.pause().stop(); // the app in the background, where messages notify

    NotificationManager notifications = pushFromAnn("are you there?");
    // The sleep and the looper drain give a notification, if one were posted, time to appear
    // before the count of 0 is checked.
    Thread.sleep(300); // the push's fetch answers, which would notify
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, shadowOf(notifications).size());
  }

  private void syncAddressBook() throws Exception {
    // Firing the runner's receiver on every poll until at least one friend is stored makes it
    // irrelevant whether the first firing comes before the alarm is set.
    launch();
    // after an operation the runner sets its alarm, due at once
    waitFor(() -> {
      app.fireAlarm(AddressBookPeriodicRunner.LocalBroadcastReceiver.class);
      return !friends().isEmpty();
    });
  }

  private ImmutableList<User> friends() {
    // Reads every user the iterator yields for an empty query until next() returns null, then
    // closes the iterator.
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
    // The first stored friend has the key "FACEBOOK:" plus ann, and the sync stores the two other
    // accounts.
    assertEquals("FACEBOOK:" + ann, annFriend.getKey().toString());
    assertEquals(2, friends().size());
    // Ann's account and her contact (same address) are one person
    assertEquals("[FACEBOOK:" + ann + ", ADDRESS_BOOK:5]", app.get(UserClusterFetcher.class)
        .fetchClusters(ImmutableList.of(annFriend)).get(0).getMembers().stream().map(m -> m.getUser().getKey().toString())
        .collect(java.util.stream.Collectors.toList()).toString());
  }

  @Test
  public void aFailedAddressBookSyncIsRetriedOnlyAfterTheBackoff() throws Exception {
    // Every users.getFriends call throws PERMISSION_DENIED; count wraps this handler, so the
    // failure still reaches the app.
    app.server.register("users.getFriends", (account, params) -> {
      throw new ApiError(ApiError.PERMISSION_DENIED, "not now");
    });
    AtomicInteger syncs = count("users.getFriends");
    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    String receiver = AddressBookPeriodicRunner.LocalBroadcastReceiver.class.getName();
    // True when some scheduled alarm targets the runner's receiver and triggers at or after the
    // given time.
    Predicate<Long> syncAlarmFrom = time -> alarms.getScheduledAlarms().stream().anyMatch(alarm ->
        alarm.triggerAtTime >= time && receiver.equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName()));
    // With a time of 0, any such alarm shows the runner has scheduled a sync.
    waitFor(() -> syncAlarmFrom.test(0L));
    // fired is read before the alarm fires, so an alarm at or after fired + 30000 shows the retry
    // was put at least 30 s out.
    long fired = System.currentTimeMillis();
    app.fireAlarm(AddressBookPeriodicRunner.LocalBroadcastReceiver.class);
    waitFor(() -> syncs.get() == 1);
    Thread.sleep(300); // the service's hooks run before the main thread takes the failure
    // the next sync is due 30 s after the failure, not at once
    waitFor(() -> syncAlarmFrom.test(fired + 30000));
  }

  @Test
  public void aNewThreadWithAPickedFriendIsCreatedOnTheServer() throws Exception {
    syncAddressBook();
    ThreadListActivity list = launch().get();
    // The new_thread menu item starts CreateThreadActivity.
    shadowOf(list).clickMenuItem(R.id.new_thread);
    CreateThreadActivity create = startNext(list, CreateThreadActivity.class);
    send(create, "hi Bob");
    // Sending with no recipient picked gives the create_thread_no_recipients toast.
    assertEquals(app.getString(R.string.create_thread_no_recipients), ShadowToast.getTextOfLatestToast());
    ApiStore.Thread created = sendToBob(create, "hi Bob");
    // The created thread lists me and then bob, and its first message is the text sent.
    assertEquals(ImmutableList.of("fbid:" + me, "fbid:" + bob), created.members);
    assertEquals("hi Bob", created.messages.get(0).text);
  }

  /** Picks Bob in the new thread screen and sends: the thread that the server made. */
  private ApiStore.Thread sendToBob(CreateThreadActivity create, String text) throws Exception {
    ((EditText) create.findViewById(R.id.contact_picker_autocomplete_input)).setText("bo");
    // Typing "bo" narrows the picker to one match, the synced bob, which is then picked.
    ListView picker = create.findViewById(R.id.create_thread_contact_picker);
    waitFor(() -> picker.getAdapter().getCount() == 1);
    shadowOf(picker).performItemClick(0);
    send(create, text);
    // The screen finishing marks the send as done; the new thread is the store's only thread other
    // than withAnn.
    waitFor(create::isFinishing);
    return store.getThreads().stream().filter(t -> t != withAnn).findFirst().get();
  }

  @Test
  public void sharedTextGoesToTheThreadPickedInTheChooser() throws Exception {
    Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look: a cat");
    // The manifest's SEND filter for text/plain resolves to ShareLauncherActivity.
    assertEquals(ShareLauncherActivity.class.getName(), app.getPackageManager().resolveActivity(share, 0).activityInfo.name);
    ShareLauncherActivity launcher = Robolectric.buildActivity(ShareLauncherActivity.class, share).setup().get();
    AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
    ListView threads = chooser.findViewById(R.id.thread_list);
    waitFor(() -> threads.getAdapter().getCount() == 2); // "new thread", then the thread
    // Position 1 is the thread with ann; the shared text arrives already in compose_edit, and one
    // click on send posts it.
    shadowOf(threads).performItemClick(1);
    ThreadViewActivity thread = startNext(launcher, ThreadViewActivity.class);
    assertEquals("look: a cat", text(thread.getWindow().getDecorView(), R.id.compose_edit));
    thread.findViewById(R.id.compose_button_send).performClick();
    waitFor(() -> withAnn.messages.size() == 2);
    assertEquals("look: a cat", withAnn.messages.get(1).text);
  }

  @Test
  public void aMessengerLinkOpensItsThread() throws Exception {
    // A thread link resolves to IntentHandler, which finishes itself and starts an activity whose
    // thread_id is the link's id.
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
    // After the push both counters are 1: signing in fetched the app info and the threads once,
    // and the push fetched no thread list.
    waitFor(() -> appInfo.get() == 1 && threadLists.get() == 1 && app.get(DataCache.class).getThreadsCollection() != null);

    ThreadListActivity list = launch().get();
    // A manual refresh fetches the thread list again but not the app info, which was fetched less
    // than an hour ago.
    shadowOf(list).clickMenuItem(R.id.refresh);
    waitFor(() -> threadLists.get() == 2);
    assertEquals(1, appInfo.get());

    // an hour later
    OrcaSharedPreferences prefs = app.get(OrcaSharedPreferences.class);
    // Moving the stored fetch time back by 3601000 ms, an hour and a second, makes it older than
    // an hour, so the next refresh fetches the app info and the count reaches 2.
    prefs.edit().putLong(PrefKeys.LAST_APP_INFO_FETCH_TIME, prefs.getLong(PrefKeys.LAST_APP_INFO_FETCH_TIME, 0) - 3601000).commit();
    shadowOf(list).clickMenuItem(R.id.refresh);
    waitFor(() -> appInfo.get() == 2);
  }

  @Test
  public void theViewsOfAFinishedSessionAreUploaded() throws Exception {
    // The gatekeeper is turned on on the server; the wait below confirms that the app stored it as
    // enabled.
    store.setGatekeeper("messenger_client_analytics_android", true);
    OrcaSharedPreferences prefs = app.get(OrcaSharedPreferences.class);
    // Launching and then stopping records a view of the thread list and leaves the app in the
    // background.
    launch().pause().stop();
    waitFor(() -> prefs.getBoolean(PrefKeys.gatekeeperKey("messenger_client_analytics_android"), false));
    // the session ends once the app has been in the background past the logger's idle check
    Thread.sleep(50500); // the logger's clock is the wall clock, Robolectric's is the looper's
    // Sixty seconds of looper time lets the logger's scheduled checks run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    // The reporter's receiver is fired on every poll until the stored analytics events include
    // view_thread_list.
    waitFor(() -> {
      app.fireAlarm(AnalyticsPeriodicReporter.ReporterBroadcastReceiver.class);
      return store.getAnalyticsEvents().toString().contains("view_thread_list");
    });
  }

  @Test
  public void theLocationButtonSendsTheDeviceLocationWithTheMessage() throws Exception {
    // Both location permissions and the GPS provider are enabled so that the location button can
    // ask for a fix.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    ThreadViewActivity thread = openThread(withAnn.id);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(46.5);
    fix.setLongitude(6.25);
    fix.setAccuracy(20);
    View button = thread.findViewById(R.id.compose_button_location);
    button.performClick();
    // Each poll stamps the fix with the current time and simulates it again, until the button is
    // enabled.
    waitFor(() -> {
      fix.setTime(System.currentTimeMillis());
      shadowOf(locationManager).simulateLocation(fix);
      return button.isEnabled();
    });
    send(thread, "here");
    waitFor(() -> withAnn.messages.size() == 2);
    // The sent message's coordinates carry the latitude 46.5.
    assertEquals(46.5, withAnn.messages.get(1).coordinates.get("latitude").asDouble(), 0);
  }

  @Test
  public void aFriendWhoSendsAMessageShowsAsOnlineInTheThreadTitle() throws Exception {
    ThreadViewActivity thread = openThread(withAnn.id);
    TextView status = thread.findViewById(R.id.thread_title_status);
    // The status starts GONE and changes to the presence_online text after ann's push.
    assertEquals(View.GONE, status.getVisibility());
    pushFromAnn("hi there");
    waitFor(() -> app.getString(R.string.presence_online).equals(status.getText().toString()));
  }

  /**
   * Plays the device's gallery of PNG pictures: a provider as the contacts' one, that types them
   * (their bytes are registered with the resolver).
   */
  public static class Gallery extends PhoneUserIteratorTest.FakeContacts {
    /**
     * The one URI the tests register bytes for; getType answers image/png for every URI.
     */
    static final Uri PICTURE = Uri.parse("content://gallery.test/pictures/1");

    @Override
    public String getType(Uri uri) {
      return "image/png";
    }
  }

  @Test
  public void aSharedPictureSentInANewThreadIsShownFromTheServersBytes() throws Exception {
    Robolectric.buildContentProvider(Gallery.class).create("gallery.test");
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // A 44 by 33 RGB image is encoded as PNG in memory and registered for PICTURE, so opening that
    // URI reads these bytes.
    ImageIO.write(new BufferedImage(44, 33, BufferedImage.TYPE_INT_RGB), "png", png);
    shadowOf(app.getContentResolver()).registerInputStream(Gallery.PICTURE, new ByteArrayInputStream(png.toByteArray()));
    // The address book sync makes bob available to pick.
    syncAddressBook();
    Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Gallery.PICTURE);
    ShareLauncherActivity launcher = Robolectric.buildActivity(ShareLauncherActivity.class, share).setup().get();
    ListView threads = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.thread_list);
    waitFor(() -> threads.getAdapter().getCount() == 2);
    // Position 0 in the chooser is the new-thread row.
    shadowOf(threads).performItemClick(0); // a new thread
    ApiStore.Thread created = sendToBob(startNext(launcher, CreateThreadActivity.class), "look");

    // Opens the thread the server made; its message's first image attachment shows a thumbnail,
    // and a click on it opens PhotoViewActivity.
    ThreadViewActivity thread = openThread(created.id);
    ListView messages = thread.findViewById(android.R.id.list);
    waitFor(() -> messages.getAdapter().getCount() == 1);
    ViewGroup pictures = messages.getAdapter().getView(0, null, messages).findViewById(R.id.message_image_attachments);
    ImageView thumbnail = pictures.getChildAt(0).findViewById(R.id.url_image_image);
    waitFor(() -> thumbnail.getVisibility() == View.VISIBLE);
    pictures.getChildAt(0).performClick();
    PhotoViewActivity photo = startNext(thread, PhotoViewActivity.class);
    ImageView full = photo.findViewById(R.id.photo_image).findViewById(R.id.url_image_image);
    waitFor(() -> full.getVisibility() == View.VISIBLE);
    // The full image is 44 by 33, the size encoded above, so the bytes went to the server and came
    // back.
    assertEquals(44, ((BitmapDrawable) full.getDrawable()).getBitmap().getWidth());
    assertEquals(33, ((BitmapDrawable) full.getDrawable()).getBitmap().getHeight());
  }

  // The parts of the thread list and thread view that nothing started or handed on

  /**
   * Bob starts a page of threads with Cy and one more, all newer than Ann's; returns the oldest of
   * them, which holds more than a page of messages.
   */
  private ApiStore.Thread newerThreadsWithBob() {
    // Builds 21 threads between me and bob: the thread for i == 0 gets 51 messages and each of the
    // others gets one. All are newer than withAnn, so the newest 20 fill a page and the i == 0
    // thread and withAnn fall into the next one.
    for (int i = 0; i <= 20; i++) {
      ApiStore.Thread thread = store.newThread();
      thread.members.add("fbid:" + me);
      thread.members.add("fbid:" + bob);
      for (int j = i == 0 ? 51 : 1; j > 0; j--) {
        store.addMessage(thread, "fbid:" + bob, "news " + i, "1", "mobile", null, null, null);
      }
    }
    // Index 0 is withAnn, so index 1 is expected to be the thread built with i == 0, the one with
    // 51 messages.
    return store.getThreads().get(1);
  }

  /** The refreshed list shows the newest page and a footer; a tap on it brings the rest. */
  private ListView loadOlderThreads() throws Exception {
    ThreadListActivity activity = launch().get();
    ListView list = activity.findViewById(R.id.thread_list);
    // Refresh is clicked on every poll until the adapter holds 21 items, the 20 threads and the
    // footer.
    waitFor(() -> {
      shadowOf(activity).clickMenuItem(R.id.refresh);
      return list.getAdapter().getCount() == 21; // 20 threads and the footer
    });
    // The footer is the item at position 20, after the 20 threads.
    View footer = list.getAdapter().getView(20, null, list);
    // The footer is clicked on every poll until 22 items show: all 21 threads built above and
    // withAnn, with no footer.
    waitFor(() -> {
      footer.performClick(); // once the refresh is done
      return list.getAdapter().getCount() == 22;
    });
    return list;
  }

  @Test
  public void theFootersLoadTheOlderThreadsAndTheOlderMessages() throws Exception {
    ApiStore.Thread older = newerThreadsWithBob();
    ListView list = loadOlderThreads();
    // Position 21, the last row, is withAnn, the oldest thread.
    assertEquals("Ann Lee: lunch?", text(list.getAdapter().getView(21, null, list), R.id.thread_last_msg));

    ListView messages = openThread(older.id).findViewById(android.R.id.list);
    // The 51-message thread opens with a header and 51 adapter items, the header and 50 messages;
    // clicking the header loads the rest, so the header goes and 51 messages remain.
    waitFor(() -> messages.getHeaderViewsCount() == 1 && messages.getAdapter().getCount() == 51); // and 50 messages
    messages.getAdapter().getView(0, null, messages).performClick();
    waitFor(() -> messages.getHeaderViewsCount() == 0);
    assertEquals(51, messages.getAdapter().getCount());
  }

  @Test
  public void theRefreshRunnerLoadsTheMessagesOfTheListedThreads() throws Exception {
    ApiStore.Thread olderPage = newerThreadsWithBob();
    // After the older threads load, the test only waits for the cache to hold the messages of
    // olderPage, which the test never opens.
    loadOlderThreads();
    // a thread of the list's next page, which is in no database that would say it needs loading
    waitFor(() -> app.get(DataCache.class).getMessages(olderPage.id) != null);
  }

  /** Bob joins Cy and Ann in a group thread, which a refresh of the list brings. */
  private ApiStore.Thread groupWithBob() throws Exception {
    // A three-member group with one message from bob; refresh is clicked until the cache holds the
    // group's summary.
    ApiStore.Thread group = store.newThread();
    group.members.addAll(ImmutableList.of("fbid:" + me, "fbid:" + ann, "fbid:" + bob));
    store.addMessage(group, "fbid:" + bob, "hi all", "2", "mobile", null, null, null);
    ThreadListActivity list = launch().get();
    waitFor(() -> {
      shadowOf(list).clickMenuItem(R.id.refresh);
      return app.get(DataCache.class).getThreadSummary(group.id) != null;
    });
    return group;
  }

  @Test
  public void aMemberTappedInThePeopleTabIsRemovedFromTheMemberScreen() throws Exception {
    ApiStore.Thread group = groupWithBob();
    ThreadViewActivity thread = openThread(group.id);
    ((TabHost) thread.findViewById(android.R.id.tabhost)).setCurrentTabByTag("members");
    ListView people = thread.findViewById(R.id.members_list);
    // Three members are listed, with bob at position 2.
    assertEquals(3, people.getAdapter().getCount());
    shadowOf(people).performItemClick(2); // Bob, after Cy and Ann
    // Peeking keeps the intent for receiveResult, while startNext removes it and starts the member
    // screen.
    Intent memberIntent = shadowOf(thread).peekNextStartedActivity();
    MemberActivity member = startNext(thread, MemberActivity.class);
    ListView commands = member.findViewById(R.id.member_command_list);
    // The last command is chosen and the dialog confirmed; when the screen finishes, the server's
    // group holds only me and ann.
    shadowOf(commands).performItemClick(commands.getAdapter().getCount() - 1); // remove, after email
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    waitFor(member::isFinishing);
    assertEquals(ImmutableList.of("fbid:" + me, "fbid:" + ann), group.members);
    // The member screen's result is handed back to the thread view, which then lists two people.
    shadowOf(thread).receiveResult(memberIntent, shadowOf(member).getResultCode(), shadowOf(member).getResultIntent());
    waitFor(() -> people.getAdapter().getCount() == 2);
  }

  @Test
  public void aPictureSharedIntoAThreadGoesWithTheNextMessage() throws Exception {
    Robolectric.buildContentProvider(Gallery.class).create("gallery.test");
    // Only the attachment's mime_type is checked, so a few registered bytes are enough here.
    shadowOf(app.getContentResolver()).registerInputStream(Gallery.PICTURE, new ByteArrayInputStream(new byte[] {(byte) 0x89, 'P', 'N', 'G'}));
    // as the share chooser opens the thread picked
    ThreadViewActivity thread = openThread(withAnn.id, new Intent().putExtra("for_sharing", true).putExtra("share_photo_uri", Gallery.PICTURE));
    // Sending with no text posts the shared picture as an attachment, typed image/png by the
    // provider's getType.
    thread.findViewById(R.id.compose_button_send).performClick();
    waitFor(() -> withAnn.messages.size() == 2);
    assertEquals("image/png", withAnn.messages.get(1).attachments.get(0).get("mime_type").asText());
  }

  @Test
  public void mutingAThreadLeavesItPinnedOnTheServerAndTheSettingComesBackWithTheThreads() throws Exception {
    // Pinning the thread first lets the test check that muting leaves the pin in place.
    withAnn.pinnedBy.add(me);
    ThreadViewActivity thread = openThread(withAnn.id);
    ((TabHost) thread.findViewById(android.R.id.tabhost)).setCurrentTabByTag("details");
    View oneHour = thread.findViewById(R.id.thread_view_notifications_item_alerts_mute_one_hour);
    // Tapping mute for one hour moves the check mark from the "on" item to this one.
    oneHour.performClick();
    assertEquals(View.VISIBLE, oneHour.findViewById(R.id.check).getVisibility());
    assertEquals(View.INVISIBLE, thread.findViewById(R.id.thread_view_notifications_item_alerts_on).findViewById(R.id.check).getVisibility());
    waitFor(() -> withAnn.notificationSettings.containsKey(me));
    assertTrue(withAnn.pinnedBy.contains(me));

    NotificationSetting muted = NotificationSetting.deserialize(withAnn.notificationSettings.get(me));
    // mutedUntil is in seconds: now / 1000 + 3600, within 5.
    assertEquals(System.currentTimeMillis() / 1000 + 3600, muted.getMutedUntil(), 5);
    // Refresh is clicked until the cached participant setting for me equals the muted setting.
    ThreadListActivity list = launch().get();
    waitFor(() -> {
      shadowOf(list).clickMenuItem(R.id.refresh);
      return muted.equals(app.get(DataCache.class).getThreadSummary(withAnn.id).getParticipantByKey("FACEBOOK:" + me)
          .getNotificationSetting());
    });
  }

  @Test
  public void aUserLinkToSomeoneMetInAGroupStartsAThreadToThemByName() throws Exception {
    groupWithBob();
    // A link to bob, who shares only the group with me, goes from IntentHandler to
    // CanonicalThreadHandler, which finishes and starts CreateThreadActivity headed "To: " and
    // bob's name.
    IntentHandler handler = Robolectric.buildActivity(IntentHandler.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("fb-messenger://user/" + bob))).setup().get();
    CanonicalThreadHandler canonical = startNext(handler, CanonicalThreadHandler.class);
    waitFor(canonical::isFinishing);
    CreateThreadActivity create = startNext(canonical, CreateThreadActivity.class);
    assertEquals("To: Bob Bee", text(create.getWindow().getDecorView(), R.id.contact_picker_heading));
  }
}
