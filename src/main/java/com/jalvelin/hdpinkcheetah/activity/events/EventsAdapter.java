/*
 * Draws rows from two sources: birthdayItems, rebuilt by loadBirthdays on each refresh, and an
 * open events cursor. Positions below the number of birthday rows index birthdayItems and the rest
 * index the cursor, so the count and getItem depend on refresh having run. Before the first
 * refresh only birthday rows exist, and after close there are none. The owner calls refresh to
 * load and close to free the cursor.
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
import com.jalvelin.hdpinkcheetah.binding.StreamPhotosCache;
import com.jalvelin.hdpinkcheetah.provider.EventsProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The events list: a row for each day of the coming week that has birthdays of friends, then the
 * upcoming events from EventsProvider, soonest first, read from the provider's cursor until
 * close(). Event pictures come from the stream photos cache; updateImage redraws once one is in.
 */
public class EventsAdapter extends BaseAdapter {
    /** Birthdays of today and the next six days are shown. */
    static final int BIRTHDAY_DAYS = 7;

    /**
     * The order fixes the indices getItem reads: 0 id, 1 name, 2 start time, 3 location, 4 picture
     * URL.
     */
    private static final String[] EVENT_COLUMNS = {EventsProvider.EVENT_ID, EventsProvider.NAME,
            EventsProvider.START_TIME, EventsProvider.LOCATION, EventsProvider.IMAGE_URL};

    private final Context context;
    private final StreamPhotosCache photosCache;
    private final LayoutInflater inflater;
    private final List<EventsAdapter$Item> birthdayItems = new ArrayList<EventsAdapter$Item>();
    /**
     * Null before the first refresh and after close; getCount treats null as no events.
     */
    private Cursor events;

    public EventsAdapter(Context context, StreamPhotosCache photosCache) {
        this.context = context;
        this.photosCache = photosCache;
        this.inflater = LayoutInflater.from(context);
    }

    /** Reads the stored events and birthdays again. */
    public void refresh() {
        Cursor old = events;
        // Keeps events whose end time is still ahead, so events in progress stay listed, ordered
        // by start time.
        events = context.getContentResolver().query(EventsProvider.CONTENT_URI, EVENT_COLUMNS,
                EventsProvider.END_TIME + " > ?", new String[] {String.valueOf(System.currentTimeMillis())},
                EventsProvider.START_TIME);
        // The old cursor is closed only after the new one has replaced it.
        if (old != null) {
            old.close();
        }
        loadBirthdays();
        notifyDataSetChanged();
    }

    /** Lets the events cursor go; the list is empty until the next refresh. */
    public void close() {
        if (events != null) {
            events.close();
            events = null;
        }
        birthdayItems.clear();
        notifyDataSetChanged();
    }

