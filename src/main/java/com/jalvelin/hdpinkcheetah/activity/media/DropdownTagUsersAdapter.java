/*
 * Supplies the entries of a tag-search drop-down. The Filter turns the typed text into a list of
 * UserHolder entries: the logged-in user when the name matches, matching friends from the
 * ConnectionsProvider search URI, and one trailing free-text entry. publishResults then swaps that
 * list into the adapter. getView binds each entry to a row and takes its picture from
 * ProfileImagesCache, and a session listener repaints a row's image when an image for its user id
 * arrives. The constructor registers that listener, so release must be called to unregister it.
 */
package com.jalvelin.hdpinkcheetah.activity.media;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.ViewHolder;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.binding.ProfileImage;
import com.jalvelin.hdpinkcheetah.binding.ProfileImagesCache;
import com.jalvelin.hdpinkcheetah.model.FacebookUser;
import com.jalvelin.hdpinkcheetah.provider.ConnectionsProvider;

import org.apache.http.HttpStatus;

import java.util.ArrayList;
import java.util.List;

public class DropdownTagUsersAdapter extends ArrayAdapter<UserHolder> {

    private final Filter filter;

    final private ProfileImagesCache profileImagesCache;
    final Context context;

    private AppSession appSession;
    private DropdownAppSessionListener appSessionListener;

