package com.jalvelin.hdpinkcheetah.model;

import android.content.Context;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMAutogen$InferredType;
import com.jalvelin.hdpinkcheetah.util.jsonmirror.JMCachingDictDestination;

public class Bookmark extends JMCachingDictDestination {
  @JMAutogen$InferredType(jsonFieldName = "id")
  public final String id;
  @JMAutogen$InferredType(jsonFieldName = "name")
  public final String name;
  @JMAutogen$InferredType(jsonFieldName = "url")
  public final String url;  // Actual URL or a FB scheme
  @JMAutogen$InferredType(jsonFieldName = "count")
  public /* non-final */ long count;
  @JMAutogen$InferredType(jsonFieldName = "icon")
  public final String icon;
  @JMAutogen$InferredType(jsonFieldName = "pic")
  public final String pic;  
  @JMAutogen$InferredType(jsonFieldName = "type")
  public final String type;  

  public static final String FB_ACCOUNT_ACTION_SHEET = "fb://account_action_sheet";
  
  /**
   * Starts from the profile string resource and swaps in the user's display name only when a
   * session exists, it has a user, and that name is not null; in every other case the resource
   * text stays. Unlike the other factories it uses type "profile" rather than "app", and a
   * relative icon path.
   */
  public static Bookmark profileBookmark(Context c) {
    String labelName = (String) c.getText(R.string.profile);
    AppSession session = AppSession.getSession(c, false);
    if (session != null) {
      FacebookUser user = session.getSessionInfo().getUser();
      if (user != null && user.mDisplayName != null) {
        labelName = user.mDisplayName;
      }
    }
    return new Bookmark(
      "-1",
      labelName,
      "fb://profile/",
      0,
      "/images/icons/friend_guy.png",
      "http://www.facebook.com/images/m/faceweb/ios/profileButton.png",
      "profile"
    );
  }
  
  public static Bookmark newsFeedBookmark(Context c) {
    return new Bookmark(
        "-1",
       (String) c.getText(R.string.news_feed),
       "fb://feed/",
       0,
       "http://www.facebook.com/images/icons/newsfeed.png",
       "http://www.facebook.com/images/m/faceweb/ios/feedButton.png",
       "app"
     );
  }

  public static Bookmark messagesBookmark(Context c) {
    return new Bookmark(
        "-1",
       (String) c.getText(R.string.messages),
       "fb://messaging/",
       0,
       "http://www.facebook.com/images/icons/messages.png",
       "http://www.facebook.com/images/m/faceweb/ios/inboxButton.png",
       "app"
     );
  }
  
  public static Bookmark onlineBookmark(Context c) {
    return new Bookmark(
      "-1",
      (String) c.getText(R.string.chat),
      "fb://online",
      0,
      "/images/im_online.gif",
      "http://www.facebook.com/images/m/faceweb/ios/chatButton.png",
      "app"
    );
  }

  public static Bookmark eventsBookmark(Context c) {
    return new Bookmark(
        "-1",
       (String) c.getText(R.string.events),
       "fb://events",
       0,
       "http://www.facebook.com/images/icons/event.gif",
       "http://www.facebook.com/images/m/faceweb/ios/eventsButton.png",
       "app"
     );
  }

  public static Bookmark friendsBookmark(Context c) {
    return new Bookmark(
        "-1",
       (String) c.getText(R.string.friends),
       "fb://friends/",
       0,
       "http://www.facebook.com/images/icons/friends.png",
       "http://www.facebook.com/images/m/faceweb/ios/friendsButton.png",
       "app"
     );
  }

  public static Bookmark placesBookmark(Context c) {
    return new Bookmark(
      "-1",
      (String) c.getText(R.string.places),
      "fb://places/",
      0,
      "http://www.facebook.com/images/icons/place.png",
      "http://www.facebook.com/images/m/faceweb/ios/placesButton.png",
      "app"
    );
  }
  
  /**
   * Unlike the feed, messages, chat, events, friends and places factories, this one and the
   * account factory read the label with getString and pass null for pic, so users of pic must
   * allow null.
   */
  public static Bookmark helpBookmark(Context c) {
    return new Bookmark(
      "-1",
      c.getString(R.string.help),
      "fb://help",
      0,
      "/images/icons/help.png",
      null,
      "app"
    );
  }
  
  /**
   * The url is the FB_ACCOUNT_ACTION_SHEET constant, so comparing a bookmark's url with that
   * constant picks out this shortcut.
   */
  public static Bookmark accountBookmark(Context c) {
    return new Bookmark(
      "-1",
      c.getString(R.string.account),
      FB_ACCOUNT_ACTION_SHEET,
      0,
      "/images/icons/account.png",
      null,
      "app"
    );
  }
  
  /**
   * Gives every final field a value, as Java requires, yielding a blank bookmark with null strings
   * and a zero count.
   */
  private Bookmark() {
    id = null;
    name = null;
    url = null;
    count = 0;
    icon = null;
    pic = null;
    type = null;
  }

  public Bookmark(
      String id,
      String name,
      String url,
      long count,
      String icon,
      String pic,
      String type) {
    super();
    this.id = id;
    this.name = name;
    this.url = url;
    this.count = count;
    this.icon = icon;
    this.pic = pic;
    this.type = type;
  }

}
