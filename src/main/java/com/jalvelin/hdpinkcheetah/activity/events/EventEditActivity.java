/*
 * Lets the user edit an event's name, time, place, description and tagged friends, then returns
 * the values to the caller as a result. Starting values come from the launching intent's extras.
 * The time is picked in a slide-up overlay backed by a period adapter, while place and friends are
 * picked in other activities whose results arrive in onActivityResult under request codes 2 and 1.
 * The fields timestamp, granularity, placeId and taggedIds hold the current choices, and the save
 * button packs them with the text views into the result intent and finishes.
 */
package com.jalvelin.hdpinkcheetah.activity.events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;
import com.jalvelin.hdpinkcheetah.activity.places.PlacesNearbyActivity;
import com.jalvelin.hdpinkcheetah.activity.profilelist.FriendMultiSelectorActivity;
import com.jalvelin.hdpinkcheetah.features.composer.TimeAdapter;
import com.jalvelin.hdpinkcheetah.features.composer.TimeAdapter$Period;
import com.jalvelin.hdpinkcheetah.model.FacebookPlace;
import com.jalvelin.hdpinkcheetah.ui.OverlaySelectorView;
import com.jalvelin.hdpinkcheetah.util.IntentUtils;

import java.util.HashSet;
import java.util.Set;

