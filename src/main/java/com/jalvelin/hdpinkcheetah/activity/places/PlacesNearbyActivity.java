/*
 * Lets the user either skip choosing a place or hand off to the add-place screen and pass its
 * answer back. Tapping the add-a-place text starts AddPlaceActivity under REQUEST_ADD_PLACE, with
 * the typed name as Intent.EXTRA_SUBJECT. onActivityResult forwards the created place under
 * extra_place and finishes. The primary button finishes at once with extra_xed_location set.
 */
package com.jalvelin.hdpinkcheetah.activity.places;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;

/**
 * Picks the place of an event: the primary button returns "no location" (extra_xed_location),
 * and adding a place with the typed name returns the place that AddPlaceActivity creates
 * (extra_place).
 */
public class PlacesNearbyActivity extends BaseFacebookActivity {
    static final int REQUEST_ADD_PLACE = 1;

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.places_nearby_view);
        findViewById(R.id.add_a_place_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is named by a class-name string, so that string must match
                // AddPlaceActivity's package and class exactly.
                Intent intent = new Intent().setClassName(PlacesNearbyActivity.this,
                        "com.jalvelin.hdpinkcheetah.activity.places.AddPlaceActivity");
                // The name is read when the text is tapped, so the result reflects whatever is in
                // the field at that moment.
                intent.putExtra(Intent.EXTRA_SUBJECT,
                        ((TextView) findViewById(R.id.place_name)).getText().toString());
                startActivityForResult(intent, REQUEST_ADD_PLACE);
            }
        });
        // The button is labelled with the not-now string. Tapping it ends the screen with no
        // location, in titleBarPrimaryActionClickHandler.
        setPrimaryActionButton(-1, getString(R.string.places_not_now));
    }

    @Override
    public void titleBarPrimaryActionClickHandler(View view) {
        setResult(RESULT_OK, new Intent().putExtra("extra_xed_location", true));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome (a cancel, missing data or no place extra) leaves this screen open so
        // the user can choose again.
        if (requestCode == REQUEST_ADD_PLACE && resultCode == RESULT_OK && data != null
                && data.hasExtra("extra_place")) {
            setResult(RESULT_OK, new Intent().putExtra("extra_place", (Parcelable) data.getParcelableExtra("extra_place")));
            finish();
        }
    }
}
