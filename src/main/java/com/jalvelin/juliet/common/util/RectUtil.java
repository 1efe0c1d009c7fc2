package com.jalvelin.juliet.common.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

public class RectUtil {

  /**
   * Finds the hit rect in the ancestor's co-ordinate system.
   *
   * Be careful if the ancestor is actually not a real ancestor, because then this method
   * could return super swag values.
   */
  public static void getHitRectInAncestor(View view, View ancestor, Rect rect) {
    // This starts in the direct parent's coordinates.
    view.getHitRect(rect);

    ViewParent parent = view.getParent();

    // Each parent below the ancestor adds its left/top offset. The ancestor's own offset is not
    // added. A non-View parent ends the walk, leaving the rect relative to the top of the view
    // hierarchy.
    while(parent != ancestor && parent != null && parent instanceof View){
      View p = (View) parent;
      rect.offset(p.getLeft(), p.getTop());
      parent = p.getParent();
    }
  }
}
