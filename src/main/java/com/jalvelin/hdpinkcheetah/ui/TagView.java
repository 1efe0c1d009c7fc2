/*
 * A button that carries a public centre point and timestamp for callers. It also measures its text
 * plus compound padding, as a width and as an ascent-to-descent height.
 */
package com.jalvelin.hdpinkcheetah.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class TagView extends Button {
    public float centerX, centerY;
    public long timestamp;

    public TagView(Context context, AttributeSet atts) {
        super(context, atts);
    }

    public int getTextWidth() {
        return (int) (getPaint().measureText(getText().toString())
                + getCompoundPaddingLeft() + getCompoundPaddingRight());
    }

    public int getTextHeight() {
        return (int) (-getPaint().ascent() + getPaint().descent()
                + getCompoundPaddingTop() + getCompoundPaddingBottom());
    }
}
