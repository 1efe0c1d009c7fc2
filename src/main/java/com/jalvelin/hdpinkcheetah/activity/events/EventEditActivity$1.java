/*
 * Handles a tap in the time overlay by selecting that period, copying its timestamp and
 * granularity into the edit screen, showing its text and closing the overlay.
 */
package com.jalvelin.hdpinkcheetah.activity.events;

import android.view.View;
import android.widget.AdapterView;

class EventEditActivity$1
    implements android.widget.AdapterView.OnItemClickListener
{

    final EventEditActivity activity;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Adjust for the label at the front
        activity.timeAdapter.setSelectedIndex(position - 1);
        activity.timestamp = activity.timeAdapter.getSelectedPeriod().getTimestamp();
        activity.granularity = activity.timeAdapter.getSelectedPeriod().getGranularity();
        activity.timeView.setText(activity.timeAdapter.getSelectedPeriod().localizedString(activity));
        activity.hideTimeSelector();
    }

    EventEditActivity$1(EventEditActivity eventeditactivity)
    {
        activity = eventeditactivity;
    }
}
