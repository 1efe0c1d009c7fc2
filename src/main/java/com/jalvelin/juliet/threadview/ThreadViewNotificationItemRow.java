package com.jalvelin.juliet.threadview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.CustomViewGroup;

/**
 * One option of the notifications item: its text and a mark shown while it is the chosen one.
 */
public class ThreadViewNotificationItemRow extends CustomViewGroup {
  private final TextView textView;
  private final View checkView;

  public ThreadViewNotificationItemRow(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout(R.layout.orca_thread_view_notifications_item_row);
    textView = (TextView) findView(R.id.text);
    checkView = findView(R.id.check);
    setClickable(true);
    setChecked(false);
  }

  public void setText(CharSequence text) {
    textView.setText(text);
  }

  public void setChecked(boolean checked) {
    checkView.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
  }
}
