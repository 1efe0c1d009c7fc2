package com.jalvelin.hdpinkcheetah.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list view of this app's screens; layouts name it where a list is sectioned.
 */
public class FacebookListView extends ListView {
    public FacebookListView(Context context) {
        super(context);
    }

    public FacebookListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FacebookListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
