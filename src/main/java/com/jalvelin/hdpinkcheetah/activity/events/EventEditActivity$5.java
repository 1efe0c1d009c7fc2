/*
 * Click listener on the tags label that starts friend selection for tagging; the result comes back
 * to the edit screen.
 */
package com.jalvelin.hdpinkcheetah.activity.events;

import android.view.View;

class EventEditActivity$5
    implements android.view.View.OnClickListener
{

    final EventEditActivity activity;

    @Override
    public void onClick(View view)
    {
        activity.openTagFriends(view);
    }

    EventEditActivity$5(EventEditActivity eventeditactivity)
    {
        activity = eventeditactivity;
    }
}
