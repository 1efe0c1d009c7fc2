package com.jalvelin.hdpinkcheetah.activity.stream;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;
import com.jalvelin.hdpinkcheetah.model.FacebookProfile;
import com.jalvelin.hdpinkcheetah.provider.ConnectionsProvider;

/**
 * The stream of what its extras name: a person's wall ("extra_user_id", 0 for the signed-in
 * user's own), a post ("extra_post_id"), or the news feed when neither is given. It shows whose
 * stream it is: Intent.EXTRA_TITLE, else a stored friend's name, else the id.
 */
public class StreamActivity extends BaseFacebookActivity {
    private String heading;

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.stream);
        Intent intent = getIntent();
        heading = intent.getStringExtra(Intent.EXTRA_TITLE);
        long userId = intent.getLongExtra("extra_user_id", -1);
        if (heading == null && userId == 0) {
            heading = getString(R.string.profile_wall_tab_title);
        } else if (heading == null && userId > 0) {
            FacebookProfile profile = ConnectionsProvider.getFriendProfile(this, userId);
            heading = profile != null && profile.mDisplayName != null ? profile.mDisplayName : String.valueOf(userId);
        } else if (heading == null && intent.hasExtra("extra_post_id")) {
            heading = getString(R.string.stream_feedback) + " " + intent.getStringExtra("extra_post_id");
        } else if (heading == null) {
            heading = getString(R.string.bookmark_newsfeed);
        }
        ((TextView) findViewById(R.id.profile_name)).setText(heading);
    }

    @Override
    public String getTitleString() {
        return heading;
    }
}
