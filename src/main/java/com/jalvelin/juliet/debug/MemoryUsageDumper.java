package com.jalvelin.juliet.debug;

import com.jalvelin.juliet.images.ImageCache;

/**
 * Would tell how much memory the app uses; nothing in the app asks it.
 */
public class MemoryUsageDumper {

  public MemoryUsageDumper(ImageCache imageCache) {
  }
}
