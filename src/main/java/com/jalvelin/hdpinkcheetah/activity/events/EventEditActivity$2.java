/*
 * Closes the edit screen's time overlay when the overlay's filler area, outside the list, is
 * clicked.
 */
package com.jalvelin.hdpinkcheetah.activity.events;

import android.view.View;

class EventEditActivity$2
    implements android.view.View.OnClickListener
{

    final EventEditActivity activity;

    @Override
    public void onClick(View view)
    {
        activity.hideTimeSelector();
    }

    EventEditActivity$2(EventEditActivity eventeditactivity)
    {
        activity = eventeditactivity;
    }
}
