/*
 * Routes app session callbacks to the guests screen's adapter: the loaded guest map, grouped by
 * RSVP status, replaces the adapter's guests, and profile image events refresh the matching rows.
 * Every callback goes through the activity reference given at construction, so the adapter must
 * exist before this listener is registered.
 */
package com.jalvelin.hdpinkcheetah.activity.events;

import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.binding.ProfileImage;
import com.jalvelin.hdpinkcheetah.binding.ProfileImagesCache;
import com.jalvelin.hdpinkcheetah.model.FacebookEvent$RsvpStatus;
import com.jalvelin.hdpinkcheetah.model.FacebookUser;

import java.util.List;
import java.util.Map;

class EventGuestsActivity$EventsAppSessionListener extends AppSessionListener
{

    final EventGuestsActivity activity;

    @Override
    public void onEventGuestsLoaded(AppSession session, String cacheKey, int error, String fbError, Exception exception, long eventId, Map<FacebookEvent$RsvpStatus, List<FacebookUser>> guests)
    {
        // Guests are passed on whatever the error code, so a failed load still reaches setGuests.
        activity.adapter.setGuests(guests);
    }

    @Override
    public void onProfileImageCached(AppSession session, String cacheKey, int error, String fbError, Exception exception, ProfileImage profileImage, ProfileImagesCache images)
    {
        if (error == 200)
        {
            activity.adapter.updateProfileImage(profileImage);
        }
    }

    @Override
    public void onProfileImageUpdated(AppSession session, ProfileImage profileImage)
    {
        activity.adapter.updateProfileImage(profileImage);
    }

    EventGuestsActivity$EventsAppSessionListener(EventGuestsActivity activity)
    {
        this.activity = activity;
    }
}
