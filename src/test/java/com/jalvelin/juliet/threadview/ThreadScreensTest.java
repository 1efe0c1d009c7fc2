/*
 * Drives the thread list and thread view of the running app. Before signing in, the server is
 * seeded with three users and two threads, one of them a group; withBob's newest message carries a
 * location. Tests press real views, menu items and dialogs, then wait on both the server store's
 * thread fields and the text on screen, because operations answer asynchronously. openThread waits
 * until the message list has rows before returning.
 */
package com.jalvelin.juliet.threadview;

import static com.jalvelin.juliet.testing.RunningApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.testing.RunningApp;
import com.jalvelin.juliet.threadlist.ThreadListActivity;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.ApiStore;

/**
 * The thread list and thread view in the running app, signed in as Ann, who has two threads on
 * the server: one with Bob (whose last message says where he was) and a group with Bob and Cy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunningApp.class)
public class ThreadScreensTest {
  private final RunningApp app = RunningApp.get();
  private String me;
  private ApiStore.Thread withBob;
  private ApiStore.Thread group;

  @Before
  public void signIn() throws Exception {
    ApiStore store = app.server.getStore();
    // Ids take the "fbid:" prefix plus the uid, the form used for thread members and message
    // senders.
    String ann = "fbid:" + store.getSession(store.signIn("ann@example.com", "pw", "Ann Ay")).uid;
    String bob = "fbid:" + store.getSession(store.signIn("bob@example.com", "pw", "Bob Bee")).uid;
    String cy = "fbid:" + store.getSession(store.signIn("cy@example.com", "pw", "Cy Sea")).uid;
    group = store.newThread();
    group.members.add(ann);
    group.members.add(bob);
    group.members.add(cy);
    store.addMessage(group, cy, "who brings the tent?", "1", "mobile", null, null, null);
    withBob = store.newThread();
    withBob.members.add(ann);
    withBob.members.add(bob);
    store.addMessage(withBob, ann, "where are you?", "2", "mobile", null, null, null);
    // The fifth argument carries the location that the map tab looks for in the newest located
    // message.
    store.addMessage(withBob, bob, "at the lake", "3", "mobile",
        new ObjectMapper().readTree("{\"latitude\": 46.5, \"longitude\": 6.25}"), null, null);
    // app.signIn returns the bare uid, which is the form the server uses in archivedBy and as the
    // notificationSettings key.
    me = app.signIn("ann@example.com", "Ann Ay");
  }

  @After
  public void tearDown() throws Exception {
    app.stop();
  }

  private ThreadViewActivity openThread(ApiStore.Thread thread) throws Exception {
    Intent intent = new Intent(app, ThreadViewActivity.class).putExtra("thread_id", thread.id);
    // setup takes the activity through create, start and resume, which triggers the asynchronous
    // message load that the waitFor waits on.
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
  public void archivingFromTheLongPressMenuTakesTheThreadOffTheListAndTheServersInbox() throws Exception {
    ThreadListActivity activity = Robolectric.buildActivity(ThreadListActivity.class).setup().get();
    final ListView list = (ListView) activity.findViewById(R.id.thread_list);
    waitFor(() -> list.getAdapter().getCount() == 2);
    // The overridden getMenuInfo supplies position 0 as a long-press would, and the test expects
    // withBob to be at that position.
    activity.onContextItemSelected(new RoboMenuItem(R.id.archive) {
      @Override
      public ContextMenu.ContextMenuInfo getMenuInfo() {
        return new AdapterView.AdapterContextMenuInfo(null, 0, 0);
      }
    });
    // The row leaves the list right away, while the server's archive arrives later, hence the
    // waitFor after this.
    assertEquals(1, list.getAdapter().getCount());
    waitFor(() -> withBob.archivedBy.contains(me));
  }

  @Test
  public void renamingAGroupInTheDetailsTabRenamesItOnTheServerAndInTheTitle() throws Exception {
    final ThreadViewActivity activity = openThread(group);
    showTab(activity, "details");
    activity.findViewById(R.id.thread_view_details_name).performClick();
    // Clicking the name row opens a dialog, and getLatestDialog returns the one just shown.
    AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    ((EditText) picker.findViewById(R.id.thread_name_edit_text_field)).setText("Camping");
    picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

    // Both conditions are awaited, because the server rename and the title refresh happen at
    // different times.
    waitFor(() -> "Camping".equals(group.name) && "Camping".equals(text(activity, R.id.thread_title_name)));
    assertEquals("Camping", text(activity, R.id.thread_view_details_item_value));
    assertTrue("renaming leaves the thread unmuted", group.mutedBy.isEmpty());
  }

  @Test
  public void alertsTurnedOffAndBackOnInTheDetailsTabReachTheServer() throws Exception {
    final ThreadViewActivity activity = openThread(withBob);
    showTab(activity, "details");
    activity.findViewById(R.id.thread_view_notifications_item_alerts_off).performClick();
    // Each state is confirmed on the server before the next click, so "enabled" can't be mistaken
    // for the untouched setting.
    waitFor(() -> "disabled".equals(withBob.notificationSettings.get(me)));
    activity.findViewById(R.id.thread_view_notifications_item_alerts_on).performClick();
    waitFor(() -> "enabled".equals(withBob.notificationSettings.get(me)));
  }

  /**
   * The map activity as the map tab hands it the thread. (The tab hosts it through a
   * LocalActivityManager, which Robolectric can't run on SDK 35.)
   */
  @Test
  public void mapTabShowsWhoSentTheNewestLocatedMessageAndWhat() throws Exception {
    // Opening the thread loads its messages into DataCache, which is where the map activity's data
    // comes from below.
    openThread(withBob);
    ThreadViewMapActivityTabImpl map = Robolectric.buildActivity(ThreadViewMapActivityTabImpl.class).setup().get();
    DataCache dataCache = app.get(DataCache.class);
    // bindThread is fed the cached summary and messages in the way the tab would hand them over.
    map.bindThread(dataCache.getThreadSummary(withBob.id), dataCache.getMessages(withBob.id).getMessages());
    // The newest located message is the other member's, shown with the name given at server
    // sign-in.
    assertEquals("Bob Bee", text(map, R.id.thread_view_map_user_name));
    assertEquals("at the lake", text(map, R.id.thread_view_map_user_snippet));
    assertEquals(View.VISIBLE, map.findViewById(R.id.thread_view_user_overlay).getVisibility());
  }
}
