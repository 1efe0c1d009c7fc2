/*
 * Callback that CustomRelativeLayout fires after a layout pass in which its own bounds changed.
 */
package com.jalvelin.hdpinkcheetah.ui;

public interface CustomRelativeLayout$LayoutChangedListener {
  void onLayoutChanged();
}
