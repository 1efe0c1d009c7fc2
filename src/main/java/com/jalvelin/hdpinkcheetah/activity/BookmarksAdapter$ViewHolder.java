/*
 * Holds a row's child views in its tag so getView can rebind a recycled row without looking them
 * up again.
 */
package com.jalvelin.hdpinkcheetah.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class BookmarksAdapter$ViewHolder {
    public View divider;
    public TextView countView;
    public ImageView iconView;
    public ImageView borderView;
    public TextView titleView;
}
