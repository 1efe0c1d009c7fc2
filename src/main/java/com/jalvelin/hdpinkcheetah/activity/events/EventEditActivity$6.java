/*
 * Click listener on the arrow next to the tags label; it opens the same friend selection as
 * tapping the label itself.
 */
package com.jalvelin.hdpinkcheetah.activity.events;

import android.view.View;

class EventEditActivity$6
    implements android.view.View.OnClickListener
{

    final EventEditActivity activity;

    @Override
    public void onClick(View view)
    {
        activity.openTagFriends(view);
    }

    EventEditActivity$6(EventEditActivity eventeditactivity)
    {
        activity = eventeditactivity;
    }
}
