/*
 * Handles a choice in the account dialog that showAccountMenu builds. Indexes 0 to 3 follow the
 * order of its four labels: account settings opens as a bookmark URL, app settings and the code
 * generator start their activities, and 3 logs out through the delegate.
 */
package com.jalvelin.hdpinkcheetah.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.jalvelin.hdpinkcheetah.SettingsActivity;
import com.jalvelin.hdpinkcheetah.activity.codegenerator.CodeGeneratorActivity;

class BookmarksAdapter$2 implements DialogInterface.OnClickListener {
    final BookmarksAdapter adapter;
    
    BookmarksAdapter$2(BookmarksAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {

        // Only the three choices that open a screen mark the start-timing point; logout does not.
        if (item >= 0 && item <= 2) {
            NativePerfLogger.mark("t_astart");
            NativePerfLogger.annotate("user_action_src", "bookmark");
        }
        switch (item) {
            case 0:
                this.adapter.openBookmark("fb://account_settings");
                break;
            case 1:
                this.adapter.context.startActivity(new Intent(this.adapter.context, SettingsActivity.class));
                break;
            case 2:
                this.adapter.context.startActivity(new Intent(this.adapter.context, CodeGeneratorActivity.class));
                break;
            case 3:
                this.adapter.delegate.logout();
                break;
        }
        // Runs for every index, so an index outside 0 to 3 just closes the dialog.
        dialog.dismiss();
    }
}
