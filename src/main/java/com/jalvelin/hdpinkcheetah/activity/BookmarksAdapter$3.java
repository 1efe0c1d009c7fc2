/*
 * Finishes the first stage of slideToGroup. When the list has slid off to the left, it rebuilds
 * the rows for the group set in groupId and scrolls to the top. It then tells the delegate and
 * slides the list in from the right.
 */
package com.jalvelin.hdpinkcheetah.activity;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.jalvelin.hdpinkcheetah.ui.BaseAnimationListener;

class BookmarksAdapter$3 extends BaseAnimationListener {
    final BookmarksAdapter adapter;
    final TranslateAnimation slideIn;
    
    BookmarksAdapter$3(BookmarksAdapter adapter, TranslateAnimation translateAnimation) {
        super();
        this.adapter = adapter;
        this.slideIn = translateAnimation;
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
        this.adapter.reloadBookmarks();
        this.adapter.listView.setSelection(0);
        this.adapter.delegate.onSlideToGroupReloaded(true);
        this.adapter.listView.startAnimation(this.slideIn);
    }
}
