/*
 * Listener callbacks for CustomMenu, which itself calls onBeforeShow and onItemSelected.
 */
package com.jalvelin.hdpinkcheetah.ui;

public interface CustomMenu$CustomMenuActivity {
  void onBeforeShow();
  
  void onDismissed();
  
  void onItemSelected(CustomMenuItem item);
}
