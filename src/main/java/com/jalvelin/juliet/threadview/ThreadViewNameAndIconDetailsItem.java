/*
 * Shows a thread's name, or a hint when it has none. The constructor inflates the layout and reads
 * the title, hint and icon from the XML attributes of the ThreadViewDetailsItem styleable. bind
 * then only swaps the value text.
 */
package com.jalvelin.juliet.threadview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.CustomViewGroup;
import com.jalvelin.juliet.common.util.StringUtil;
import com.jalvelin.juliet.threads.ThreadSummary;

/**
 * Details item showing the thread's name (or a hint to set one) under the item's title.
 */
public class ThreadViewNameAndIconDetailsItem extends CustomViewGroup {
  private final TextView titleView;
  private final TextView valueView;
  private final String hintText;

  public ThreadViewNameAndIconDetailsItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout(R.layout.orca_thread_view_name_and_icon_details_items);
    titleView = (TextView) findView(R.id.title);
    valueView = (TextView) findView(R.id.thread_view_details_item_value);
    ImageView iconView = (ImageView) findView(R.id.thread_view_details_item_thread_tile);
    // These attributes come from the XML tag that declares this item, and the TypedArray is
    // recycled once all three values are read.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThreadViewDetailsItem);
    titleView.setText(a.getString(R.styleable.ThreadViewDetailsItem_itemTitle));
    String hint = a.getString(R.styleable.ThreadViewDetailsItem_hintText);
    // If the XML sets no hintText, the default set-thread-name hint is used.
    hintText = hint != null ? hint : context.getString(R.string.thread_view_set_thread_name_hint);
    iconView.setImageDrawable(a.getDrawable(R.styleable.ThreadViewDetailsItem_iconSrc));
    a.recycle();
    // Making the view clickable lets the whole item take taps.
    setClickable(true);
  }

  /** Shows the name, or the hint while the thread has none. */
  public void bind(String name, ThreadSummary threadSummary) {
    valueView.setText(StringUtil.isEmpty(name) ? hintText : name);
  }
}
