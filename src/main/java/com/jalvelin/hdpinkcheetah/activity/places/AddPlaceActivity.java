/*
 * Collects a new place's name and one page topic, then submits them with the device's latest
 * location to create a place. The activity holds state that the package's listener classes read
 * and write directly: AddPlaceLocationListener stores each fix in location and asks for a map
 * preview, and AddPlaceSessionListener resets state, dismisses progressDialog and handles the
 * creation outcome and decoded preview images. Both listeners are registered in onResume and
 * removed in onPause, so callbacks arrive only while the activity is in the foreground. The save
 * button runs createPlace, and a successful or reused place is returned to the caller through
 * finishWithPlace.
 */
package com.jalvelin.hdpinkcheetah.activity.places;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;
import com.jalvelin.hdpinkcheetah.activity.NotNewNavEnabled;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.model.FacebookPlace;
import com.jalvelin.hdpinkcheetah.provider.UserValuesManager;
import com.jalvelin.hdpinkcheetah.service.method.PageTopicsGet;
import com.jalvelin.hdpinkcheetah.service.method.PlacesCreate;
import com.jalvelin.hdpinkcheetah.util.FBLocationManager;
import com.jalvelin.hdpinkcheetah.util.LocationUtils;
import com.jalvelin.hdpinkcheetah.util.Toaster;

import java.util.ArrayList;
import java.util.List;

public class AddPlaceActivity extends BaseFacebookActivity implements NotNewNavEnabled {

    /**
     * Assigned in onResume, so it is null until the first resume; onPause and
     * updateLocationPreview depend on that having happened.
     */
    private AppSession appSession;
    /**
     * Latest fix written by AddPlaceLocationListener; createPlace refuses to submit while it is
     * null.
     */
    Location location;
    /**
     * Location of the most recently requested map preview, set when the request is made rather
     * than when the image arrives; the location listener measures new fixes against it.
     */
    Location lastGeocodedLocation;
    /**
     * PROCESSING from submission until the session listener resets it to NONE; it starts null,
     * which createPlace treats the same as NONE.
     */
    AddPlaceState state;
    ProgressDialog progressDialog;
    /**
     * Holds at most one id because each picker result clears it first; createPlace requires it to
     * be non-empty.
     */
    private List<Long> pageTopicIds;
    /**
     * Ids of similar places the user chose to override; only added to here, so every later create
     * request in this activity carries all of them.
     */
    List<Long> ignoredPlaceIds;

    /**
     * Created once per activity instance, so the same objects are added in onResume and removed in
     * onPause.
     */
    private AppSessionListener sessionListener = new AddPlaceSessionListener(this);
    private FBLocationManager.FBLocationListener locationListener = new AddPlaceLocationListener(this);

