/*
 * Checks the periods that TimeAdapter$Period builds and the adapter that wraps them. createPeriods
 * turns a calendar into an ordered list of periods, each with a start timestamp and a Calendar
 * granularity. createPeriodsTimeAdapter puts such a list behind a disabled header row, with
 * nothing selected.
 */
package com.jalvelin.hdpinkcheetah.features.composer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeAdapterTest {
    /**
     * A timestamp at the given day of the test month and the given hour, minute zero, in the
     * default time zone.
     */
    private static long at(int day, int hour) {
        return new GregorianCalendar(2024, Calendar.MAY, day, hour, 0).getTimeInMillis();
    }

    @Test
    public void periodsBeginAtTheirDayOrHourAndTheWeekendComesNext() {
        List<TimeAdapter$Period> wednesday = TimeAdapter$Period.createPeriods(new GregorianCalendar(2024, Calendar.MAY, 15, 10, 30));
        // Expected starts in list order: the exact time (10:00 plus 30 minutes), that day's
        // midnight, 19:00 that day, the next day, two weekend days, then the same midnight twice
        // for the week and month entries.
        long[] begins = {at(15, 10) + 30 * 60000, at(15, 0), at(15, 19), at(16, 0), at(18, 0), at(19, 0), at(15, 0), at(15, 0)};
        int[] granularities = {Calendar.MINUTE, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.DAY_OF_MONTH,
                Calendar.DAY_OF_MONTH, Calendar.DAY_OF_MONTH, Calendar.WEEK_OF_YEAR, Calendar.MONTH};
        for (int i = 0; i < begins.length; i++) {
            assertEquals(begins[i], wednesday.get(i).getTimestamp());
            assertEquals(granularities[i], wednesday.get(i).getGranularity());
        }
        List<TimeAdapter$Period> saturday = TimeAdapter$Period.createPeriods(new GregorianCalendar(2024, Calendar.MAY, 18, 9, 0));
        // Built from a calendar that already falls on the first weekend day, the weekend entries
        // at indexes 4 and 5 still point at that day and the next.
        assertEquals(at(18, 0), saturday.get(4).getTimestamp());
        assertEquals(at(19, 0), saturday.get(5).getTimestamp());
    }

    @Test
    public void theListIsHeadedByItsLabelAndNothingIsPickedAtFirst() {
        Application app = RuntimeEnvironment.getApplication();
        TimeAdapter adapter = TimeAdapter$Period.createPeriodsTimeAdapter(app);
        // Nine rows: the header plus the eight periods checked in the other test.
        assertEquals(9, adapter.getItemCount());
        // Row 0 is the label header, so it holds no item and cannot be picked.
        assertNull(adapter.getItem(0));
        assertFalse(adapter.isItemEnabled(0));
        assertNull(adapter.getSelectedPeriod());
        adapter.setSelectedIndex(7);
        assertEquals("This month", adapter.getSelectedPeriod().localizedString(app));
    }
}
