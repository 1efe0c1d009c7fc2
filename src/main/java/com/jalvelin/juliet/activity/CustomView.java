/*
 * FrameLayout base for composite views that inflate their own layout into themselves and reach the
 * injector bound to their context.
 */
package com.jalvelin.juliet.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jalvelin.juliet.inject.FbInjector;

public class CustomView extends FrameLayout {

    public CustomView(Context context) {
        super(context);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void inflateLayout(int layoutId) {
        // Passing this as root attaches the inflated children directly to this view.
        LayoutInflater.from(getContext()).inflate(layoutId, this);
    }

    public FbInjector getInjector() {
        return FbInjector.get(getContext());
    }
}
