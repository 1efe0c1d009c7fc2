/*
 * Receiver for the outcome of one bookmarks load; both hooks do nothing unless overridden.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import com.jalvelin.hdpinkcheetah.model.BookmarksGroup;

import java.util.List;

public abstract class BookmarksGet$Callback {
    public void onSuccess(List<BookmarksGroup> bookmarks) {}
    public void onError(int errorCode) {}
}
