/*
 * Entry screen for friend finding: on creation GrowthUtils.launchFriendFinder decides whether it
 * finishes at once, and a RESULT_OK reply to request 0 records acceptance and start through
 * GrowthUtils and opens FindFriendsActivity.
 */
package com.jalvelin.hdpinkcheetah.activity.findfriends;

import android.content.Intent;
import android.os.Bundle;

import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;
import com.jalvelin.hdpinkcheetah.util.GrowthUtils;

public class FriendFinderActivity
    extends BaseFacebookActivity
{

    @Override
    protected void onActivityCreate(Bundle savedInstanceState)
    {
        super.onActivityCreate(savedInstanceState);
        if (GrowthUtils.launchFriendFinder(this, 0))
        {
            finish();
        }
    }

    /**
     * Starts FindFriendsActivity when request 0 comes back with RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if ((requestCode == 0) && (resultCode == RESULT_OK))
        {
            GrowthUtils.markDisclaimerAccepted(this);
            GrowthUtils.markFriendFinderStarted(this);
            startActivity(new Intent(this, FindFriendsActivity.class));
        }
        // Finishes for every result, so any other request code or a cancel just closes this
        // screen.
        finish();
    }

}
