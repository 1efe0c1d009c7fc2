/*
 * Adds two long-press shortcuts; the BookmarksAdapter constructor registers this listener only in
 * debug builds. The feed bookmark opens the stream screen and the messaging bookmark opens the
 * thread list, both skipping URL routing. Returning true consumes the press, and any other row
 * returns false so normal handling continues.
 */
package com.jalvelin.hdpinkcheetah.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jalvelin.hdpinkcheetah.activity.stream.StreamActivity;
import com.jalvelin.hdpinkcheetah.model.Bookmark;
import com.jalvelin.juliet.threadlist.ThreadListActivity;

class BookmarksAdapter$BookmarkLongClickListener implements AdapterView.OnItemLongClickListener {
    final BookmarksAdapter adapter;
    
    BookmarksAdapter$BookmarkLongClickListener(BookmarksAdapter bookmarksAdapter) {
        super();
        this.adapter = bookmarksAdapter;
    }
    
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Bookmark bookmark;
        Intent intent;
        
        // Null for header and more rows, which then fall through to false.
        bookmark = this.adapter.bookmarksByPosition.get(position);
        // Stream Shortcut 
        if ((bookmark != null) && ("fb://feed/".compareTo(bookmark.url) == 0)) {
            intent = new Intent(this.adapter.context, StreamActivity.class);
            this.adapter.context.startActivity(intent);
            return true;       
        }

        // List of Threads Shortcut
        if ((bookmark != null) && ("fb://messaging".compareTo(this.adapter.normalizeUrl(bookmark.url)) == 0)) {
            intent = new Intent(this.adapter.context, ThreadListActivity.class);
            this.adapter.context.startActivity(intent);
            return true;
        }
        
        return false;
    }
}
