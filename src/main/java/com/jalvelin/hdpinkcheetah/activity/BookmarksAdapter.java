/*
 * Builds the rows of the navigation bookmark list and binds them to a ListView. reloadBookmarks
 * flattens the fetched bookmark groups into position-keyed maps. Each position gets a view type (0
 * bookmark, 1 more, 2 group header, 3 profile) plus the bookmark or group it shows, and getView,
 * getCount and the click listeners all read these maps. At the root (groupId null) each group
 * shows its visible bookmarks with headers and more rows, plus an added account-and-help group.
 * slideToGroup and slideBackToRoot change groupId and reload behind slide animations, and
 * onPicLoaded fills in pictures that were missing from the cache.
 */
package com.jalvelin.hdpinkcheetah.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.Constants;
import com.jalvelin.hdpinkcheetah.IntentUriHandler;
import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.StreamPhotosCache;
import com.jalvelin.hdpinkcheetah.model.Bookmark;
import com.jalvelin.hdpinkcheetah.model.BookmarksGroup;
import com.jalvelin.hdpinkcheetah.service.method.BookmarksGet;
import com.jalvelin.hdpinkcheetah.util.ErrorReporting;
import com.jalvelin.hdpinkcheetah.util.ImageUtils;
import com.jalvelin.hdpinkcheetah.util.ImageUtils$ImageOutOfMemoryException;
import com.jalvelin.hdpinkcheetah.util.IntentUtils;
import com.jalvelin.hdpinkcheetah.util.Log;
import com.jalvelin.hdpinkcheetah.util.Utils;
import com.jalvelin.juliet.activity.FbActivityish;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookmarksAdapter extends BaseAdapter {

  /**
   * Shared by all instances and decoded by the first constructor that finds it null. It stays null
   * when decoding runs out of memory, so a later constructor tries again and rows meanwhile show
   * no placeholder.
   */
  protected static Bitmap placeholderBitmap = null;
  private static final Map<String, Integer> iconResources = new BookmarksAdapter$1();

  final Context context;
  final FacebookActivityDelegate delegate;
  Map<Integer, Bookmark> bookmarksByPosition;
  private Map<Integer, BookmarksGroup> headerGroupsByPosition;
  Map<Integer, BookmarksGroup> groupsByPosition;
  /**
   * Picture URL to the row waiting for it; if two rows ask for one URL, only the later position is
   * kept.
   */
  private Map<String, Integer> pendingPicPositions;
  /**
   * The only source of getCount, so its keys must run from 0 without gaps; every position
   * reloadBookmarks hands out gets an entry here.
   */
  private Map<Integer, Integer> viewTypesByPosition;

  /**
   * Null means the root list; otherwise only that group's bookmarks are shown, all of them.
   */
  private String groupId;
  private StreamPhotosCache photosCache;
  /**
   * Row to reselect after returning to the root; slideToGroup sets it to one past the first
   * visible row.
   */
  int pendingSelection;
  ListView listView;
  private final String packageName;
  private final String currentUrl;
  /**
   * Last row whose URL starts with the normalized current URL, or -1 when none did.
   */
  private int currentPosition = -1;
  /**
   * URL of the last profile picture that missed the cache; cachePic stores under it.
   */
  private String lastPicUrl;
  public final int cornerRadius;
  private final int borderPadding;
  private final int extraHeight;
  
  static public float defaultIconSize = 55;
  /**
   * Milliseconds for each slide animation.
   */
  static public int   animationDuration = 140;

  public BookmarksAdapter(Context context, FacebookActivityDelegate delegate,
      AppSession appSession, ListView listView, String groupId, String currentUrl) {
    this.context = context;
    this.delegate = delegate;
    this.groupId = groupId;

    if(placeholderBitmap == null)
      try { 
        placeholderBitmap = ImageUtils.decodeResource(this.context.getResources(), 
                                         R.drawable.photo_downloading);
      }
      catch (ImageUtils$ImageOutOfMemoryException ex) {
        Log.error("BookmarksAdapter", "cannot decode resource", ex);
        ErrorReporting.report("BookmarksAdapter", 
            "Cannot decode resource photo_downloading: OOM", ex);
      }
    this.photosCache = appSession.getStreamPhotosCache();
    this.listView = listView;
    // The listeners keep a reference to this adapter and read its position maps on every click.
    this.listView.setOnItemClickListener(new BookmarksAdapter$BookmarkClickListener(this));
    if(Constants.isDebugBuild())
      this.listView.setOnItemLongClickListener(new BookmarksAdapter$BookmarkLongClickListener(this));
    
    // Used by getIconResource to look up group-type drawables by name.
    this.packageName = this.context.getPackageName();

    final float radius = 2;
    // Converted from dp: at density 1.5 the radius is 3 px, borderPadding rounds 1.5 to 2 px and
    // extraHeight is 3 px.
    this.cornerRadius  = (int)Utils.dpToPx(context, radius);
    this.borderPadding = Math.round(Utils.dpToPx(context, 1));
    this.extraHeight   = Math.round(Utils.dpToPx(context, 2));
    this.currentUrl    = currentUrl;

    // Fills the maps before the ListView asks for getCount, which would otherwise find a null map.
    reloadBookmarks();
  }

  /**
   * Reduces a URL to its scheme, authority and path; the query and fragment are dropped.
   * Used to find the bookmark that matches the current URL.
   *
   * @param url the URL to normalize
   * @return the scheme, authority and path of the URL, with trailing slash removed
   */
  final String normalizeUrl(String url) {
    String ret = null;

    if(url != null) {
      Uri uri = Uri.parse(url);
      if(uri != null) {
        Uri uriScheme = new Uri.Builder().scheme(uri.getScheme())
                                         .authority(uri.getAuthority())
                                         .path(uri.getPath())
                                         .build();
        ret = uriScheme.toString();
        if(ret != null && ret.endsWith("/"))
          ret = ret.substring(0, ret.length() - 1);
      }
    }

    return ret;
  }
  
  /* (non-Javadoc)
   * @see android.widget.Adapter#getCount()
   */
  @Override
  public int getCount() {
    // Counts every row, including headers and more rows.
    return viewTypesByPosition.size();
  }

  /* (non-Javadoc)
   * @see android.widget.Adapter#getItem(int)
   */
  @Override
  public Object getItem(int position) {
    // Returns the position itself; row data is read from the position maps instead.
    return position;
  }

  /* (non-Javadoc)
   * @see android.widget.Adapter#getItemId(int)
   */
  @Override
  public long getItemId(int position) {
    return position;
  }
  
  /* (non-Javadoc)
   * @see android.widget.Adapter#getViewTypeCount()
   */
  @Override
  public int getViewTypeCount() {
    // Must cover the types 0 to 3 stored in viewTypesByPosition, so the ListView recycles rows
    // only within a type.
    return 4;
  }

  /* (non-Javadoc)
   * @see android.widget.Adapter#getItemViewType(int)
   */
  @Override
  public int getItemViewType(int position) {
    // Unboxing throws if the position has no entry, so callers must stay below getCount.
    return viewTypesByPosition.get(position);
  }
  
  /**
   * Shows a loaded picture in the visible row that is waiting for it.
   * 
   * @param pic The picture, or null to request it again
   * @param url The url used to lookup the pic
   * @return true if a row was waiting for this url, false otherwise.
   */
  public boolean onPicLoaded(Bitmap pic, String url) {
    boolean handled = false;
    
    // A URL no row asked for returns false with no action.
    if (pendingPicPositions.containsKey(url)) {
      if (pic != null) {
        // The entry is removed only when a picture arrives; with a null pic the row keeps waiting
        // while the cache is asked again.
        int position = pendingPicPositions.remove(url);
        Bookmark bookmark = bookmarksByPosition.get(position);
        int firstPosition = listView.getFirstVisiblePosition();
        // The row may have scrolled off or been rebound to another bookmark since the request, so
        // the picture is set only if the visible row still shows this pic URL.
        if (position >= firstPosition && position <= listView.getLastVisiblePosition()
            && bookmark != null && url.equals(bookmark.pic)) {
          // Child index is relative to the first visible row: position 12 with row 10 first on
          // screen is child 2.
          View cell = listView.getChildAt(position - firstPosition);
          if (cell != null) {
            ImageView view = ((BookmarksAdapter$ViewHolder)cell.getTag()).iconView;
            view.setImageBitmap(pic);
          }
        }
      } else {
        photosCache.getPhoto(context, url);
      }
      
      handled = true;
    }
    
    return handled;
  }
  
  /* (non-Javadoc)
   * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
   */
  @Override
  public View getView(int position, View view, ViewGroup parent) {
    LinearLayout container = null;
    BookmarksAdapter$ViewHolder holder = null;
    // Null for header and more rows.
    Bookmark bookmark = bookmarksByPosition.get(position);

    String pic = null;
    Bitmap bm  = null;
	  
    // A recycled view always has this position's type, because the ListView recycles per view
    // type.
    switch (getItemViewType(position)) {
      case 0:
        if (view != null) {
          container = (LinearLayout)view;
          holder = (BookmarksAdapter$ViewHolder)container.getTag();
        } else {
          final LayoutInflater inflater = LayoutInflater.from(context);
          container = (LinearLayout)inflater.inflate(R.layout.navbar_item, null, true);
          holder = new BookmarksAdapter$ViewHolder();
          holder.iconView = (ImageView)container.findViewById(R.id.nav_item_icon);
          holder.titleView = (TextView)container.findViewById(R.id.nav_item_title);
          holder.countView = (TextView)container.findViewById(R.id.nav_item_counter);
          holder.divider = container.findViewById(R.id.divider_top);
          container.setTag(holder);
        }
        
        // icon
        int leaf = getIconResource(bookmark);
        if (leaf > 0) {
          holder.iconView.setImageResource(leaf);
        } else {
          pic = bookmark.pic;
          bm  = photosCache.getPhoto(context, pic);
          if (bm != null) {
            holder.iconView.setImageBitmap(bm);
          } else {
            // Lets onPicLoaded find this row when the cache later delivers the picture.
            pendingPicPositions.put(pic, position);
            if (placeholderBitmap != null) {
              holder.iconView.setImageBitmap(placeholderBitmap);
            }
          }
        }

        // text
        holder.titleView.setText(bookmark.name);
        
        // count
        if (bookmark.count > 0) {
          holder.countView.setVisibility(View.VISIBLE);
          String text = String.valueOf(bookmark.count);
          holder.countView.setText(text);
        } else {
          holder.countView.setVisibility(View.GONE);
        }
        
        // divider
        if (position == 0 || getItemViewType(position - 1) == 2) {
          holder.divider.setVisibility(View.INVISIBLE);
        } else {
          holder.divider.setVisibility(View.VISIBLE);
        }
        
        break;
        
      // More rows carry no holder; the icon and label are set only when the row is first inflated,
      // since a recycled more row already has them.
      case 1:
        if (view != null) {
          container = (LinearLayout)view;
        } else {
          final LayoutInflater inflater = LayoutInflater.from(context);
          container = (LinearLayout)inflater.inflate(R.layout.navbar_item, null, true);
          
          ImageView iconView = (ImageView)container.findViewById(R.id.nav_item_icon);
          iconView.setImageResource(R.drawable.forward);
          
          TextView titleView = (TextView)container.findViewById(R.id.nav_item_title);
          titleView.setText(R.string.more);
        }
        
        break;
        
      case 2:
        if (view != null) {
          container = (LinearLayout)view;
          holder = (BookmarksAdapter$ViewHolder)container.getTag();
        } else {
          final LayoutInflater inflater = LayoutInflater.from(context);
          container = (LinearLayout)inflater.inflate(R.layout.navbar_header, null);
          holder = new BookmarksAdapter$ViewHolder();
          holder.titleView = (TextView)container.findViewById(R.id.nav_item_title);
          container.setTag(holder);
        }
        
        BookmarksGroup group = headerGroupsByPosition.get(position);
        holder.titleView.setText(group.name.toUpperCase());

        // A header at position 1 is the first group's header, which sits just after the single
        // leading row, so it gets no top margin.
        if (position == 1) {
          container.setPadding(0, 0, 0, 0);
        } else {
          int top = (int)container.getResources().getDimension(R.dimen.navbar_header_marginTop);
          container.setPadding(0, top, 0, 0);
        }
        
        break;
        
      case 3:
        if (view != null) {
          container = (LinearLayout)view;
          holder = (BookmarksAdapter$ViewHolder)container.getTag();
        } else {
          
          final LayoutInflater inflater = LayoutInflater.from(context);
          container = (LinearLayout)inflater.inflate(R.layout.navbar_item_profile, null, true);
          holder = new BookmarksAdapter$ViewHolder();
          holder.iconView = (ImageView)container.findViewById(R.id.nav_item_icon);
          holder.borderView = (ImageView)container.findViewById(R.id.nav_item_icon_border);
          holder.titleView = (TextView)container.findViewById(R.id.nav_item_title);
          container.setTag(holder);
        }
        
        // Runs on every bind, because it reads the icon's current layout params.
        applyBorderLayout(holder.iconView, holder.borderView);
        
        // profile pic
        pic = bookmark.pic;
        bm  = photosCache.getPhoto(context, pic);
        if (bm != null) {
          holder.iconView.setImageBitmap(bm); 
        } else {
          // Only profile rows record this URL, for cachePic and getLastPicUrl.
          this.lastPicUrl = pic;
          pendingPicPositions.put(pic, position);
          
          try {
            Bitmap rounded = ImageUtils.getRoundedCornerBitmap(context, placeholderBitmap, cornerRadius);
            holder.iconView.setImageBitmap(rounded); 
          } catch (ImageUtils$ImageOutOfMemoryException e) {
            Log.error("BookmarksAdapter", "cannot create rounded corner bitmap", e);
            ErrorReporting.report("BookmarksAdapter", "Cannot create rounded corner bitmap: OOM", e);
          }
        }
            
        // name
        holder.titleView.setText(bookmark.name);
        
        break;
        
      default:
        break;
    }
    
    return container;
  }

  /**
   * Sizes the border image to wrap the icon. With borderPadding 2 px and extraHeight 3 px, a 40x40
   * icon at left margin 10 gets a 44x43 border at left margin 8, aligned to the icon's top. Both
   * views must have RelativeLayout params, or the casts throw.
   */
  private void applyBorderLayout(ImageView iconView, ImageView borderView) {
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)borderView.getLayoutParams();
    
    params.height = iconView.getLayoutParams().height + extraHeight;
    params.width  = iconView.getLayoutParams().width + borderPadding * 2;
    params.leftMargin = ((RelativeLayout.LayoutParams)iconView.getLayoutParams()).leftMargin -
      borderPadding;
    params.addRule(RelativeLayout.ALIGN_TOP, R.id.nav_item_icon);
    borderView.setLayoutParams(params);
    borderView.requestLayout();
  }
  
  /**
   * Shows the account menu
   * 
   * @param activity
   */
  public void showAccountMenu(final Activity activity) {
    // Order must match the indexes handled in BookmarksAdapter$2.onClick.
    final CharSequence [] DIALOG_ITEMS = {
        activity.getString(R.string.account_settings_menu),
        activity.getString(R.string.app_settings_menu),
        activity.getString(R.string.code_generator_menu),
        activity.getString(R.string.logout_menu)
    };
    
    new AlertDialog.Builder(activity).setItems(DIALOG_ITEMS, new BookmarksAdapter$2(this)).show();
  }

  /**
   * Replaces every position map, so picture requests from the old rows are forgotten and
   * onPicLoaded returns false for them afterwards.
   */
  public void reloadBookmarks() {
    
    bookmarksByPosition   = new HashMap<Integer, Bookmark>();
    groupsByPosition      = new HashMap<Integer, BookmarksGroup>();
    viewTypesByPosition   = new HashMap<Integer, Integer>();
    pendingPicPositions   = new HashMap<String, Integer>();
    headerGroupsByPosition = new HashMap<Integer, BookmarksGroup>();
    
    List<BookmarksGroup> groups = BookmarksGet.getBookmarks(context);
    if (groupId == null) {
      List<Bookmark> bookmarks = new ArrayList<Bookmark>();
      if(context instanceof FbActivityish)
        bookmarks.add(Bookmark.accountBookmark(context));
      bookmarks.add(Bookmark.helpBookmark(context));
      // Adding to a copy leaves the list returned by getBookmarks unchanged.
      groups = new ArrayList<BookmarksGroup>(groups);
      // Added last, so account and help always follow the fetched groups at the root.
      groups.add(new BookmarksGroup("account-and-help", "", bookmarks, bookmarks));
    }
    
    boolean isFirst = true;
    int position = 0;
    currentPosition = -1;

    // Normalized once, then each bookmark URL is tested as a prefix; when several match, the last
    // one wins.
    String curURL = normalizeUrl(currentUrl);
    
    for (BookmarksGroup group : groups) {
      if (groupId == null || groupId.equals(group.id)) {
        boolean isFirstInGroup = true;
        
        // At the root only visible bookmarks appear; inside a group all appear, with no header or
        // more row.
        for (Bookmark bookmark : (groupId == null) ? group.getVisibleBookmarks() :
          group.getAllBookmarks()) {
          Uri uri = Uri.parse(bookmark.url);
          
          // Only show supported items and http links
          if ("fb://account_action_sheet".equals(bookmark.url) ||
              uri.getScheme().startsWith("http") ||
              IntentUriHandler.canHandle(context, bookmark.url)) {
            
            // Set header position; the first item of the list comes before the first header
            if (isFirstInGroup && groupId == null) {
              // isFirstInGroup stays true after the very first row, so the first group's header is
              // inserted after its first bookmark, at position 1. If that bookmark is the group's
              // only row, the group gets no header and no more row.
              if(!isFirst) {
                viewTypesByPosition.put(position, 2);
                headerGroupsByPosition.put(position, group);
                position += 1;
                isFirstInGroup = false;
              }
              isFirst = false;
            }
            
            // Add the row.
            bookmarksByPosition.put(position, bookmark);
            if (bookmark.url.equals("fb://profile/")) {
              viewTypesByPosition.put(position, 3);
            } else {
              viewTypesByPosition.put(position, 0);
            }
            
            // Keep track of what url is most relevant - that way we can highlight the item
            // based on what URL we are on
            if(curURL != null && bookmark.url.startsWith(curURL))
              currentPosition = position;
            
            position += 1;
          }
        }

        // Add the more row if necessary
        if (!isFirstInGroup && groupId == null && group.hasHiddenBookmarks()) {
          viewTypesByPosition.put(position, 1);
          groupsByPosition.put(position, group);
          position += 1;
        }
      }
    }
    
    notifyDataSetChanged();
  }

  /**
   * Sets groupId first so the reload in BookmarksAdapter$3, run when the slide-out ends, picks up
   * the new group. The list slides left off screen, reloads, and slides back in from the right.
   */
  final void slideToGroup(String groupId) {
    this.groupId = groupId;
    this.pendingSelection = listView.getFirstVisiblePosition() + 1;
    
    TranslateAnimation slideOut, slideIn;
    // Width in pixels at call time; a list that has not been laid out has width 0, and the slides
    // then do not move it.
    final float width = listView.getWidth();
    slideOut = new TranslateAnimation(0, -width, 0, 0);
    slideIn = new TranslateAnimation(width, 0, 0, 0);

    slideIn.setDuration(animationDuration);
    slideOut.setDuration(animationDuration);
    
    slideOut.setAnimationListener(new BookmarksAdapter$3(this, slideIn));
    
    delegate.onSlideToGroupStarted(true);
    listView.startAnimation(slideOut);
  }

  /**
   * Reverses slideToGroup. slideIn moves the list right off screen, and its listener
   * BookmarksAdapter$4 reloads the root rows and then runs slideOut, which brings the list in from
   * the left.
   */
  public void slideBackToRoot() {
    this.groupId = null;
    float oldWidth = listView.getWidth();
    TranslateAnimation slideOut = new TranslateAnimation(-oldWidth, 0, 0, 0);
    TranslateAnimation slideIn = new TranslateAnimation(0, oldWidth, 0, 0);
    slideIn.setDuration(animationDuration);
    slideOut.setDuration(animationDuration);
    
    slideIn.setAnimationListener(new BookmarksAdapter$4(this, slideOut));
    
    delegate.onSlideToRootStarted(true);
    listView.startAnimation(slideIn);
  }
  
  public String getGroupId() {
    return groupId;
  }
  
  /**
   * Prefers the app's own intent for the URL and falls back to a plain view intent.
   */
  void openBookmark(String url) {
    Intent intent = IntentUriHandler.getIntent(context, url);
    if (intent == null) {
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
    // isSameIntent is told to ignore this extra and extra_launch_uri, so the flag does not stop
    // the current screen from being recognized.
    intent.putExtra("from_navbar", true);

    Activity callerActivity = null;
    if (context instanceof Activity) {
      callerActivity = (Activity)context;
      if(IntentUtils.isSameIntent(intent, callerActivity.getIntent(),
          "from_navbar", "extra_launch_uri")) {
        // If this is the current intent, don't start it again.
        delegate.onCurrentIntentSelected(true);
        return;
      }
    }
    
    context.startActivity(intent);
    if(callerActivity != null) {
      // Disables the transition animation
      callerActivity.overridePendingTransition(0, 0);
    }
    
    // instanceof is false for null, so a non-Activity context skips this notice.
    if (callerActivity instanceof FacebookActivity) {
      delegate.onBookmarkOpened();
    }
  }

  /**
   * Returns 0 when nothing matches, and getView then uses the bookmark picture. For example, a
   * group icon path /images/icons/group-types/sports-team.png that is not in the table becomes
   * group_types_sports_team and is looked up by name; getIdentifier gives 0 if no such drawable
   * exists.
   */
  private int getIconResource(Bookmark bookmark) {
    int iconResource = 0;
    if (bookmark == null || bookmark.icon == null) {
      return iconResource;
    }
    String icon = bookmark.icon;
    if ("app".equals(bookmark.type) && icon.endsWith("/images/im_online.gif")) {
      iconResource = R.drawable.app;
    } else {
      Uri uri = Uri.parse(icon);
      if (uri != null && uri.getPath().startsWith("/images/icons/")) {
        String name = uri.getPath().substring("/images/icons/".length());
        if (iconResources.containsKey(name)) {
          iconResource = iconResources.get(name);
        } else {
          if ("group".equals(bookmark.type) && name.startsWith("group-types/")) {
            name = name.substring("group-types/".length());
            int extIndex = name.lastIndexOf('.');
            if (extIndex != -1) {
              name = name.substring(0, extIndex);
            }
            name = name.replace('-', '_');
            name = "group_types_" + name;
            iconResource = context.getResources().getIdentifier(name, "drawable", packageName);
          }
        }
      }
    }
    return iconResource;
  }
  
  /**
   * -1 when no row matched the current URL at the last reload.
   */
  public int getCurrentPosition() {
    return currentPosition;
  }
  
  /**
   * Stores under the last profile picture URL that missed the cache, so it applies only after
   * getView has bound such a row.
   */
  public void cachePic(Bitmap pic) {
    photosCache.putPhoto(context, lastPicUrl, pic);
  }

  public String getLastPicUrl() {
    return lastPicUrl;
  }
}
