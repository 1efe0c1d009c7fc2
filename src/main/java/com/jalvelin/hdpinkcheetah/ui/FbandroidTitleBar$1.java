/*
 * Click listener that FbandroidTitleBar installs on the primary button, forwarding each click to
 * the toolbar button listener.
 */
package com.jalvelin.hdpinkcheetah.ui;

import android.view.View;

import com.jalvelin.juliet.common.ui.titlebar.TitleBar;

class FbandroidTitleBar$1 implements View.OnClickListener {
  final FbandroidTitleBar titleBar;
  final TitleBar.OnToolbarButtonListener listener;
  
  FbandroidTitleBar$1(FbandroidTitleBar titleBar, TitleBar.OnToolbarButtonListener listener) {
    this.titleBar = titleBar;
    this.listener = listener;
  }
  
  @Override
  public void onClick(View view) {
    // buttonSpec is read at click time, so a later setButtonSpecs changes the spec passed here.
    this.listener.onToolbarButtonClicked(this.titleBar.buttonSpec);
  }
}
