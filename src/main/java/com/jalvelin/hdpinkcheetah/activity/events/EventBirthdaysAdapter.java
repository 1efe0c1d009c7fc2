/*
 * Reads the matching rows of EventsProvider.BIRTHDAYS_URI once, in the constructor, into a fixed
 * list sorted by display name; nothing reloads it later. getView draws each friend in the small
 * friend row, with the birthday shown as month and day and the picture taken from
 * ProfileImagesCache or a placeholder. updateProfileImage is the hook for pictures that arrive
 * later: it triggers a redraw so that getView asks the cache again.
 */
package com.jalvelin.hdpinkcheetah.activity.events;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.binding.ProfileImage;
import com.jalvelin.hdpinkcheetah.binding.ProfileImagesCache;
import com.jalvelin.hdpinkcheetah.provider.EventsProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The stored birthdays that the where clause selects (e.g. "user_id IN (1,2)"), by name: each
 * friend's picture, name and birthday.
 */
public class EventBirthdaysAdapter extends BaseAdapter {
    private final Context context;
    private final ProfileImagesCache imagesCache;
    private final LayoutInflater inflater;
    private final List<EventBirthdaysAdapter$Item> items = new ArrayList<EventBirthdaysAdapter$Item>();

    public EventBirthdaysAdapter(Context context, ProfileImagesCache imagesCache, String where) {
        this.context = context;
        this.imagesCache = imagesCache;
        this.inflater = LayoutInflater.from(context);
        // The query runs on the calling thread. The projection order fixes the column indices read
        // below: 0 id, 1 name, 2 picture URL, 3 birthday.
        Cursor cursor = context.getContentResolver().query(EventsProvider.BIRTHDAYS_URI, new String[] {
                EventsProvider.USER_ID, EventsProvider.DISPLAY_NAME, EventsProvider.USER_IMAGE_URL,
                EventsProvider.BIRTHDAY_DATE}, where, null, EventsProvider.DISPLAY_NAME);
        // A null cursor leaves the list empty, so the adapter shows no rows.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    items.add(new EventBirthdaysAdapter$Item(cursor.getLong(0), cursor.getString(1),
                            cursor.getString(2), cursor.getString(3)));
                }
            } finally {
                // Closed in finally so the cursor is freed even when reading a row throws.
                cursor.close();
            }
        }
    }

    /** Redraws when the picture belongs to a friend on the list. */
    public void updateProfileImage(ProfileImage image) {
        for (EventBirthdaysAdapter$Item item : items) {
            // Stops at the first match, so one picture causes at most one redraw whatever the list
            // size.
            if (item.getUserId() == image.userId) {
                notifyDataSetChanged();
                return;
            }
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
        // The friend's user id serves as the row id.
        return items.get(position).getUserId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list offers one; this adapter has a single row layout,
        // so any recycled view fits.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.small_friends_row_view, parent, false);
        EventBirthdaysAdapter$Item item = items.get(position);
        ((TextView) view.findViewById(R.id.friend_name)).setText(item.name);
        ((TextView) view.findViewById(R.id.item_text)).setText(formatBirthday(item.birthdayDate));
        // With no bitmap yet the placeholder shows, and a later updateProfileImage redraw picks
        // the picture up.
        Bitmap bitmap = imagesCache.getImage(context, item.getUserId(), item.imageUrl);
        ImageView image = (ImageView) view.findViewById(R.id.friend_user_image);
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        } else {
            image.setImageResource(R.drawable.photo_downloading);
        }
        return view;
    }

    /** "03/05" or "03/05/1990" as the month and day ("March 5"); text it can't read stays as it is. */
    private String formatBirthday(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            // Characters 0-1 are the month and 3-4 the day, so "03/05/1990" gives month index 2
            // and day 5. The year 2000 is a leap year, so "02/29" stays the 29th of February
            // instead of rolling into March; only month and day are shown.
            calendar.set(2000, Integer.parseInt(date.substring(0, 2)) - 1, Integer.parseInt(date.substring(3, 5)));
            return DateUtils.formatDateTime(context, calendar.getTimeInMillis(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR);
        } catch (RuntimeException e) {
            return date;
        }
    }
}
