/*
 * Handles the similar-place dialog's create button: it adds the similar place's id to the ignored
 * list and resubmits, and because the session listener already reset state to NONE, createPlace
 * proceeds to send a new request.
 */
package com.jalvelin.hdpinkcheetah.activity.places;

import android.content.DialogInterface;

import com.jalvelin.hdpinkcheetah.service.method.PlacesCreateException.SimilarPlace;

class SimilarPlaceIgnoreListener implements DialogInterface.OnClickListener {

    final SimilarPlace similarPlace;
    final AddPlaceSessionListener listener;

    SimilarPlaceIgnoreListener(AddPlaceSessionListener listener, SimilarPlace similarPlace) {
        this.listener = listener;
        this.similarPlace = similarPlace;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.activity.ignoredPlaceIds.add(similarPlace.mId);
        listener.activity.createPlace();
        dialog.dismiss();
    }
}
