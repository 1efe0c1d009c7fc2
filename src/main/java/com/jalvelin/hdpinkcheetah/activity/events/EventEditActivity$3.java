/*
 * Click listener on the event time field that opens the edit screen's time overlay, passing along
 * the clicked view.
 */
package com.jalvelin.hdpinkcheetah.activity.events;

import android.view.View;

class EventEditActivity$3
    implements android.view.View.OnClickListener
{

    final EventEditActivity activity;

    @Override
    public void onClick(View view)
    {
        activity.openTimeSelector(view);
    }

    EventEditActivity$3(EventEditActivity eventeditactivity)
    {
        activity = eventeditactivity;
    }
}
