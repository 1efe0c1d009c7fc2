/*
 * Forwards profile image events from the app session to the birthdays screen's adapter so its rows
 * can show fresh pictures. Each callback reaches the adapter through the activity reference given
 * at construction, so the activity must build its adapter before this listener is registered.
 */
package com.jalvelin.hdpinkcheetah.activity.events;

import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.binding.ProfileImage;
import com.jalvelin.hdpinkcheetah.binding.ProfileImagesCache;

class EventBirthdaysActivity$EventsAppSessionListener extends AppSessionListener
{

    final EventBirthdaysActivity activity;

    @Override
    public void onProfileImageCached(AppSession session, String cacheKey, int error, String fbError, Exception exception, ProfileImage profileImage, ProfileImagesCache images)
    {
        // Any other error code leaves the adapter untouched.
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

    EventBirthdaysActivity$EventsAppSessionListener(EventBirthdaysActivity activity)
    {
        this.activity = activity;
    }
}
