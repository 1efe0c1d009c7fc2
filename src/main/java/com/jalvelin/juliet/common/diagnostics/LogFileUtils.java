package com.jalvelin.juliet.common.diagnostics;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class LogFileUtils {

  private static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");

  public static String formatTimestamp(Date date) {
    return timestampFormat.format(date);
  }

  public static LogFile parseLogFile(File file) {
    // Name layout is base-label-timestamp. The timestamp has its own dash, so limit 3 keeps it
    // whole in parts[2].
    String[] parts = file.getName().split("-", 3);
    if (parts.length != 3) {
      return null;
    }

    try {
      // UNKNOWN is what buildFile writes for a null label; map it back to null.
      String label = "UNKNOWN".equals(parts[1]) ? null : parts[1];
      Date date = timestampFormat.parse(parts[2]);
      return new LogFile(file, date, label);
    } catch (ParseException e) {
      // An unparsable timestamp, like a wrong part count, yields null rather than an exception.
      return null;
    }
  }

  /**
   * Builds a log file with the specified parameters.  This just generates the name and does not create the file.
   * @param dir the directory of the file.
   * @param base the base name of the file.
   * @param label an optional label
   * @param timestamp the timestamp for the name.
   * @return the log file.
   */
  public static File buildFile(File dir, String base, String label, Date timestamp ) {
    if(label == null) { label = "UNKNOWN";}
    String timeStr = formatTimestamp(timestamp);
    return new File(dir, base + "-" + label + "-" + timeStr );
  }

  /**
   * Sorts in place, newest first; equal dates compare as 0.
   */
  public static void sortLogFiles(List<LogFile> logFiles) {
    Collections.sort(logFiles, new Comparator<LogFile>() {
      @Override
      public int compare(LogFile logFile1, LogFile logFile2) {
        Date date1 = logFile1.getDate();
        Date date2 = logFile2.getDate();
        if (date1.after(date2)) {
          return -1;
        } else if (date2.after(date1)) {
          return 1;
        } else {
          return 0;
        }
      }
    });
  }

}
