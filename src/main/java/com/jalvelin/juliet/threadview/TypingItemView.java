/*
 * Shows a line saying that someone in the thread is typing. It names the person when the injected
 * data cache has a name for the item's user key, and uses generic wording otherwise. initView
 * inflates the layout first, so the text view exists before setTypingItem writes to it.
 */
package com.jalvelin.juliet.threadview;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.CustomViewGroup;
import com.jalvelin.juliet.cache.DataCache;

/**
 * View item that displays when the other person in the thread is typing.
 */
public class TypingItemView extends CustomViewGroup {

  private DataCache dataCache;
  private TextView typingText;

  public TypingItemView(Context context) {
    super(context);
    initView(context);
  }

  public TypingItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public TypingItemView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView(context);
  }

  private void initView(Context context) {
    inflateLayout(R.layout.orca_typing_item);
    dataCache = getInjector().getInstance(DataCache.class);
    typingText = (TextView) findView(R.id.typing_text);
  }

  public void setTypingItem(RowTypingItem item) {
    // A null name from the cache selects the generic string, so an unknown user still produces a
    // sensible message.
    String contactName = dataCache.getUserName(item.getUserKey());
    final Resources resources = getResources(); 
    if (contactName != null) {
      typingText.setText(resources.getString(R.string.presence_typing_alt2, contactName));
    } else {
      typingText.setText(resources.getString(R.string.presence_typing));
    }
  }
}
