/*
 * Checks StringUtils helpers against a Robolectric application context: the two time-format
 * styles, error messages built from an exception or an HTTP status, FQL string quoting, and
 * null-tolerant equality and emptiness checks.
 */
package com.jalvelin.hdpinkcheetah.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.format.DateUtils;

import com.jalvelin.hdpinkcheetah.util.StringUtils.TimeFormatStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {
    /**
     * The context supplies the resources that the formatters read.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void timeStylesGiveTheDateOrTheTimeSinceNow() {
        Calendar march5 = Calendar.getInstance();
        // Calendar.set fixes the fields down to seconds but keeps the milliseconds from
        // getInstance, which doesn't change the day shown.
        march5.set(2012, Calendar.MARCH, 5, 12, 0, 0);
        assertEquals("March 5, 2012", StringUtils.getTimeAsString(context,
                TimeFormatStyle.MONTH_DAY_YEAR_STYLE, march5.getTimeInMillis()));

        long now = System.currentTimeMillis();
        // The extra 500 ms or 10 s keeps each difference just above the whole unit, so the time
        // that passes before the call doesn't push it below.
        assertEquals("30 seconds ago", StringUtils.getTimeAsString(context,
                TimeFormatStyle.STREAM_RELATIVE_STYLE, now - 30 * DateUtils.SECOND_IN_MILLIS - 500));
        assertEquals("5 minutes ago", StringUtils.getTimeAsString(context,
                TimeFormatStyle.STREAM_RELATIVE_STYLE, now - 5 * DateUtils.MINUTE_IN_MILLIS - 10000));
        assertEquals("2 days ago", StringUtils.getTimeAsString(context,
                TimeFormatStyle.STREAM_RELATIVE_STYLE, now - 2 * DateUtils.DAY_IN_MILLIS - 10000));
        // Past a week the relative style shows the date.
        String old = StringUtils.getTimeAsString(context, TimeFormatStyle.STREAM_RELATIVE_STYLE,
                march5.getTimeInMillis());
        // Passing the text as the assertion message prints the actual output on failure; a date
        // this old has no "ago" and shows the year.
        assertFalse(old, old.contains("ago"));
        assertTrue(old, old.contains("2012"));
    }

    @Test
    public void errorMessageNamesTheErrorOrTheHttpStatus() {
        // Code 0 with an exception appends the exception's message in parentheses, 500 with a
        // reason appends "500 Server Error", and 200 appends nothing.
        assertEquals("Failed (timed out)", StringUtils.getErrorMessage(context, "Failed", 0, null,
                new IOException("timed out")));
        assertEquals("Failed (500 Server Error)",
                StringUtils.getErrorMessage(context, "Failed", 500, "Server Error", null));
        assertEquals("Failed", StringUtils.getErrorMessage(context, "Failed", 200, "OK", null));
    }

    @Test
    public void fqlStringsAreQuotedAndEscaped() {
        StringBuilder b = new StringBuilder("pid=");
        StringUtils.appendFqlString(b, "a'b\\c");
        // In Java source the input is a'b\c; the output wraps it in single quotes and puts a
        // backslash before both the quote and the backslash.
        assertEquals("pid='a\\'b\\\\c'", b.toString());
        assertTrue(StringUtils.areEqual(null, null));
        assertFalse(StringUtils.areEqual(null, "a"));
        assertTrue(StringUtils.isEmpty(""));
    }
}
