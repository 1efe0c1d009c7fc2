/*
 * Reacts to AppSession callbacks for AddPlaceActivity. onIdRemoved handles the outcome of a
 * creation request: status 200 finishes with the new id, a PlacesCreateException with error code
 * 2406 and at least one similar place opens a dialog offering the first similar place, and any
 * other failure is logged and toasted. onImageDecoded passes successfully decoded map images to
 * the activity's preview.
 */
package com.jalvelin.hdpinkcheetah.activity.places;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.service.method.PlacesCreateException;
import com.jalvelin.hdpinkcheetah.service.method.PlacesCreateException.SimilarPlace;
import com.jalvelin.hdpinkcheetah.util.Log;
import com.jalvelin.hdpinkcheetah.util.Toaster;

class AddPlaceSessionListener extends AppSessionListener {

    final AddPlaceActivity activity;

    AddPlaceSessionListener(AddPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIdRemoved(
            AppSession session,
            String operation,
            int status,
            String host,
            Exception exception,
            long id) {

        // Resetting state first lets the dialog buttons call createPlace again without being
        // blocked as a duplicate.
        activity.state = AddPlaceState.NONE;
        activity.progressDialog.dismiss();

        boolean finished = false;
        // The name is read from the field when the response arrives, not from what was submitted.
        String placeName = ((EditText)activity.findViewById(R.id.place_name)).getText().toString().trim();

        if (status == 200) {
            activity.finishWithPlace(id, placeName);
        } else {
            //Check if there are similar places to the one entered
            if (exception instanceof PlacesCreateException) {
                PlacesCreateException e = (PlacesCreateException)exception;
                // Only the first similar place is offered, even when several come back.
                if (e.getErrorCode() == 2406 && e.getSimilarPlaces().size() > 0) {
                    finished = true;
                    SimilarPlace place = e.getSimilarPlaces().get(0);
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
                    // Not cancelable, so the user must pick one of the dialog's buttons.
                    alertBuilder.setCancelable(false);
                    alertBuilder.setPositiveButton(R.string.use_selected_place, new SimilarPlaceSelectListener(this, place));

                    // Names equal ignoring case, such as "cafe" and "Cafe", count as the same
                    // place and get no create-anyway button.
                    if (placeName.compareToIgnoreCase(place.mName) == 0) {
                        alertBuilder.setMessage(activity.getString(R.string.place_exists_yours_message, place.mName));
                    } else {
                        alertBuilder.setMessage(activity.getString(R.string.place_exists_similar_message, place.mName, placeName));
                        // The neutral button resubmits with this place's id added to the ignored
                        // list.
                        alertBuilder.setNeutralButton(R.string.create_my_place, new SimilarPlaceIgnoreListener(this, place));
                    }

                    alertBuilder.show();
                }
            }

            // The finished flag suppresses the error toast when the similar-place dialog was shown
            // instead.
            if (!finished) {
                Log.error("AddPlaceActivity", String.format("Exception when adding place: %s",
                    exception.getMessage()));
                Toaster.toast(activity, R.string.new_place_failure_message);
            }
        }
    }

    @Override
    public void onImageDecoded(AppSession session, String requestKey, int status, String
        contentUrl, Exception e, Bitmap bitmap) {
        // Failed image downloads are ignored, leaving the previous preview in place.
        if (status == 200) {
            activity.updateLocationPreview(null, bitmap);
        }
    }
}
