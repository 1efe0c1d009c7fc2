/*
 * Handles the similar-place dialog's use button by finishing the activity with the existing
 * place's id and name instead of creating a new place.
 */
package com.jalvelin.hdpinkcheetah.activity.places;

import android.content.DialogInterface;

import com.jalvelin.hdpinkcheetah.service.method.PlacesCreateException.SimilarPlace;

class SimilarPlaceSelectListener implements DialogInterface.OnClickListener {

    final SimilarPlace similarPlace;
    final AddPlaceSessionListener listener;

    SimilarPlaceSelectListener(AddPlaceSessionListener listener, SimilarPlace similarPlace) {
        this.listener = listener;
        this.similarPlace = similarPlace;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.activity.finishWithPlace(similarPlace.mId, similarPlace.mName);
    }
}
