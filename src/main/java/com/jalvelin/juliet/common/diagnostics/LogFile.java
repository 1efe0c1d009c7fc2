/*
 * Holds, in final fields, a log file, its timestamp and an optional label; parseLogFile gives a
 * null label when the name's label part is UNKNOWN.
 */
package com.jalvelin.juliet.common.diagnostics;

import java.io.File;
import java.util.Date;

import javax.annotation.Nullable;

public class LogFile {

  private final String label;

  private final File file;

  private final Date date;

  public LogFile(File file, Date date, @Nullable String label) {
    this.file = file;
    this.date = date;
    this.label = label;
  }

  public File getFile() {
    return file;
  }

  public Date getDate() {
    return date;
  }

  public String getLabel() {
    return label;
  }
}
