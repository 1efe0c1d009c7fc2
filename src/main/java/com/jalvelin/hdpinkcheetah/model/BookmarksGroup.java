/*
 * Holds a titled group of bookmarks as two lists, the visible ones and the full set, both filled
 * from JSON keys by annotation. Getters hand out read-only views of the lists, and
 * hasHiddenBookmarks compares their sizes. createDefault builds a group of seven fixed shortcuts
 * from Bookmark's factories.
 */
package com.jalvelin.hdpinkcheetah.model;

import android.content.Context;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMAutogen$InferredType;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMAutogen$ListType;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMCachingDictDestination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BookmarksGroup extends JMCachingDictDestination {
  @JMAutogen$InferredType(jsonFieldName = "id")
  public final String id;
  @JMAutogen$InferredType(jsonFieldName = "name")
  public final String name;
  
  @JMAutogen$ListType(
      jsonFieldName = "visible",
      type = Bookmark.class
  )
  private final List<Bookmark> mVisible;
  @JMAutogen$ListType(
      jsonFieldName = "all",
      type = Bookmark.class
  )
  private final List<Bookmark> mAll;

  
  /**
   * Returns a view, not a copy: callers cannot change it through this view, yet it shows later
   * changes to the list passed to the constructor.
   */
  public List<Bookmark> getVisibleBookmarks() {
    return Collections.unmodifiableList(mVisible);
  }
  
  public List<Bookmark> getAllBookmarks() {
    return Collections.unmodifiableList(mAll);
  }
  
  /**
   * Compares counts only, not contents: 9 in all against 7 visible gives true, while the default
   * group has an empty all list, so 0 > 7 is false.
   */
  public boolean hasHiddenBookmarks() {
    return mAll.size() > mVisible.size();
  }
  
  public static BookmarksGroup createDefault(Context c) {
    List<Bookmark> bookmarks = new ArrayList<Bookmark>();
    bookmarks.add(Bookmark.profileBookmark(c));
    bookmarks.add(Bookmark.newsFeedBookmark(c));
    bookmarks.add(Bookmark.messagesBookmark(c));
    bookmarks.add(Bookmark.onlineBookmark(c));
    bookmarks.add(Bookmark.eventsBookmark(c));
    bookmarks.add(Bookmark.friendsBookmark(c));
    bookmarks.add(Bookmark.placesBookmark(c));
    return new BookmarksGroup(
        "-1",
        (String) c.getText(R.string.shortcuts),
        bookmarks,
        new ArrayList<Bookmark>()
    );
  }
  
  private BookmarksGroup() {
    id = null;
    name = null;
    mVisible = new ArrayList<Bookmark>();
    mAll = new ArrayList<Bookmark>();
  }

  /**
   * Keeps both lists as given, without copying; neither may be null, since hasHiddenBookmarks
   * calls size on each.
   */
  public BookmarksGroup(
      String id,
      String name,
      List<Bookmark> visibleBookmarks,
      List<Bookmark> allBookmarks) {
    super();
    this.id = id;
    this.name = name;
    mVisible = visibleBookmarks;
    mAll = allBookmarks;
  }
  
}