    private void loadBirthdays() {
        birthdayItems.clear();
        // One bucket per day ahead, from index 0 for today through 6.
        List<List<EventsAdapter$Birthday>> days = new ArrayList<List<EventsAdapter$Birthday>>();
        for (int i = 0; i < BIRTHDAY_DAYS; i++) {
            days.add(new ArrayList<EventsAdapter$Birthday>());
        }
        Calendar today = Calendar.getInstance();
        // Sorted by display name, so the names within each day's row come out in that order.
        Cursor cursor = context.getContentResolver().query(EventsProvider.BIRTHDAYS_URI, new String[] {
                EventsProvider.USER_ID, EventsProvider.DISPLAY_NAME, EventsProvider.BIRTHDAY_DATE}, null, null,
                EventsProvider.DISPLAY_NAME);
        // With no cursor, birthdayItems stays empty because it was cleared above.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                // Birthdays that fall outside the window or can't be read give -1 and are dropped.
                int daysAhead = daysUntil(today, cursor.getString(2));
                if (daysAhead >= 0) {
                    days.get(daysAhead).add(new EventsAdapter$Birthday(cursor.getLong(0), cursor.getString(1)));
                }
            }
        } finally {
            cursor.close();
        }
        // Only days with at least one birthday get a row, and the rows follow day order.
        for (int i = 0; i < BIRTHDAY_DAYS; i++) {
            if (!days.get(i).isEmpty()) {
                birthdayItems.add(EventsAdapter$Item.birthdays(dayLabel(today, i), days.get(i)));
            }
        }
    }

    /**
     * How many days from today the birthday ("MM/DD" or "MM/DD/YYYY") comes next, or -1 when that
     * is not within BIRTHDAY_DAYS.
     */
    static int daysUntil(Calendar today, String birthdayDate) {
        int month;
        int day;
        try {
            // Any year part is ignored. Characters 0-1 give the month, made zero-based as Calendar
            // counts months, and characters 3-4 give the day.
            month = Integer.parseInt(birthdayDate.substring(0, 2)) - 1;
            day = Integer.parseInt(birthdayDate.substring(3, 5));
        } catch (RuntimeException e) {
            return -1;
        }
        // Cloned so that stepping forward does not move the caller's today, which loadBirthdays
        // reuses for every row and for dayLabel.
        Calendar date = (Calendar) today.clone();
        for (int i = 0; i < BIRTHDAY_DAYS; i++) {
            if (date.get(Calendar.MONTH) == month && date.get(Calendar.DAY_OF_MONTH) == day) {
                return i;
            }
            // add rolls the month and year over, so seen from the last day of a month, a birthday
            // on the 2nd of the next month matches at step 2.
            date.add(Calendar.DAY_OF_MONTH, 1);
        }
        return -1;
    }

    private String dayLabel(Calendar today, int daysAhead) {
        if (daysAhead == 0) {
            return context.getString(R.string.time_today);
        }
        if (daysAhead == 1) {
            return context.getString(R.string.time_tomorrow);
        }
        Calendar date = (Calendar) today.clone();
        date.add(Calendar.DAY_OF_MONTH, daysAhead);
        // Beyond tomorrow the label is the weekday name in the default locale; daysAhead 3 seen
        // from a Monday gives "Thursday" in English.
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(date.getTime());
    }

    /** Redraws the rows once a picture they show has loaded. */
    public void updateImage(Bitmap bitmap, String url) {
        // Any loaded picture redraws the whole list, and getView then asks the cache again for
        // every visible event.
        if (bitmap != null && url != null) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return birthdayItems.size() + (events == null ? 0 : events.getCount());
    }

    @Override
    public Object getItem(int position) {
        if (position < birthdayItems.size()) {
            return birthdayItems.get(position);
        }
        // Moves the cursor and builds a new Item on each call. With two birthday rows, position 5
        // reads cursor row 3.
        events.moveToPosition(position - birthdayItems.size());
        long start = events.getLong(2);
        return EventsAdapter$Item.event(events.getLong(0), events.getString(1),
                DateUtils.formatDateTime(context, start, DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_SHOW_TIME), events.getString(3), events.getString(4));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.event_row_view, parent, false);
        EventsAdapter$Item item = (EventsAdapter$Item) getItem(position);
        ((TextView) view.findViewById(R.id.event_name)).setText(item.title);
        ((TextView) view.findViewById(R.id.event_time)).setText(item.time);
        TextView place = (TextView) view.findViewById(R.id.event_place);
        place.setText(item.place);
        // Birthday rows have no place, so the line is hidden; a recycled row needs the visibility
        // reset in both directions.
        place.setVisibility(item.place == null ? View.GONE : View.VISIBLE);
        ImageView image = (ImageView) view.findViewById(R.id.event_image);
        // Birthday rows show a fixed icon; event rows show the cached photo, or the placeholder
        // until updateImage redraws.
        if (item.getType() == EventsAdapter$Item.TYPE_BIRTHDAYS) {
            image.setImageResource(R.drawable.icon_birthdays);
        } else {
            Bitmap bitmap = photosCache.getPhoto(context, item.imageUrl);
            if (bitmap != null) {
                image.setImageBitmap(bitmap);
            } else {
                image.setImageResource(R.drawable.photo_downloading);
            }
        }
        return view;
    }
}
