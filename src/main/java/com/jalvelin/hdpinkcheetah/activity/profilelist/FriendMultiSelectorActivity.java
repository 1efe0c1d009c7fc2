/*
 * Shows the stored friends, sorted by display name, as a multiple-choice list and returns the user
 * ids of the checked rows. The friends cursor backs both the adapter and the id lookups. List
 * position i is cursor row i, and column 1 holds the user id. Checks are seeded in
 * onActivityCreate and read back in the done handler by walking the cursor. The cursor stays open
 * for the screen's life and is closed in onDestroy.
 */
package com.jalvelin.hdpinkcheetah.activity.profilelist;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookListActivity;
import com.jalvelin.hdpinkcheetah.provider.ConnectionsProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks friends from the stored friends. The ids in the "profiles" extra start checked; the
 * primary button returns the checked ids under "profiles".
 */
public class FriendMultiSelectorActivity extends BaseFacebookListActivity {
    private Cursor friends;

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.pick_friends_list_view);
        // Column order matters: index 1 is USER_ID, which getLong(1) reads below. _id is included
        // because SimpleCursorAdapter requires that column.
        friends = getContentResolver().query(ConnectionsProvider.FRIENDS_CONTENT_URI,
                new String[] {"_id", ConnectionsProvider.USER_ID, ConnectionsProvider.DISPLAY_NAME},
                null, null, ConnectionsProvider.DISPLAY_NAME);
        setListAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_multiple_choice,
                friends, new String[] {ConnectionsProvider.DISPLAY_NAME}, new int[] {android.R.id.text1}, 0));
        ListView list = findListView();
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        long[] profiles = getIntent().getLongArrayExtra("profiles");
        if (profiles != null) {
            // Boxed into a list so contains can test each row's id. Ids in the extra that match no
            // stored friend are simply not shown.
            List<Long> checked = new ArrayList<Long>();
            for (long id : profiles) {
                checked.add(id);
            }
            // moveToPosition returns false past the last row, which ends the walk.
            for (int i = 0; friends.moveToPosition(i); i++) {
                list.setItemChecked(i, checked.contains(friends.getLong(1)));
            }
        }
        setPrimaryActionButton(-1, getString(R.string.done));
    }

    @Override
    public void titleBarPrimaryActionClickHandler(View view) {
        ListView list = findListView();
        List<Long> ids = new ArrayList<Long>();
        // Ids come out in list order (by display name), not in the order they were passed in. With
        // nothing checked, an empty array is returned.
        for (int i = 0; friends.moveToPosition(i); i++) {
            if (list.isItemChecked(i)) {
                ids.add(friends.getLong(1));
            }
        }
        long[] profiles = new long[ids.size()];
        for (int i = 0; i < profiles.length; i++) {
            profiles[i] = ids.get(i);
        }
        setResult(RESULT_OK, new Intent().putExtra("profiles", profiles));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A content query can return null, hence the check before closing.
        if (friends != null) {
            friends.close();
        }
    }
}
