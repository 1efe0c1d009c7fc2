/*
 * Forwards clicks on the topic button to the activity's topic picker, whose choice returns under
 * request code 1.
 */
package com.jalvelin.hdpinkcheetah.activity.places;

import android.view.View;

class OpenPageTopicListener implements View.OnClickListener {

    final AddPlaceActivity activity;

    OpenPageTopicListener(AddPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openPageTopicPicker();
    }
}
