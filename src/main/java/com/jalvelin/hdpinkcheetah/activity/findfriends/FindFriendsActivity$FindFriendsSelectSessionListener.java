/*
 * Session callbacks that turn the two server replies of the find-friends flow into
 * FindFriendsActivity's lists. onPhonebookLoaded splits the lookup reply into contacts matched to
 * a user id and contacts that can only be invited, stores both maps on the activity and calls
 * loadNextStep. onFriendsLoaded then joins the user info reply with the stored user-id map to
 * build the friend rows and switch to the friends view. Each callback drops replies whose request
 * id differs from the one the activity last stored, or that arrive before the map it reads exists.
 */
package com.jalvelin.hdpinkcheetah.activity.findfriends;

import com.jalvelin.hdpinkcheetah.activity.profilelist.ProfileListActivity.ProfileListListener;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.model.FacebookPhonebookContact;
import com.jalvelin.hdpinkcheetah.model.FacebookPhonebookContactUser;
import com.jalvelin.hdpinkcheetah.model.FacebookUser;
import com.jalvelin.hdpinkcheetah.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class FindFriendsSelectSessionListener extends ProfileListListener
{
    final FindFriendsActivity activity;

    FindFriendsSelectSessionListener(FindFriendsActivity activity)
    {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onPhonebookLoaded(AppSession session, String requestId, int requestToken, String requestCorrelationId, Exception error, List<FacebookPhonebookContact> result)
    {
        // Ignore responses to other requests.
        if (!requestId.equals(activity.phonebookRequestId) || (activity.phonebookContacts == null)) return;

        // Keyed by user id, so when two contacts share a user id only the last one in the reply is
        // kept.
        Map<Long, FacebookPhonebookContact> appUsers = new HashMap<Long, FacebookPhonebookContact>();
        // Keyed by phonebook record id, so the invite list holds at most one entry per record.
        Map<Long, FacebookPhonebookContact> inviteUsers = new HashMap<Long, FacebookPhonebookContact>();

        for (FacebookPhonebookContact responseContact : result)
        {
            // Null entries and contacts already marked as friends go into neither map.
            if ((responseContact == null) || (responseContact.isFriend)) continue;
            // A user id of zero marks a record with no matched account, so it becomes an invite
            // candidate; its name comes from the local phonebook entry with the same record id,
            // and records missing from that map are skipped.
            if (responseContact.userId == 0)
            {
                FacebookPhonebookContact phonebookContact = activity.phonebookContacts.get(responseContact.recordId);
                if (phonebookContact != null)
                {
                    responseContact.name = phonebookContact.name;
                    // Only records that came back with an email or a phone become invite rows.
                    if(responseContact.email != null || responseContact.phone != null)
                    {
                        inviteUsers.put(responseContact.recordId, responseContact);
                    }
                }
            } else {
                appUsers.put(Long.valueOf(responseContact.userId), responseContact);
            }
        }
        // The adapter gets a new list built from the map values, so row order follows HashMap
        // iteration, not the reply.
        activity.invitesAdapter.setItems(new ArrayList<FacebookPhonebookContact>(inviteUsers.values()));
        // Both maps must be stored before loadNextStep, which reads appUserContacts, and
        // showInvitesView, which reads inviteContacts.
        activity.inviteContacts = inviteUsers;
        activity.appUserContacts = appUsers;

        activity.loadNextStep();
    }

    @Override
    public void onFriendsLoaded(AppSession session, String requestId, int requestToken, String requestCorrelationId, Exception error, List<FacebookUser> result)
    {
        // Ignore responses to other requests.
        if (!requestId.equals(activity.userInfoRequestId) || (activity.appUserContacts == null)) return;

        // Sized to the reply, but rows are added only for users that pass the checks below.
        List<FacebookPhonebookContactUser> userInfo = new ArrayList<FacebookPhonebookContactUser>(result.size());

        for (FacebookUser responseContact : result)
        {
            // Check user record is valid.
            if (responseContact.mUserId <= 0 || StringUtils.isEmpty(responseContact.mDisplayName)) continue;

            // Get the phonebook info for this user.
            FacebookPhonebookContact phonebookContact = activity.appUserContacts.get(Long.valueOf(responseContact.mUserId));
            // Users not found in appUserContacts are skipped, so each row pairs the server's name
            // and image with the local email and phone.
            if (phonebookContact == null) continue;

            userInfo.add(new FacebookPhonebookContactUser(responseContact.mDisplayName, phonebookContact.email,
                phonebookContact.phone, phonebookContact.userId, responseContact.mImageUrl));
        }
        // Set before showFriendsView, whose count text reads its size; being non-null also stops
        // startPhonebookLookup from fetching user info again on a later resume.
        activity.friendUsers = userInfo;
        activity.friendsAdapter.setItems(userInfo);
        activity.showFriendsView();
        activity.listAdapter.refresh();
    }
}