    /**
     * @see {@link BaseFacebookActivity.onActivityCreate}
     */
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.add_place);

        Intent intent = getIntent();
        // Prefills the name field when the launching intent supplies a subject.
        if (intent.hasExtra(Intent.EXTRA_SUBJECT)) {
            CharSequence placeName = intent.getCharSequenceExtra(Intent.EXTRA_SUBJECT);
            ((TextView)findViewById(R.id.place_name)).setText(placeName);
            Log.d("AddPlaceActivity", String.format("%s", placeName));
        }

        ignoredPlaceIds = new ArrayList<Long>();
        pageTopicIds = new ArrayList<Long>();
        ((Button)findViewById(R.id.choose_place_topic_button)).setOnClickListener(new OpenPageTopicListener(this));
        setPrimaryActionButton(-1, getString(R.string.common_save));

        // The flag is stored as the string "true" and read back as a boolean, so the approval
        // notice is shown only the first time for this user values store.
        if (!UserValuesManager.getBooleanValue(this, "places:has_created_place_before")) {
            UserValuesManager.setValue(this, "places:has_created_place_before", "true");

            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setMessage(getString(R.string.place_approval_message));
            alertBuilder.setPositiveButton(R.string.ok, null);
            alertBuilder.show();
        }

        // Topic list is requested again on every creation of the activity, including after a
        // recreate.
        PageTopicsGet.fetch(this);
    }

    /**
     * @see {@link BaseFacebookActivity.onResume}
     */
    @Override
    public void onResume() {
        super.onResume();
        appSession = AppSession.getSession(this, true);
        appSession.addListener(sessionListener);
        FBLocationManager.addListener(this, locationListener);
    }

    /**
     * @see {@link BaseFacebookActivity.onPause}
     */
    @Override
    protected void onPause() {
        super.onPause();
        appSession.removeListener(sessionListener);
        FBLocationManager.removeListener(locationListener);
    }

    /**
     * @see {@link BaseFacebookActivity.onConfigurationChanged}
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-requests the map because the display width used in the URL may have changed; does
        // nothing while no location is known.
        updateLocationPreview(location, null);
    }

    @Override
    public void titleBarPrimaryActionClickHandler(View source) {
        createPlace();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are dropped before the request code is examined.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        switch (requestCode) {
            // Request code 1 is the one openPageTopicPicker uses.
            case 1:
                if (resultCode == RESULT_OK) {
                    //id and name of the selected page topic
                    if (data.hasExtra("name")) {
                        // Replacing rather than appending keeps exactly one topic selected.
                        pageTopicIds.clear();
                        // A result without an "id" extra stores 0.
                        pageTopicIds.add(data.getLongExtra("id", 0L));
                        ((TextView)findViewById(R.id.place_topic)).setText(data.getStringExtra("name"));
                    }
                }
        }
    }



    final void openPageTopicPicker() {
        Intent intent = new Intent(this, AddPageTopicActivity.class);
        startActivityForResult(intent, 1);
    }

    final void createPlace() {
        // Checks run in order: location, in-flight request, topic, then name; a missing topic
        // shows a toast, but an empty name returns silently.
        if (!FBLocationManager.isLocationAvailable(this) || location == null) {
            Toaster.show(this, R.string.new_place_failure_message, Gravity.CENTER);
            return;
        }

        // Blocks a second submission while the progress dialog from the first is still up.
        if (state == AddPlaceState.PROCESSING) {
            return;
        }

        if (pageTopicIds.size() == 0) {
            Toaster.show(this, R.string.new_place_topic_failure_message, Gravity.CENTER);
        } else {
            String name = ((EditText)findViewById(R.id.place_name)).getText().toString().trim();
            if (name.length() == 0) {
                return;
            }

            // Kept in a field so the session listener can dismiss it when the outcome arrives.
            progressDialog = ProgressDialog.show(this, "", getString(R.string.common_save_progress_text), true);
            state = AddPlaceState.PROCESSING;
            PlacesCreate.create(this, name, "", location, pageTopicIds, ignoredPlaceIds);
        }
    }

    /**
     * Shows the given bitmap in the preview image view, or if the bitmap is null and a location
     * is given, requests a map image for that location.
     */
    void updateLocationPreview(Location location, Bitmap bitmap){
        ImageView preview = (ImageView)findViewById(R.id.location_preview);

        if (bitmap != null) {
            preview.setImageBitmap(bitmap);
        } else if (location != null) {
            // The second size argument is 80 scaled by screen density, for example 160 at density
            // 2.0, and the first is the full display width.
            final float density = getResources().getDisplayMetrics().density;
            int width = getWindowManager().getDefaultDisplay().getWidth();
            String previewUrl = LocationUtils.buildMapUrl(location.getLatitude(), location.getLongitude(),
                    15, (int) (80 * density), width);
            // The decoded image comes back through AddPlaceSessionListener.onImageDecoded, which
            // calls this method again with the bitmap.
            appSession.downloadImage(this, previewUrl);
            lastGeocodedLocation = location;
        }
    }

    //Only the place id and name are set; latitude and longitude are left at zero.
    void finishWithPlace(long id, String name) {
        FacebookPlace newPlace = new FacebookPlace(id, name, null, 0.0, 0.0, 0);

        Intent result = new Intent();
        // The caller reads the place from the "extra_place" extra of the RESULT_OK intent.
        result.putExtra("extra_place", newPlace);
        setResult(RESULT_OK, result);
        finish();
    }



    @Override
    public String getTitleString() {
        return getString(R.string.new_place);
    }
}
