/*
 * Shows a thread chooser for content shared into the app, then forwards that content to the screen
 * matching the choice and finishes. onPostInit sets up the layout and title bar and shows the
 * dialog. The dialog's finish callback calls openThread, which picks the target activity. It
 * copies EXTRA_TEXT and EXTRA_STREAM into share_text and share_photo_uri, and adds a for_sharing
 * flag.
 */
package com.jalvelin.juliet.intents;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.FbFragmentActivity;
import com.jalvelin.juliet.analytics.AnalyticsActivity;
import com.jalvelin.juliet.common.ui.titlebar.FbTitleBar;
import com.jalvelin.juliet.common.ui.titlebar.TitleBar;
import com.jalvelin.juliet.creation.CreateThreadActivity;
import com.jalvelin.juliet.threadlist.ThreadChooserDialog;
import com.jalvelin.juliet.threadlist.ThreadListActivity;
import com.jalvelin.juliet.threadview.ThreadViewActivity;

/**
 * Implements an activity that shows a thread picker dialog and then launches
 * another activity (e.g., ThreadListActivity, ThreadViewActivity or
 * CreateThreadActivity) appropriately, ensuring that the content being shared
 * is included.
 */
public class ShareLauncherActivity extends FbFragmentActivity implements AnalyticsActivity {

    /**
     * Taken from the injector in onPostInit; its finish listener is what calls openThread.
     */
    private ThreadChooserDialog threadChooser;

    @Override
    public String getAnalyticsName() {
        return "share_launcher";
    }

    @Override
    public void onPostInit(Bundle savedInstanceState) {
        super.onPostInit(savedInstanceState);

        setContentView(R.layout.orca_share_launcher);

        TitleBar.init(this);

        FbTitleBar titleBar = (FbTitleBar) findView(R.id.titlebar);
        titleBar.setHasHomeButton(false);

        threadChooser = getInjector().getInstance(ThreadChooserDialog.class);
        threadChooser.setDialogTitle(getString(R.string.sharing_dialog_title));
        // Both labels come from string resources, so they follow the device locale.
        threadChooser.setNewThreadItemText(getString(R.string.sharing_new_thread_list_item));

        threadChooser.setOnDialogFinishedListener(new ThreadChooserDialog.OnDialogFinishedListener() {
            @Override
            public void onDialogFinished(String threadId) {
                openThread(threadId);
            }
        });

        threadChooser.show();
    }

    private void openThread(String threadId) {
        final Intent sharingIntent = getIntent();

        String shareText = getSharedText(sharingIntent);
        Uri shareStream =
                sharingIntent.getParcelableExtra(Intent.EXTRA_STREAM);

        Intent newIntent;
        // Compared by reference, so only the NEW_THREAD constant itself selects thread creation,
        // not an equal string.
        if (threadId == ThreadChooserDialog.NEW_THREAD) {
            newIntent = new Intent(this, CreateThreadActivity.class);
        } else if (threadId == null) {
            newIntent = new Intent(this, ThreadListActivity.class);
        } else {
            newIntent = new Intent(this, ThreadViewActivity.class);
            newIntent.putExtra("thread_id", threadId);
        }

        // Set on every target; the share extras below are added only when the incoming intent
        // carries them.
        newIntent.putExtra("for_sharing", true);
        if (null != shareText) {
            newIntent.putExtra("share_text",
                    shareText);
        }

        if (null != shareStream) {
            newIntent.putExtra("share_photo_uri",
                    shareStream);
        }

        // Finishing after starting the target keeps this launcher out of the back stack.
        startActivity(newIntent);
        finish();
    }

    private String getSharedText(Intent sharingIntent) {
        return sharingIntent.getStringExtra(Intent.EXTRA_TEXT);
    }

}