    public DropdownTagUsersAdapter(Context context, ProfileImagesCache profileImagesCache) {

        super(context, R.layout.tag_search_item);

        this.context = context;

        this.profileImagesCache = profileImagesCache;

        filter = new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Keeps the current entries when no list came back.
                if (results.values != null) {

                    @SuppressWarnings("unchecked")
                    List<UserHolder> users = (List<UserHolder>) results.values;

                    // The whole list is replaced rather than merged, so entries from an earlier
                    // query never linger.
                    clear();

                    for (UserHolder user : users) {
                        add(user);
                    }

                    notifyDataSetChanged();
                }
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                final FilterResults results = new FilterResults();

                List<UserHolder> users = new ArrayList<UserHolder>();

                // add the logged in user when it matches the constraint

                AppSession appSession = AppSession.getSession(context, false);

                if (appSession != null) {

                    FacebookUser loggedInUser = appSession.getSessionInfo().getUser();

                    // A null or empty query always lists the logged-in user. Otherwise the match
                    // is a case-insensitive substring test, so "ann" matches "Joanne".
                    if (constraint == null || constraint.toString().length() == 0
                            || loggedInUser.mDisplayName.toLowerCase().indexOf(constraint.toString().toLowerCase()) != -1) {

                        UserHolder holder = new UserHolder();

                        holder.setUserId(loggedInUser.mUserId);
                        holder.setDisplayName(loggedInUser.mDisplayName);
                        holder.setImageUrl(loggedInUser.mImageUrl);
                        users.add(holder);
                    }
                }

                // An empty query never hits the provider and adds no free-text entry, so it yields
                // at most the logged-in user.
                if (constraint != null && constraint.toString().length() > 0) {

                    Uri queryUri = ConnectionsProvider.FRIENDS_SEARCH_URI;

                    // The query text is URI-encoded and appended as the last path segment of the
                    // search URI.
                    queryUri = Uri.withAppendedPath(queryUri, Uri.encode(constraint.toString()));

                    // The cursor is queried through the content resolver and closed once read.
                    Cursor usersCursor = context.getContentResolver().query(queryUri, FriendsQuery.PROJECTION, null, null, null);

                    if (usersCursor != null && usersCursor.moveToFirst()) {

                        do {
                            UserHolder holder = new UserHolder();

                            // Indices follow FriendsQuery.PROJECTION: 1 is user_id, 2 is
                            // display_name and 3 is user_image_url. Column 0, _id, is not read,
                            // and reordering PROJECTION breaks these reads.
                            holder.setUserId(usersCursor.getLong(1));
                            holder.setDisplayName(usersCursor.getString(2));
                            holder.setImageUrl(usersCursor.getString(3));
                            users.add(holder);

                        } while (usersCursor.moveToNext());
                    }

                    // Closed whether or not any row was read, including when moveToFirst found
                    // nothing.
                    if (usersCursor != null) {
                        usersCursor.close();
                    }

                    // entry for a person without a Facebook id
                    UserHolder holder = new UserHolder();

                    // The id -1 marks a typed name with no Facebook id. Its null image URL makes
                    // getView show the placeholder image.
                    holder.setUserId(-1L);
                    holder.setDisplayName(constraint.toString());
                    holder.setImageUrl(null);
                    users.add(holder);
                }

                results.count = users.size();
                results.values = users;

                return results;
            }
        };

        // The session is captured once here. When it is null, no listener is added and release
        // does nothing.
        appSession = AppSession.getSession(context, false);

        appSessionListener = new DropdownAppSessionListener(this);

        if (appSession != null) {
            appSession.addListener(appSessionListener);
        }
    }

    /**
     * Unregisters the listener, which holds this adapter. Call it when the drop-down is no longer
     * used.
     */
    public void release() {

        if (appSession != null)
            appSession.removeListener(appSessionListener);
    }

    @Override
    public boolean isEmpty() {

        return getCount() == 0 ? true : super.isEmpty();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the row's root layout parameters are not applied from
            // the list.
            view = inflater.inflate(R.layout.tag_search_item, null);
        }

        final UserHolder holder = getItem(position);
        // A fresh ViewHolder is built on every call, even for a recycled view, and replaces the
        // view's tag.
        final ViewHolder holderViews = new ViewHolder<Long>(view, R.id.user_image);

        view.setTag(holderViews);

        // Links both ways: the entry remembers its row views, and the image view is tagged with
        // the entry. updateProfileImage uses the tag to tell whether the row still shows this
        // entry.
        holder.setViewHolder(holderViews);
        holderViews.setItem(holder.getUserId());
        holderViews.imageView.setTag(R.id.user_image, holder);

        String url = holder.getImageUrl();

        if (url != null) {
            // The placeholder is shown when the cache has no bitmap yet; the listener's callbacks
            // later pass the image to updateProfileImage.
            Bitmap profileImage = profileImagesCache.getImage(context, holder.getUserId(), url);
            if (profileImage != null) {
                holderViews.imageView.setImageBitmap(profileImage);
            } else {
                holderViews.imageView.setImageResource(R.drawable.no_profile_image);
            }

        } else {
            holderViews.imageView.setImageResource(R.drawable.no_profile_image);
        }

        String name = holder.getDisplayName();

        // A null name shows a placeholder title string instead.
        if (name == null) {
            name = context.getString(R.string.title_non_facebook_place_holder);
        }

        TextView textView = (TextView) view.findViewById(R.id.user_name);

        textView.setText(name);

        return view;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Scans every entry for the image's user id. It repaints only when the row's image view is
     * still tagged with that same entry, because a recycled row may now show someone else.
     */
    protected void updateProfileImage(ProfileImage profileImage) {

        for (int i = 0; i < getCount(); i++) {

            UserHolder holder = getItem(i);
            Long fbId = holder.getUserId();

            if (fbId != null && fbId.equals(profileImage.userId)) {

                ViewHolder holderViews = holder.getViewHolder();

                if (holderViews != null && holderViews.imageView.getTag(R.id.user_image) == holder) {
                    holderViews.imageView.setImageBitmap(profileImage.getBitmap());
                }
            }
        }
    }

    public static class DropdownAppSessionListener extends AppSessionListener {

        final DropdownTagUsersAdapter adapter;

        protected DropdownAppSessionListener(DropdownTagUsersAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onProfileImageUpdated(AppSession session, ProfileImage image) {
            adapter.updateProfileImage(image);
        }

        @Override
        public void onProfileImageCached(AppSession session, String requestId, int responseCode,
                String responseMessage, Exception error, ProfileImage image, ProfileImagesCache cache) {

            // Only HTTP 200 results repaint; other response codes are ignored.
            if (responseCode == HttpStatus.SC_OK) {
                adapter.updateProfileImage(image);
            }
        }
    }

    /**
     * Column order matters: DropdownTagUsersAdapter reads the cursor by index.
     */
    public interface FriendsQuery {

        final String[] PROJECTION = {
                "_id",
                "user_id",
                "display_name",
                "user_image_url"
        };
    }
}
