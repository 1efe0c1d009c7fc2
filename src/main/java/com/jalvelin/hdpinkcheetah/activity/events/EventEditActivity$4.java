/*
 * Click listener on the event place field that starts nearby place selection, whose result returns
 * to the edit screen.
 */
package com.jalvelin.hdpinkcheetah.activity.events;

import android.view.View;

class EventEditActivity$4
    implements android.view.View.OnClickListener
{

    final EventEditActivity activity;

    @Override
    public void onClick(View view)
    {
        activity.openNearbySelector(view);
    }

    EventEditActivity$4(EventEditActivity eventeditactivity)
    {
        activity = eventeditactivity;
    }
}
