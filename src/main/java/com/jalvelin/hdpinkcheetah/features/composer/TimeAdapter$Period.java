package com.jalvelin.hdpinkcheetah.features.composer;

import android.content.Context;

import com.jalvelin.hdpinkcheetah.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A time that can be picked for a post or an event ("Tonight", "Saturday", ...): its label, the
 * time it begins (ms) and its granularity, the java.util.Calendar field down to which that time
 * is meant (MINUTE for now, HOUR_OF_DAY for tonight, DAY_OF_MONTH for a day, WEEK_OF_YEAR,
 * MONTH).
 */
public class TimeAdapter$Period {
    private final int labelResId;
    private final long timestamp;
    private final int granularity;

    TimeAdapter$Period(int labelResId, long timestamp, int granularity) {
        this.labelResId = labelResId;
        this.timestamp = timestamp;
        this.granularity = granularity;
    }

    /** The picker of the periods that begin from now on. */
    public static TimeAdapter createPeriodsTimeAdapter(Context context) {
        return new TimeAdapter(context, createPeriods(Calendar.getInstance()));
    }

    /**
     * Now, today, tonight (19:00), tomorrow, the coming Saturday and Sunday (today when it is that
     * day), this week and this month; the days begin at midnight.
     */
    static List<TimeAdapter$Period> createPeriods(Calendar now) {
        List<TimeAdapter$Period> periods = new ArrayList<TimeAdapter$Period>();
        Calendar today = (Calendar) now.clone();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        periods.add(new TimeAdapter$Period(R.string.time_now, now.getTimeInMillis(), Calendar.MINUTE));
        periods.add(new TimeAdapter$Period(R.string.time_today, today.getTimeInMillis(), Calendar.DAY_OF_MONTH));
        periods.add(new TimeAdapter$Period(R.string.time_tonight, dayAt(today, 0, 19), Calendar.HOUR_OF_DAY));
        periods.add(new TimeAdapter$Period(R.string.time_tomorrow, dayAt(today, 1, 0), Calendar.DAY_OF_MONTH));
        periods.add(new TimeAdapter$Period(R.string.time_saturday, dayAt(today, daysTo(today, Calendar.SATURDAY), 0),
                Calendar.DAY_OF_MONTH));
        periods.add(new TimeAdapter$Period(R.string.time_sunday, dayAt(today, daysTo(today, Calendar.SUNDAY), 0),
                Calendar.DAY_OF_MONTH));
        periods.add(new TimeAdapter$Period(R.string.time_this_week, today.getTimeInMillis(), Calendar.WEEK_OF_YEAR));
        periods.add(new TimeAdapter$Period(R.string.time_this_month, today.getTimeInMillis(), Calendar.MONTH));
        return periods;
    }

    private static long dayAt(Calendar today, int days, int hour) {
        Calendar day = (Calendar) today.clone();
        day.add(Calendar.DAY_OF_MONTH, days);
        day.set(Calendar.HOUR_OF_DAY, hour);
        return day.getTimeInMillis();
    }

    private static int daysTo(Calendar today, int dayOfWeek) {
        return (dayOfWeek - today.get(Calendar.DAY_OF_WEEK) + 7) % 7;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getGranularity() {
        return granularity;
    }

    public String localizedString(Context context) {
        return context.getString(labelResId);
    }
}
