package com.jalvelin.hdpinkcheetah.model;

/**
 * An event as stored by EventsProvider: times are in ms, and the RSVP status is the user's own.
 */
public class FacebookEvent {
    public final long mEventId;
    public final String mName;
    public final String mDescription;
    public final long mStartTime;
    public final long mEndTime;
    public final String mLocation;
    public final String mImageUrl;
    public final FacebookEvent$RsvpStatus mRsvpStatus;

    public FacebookEvent(long eventId, String name, String description, long startTime,
            long endTime, String location, String imageUrl, FacebookEvent$RsvpStatus rsvpStatus) {
        mEventId = eventId;
        mName = name;
        mDescription = description;
        mStartTime = startTime;
        mEndTime = endTime;
        mLocation = location;
        mImageUrl = imageUrl;
        mRsvpStatus = rsvpStatus;
    }
}
