/*
 * Formats a byte count as a resource string in bytes, KB or MB.
 */
package com.jalvelin.juliet.common.util;

import android.content.res.Resources;

import com.jalvelin.juliet.R;

public class FileSizeUtil {

  private final Resources resources;

  public FileSizeUtil(Resources resources) {
    this.resources = resources;
  }

  public String formatSize(int bytes) {
    String size = null;
    // Units change at two of the next unit, so 2047 stays in bytes and 2048 becomes 2 KB; 5000
    // truncates to 4 KB.
    if (bytes < 2 * 1024) {
      size = resources.getString(R.string.byte_size_bytes, bytes);
    } else {
      int kb = bytes / 1024;
      if (kb < 2 * 1024) {
        size = resources.getString(R.string.byte_size_kb, kb);
      } else {
        int mb = kb / 1024;
        size = resources.getString(R.string.byte_size_mb, mb);
      }
    }
    return size;
  }
}
