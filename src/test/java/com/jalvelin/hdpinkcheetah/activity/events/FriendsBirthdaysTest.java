package com.jalvelin.hdpinkcheetah.activity.events;

import static com.jalvelin.juliet.testing.RunningApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.findfriends.FindFriendsActivity;
import com.jalvelin.hdpinkcheetah.activity.findfriends.FindFriendsTest;
import com.jalvelin.juliet.testing.RunningApp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.ApiStore;
import stubs.server.FriendsAndPlaces;

/** Friends made in the friend finder, met again in the events' birthdays. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunningApp.class)
public class FriendsBirthdaysTest {
    private final RunningApp app = RunningApp.get();

    @After
    public void tearDown() throws Exception {
        app.stop();
    }

    @Test
    public void twoUsersWhoAddEachOtherSeeEachOthersBirthdays() throws Exception {
        Locale.setDefault(Locale.US);
        Robolectric.setupContentProvider(FindFriendsTest.AddressBook.class, ContactsContract.AUTHORITY);
        ApiStore store = app.server.getStore();
        String bob = store.getSession(store.signIn("bob@example.com", "pw", "Bob Bee")).uid;
        String carl = store.getSession(store.signIn("carl@example.com", "pw", "Carl Cole")).uid;
        FriendsAndPlaces friends = app.server.getRest().getFriendsAndPlaces();
        friends.setPhone(carl, "+14155550123");
        String today = new SimpleDateFormat("MM/dd", Locale.US).format(new Date());
        app.server.getRest().getFql().update("INSERT INTO \"user\" (uid, name, birthday_date) VALUES (?, 'Bob Bee', ?), (?, 'Carl Cole', ?)",
                Long.parseLong(bob), today, Long.parseLong(carl), today);
        String me = app.signIn("ann@example.com", "Ann");
        friends.addFriendRequest(bob, me); // from Bob's phone

        // Ann adds the people of her address book who are on the network: Bob and Carl
        FindFriendsActivity finder = Robolectric.buildActivity(FindFriendsActivity.class).setup().get();
        TextView header = finder.findViewById(R.id.header_findfriends_title);
        waitFor(() -> app.getString(R.string.d_frienddiscovery_subhead_friends).equals(header.getText().toString()));
        finder.findViewById(R.id.button_ok).performClick();
        waitFor(() -> friends.getFriendRequests(me).size() == 2);

        // Bob, who asked her too, is her friend; Carl is not yet
        EventsActivity events = Robolectric.buildActivity(EventsActivity.class).setup().get();
        waitFor(() -> events.findViewById(R.id.loading).getVisibility() == View.GONE && events.adapter.getCount() == 1);
        View birthdays = events.adapter.getView(0, null, events.findListView());
        assertEquals("Bob Bee", ((TextView) birthdays.findViewById(R.id.event_name)).getText().toString());
    }
}
