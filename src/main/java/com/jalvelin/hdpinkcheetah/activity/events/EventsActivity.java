/*
 * Shows the current user's upcoming events in a list whose adapter shares the session's stream
 * photo cache. Each resume re-fetches the session, registers the listener, requests events for the
 * user id read at creation and refreshes the adapter, while pause removes the listener and closes
 * the adapter. The loading indicator is shown when a request starts and hidden by the listener
 * when events arrive, when an empty adapter shows a no-upcoming-events message. Tapping a row
 * opens either a birthday list or one event's details.
 */
package com.jalvelin.hdpinkcheetah.activity.events;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookListActivity;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.provider.EventsProvider;

public class EventsActivity extends BaseFacebookListActivity
		implements AdapterView.OnItemClickListener {
	/**
	 * Package-visible so the session listener can push images and refreshes into it.
	 */
	EventsAdapter adapter;
	private AppSession session;

	private AppSessionListener sessionListener;
	private long currentUserId;

	@Override
	public void onActivityCreate(Bundle savedInstanceState) {
		super.onActivityCreate(savedInstanceState);

		setContentView(R.layout.events_view);

		session = AppSession.getSession(this, true);
		// Captured once at creation; later resumes re-fetch the session but keep this id.
		currentUserId = session.getSessionInfo().userId;

		ListView lv = findListView();
		adapter = new EventsAdapter(this, session.getStreamPhotosCache());
		lv.setAdapter(adapter);
		sessionListener = new EventsActivity$EventsAppSessionListener(this);
		lv.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		session = AppSession.getSession(this, true);
		if (sessionListener == null) { sessionListener = new EventsActivity$EventsAppSessionListener(this); }

		session.addListener(sessionListener);

		refreshEvents();

		adapter.refresh();
	}

	@Override
	protected void onPause() {
		super.onPause();
		session.removeListener(sessionListener);
		adapter.close();
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		EventsAdapter$Item item = (EventsAdapter$Item) adapter.getItem(position);
		// Item type 1 groups birthdays, type 0 is a single event
		if (item.getType() == 1) {
			openBirthdays(item);
		} else if (item.getType() == 0) {
			openEventDetails(item.getEventId());
		}
	}

	private void openBirthdays(EventsAdapter$Item item) {
		// Sized by getBirthdayCount, which must equal the number of entries getBirthdays yields,
		// or the loop runs past the array or leaves trailing zero ids.
		long[] userIds = new long[item.getBirthdayCount()];
		int i = 0;
		for (EventsAdapter$Birthday birthday : item.getBirthdays()) {
			userIds[i] = birthday.getUserId();
			i++;
		}
		Intent intent = new Intent(this, EventBirthdaysActivity.class);
		intent.putExtra("extra_user_ids", userIds);
		startActivity(intent);
	}

	void refreshEvents() {
		updateLoadingState(true);
		session.requestEvents(this, currentUserId);
		showProgress();
	}

	void updateLoadingState(boolean loading) {
		if (loading) {
			findViewById(R.id.loading).setVisibility(View.VISIBLE);
			findViewById(R.id.list_empty_text).setVisibility(View.GONE);
			return;
		}

		findViewById(R.id.loading).setVisibility(View.GONE);
		// A non-empty list leaves the empty text hidden, as it was set when loading began.
		if (adapter.getCount() == 0) {
			TextView tv = (TextView) findViewById(R.id.list_empty_text);
			tv.setText(R.string.events_no_upcoming_event);
			tv.setVisibility(View.VISIBLE);
			findViewById(R.id.faceweb_offline_container).setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Item id 2 is the refresh action matched in onOptionsItemSelected.
		menu.add(Menu.NONE, 2, Menu.NONE, R.string.stream_refresh).
				setIcon(R.drawable.photo_action_icon_refresh);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case 2:
				refreshEvents();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void openEventDetails(long eventId) {
		Intent intent = new Intent(this, EventDetailsActivity.class);
		// An event id of 42, for example, gives EVENT_ID_URI with /42 appended.
		intent.setData(Uri.withAppendedPath(EventsProvider.EVENT_ID_URI, String.valueOf(eventId)));
		startActivity(intent);
	}
}
