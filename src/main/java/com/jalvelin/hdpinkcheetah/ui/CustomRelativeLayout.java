/*
 * RelativeLayout that reports to a single listener whenever a layout pass changes its size or
 * position.
 */
package com.jalvelin.hdpinkcheetah.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CustomRelativeLayout extends RelativeLayout
{
    private CustomRelativeLayout$LayoutChangedListener layoutChangedListener;
    
    public CustomRelativeLayout(final Context context) {
        super(context);
        this.layoutChangedListener = null;
    }
    
    public CustomRelativeLayout(final Context context, final AttributeSet set) {
        super(context, set);
        this.layoutChangedListener = null;
    }
    
    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        // The listener runs after super.onLayout, so the children already have their new positions
        // when it reads them.
        super.onLayout(changed, left, top, right, bottom);
        // changed is false on passes that keep the same bounds, so those passes stay silent.
        if (changed && this.layoutChangedListener != null) {
            this.layoutChangedListener.onLayoutChanged();
        }
    }
    
    /**
     * Holds one listener: a new call replaces it, and null turns notification off.
     */
    public void setOnLayoutChangedListener(final CustomRelativeLayout$LayoutChangedListener layoutChangedListener) {
        this.layoutChangedListener = layoutChangedListener;
    }
}
