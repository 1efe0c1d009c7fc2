/*
 * Extends the platform horizontal scroll view so that each scroll position change is forwarded to
 * one optional listener. The three constructors match the platform ones. Callers register the
 * listener through the setter, and every scroll change then reaches it after the base class has
 * handled that change.
 */
package com.jalvelin.hdpinkcheetah.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class MultiShotHorizontalScrollView extends HorizontalScrollView {
    /**
     * Holds at most one listener; null means scroll changes are not forwarded.
     */
    private MultiShotHorizontalScrollView$ScrollViewListener scrollViewListener = null;

    public MultiShotHorizontalScrollView(Context context) {
        super(context);
    }

    public MultiShotHorizontalScrollView(Context context, AttributeSet attrs,
                                         int defStyle) {
        super(context, attrs, defStyle);
    }

    public MultiShotHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(MultiShotHorizontalScrollView$ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

}
