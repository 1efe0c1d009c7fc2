/*
 * Turns epoch-millisecond timestamps into display text by measuring their age against the current
 * clock. Five date patterns are loaded from string resources once, in the constructor, and reused
 * on every call. Time-of-day text comes from Android's time format, which follows the device's 12-
 * or 24-hour setting.
 */
package com.jalvelin.juliet.threads;

import android.content.Context;
import android.text.format.DateFormat;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.common.util.TimeConstants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class ThreadDateUtil
{
  private final Context context;
  /**
   * SimpleDateFormat keeps internal state while formatting, so these shared instances must not be
   * used by two threads at once.
   */
  private final SimpleDateFormat shortDayOfWeekFormat;
  private final SimpleDateFormat shortDateFormat;
  private final SimpleDateFormat fullDateFormat;
  private final SimpleDateFormat noYearFormat;
  private final SimpleDateFormat withYearFormat;

  public ThreadDateUtil(Context context)
  {
    this.context = context;
    this.shortDayOfWeekFormat = new SimpleDateFormat(context.getString(R.string.thread_date_short_day_of_week));
    this.shortDateFormat = new SimpleDateFormat(context.getString(R.string.thread_date_short));
    this.fullDateFormat = new SimpleDateFormat(context.getString(R.string.thread_date_full));
    this.noYearFormat = new SimpleDateFormat(context.getString(R.string.message_date_no_year));
    this.withYearFormat = new SimpleDateFormat(context.getString(R.string.message_date_with_year));
  }

  public String formatTimeAgo(long time)
  {
    // A time in the future gives a negative count and so lands in the just-now case.
    int seconds = (int) ((System.currentTimeMillis() - time) / 1000L);
    if (seconds < 30)
      return this.context.getString(R.string.date_time_ago_just_now);
    if (seconds < 60)
      return this.context.getString(R.string.date_time_ago_seconds, Integer.valueOf(seconds));
    // minutes and hours are rounded to the nearest unit
    int minutes = (seconds + 30) / 60;
    if (minutes < 60)
      return this.context.getString(R.string.date_time_ago_minutes, Integer.valueOf(minutes));
    int hours = (minutes + 30) / 60;
    if (hours < 24)
      return this.context.getString(R.string.date_time_ago_hours, Integer.valueOf(hours));
    Date date = new Date(time);
    // Hours is at least 24 here, so 24 to 95 hours give days 0 to 3 and a weekday label.
    int days = hours / 24;
    if (days < 4)
      return this.shortDayOfWeekFormat.format(date);
    if (days < 180)
      return this.shortDateFormat.format(date);
    return this.fullDateFormat.format(date);
  }

  public boolean isToday(long time)
  {
    Calendar calendar = GregorianCalendar.getInstance();
    calendar.setTimeInMillis(time);
    Calendar now = GregorianCalendar.getInstance();
    return calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)
        && calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH)
        && calendar.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH);
  }

  public String formatDateTime(long time)
  {
    long now = System.currentTimeMillis();
    Date date = new Date(time);
    if (isToday(time))
      return DateFormat.getTimeFormat(this.context).format(date);
    // Unlike formatTimeAgo, hours are truncated before dividing by 24, so 50 hours ago gives 2
    // days and a weekday label. Times earlier today have already returned above.
    int days = (int) ((now - time) / 1000L / 60L / 60L) / 24;
    String day;
    if (days < 4)
      day = this.shortDayOfWeekFormat.format(date);
    else if (days < 180)
      day = this.shortDateFormat.format(date);
    else
      day = this.fullDateFormat.format(date);
    return this.context.getString(R.string.message_date_time_order, day, DateFormat.getTimeFormat(this.context).format(date));
  }

  public String formatMessageDateTime(long time)
  {
    // Age is counted in units of TimeConstants.DAY; the year is shown only at 180 units or more.
    long days = (System.currentTimeMillis() - time) / TimeConstants.DAY;
    Date date = new Date(time);
    String day = days < 180L ? this.noYearFormat.format(date) : this.withYearFormat.format(date);
    String timeOfDay = DateFormat.getTimeFormat(this.context).format(date);
    return this.context.getString(R.string.message_date_time_order, day, timeOfDay);
  }
}
