/*
 * Tests push delivery end to end through the running app. Before each test a user signs in, with a
 * two-member thread on the server that already holds one message. Pushes then arrive either as
 * C2DM registration and receive broadcasts, or over the MQTT connection that the relay serves.
 * Each test checks the message cache, the pending-send queue and the posted notifications.
 * isCached is the shared check: the thread's newest cached message must have the expected text and
 * be authoritative, not a pending local copy. The last test calls PushDeserialization directly to
 * see which fields it fills in from the caches and the clock.
 */
package com.jalvelin.juliet.push;

import static com.jalvelin.juliet.testing.RunningApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.cache.SendMessageManager;
import com.jalvelin.juliet.push.c2dm.C2DMRegistrar;
import com.jalvelin.juliet.push.common.PushDeserialization;
import com.jalvelin.juliet.push.mqtt.MqttConnectionManager;
import com.jalvelin.juliet.testing.RunningApp;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.MessagesCollection;
import com.jalvelin.juliet.threadview.ThreadViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.ApiStore;

/**
 * Push as the running app takes it, signed in as Ann, who has a thread with Bob: C2DM's broadcasts
 * (the tests play Google's part) and the chat connection to mosquitto with the stand-in's relay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunningApp.class)
public class PushTest {
  private final RunningApp app = RunningApp.get();
  private ApiStore store;
  private String ann;
  private String bob;
  private ApiStore.Thread thread;

  @Before
  public void signIn() throws Exception {
    store = app.server.getStore();
    // store.signIn returns a session token, and its session gives the uid. Pushes use the bare uid
    // as sender_id, while thread membership and message senders use it with an "fbid:" prefix.
    bob = store.getSession(store.signIn("bob@example.com", "pw", "Bob Lee")).uid;
    ann = store.getSession(store.signIn("ann@example.com", "pw", "Ann Ay")).uid;
    thread = store.newThread();
    thread.members.add("fbid:" + ann);
    thread.members.add("fbid:" + bob);
    // The store is filled before app.signIn because signing in loads the thread list, so the
    // thread has to exist and have history by then.
    store.addMessage(thread, "fbid:" + bob, "hello", "1", "mobile", null, null, null);
    app.signIn("ann@example.com", "Ann Ay");
  }

  @After
  public void tearDown() throws Exception {
    app.stop();
  }

  private NotificationManager notifications() {
    return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  private boolean isCached(String text) {
    MessagesCollection messages = app.get(DataCache.class).getMessages(thread.id);
    // Both checks matter: the text alone would also match a pending, non-authoritative local copy,
    // which the chat test has in the cache before the server confirms it.
    return messages != null && text.equals(messages.getNewestMessage().getText()) && !messages.getNewestMessage().isNonAuthoritative();
  }

  @Test
  public void c2dmRegistrationReachesTheServerAndC2dmPushesBringTheMessageWithANotification() throws Exception {
    // Acts as the registration reply. The server should end up holding the token with a "c2dm:"
    // prefix, which the next line polls for.
    app.sendBroadcast(new Intent(C2DMRegistrar.ACTION_REGISTRATION).addCategory(app.getPackageName()).putExtra("registration_id", "reg-1"));
    waitFor(() -> "c2dm:reg-1".equals(store.getPushToken(ann)));

    // The message is added on the server first so that the push's message_id names a real message;
    // the push itself carries no timestamp.
    ApiStore.Message message = store.addMessage(thread, "fbid:" + bob, "by c2dm", null, null, null, null, null);
    String push = "{\"thread_id\":\"" + thread.id + "\",\"message_id\":\"" + message.id + "\",\"sender_id\":\"" + bob
        + "\",\"text\":\"by c2dm\"}";
    app.sendBroadcast(new Intent(C2DMRegistrar.ACTION_RECEIVE).addCategory(app.getPackageName()).putExtra("payload", push));
    // The push has to update the cache and also post exactly one notification, because it comes
    // from the other member.
    waitFor(() -> isCached("by c2dm") && shadowOf(notifications()).size() == 1);
  }

  @Test
  public void theUsersOwnChatMessageIsConfirmedByItsPushAndNotifiesNobody() throws Exception {
    // isConnected can turn true before the topic subscriptions are in place, so the sleep gives
    // them time before anything is sent.
    waitFor(() -> app.get(MqttConnectionManager.class).isConnected());
    Thread.sleep(300); // the subscriptions
    ThreadViewActivity view = Robolectric.buildActivity(ThreadViewActivity.class,
        new Intent(app, ThreadViewActivity.class).putExtra("thread_id", thread.id)).setup().pause().get();
    ((EditText) view.findViewById(R.id.compose_edit)).setText("sent by chat");
    view.findViewById(R.id.compose_button_send).performClick();
    // The offline threading id is read while the message is still pending. Once the server
    // confirms it the pending list empties, and get(0) would then fail.
    long offlineThreadingId = app.get(SendMessageManager.class).getPendingMessages(thread.id).get(0).getOfflineThreadingId();
    waitFor(() -> isCached("sent by chat") && app.get(SendMessageManager.class).getPendingMessages(thread.id).isEmpty());
    Message confirmed = app.get(DataCache.class).getMessages(thread.id).getNewestMessage();
    // Index 1 is the message just sent, index 0 being the seeded one. The confirmed cache entry
    // must carry the server's id and keep the local offline threading id, which is how the two
    // copies are matched.
    assertEquals(thread.messages.get(1).id, confirmed.getId());
    assertEquals("fbid:" + ann, thread.messages.get(1).senderId);
    assertEquals(offlineThreadingId, confirmed.getOfflineThreadingId());
    // After the wait, idling the main looper runs any work the echoed push queued. The count must
    // stay zero because the sender is the signed-in user.
    Thread.sleep(300); // the push that the relay sends this device too
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, shadowOf(notifications()).size());
  }

  @Test
  public void pushedMessagesTakeWhatThePushLacksFromTheCachesAndTheClock() {
    // A pending message with the text "same" is queued so that a push from the user themself can
    // be matched to it.
    Message pending = app.get(SendMessageManager.class).sendMessage(
        Message.newBuilder().setId("local:2").setThreadId(thread.id).setText("same").build());
    PushDeserialization pushDeserialization = app.get(PushDeserialization.class);
    // The JSON is left open at sender_id so that each call below closes it with a different sender
    // and extra fields.
    String push = "{\"thread_id\":\"" + thread.id + "\",\"message_id\":\"m1\",\"text\":\"same\",\"sender_id\":\"";
    Message mine = pushDeserialization.deserializeMessage(push + ann + "\"}");
    // The user's own push takes the pending message's offline id and, lacking a timestamp, gets
    // one strictly later than the pending message's.
    assertEquals(pending.getOfflineThreadingId(), mine.getOfflineThreadingId());
    assertTrue(mine.getTimestampMs() > pending.getTimestampMs());
    assertFalse(mine.isNonAuthoritative());
    // A push from the other member has no pending match, so its offline id is 0. Its timestamp of
    // 5 comes from the push, and its display name comes from the name given at server sign-in.
    Message bobs = pushDeserialization.deserializeMessage(push + bob + "\",\"timestamp\":5}");
    assertEquals(0, bobs.getOfflineThreadingId());
    assertEquals(5, bobs.getTimestampMs());
    assertEquals("Bob Lee", bobs.getSenderInfo().getDisplayName());
    // A push with only thread_id yields null instead of a message.
    assertNull(pushDeserialization.deserializeMessage("{\"thread_id\":\"" + thread.id + "\"}"));
  }
}
