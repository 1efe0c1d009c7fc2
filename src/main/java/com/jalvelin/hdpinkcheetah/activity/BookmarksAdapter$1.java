/*
 * Maps icon file names, the part of an icon path after /images/icons/, to bundled drawables.
 * BookmarksAdapter.getIconResource checks this table first and only derives a group-type drawable
 * name when a name is missing.
 */
package com.jalvelin.hdpinkcheetah.activity;

import com.jalvelin.hdpinkcheetah.R;

import java.util.HashMap;

final class BookmarksAdapter$1 extends HashMap<String, Integer> {
    BookmarksAdapter$1() {
        put("group.png", R.drawable.group);
        put("photo.gif", R.drawable.photo);
        put("messages.png", R.drawable.messages);
        put("event.gif", R.drawable.event);
        put("friends.png", R.drawable.friends);
        put("place.png", R.drawable.place);
        put("note.gif", R.drawable.note);
        put("newsfeed.png", R.drawable.newsfeed);
        put("account.png", R.drawable.account);
        put("help.png", R.drawable.help);
        put("friend_guy.png", R.drawable.friend_guy);
    }
}
