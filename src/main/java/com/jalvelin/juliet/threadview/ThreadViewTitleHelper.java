/*
 * Puts a thread's summary into a title bar. If the bar supports a custom title, a title view is
 * set inside it. Otherwise a separate header is inserted into the bar's parent directly after the
 * bar. bindSummary forwards to whichever one attachTitleBar created and does nothing if neither
 * exists yet.
 */
package com.jalvelin.juliet.threadview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalvelin.juliet.common.ui.titlebar.FbTitleBar;
import com.jalvelin.juliet.threads.ThreadSummary;

public class ThreadViewTitleHelper {
  private final Context context;
  private ThreadTitleView titleView;
  private ThreadTitleHeader headerView;

  public ThreadViewTitleHelper(Context context) {
    this.context = context;
  }

  public void attachTitleBar(FbTitleBar titleBar) {
    if (titleBar.hasCustomTitleSupport()) {
      titleView = new ThreadTitleView(context);
      titleBar.setCustomTitleView(titleView);
      return;
    }
    LinearLayout.LayoutParams layout =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    headerView = new ThreadTitleHeader(context);
    headerView.setLayoutParams(layout);
    // The bar is cast to View, so this path needs the bar to be a View whose parent is a
    // ViewGroup.
    ViewGroup parent = (ViewGroup) ((View) titleBar).getParent();
    // The bar's index plus one places the header immediately after it among its siblings.
    parent.addView(headerView, parent.indexOfChild((View) titleBar) + 1);
  }

  public void bindSummary(ThreadSummary summary) {
    if (titleView != null) {
      titleView.setThreadSummary(summary);
      return;
    }
    if (headerView != null) {
      headerView.setThreadSummary(summary);
    }
  }
}
