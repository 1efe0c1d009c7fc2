/*
 * Touch listener for the overlay that CustomMenu.show adds: any touch dismisses the menu and is
 * consumed, so views below never receive it.
 */
package com.jalvelin.hdpinkcheetah.ui;

import android.view.MotionEvent;
import android.view.View;

class CustomMenu$1 implements View.OnTouchListener {
  final CustomMenu menu;
  
  CustomMenu$1(CustomMenu menu) {
    this.menu = menu;
  }
  
  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    this.menu.dismiss();
    return true;
  }
}
