package com.jalvelin.juliet.threadview;

import static com.jalvelin.juliet.testing.MessagingScreensSetup.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.notify.NotificationSettingsUtil;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.testing.MessagingScreensSetup;
import com.jalvelin.juliet.threadlist.ThreadListActivity;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.ApiStore;

/**
 * The thread list and thread view, started as the user starts them, against the stand-in server
 * holding two threads of the signed-in Ann: one with Bob (whose last message says where he was)
 * and a group with Bob and Cy. Pending until WebServiceHandler (push.common.PushDeserialization)
 * and the activities the screens start (creation.CreateThreadActivity,
 * mutators.LeaveThreadActivity) compile.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreadScreensTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private MessagingScreensSetup setup;
  private ApiStore store;
  private ApiStore.Thread withBob;
  private ApiStore.Thread group;

  @Before
  public void setUp() throws Exception {
    setup = new MessagingScreensSetup(app, "ann@example.com", "Ann Ay");
    store = setup.server.getStore();
    String me = "fbid:" + setup.userId;
    String bob = "fbid:" + store.getSession(store.signIn("bob@example.com", "pw", "Bob Bee")).uid;
    String cy = "fbid:" + store.getSession(store.signIn("cy@example.com", "pw", "Cy Sea")).uid;
    group = store.newThread();
    group.members.add(me);
    group.members.add(bob);
    group.members.add(cy);
    store.addMessage(group, cy, "who brings the tent?", "1", "mobile", null, null, null);
    withBob = store.newThread();
    withBob.members.add(me);
    withBob.members.add(bob);
    store.addMessage(withBob, me, "where are you?", "2", "mobile", null, null, null);
    store.addMessage(withBob, bob, "at the lake", "3", "mobile",
        new ObjectMapper().readTree("{\"latitude\": 46.5, \"longitude\": 6.25}"), null, null);
  }

  @After
  public void tearDown() {
    setup.tearDown();
  }

  private ThreadViewActivity openThread(ApiStore.Thread thread) throws Exception {
    Intent intent = new Intent(app, ThreadViewActivity.class).putExtra("thread_id", thread.id);
    final ThreadViewActivity activity = Robolectric.buildActivity(ThreadViewActivity.class, intent).setup().get();
    waitFor(() -> messageList(activity).getCount() > 0);
    return activity;
  }

  private static ListView messageList(ThreadViewActivity activity) {
    return (ListView) activity.findViewById(android.R.id.list);
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  private static String text(android.app.Activity activity, int id) {
    return text(activity.getWindow().getDecorView(), id);
  }

  private static void showTab(ThreadViewActivity activity, String tag) {
    ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTabByTag(tag);
  }

  @Test
  public void threadListShowsTheServersThreadsNewestFirstAndOpensTheOneTapped() throws Exception {
    ThreadListActivity activity = Robolectric.buildActivity(ThreadListActivity.class).setup().get();
    final ListView list = (ListView) activity.findViewById(R.id.thread_list);
    waitFor(() -> list.getAdapter().getCount() == 2);
    View newest = list.getAdapter().getView(0, null, list);
    assertTrue(text(newest, R.id.thread_name).contains("Bob Bee"));
    assertEquals("Bob Bee: at the lake", text(newest, R.id.thread_last_msg));

    list.performItemClick(newest, 0, 0);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(ThreadViewActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(withBob.id, started.getStringExtra("thread_id"));
  }

  @Test
  public void archivingFromTheLongPressMenuTakesTheThreadOffTheListAndTheServersInbox() throws Exception {
    ThreadListActivity activity = Robolectric.buildActivity(ThreadListActivity.class).setup().get();
    final ListView list = (ListView) activity.findViewById(R.id.thread_list);
    waitFor(() -> list.getAdapter().getCount() == 2);
    activity.onContextItemSelected(new RoboMenuItem(R.id.archive) {
      @Override
      public ContextMenu.ContextMenuInfo getMenuInfo() {
        return new AdapterView.AdapterContextMenuInfo(null, 0, 0);
      }
    });
    assertEquals(1, list.getAdapter().getCount());
    waitFor(() -> withBob.archivedBy.contains(setup.userId));
    assertTrue(withBob.archivedBy.contains(setup.userId));
  }

  @Test
  public void threadViewShowsTheMessagesAndASentMessageShowsAtOnceAndReachesTheServer() throws Exception {
    final ThreadViewActivity activity = openThread(withBob);
    final ListView list = messageList(activity);
    assertEquals("where are you?", text(list.getAdapter().getView(0, null, list), R.id.message_text));
    assertEquals("at the lake", text(list.getAdapter().getView(1, null, list), R.id.message_text));

    ((EditText) activity.findViewById(R.id.compose_edit)).setText("coming!");
    activity.findViewById(R.id.compose_button_send).performClick();
    View pending = list.getAdapter().getView(2, null, list);
    assertEquals("coming!", text(pending, R.id.message_text));
    assertEquals(app.getString(R.string.thread_view_pending_send_sending_text), text(pending, R.id.message_time_ago));

    waitFor(() -> withBob.messages.size() == 3 && list.getAdapter().getCount() == 3
        && !app.getString(R.string.thread_view_pending_send_sending_text).equals(
            text(list.getAdapter().getView(2, null, list), R.id.message_time_ago)));
    assertEquals("coming!", withBob.messages.get(2).text);
    assertEquals("fbid:" + setup.userId, withBob.messages.get(2).senderId);
    assertEquals("", text(activity, R.id.compose_edit));
  }

  @Test
  public void renamingAGroupInTheDetailsTabRenamesItOnTheServerAndInTheTitle() throws Exception {
    final ThreadViewActivity activity = openThread(group);
    showTab(activity, "details");
    activity.findViewById(R.id.thread_view_details_name).performClick();
    AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    ((EditText) picker.findViewById(R.id.thread_name_edit_text_field)).setText("Camping");
    picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

    waitFor(() -> "Camping".equals(group.name) && "Camping".equals(text(activity, R.id.thread_title_name)));
    assertEquals("Camping", text(activity, R.id.thread_title_name));
    assertEquals("Camping", text(activity, R.id.thread_view_details_item_value));
    assertTrue("renaming leaves the thread unmuted", group.mutedBy.isEmpty());
  }

  @Test
  public void mutingInTheNotificationsItemStoresTheThreadsSetting() throws Exception {
    ThreadViewActivity activity = openThread(withBob);
    showTab(activity, "details");
    View oneHour = activity.findViewById(R.id.thread_view_notifications_item_alerts_mute_one_hour);
    oneHour.performClick();

    NotificationSettingsUtil settings = new NotificationSettingsUtil(
        FbInjector.get(app).getInstance(OrcaSharedPreferences.class));
    long mutedUntil = settings.getThreadSetting(withBob.id).getMutedUntil();
    assertTrue(settings.isMuted(settings.getThreadSetting(withBob.id)));
    assertEquals(System.currentTimeMillis() / 1000 + 3600, mutedUntil, 5);
    assertEquals(View.VISIBLE, oneHour.findViewById(R.id.check).getVisibility());
    assertEquals(View.INVISIBLE, activity.findViewById(R.id.thread_view_notifications_item_alerts_on)
        .findViewById(R.id.check).getVisibility());
  }

  /**
   * The map activity as the map tab hands it the thread. (The tab hosts it through a
   * LocalActivityManager, which Robolectric can't run on SDK 35.)
   */
  @Test
  public void mapTabShowsWhoSentTheNewestLocatedMessageAndWhat() throws Exception {
    openThread(withBob);
    ThreadViewMapActivityTabImpl map = Robolectric.buildActivity(ThreadViewMapActivityTabImpl.class).setup().get();
    map.bindThread(setup.dataCache.getThreadSummary(withBob.id), setup.dataCache.getMessages(withBob.id).getMessages());
    assertEquals("Bob Bee", text(map, R.id.thread_view_map_user_name));
    assertEquals("at the lake", text(map, R.id.thread_view_map_user_snippet));
    assertEquals(View.VISIBLE, map.findViewById(R.id.thread_view_user_overlay).getVisibility());
  }
}
