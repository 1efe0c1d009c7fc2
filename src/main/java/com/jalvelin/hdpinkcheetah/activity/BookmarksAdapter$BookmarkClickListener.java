/*
 * Routes a tap on a bookmark row by the view type reloadBookmarks stored for that position.
 * Bookmark and profile rows (types 0 and 3) log the click and open the bookmark URL. The account
 * action-sheet URL opens the account dialog instead. A "more" row (type 1) slides the list into
 * the full bookmark list of its group, and header rows (type 2) do nothing. After routing, an
 * unread count on a group or list bookmark is reset.
 */
package com.jalvelin.hdpinkcheetah.activity;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.jalvelin.hdpinkcheetah.model.Bookmark;
import com.jalvelin.hdpinkcheetah.service.method.BookmarksGet;
import com.jalvelin.hdpinkcheetah.util.logging.MobileEventLogger;
import com.jalvelin.hdpinkcheetah.util.logging.UserInteractionEvent;

class BookmarksAdapter$BookmarkClickListener implements AdapterView.OnItemClickListener {
    final BookmarksAdapter adapter;
    
    BookmarksAdapter$BookmarkClickListener(BookmarksAdapter bookmarksAdapter) {
        super();
        this.adapter = bookmarksAdapter;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Null for header and more rows, which have no entry in bookmarksByPosition.
        Bookmark bookmark = this.adapter.bookmarksByPosition.get(position);
        switch (this.adapter.getItemViewType(position)) {
            case 0:
            case 3:
                String url = bookmark.url;
                if ("fb://account_action_sheet".equals(url)) {
                    MobileEventLogger.getInstance().log(this.adapter.context, new UserInteractionEvent("CLICK", "BM", "Account", "BookmarksMenu"));
                    // The cast throws if the adapter's context is not an Activity.
                    this.adapter.showAccountMenu((Activity) this.adapter.context);
                    break;
                }
                NativePerfLogger.mark("t_astart");
                NativePerfLogger.annotate("user_action_src", "bookmark");
                MobileEventLogger.getInstance().log(this.adapter.context, new UserInteractionEvent("CLICK", "BM", url, "BookmarksMenu"));
                this.adapter.openBookmark(url);
                break;
            case 1:
                // groupsByPosition holds a group only at its more-row position, so this lookup is
                // valid just for type 1.
                MobileEventLogger.getInstance().log(this.adapter.context, new UserInteractionEvent("CLICK", "BM", this.adapter.groupsByPosition.get(position).id, "BookmarksMenu"));
                this.adapter.slideToGroup(this.adapter.groupsByPosition.get(position).id);
                break;
        }

        // The null check matters because header and more rows reach this line with no bookmark.
        if (bookmark != null && bookmark.count > 0 && ("group".equals(bookmark.type) || "list".equals(bookmark.type)))
            // clear count after users click on this bookmark
            BookmarksGet.updateCount(this.adapter.context, bookmark.id, 0);
    }
}
