package com.jalvelin.hdpinkcheetah.util;

import android.content.Context;
import android.text.format.DateUtils;

public class StringUtils {

    /**
     * MONTH_DAY_YEAR_STYLE is an absolute date such as "March 5, 2012". STREAM_RELATIVE_STYLE
     * counts back from now ("5 minutes ago", "2 days ago") and falls back to the date after a
     * week.
     */
    public static enum TimeFormatStyle {
        MONTH_DAY_YEAR_STYLE,
        STREAM_RELATIVE_STYLE
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    /**
     * Null-safe string equality: two nulls are equal.
     */
    public static boolean areEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Appends the value as a quoted FQL string literal, escaping backslashes and quotes, e.g.
     * ab'c gives 'ab\'c'. A null value is written as null.
     */
    public static void appendFqlString(StringBuilder builder, String value) {
        if (value == null) {
            builder.append("null");
            return;
        }
        builder.append('\'');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'') {
                builder.append('\\');
            }
            builder.append(c);
        }
        builder.append('\'');
    }

    /**
     * The message for a failed request: the given text, followed in parentheses by the error's
     * message, or else by the HTTP code and reason when the code is not 200.
     */
    public static String getErrorMessage(Context context, String message, int responseCode,
            String responseMessage, Exception error) {
        String reason = null;
        if (error != null && !isEmpty(error.getMessage())) {
            reason = error.getMessage();
        } else if (responseCode != 200 && responseCode > 0) {
            reason = isEmpty(responseMessage) ? String.valueOf(responseCode)
                    : responseCode + " " + responseMessage;
        }
        return reason == null ? message : message + " (" + reason + ")";
    }

    public static String getTimeAsString(Context context, TimeFormatStyle style, long timeMillis) {
        switch (style) {
            case STREAM_RELATIVE_STYLE: {
                long now = System.currentTimeMillis();
                long resolution = Math.abs(now - timeMillis) < DateUtils.MINUTE_IN_MILLIS
                        ? DateUtils.SECOND_IN_MILLIS : DateUtils.MINUTE_IN_MILLIS;
                return DateUtils.getRelativeTimeSpanString(timeMillis, now, resolution).toString();
            }
            case MONTH_DAY_YEAR_STYLE:
            default:
                return DateUtils.formatDateTime(context, timeMillis,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
        }
    }
}
