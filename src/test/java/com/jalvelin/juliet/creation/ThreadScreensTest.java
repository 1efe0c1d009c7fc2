/*
 * Drives two screens of the running app against its stub server: choosing a recipient for a new
 * thread, and leaving a group from the user's own member screen. Setup seeds the server store with
 * three signed-in accounts in one thread and registers fake device contacts. It then signs the app
 * in as the first of those accounts. Each test builds an activity with Robolectric and takes the
 * intent that activity starts for a result. It builds the next activity from that intent, because
 * Robolectric only records such starts, and hands results back by hand.
 */
package com.jalvelin.juliet.creation;

import static com.jalvelin.juliet.testing.RunningApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.jalvelin.juliet.R;
import com.jalvelin.juliet.contacts.picker.ContactPickerIdentityChooserActivity;
import com.jalvelin.juliet.member.MemberActivity;
import com.jalvelin.juliet.mutators.LeaveThreadActivity;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKeys;
import com.jalvelin.juliet.testing.RunningApp;
import com.jalvelin.juliet.users.PhoneUserIteratorTest;
import com.jalvelin.juliet.users.PickedUser;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.ApiStore;

/**
 * The contact picker of a new thread and leaving a thread, in the running app signed in as Mia,
 * who has a group with Ann and Bo and the device's contacts (PhoneUserIteratorTest.FakeContacts);
 * the server lets her pick phone contacts (the messenger_sms_android gatekeeper).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunningApp.class)
public class ThreadScreensTest {
  /**
   * The same app object is used by setup and by every test; tearDown stops it after each test.
   */
  private final RunningApp app = RunningApp.get();
  private ApiStore.Thread group;
  /**
   * The signed-in user's id as returned by app.signIn, used below to open the user's own member
   * entry.
   */
  private String me;

  @Before
  public void signIn() throws Exception {
    // Registered under the contacts authority, so the picker's contact queries reach these fake
    // contacts.
    Robolectric.buildContentProvider(PhoneUserIteratorTest.FakeContacts.class).create(ContactsContract.AUTHORITY);
    ApiStore store = app.server.getStore();
    // The first test waits until this gatekeeper value has reached the app's preferences before it
    // opens the picker.
    store.setGatekeeper("messenger_sms_android", true);
    group = store.newThread();
    // The signed-in user is added first, so subList(1, 3) in the leave test is exactly the other
    // two members.
    group.members.add("fbid:" + store.getSession(store.signIn("mia@example.com", "pw", "Mia Berg")).uid);
    group.members.add("fbid:" + store.getSession(store.signIn("ann@example.com", "pw", "Ann Lee")).uid);
    group.members.add("fbid:" + store.getSession(store.signIn("bo@example.com", "pw", "Bo Kim")).uid);
    store.addMessage(group, group.members.get(1), "hi all", "1", "mobile", null, null, null);
    me = app.signIn("mia@example.com", "Mia Berg");
  }

  @After
  public void tearDown() throws Exception {
    app.stop();
  }

  /** Types into the picker and waits for its suggestions; returns their names. */
  private List<String> type(Activity activity, String text) throws InterruptedException {
    ((EditText) activity.findViewById(R.id.contact_picker_autocomplete_input)).setText(text);
    final ListView list = activity.findViewById(R.id.create_thread_contact_picker);
    // Setting the text starts the search without blocking, so this waits until the adapter has
    // rows; callers use it only with text expected to match something.
    waitFor(() -> list.getAdapter().getCount() > 0);
    List<String> names = new ArrayList<String>();
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      // Each row is built through getView with no view to reuse, and its contact_name text is
      // taken as the shown name.
      names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.contact_name)).getText().toString());
    }
    return names;
  }

  @Test
  public void thePickerLeavesOutContactsWithoutANumberAndPicksOneOfTwoNumbersThroughTheIdentityChooser() throws Exception {
    // The picker is opened only once the app has stored the phone-contacts gatekeeper as true.
    waitFor(() -> app.get(OrcaSharedPreferences.class).getBoolean(PrefKeys.gatekeeperKey("messenger_sms_android"), false));
    CreateThreadActivity activity = Robolectric.buildActivity(CreateThreadActivity.class).setup().get();
    // Andy Roe has no number or address
    List<String> names = type(activity, "an");
    // The whole list is the failure message, so a failure shows what the picker offered.
    assertTrue(names.toString(), names.contains("Ann Lee") && names.contains("Andrea Two"));
    assertFalse(names.contains("Andy Roe"));

    // The narrower query leaves a single phone contact at row 0, which the click below selects.
    assertEquals(ImmutableList.of("Andrea Two"), type(activity, "andrea"));
    shadowOf((ListView) activity.findViewById(R.id.create_thread_contact_picker)).performItemClick(0);
    // A contact with two numbers is not picked directly; clicking it starts the identity chooser
    // for a result instead.
    ShadowActivity.IntentForResult chooserIntent = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(ContactPickerIdentityChooserActivity.class.getName(), chooserIntent.intent.getComponent().getClassName());

    ContactPickerIdentityChooserActivity chooser = Robolectric.buildActivity(ContactPickerIdentityChooserActivity.class, chooserIntent.intent).setup().get();
    ListView numbers = chooser.findViewById(R.id.identifiers_list);
    assertEquals(2, numbers.getAdapter().getCount());
    // Row 1 is the second of the two numbers; the result extra below checks that it is the one
    // picked.
    shadowOf(numbers).performItemClick(1);
    assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
    Intent choice = shadowOf(chooser).getResultIntent();
    PickedUser picked = choice.getParcelableExtra("pickedUser");
    assertEquals("phone:+16505550102", picked.getIdentifier().getIdentifierKey());

    // The chooser's result is passed back against the request intent, after which the heading
    // names the picked contact.
    shadowOf(activity).receiveResult(chooserIntent.intent, Activity.RESULT_OK, choice);
    assertEquals("To: Andrea Two", ((TextView) activity.findViewById(R.id.contact_picker_heading)).getText().toString());
  }

  @Test
  public void leavingFromTheUsersOwnEntryTakesThemOffTheThreadOnTheServer() throws Exception {
    // The participant key is built from the signed-in id, so the screen opens on the user's own
    // entry.
    MemberActivity myScreen = Robolectric.buildActivity(MemberActivity.class, new Intent(app, MemberActivity.class)
        .putExtra("thread_id", group.id).putExtra("participant_key", "FACEBOOK:" + me)).setup().get();
    // Copied before leaving, because group.members is the server's live list, which the leave
    // changes.
    List<String> others = ImmutableList.copyOf(group.members.subList(1, 3));
    ListView commands = myScreen.findViewById(R.id.member_command_list);
    assertEquals(2, commands.getAdapter().getCount()); // leave, then delete
    // Row 0 is the leave command; it starts the leave screen for a result, passing the thread id
    // under the extra key threadid.
    shadowOf(commands).performItemClick(0);
    Intent leaveIntent = shadowOf(myScreen).getNextStartedActivityForResult().intent;
    assertEquals(group.id, leaveIntent.getStringExtra("threadid"));

    LeaveThreadActivity leave = Robolectric.buildActivity(LeaveThreadActivity.class, leaveIntent).setup().get();
    assertEquals(app.getString(R.string.thread_leave_confirm_title), ((TextView) leave.findViewById(R.id.confirm_title)).getText().toString());
    leave.findViewById(R.id.confirm_okay_button).performClick();
    // Leaving ends by finishing the activity, so the result code and the server's member list are
    // checked only after that.
    waitFor(leave::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(leave).getResultCode());
    // Only the two other members remain, in their original order.
    assertEquals(others, group.members);
  }
}
