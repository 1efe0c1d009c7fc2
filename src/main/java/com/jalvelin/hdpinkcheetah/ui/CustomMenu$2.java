/*
 * Click handler bound to one enabled CustomMenu cell. It reports the item to every registered menu
 * activity, then passes its action id to every host activity, and closes the menu afterwards.
 */
package com.jalvelin.hdpinkcheetah.ui;

import android.view.View;

import com.jalvelin.juliet.activity.ExportMenuToFbHostActivity;

import java.util.Iterator;

class CustomMenu$2 implements View.OnClickListener {
  final CustomMenu menu;
  final CustomMenuItem item;
  
  CustomMenu$2(CustomMenu menu, CustomMenuItem item) {
    this.menu = menu;
    this.item = item;
  }
  
  @Override
  public void onClick(View view) {
    // Reads the menu's live lists, so listeners added after the cell was built are still called.
    Iterator<CustomMenu$CustomMenuActivity> iterator1 = this.menu.activities.iterator();
    while (iterator1.hasNext())
      iterator1.next().onItemSelected(this.item); 
    Iterator<ExportMenuToFbHostActivity> iterator2 = this.menu.fbHostActivities.iterator();
    while (iterator2.hasNext())
      iterator2.next().onCustomMenuItemSelected(this.item.getActionId()); 
    // Action 1006 leaves the menu open
    if (this.item.getActionId() != 1006)
      this.menu.dismiss(); 
  }
}
