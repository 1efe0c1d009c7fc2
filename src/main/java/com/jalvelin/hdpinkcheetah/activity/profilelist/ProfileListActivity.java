package com.jalvelin.hdpinkcheetah.activity.profilelist;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;
import com.jalvelin.hdpinkcheetah.activity.findfriends.BaseAdapter;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.binding.ProfileImage;
import com.jalvelin.hdpinkcheetah.binding.ProfileImagesCache;

import java.net.HttpURLConnection;

/**
 * A screen that lists people to pick, in the list view android.R.id.list of its layout.
 * listAdapter is the adapter shown; sessionListener, when the screen sets one, hears the session
 * while the screen is resumed. The secondary action is a link at the foot of the list that opens
 * dialog SECONDARY_ACTION_DIALOG, which the screen builds.
 */
public class ProfileListActivity extends BaseFacebookActivity {
    public static final int SECONDARY_ACTION_DIALOG = 2;

    public BaseAdapter listAdapter;
    protected AppSessionListener sessionListener;
    private AppSession session;
    private TextView secondaryAction;

    public ListView getProfileListView() {
        return (ListView) findViewById(android.R.id.list);
    }

    public void setHeaderTitle(int titleResId) {
        setTitle(titleResId);
    }

    /**
     * Adds the link to the list's foot; call it before the list gets its adapter.
     */
    public void setSecondaryActionText(int textResId) {
        if (secondaryAction == null) {
            secondaryAction = new TextView(this);
            secondaryAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(SECONDARY_ACTION_DIALOG);
                }
            });
            getProfileListView().addFooterView(secondaryAction);
        }
        secondaryAction.setText(textResId);
    }

    public void setSecondaryActionVisible(boolean visible) {
        if (secondaryAction != null) {
            secondaryAction.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sessionListener != null) {
            session = AppSession.getSession(this, true);
            session.addListener(sessionListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (session != null) {
            session.removeListener(sessionListener);
            session = null;
        }
    }

    /**
     * Shows profile pictures as they reach the cache: the adapter rebinds its rows from it.
     */
    public static class ProfileListListener extends AppSessionListener {
        private final ProfileListActivity activity;

        public ProfileListListener(ProfileListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProfileImageCached(AppSession session, String method, int responseCode,
                String responseMessage, Exception error, ProfileImage profileImage,
                ProfileImagesCache profileImagesCache) {
            if (responseCode == HttpURLConnection.HTTP_OK && activity.listAdapter != null) {
                activity.listAdapter.refresh();
            }
        }
    }
}