public class EventEditActivity extends BaseFacebookActivity {
    /**
     * timestamp and granularity are package-private so the overlay click listener can write the
     * chosen period into them; they hold -1 until set from the extras or a selection.
     */
    long timestamp;
    int granularity;
    private long placeId;
    /**
     * Starts empty on each create and is replaced whole by the friend selector's result.
     */
    private Set<Long> taggedIds;
    private TextView nameView;
    TextView timeView;
    private TextView placeView;
    private TextView descriptionView;
    private TextView tagsView;
    TimeAdapter timeAdapter;
    private OverlaySelectorView overlaySelector;

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.event_edit);

        taggedIds = new HashSet<Long>();

        nameView = (TextView) findViewById(R.id.edit_event_name);
        timeView = (TextView) findViewById(R.id.edit_event_time);
        placeView = (TextView) findViewById(R.id.edit_event_place);
        descriptionView = (TextView) findViewById(R.id.edit_event_description);
        tagsView = (TextView) findViewById(R.id.edit_event_tags);

        // Get event values
        final Bundle extras = getIntent().getExtras();
        // A missing place, time or granularity defaults to -1; the same -1 marks no place after
        // the user clears the location.
        placeId = extras.getLong(EventEditActivity$Extras.EVENT_PLACE_ID, -1);
        timestamp = extras.getLong(EventEditActivity$Extras.EVENT_TIMESTAMP, -1);
        granularity = extras.getInt(EventEditActivity$Extras.EVENT_GRANULARITY, -1);

        TextView title = (TextView) findViewById(R.id.titlebar_label);
        title.setText("Edit event");

        // The text fields take their values straight from the extras; taggedIds is not filled from
        // them, so tags start empty.
        nameView.setText(extras.getString(EventEditActivity$Extras.EVENT_NAME));
        timeView.setText(extras.getString(EventEditActivity$Extras.EVENT_TIME_FULL));
        placeView.setText(extras.getString(EventEditActivity$Extras.EVENT_PLACE_NAME));
        descriptionView.setText(extras.getString(EventEditActivity$Extras.EVENT_DESCRIPTION));

        // Setup the title bar buttons
        setPrimaryActionButton(-1, getString(R.string.action_save));

        // Set up the date adapter
        timeAdapter = TimeAdapter$Period.createPeriodsTimeAdapter(this);

        // Set up the overlay adapter
        overlaySelector = (OverlaySelectorView) findViewById(R.id.overlay_selector);
        // The overlay rows come from the time adapter; the item listener subtracts one for the
        // leading label row.
        overlaySelector.setSectionedListAdapter(timeAdapter);
        overlaySelector.setOnItemClickListener(new EventEditActivity$1(this));
        overlaySelector.setOnFillerClickListener(new EventEditActivity$2(this));

        findViewById(R.id.edit_event_time).setOnClickListener(
                new EventEditActivity$3(this));
        findViewById(R.id.edit_event_place)
        .setOnClickListener(new EventEditActivity$4(this));
        findViewById(R.id.edit_event_tags).setOnClickListener(
                new EventEditActivity$5(this));
        findViewById(R.id.edit_event_tags_arrow).setOnClickListener(
                new EventEditActivity$6(this));

        // Called once here so the tags label shows the no-tags text before any selection.
        updateTagsLabel();
    }

    @Override
    public void titleBarPrimaryActionClickHandler(View v) {
        submitEvent();
    }

    private void hideKeyboard() {
        View v = getCurrentFocus();

        // Only an EditText focus hides the keyboard; any other focused view, or no focus, leaves
        // it as is.
        if (v instanceof EditText) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard first so it does not cover the overlay, then shows the overlay and slides
     * its inner layout up.
     */
    public void openTimeSelector(View view) {
        hideKeyboard();
        overlaySelector.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.slide_up);
        overlaySelector.findViewById(R.id.selector_layout).startAnimation(
                animation);
    }

    public void openNearbySelector(View view) {
        Intent intent = new Intent(this, PlacesNearbyActivity.class);
        intent.putExtra("launched_for_place", true);
        // Request code 2: place selection
        startActivityForResult(intent, 2);
    }

    public void openTagFriends(View view) {
        if (taggedIds != null) {
            Intent intent = new Intent(this, FriendMultiSelectorActivity.class);
            // The current ids go out as the selector's starting selection under "profiles", the
            // same key read back from its result.
            intent.putExtra("profiles",
                    IntentUtils.toLongArray(taggedIds));
            // Request code 1: friend tagging
            startActivityForResult(intent, 1);
        }
    }

    public void hideTimeSelector() {
        overlaySelector.setVisibility(View.GONE);
    }

    /**
     * Reads the text views at save time, so typed edits are included; placeId, timestamp and
     * granularity are whatever the extras or later selections left, which may be -1.
     */
    private void submitEvent() {
        Intent data = new Intent();

        String name = nameView.getText().toString();
        String description = descriptionView.getText().toString();
        String placeName = placeView.getText().toString();

        data.putExtra(EventEditActivity$Extras.EVENT_NAME, name);
        data.putExtra(EventEditActivity$Extras.EVENT_DESCRIPTION, description);
        data.putExtra(EventEditActivity$Extras.EVENT_PLACE_NAME, placeName);
        data.putExtra(EventEditActivity$Extras.EVENT_PLACE_ID, placeId);
        data.putExtra(EventEditActivity$Extras.EVENT_TAGGED_IDS,
                IntentUtils.toLongArray(taggedIds));
        data.putExtra(EventEditActivity$Extras.EVENT_TIMESTAMP, timestamp);
        data.putExtra(EventEditActivity$Extras.EVENT_GRANULARITY, granularity);

        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Picks the label by count: 0 gives the add-tag text, 1 the single-tag text, and more the
     * many-tags text with the count filled in, such as 3.
     */
    private void updateTagsLabel() {
        int numTagged;
        if (taggedIds == null) {
            numTagged = 0;
        } else {
            numTagged = taggedIds.size();
        }

        String label = getString(R.string.compose_add_tag);

        if (numTagged == 1) {
            label = getString(R.string.compose_info_tagging_one);
        } else if (numTagged > 1) {
            label = getString(R.string.compose_info_tagging_many, numTagged);
        }

        tagsView.setText(label);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, keeping the previous place and tags.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
            case 1: {
                // Friend tagging result
                if (resultCode == RESULT_OK && data.hasExtra("profiles")) {
                    // The returned ids replace the old set rather than merging with it.
                    Set<Long> ids = IntentUtils.toLongSet(data
                            .getLongArrayExtra("profiles"));
                    taggedIds = ids;
                    updateTagsLabel();
                }
                break;
            }
            case 2: {
                // Place selection result
                if (data.getBooleanExtra("extra_xed_location",
                        false)) {
                    // The cleared-location flag is checked first, so it wins over any returned
                    // place and resets placeId to -1.
                    placeId = -1;
                    placeView.setText(getString(R.string.compose_no_location));
                } else if (data.hasExtra("extra_place")) {
                    // A returned place supplies both the id sent back on save and the name shown.
                    FacebookPlace place = (FacebookPlace) data.getParcelableExtra("extra_place");
                    placeId = place.mPageId;
                    placeView.setText(place.mName);
                }
                break;
            }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the time overlay first. super runs only when the overlay is not shown.
        if (overlaySelector.getVisibility() == View.VISIBLE) {
            hideTimeSelector();
            return;
        }
        super.onBackPressed();
    }
}
