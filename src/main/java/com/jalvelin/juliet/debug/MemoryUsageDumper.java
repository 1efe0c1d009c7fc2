package com.jalvelin.juliet.debug;

import android.os.Debug;

import com.jalvelin.juliet.images.ImageCache;

/**
 * Tells how much memory the app uses: the Java heap and the native heap, which holds the decoded
 * images of the ImageCache.
 */
public class MemoryUsageDumper {

  private final ImageCache imageCache;

  public MemoryUsageDumper(ImageCache imageCache) {
    this.imageCache = imageCache;
  }

  public String dump() {
    Runtime runtime = Runtime.getRuntime();
    return "Java heap: " + (runtime.totalMemory() - runtime.freeMemory()) / 1024 + " KB used of "
        + runtime.maxMemory() / 1024 + " KB\n"
        + "Native heap: " + Debug.getNativeHeapAllocatedSize() / 1024 + " KB used of "
        + Debug.getNativeHeapSize() / 1024 + " KB\n";
  }
}
