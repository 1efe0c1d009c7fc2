/*
 * Flattens a map from answer to guests into one list of rows. For each answer, in the order
 * FacebookEvent$RsvpStatus declares its values, it adds a header row (an item with no user)
 * followed by one row per guest. Two view types keep headers and guest rows from being recycled
 * into each other, and isEnabled turns the header rows off. Pictures come from ProfileImagesCache,
 * with a placeholder until updateProfileImage triggers a redraw.
 */
package com.jalvelin.hdpinkcheetah.activity.events;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.binding.ProfileImage;
import com.jalvelin.hdpinkcheetah.binding.ProfileImagesCache;
import com.jalvelin.hdpinkcheetah.model.FacebookEvent$RsvpStatus;
import com.jalvelin.hdpinkcheetah.model.FacebookUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An event's guests, by answer: a header for each answer that somebody gave (attending, maybe,
 * not attending, not replied), then the guests who gave it, with their pictures. Headers can't
 * be tapped.
 */
public class EventGuestsAdapter extends BaseAdapter {
    private final Context context;
    private final ProfileImagesCache imagesCache;
    private final LayoutInflater inflater;
    private final List<EventGuestsAdapter$Item> items = new ArrayList<EventGuestsAdapter$Item>();

    public EventGuestsAdapter(Context context, ProfileImagesCache imagesCache) {
        this.context = context;
        this.imagesCache = imagesCache;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces every row. For example, two guests under one answer and one under another give five
     * rows: two headers and three guests.
     */
    public void setGuests(Map<FacebookEvent$RsvpStatus, List<FacebookUser>> guests) {
        items.clear();
        // Walking the enum values rather than the map keys fixes the section order, whatever map
        // type is passed.
        for (FacebookEvent$RsvpStatus status : FacebookEvent$RsvpStatus.values()) {
            List<FacebookUser> users = guests == null ? null : guests.get(status);
            // A null map, a missing answer or an empty list adds no header, so no section is left
            // without guests.
            if (users == null || users.isEmpty()) {
                continue;
            }
            items.add(new EventGuestsAdapter$Item(status, null));
            for (FacebookUser user : users) {
                items.add(new EventGuestsAdapter$Item(status, user));
            }
        }
        notifyDataSetChanged();
    }

    /** Redraws when the picture belongs to a guest on the list. */
    public void updateProfileImage(ProfileImage image) {
        for (EventGuestsAdapter$Item item : items) {
            // Header items have no user and are skipped; the first match redraws once and stops.
            if (item.getUser() != null && item.getUser().mUserId == image.userId) {
                notifyDataSetChanged();
                return;
            }
        }
    }

    private static int statusText(FacebookEvent$RsvpStatus status) {
        switch (status) {
            case ATTENDING:
                return R.string.events_attending;
            case UNSURE:
                return R.string.events_unsure;
            case DECLINED:
                return R.string.events_declined;
            // Any status other than the three named above shows the not-replied text.
            default:
                return R.string.events_not_replied;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows are keyed by position because header rows have no user id.
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled row by row.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return items.get(position).getUser() != null;
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is a header and type 1 a guest. The list passes getView only a recycled view of
        // the same type, which is what makes the casts below hold.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getUser() == null ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EventGuestsAdapter$Item item = items.get(position);
        FacebookUser user = item.getUser();
        if (user == null) {
            // Reuses a recycled header TextView or inflates generic_section_header.
            TextView header = convertView != null ? (TextView) convertView
                    : (TextView) inflater.inflate(R.layout.generic_section_header, parent, false);
            header.setText(statusText(item.status));
            return header;
        }
        View view = convertView != null ? convertView : inflater.inflate(R.layout.small_friends_row_view, parent, false);
        ((TextView) view.findViewById(R.id.friend_name)).setText(user.mDisplayName);
        // The row layout's second text line is hidden because guest rows show only the name.
        view.findViewById(R.id.item_text).setVisibility(View.GONE);
        // Null means the picture is not cached yet; the placeholder shows until a redraw.
        Bitmap bitmap = imagesCache.getImage(context, user.mUserId, user.mImageUrl);
        ImageView image = (ImageView) view.findViewById(R.id.friend_user_image);
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        } else {
            image.setImageResource(R.drawable.photo_downloading);
        }
        return view;
    }
}
