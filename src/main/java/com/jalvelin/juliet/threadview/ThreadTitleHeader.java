package com.jalvelin.juliet.threadview;

import android.content.Context;
import android.util.AttributeSet;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.CustomViewGroup;
import com.jalvelin.juliet.threads.ThreadSummary;

/**
 * The thread's title shown below a title bar that has no slot for a custom title.
 */
public class ThreadTitleHeader extends CustomViewGroup {
  private final ThreadTitleView titleView;

  public ThreadTitleHeader(Context context) {
    this(context, null);
  }

  public ThreadTitleHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout(R.layout.orca_thread_title_header);
    titleView = (ThreadTitleView) findView(R.id.thread_title_header_view);
  }

  public void setThreadSummary(ThreadSummary threadSummary) {
    titleView.setThreadSummary(threadSummary);
  }
}
