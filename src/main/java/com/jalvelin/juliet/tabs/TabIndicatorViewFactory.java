package com.jalvelin.juliet.tabs;

import android.content.Context;

public class TabIndicatorViewFactory {

  private final Context context;

  public TabIndicatorViewFactory(Context context) {
    this.context = context;
  }

  /**
   * Construct a tab indicator view using the given string resource as a text
   * indicator.
   * 
   * @param titleResid
   *          The resource of a string for the tab indicator to have as text
   * @return The new tab indicator view
   */
  public TabIndicatorView createTabIndicator(int titleResid) {
    // Each call returns a new view that is not yet attached to any parent.
    TabIndicatorView result = new TabIndicatorView(context);

    // Throws Resources.NotFoundException if titleResid names no string resource.
    String title = context.getResources().getString(titleResid);

    result.setText(title);
    return result;
  }
}
