/*
 * Finishes the first stage of slideBackToRoot. Once the list has moved off to the right, it
 * rebuilds the root rows and reselects the row saved by slideToGroup. It then tells the delegate
 * and brings the list back in from the left.
 */
package com.jalvelin.hdpinkcheetah.activity;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.jalvelin.hdpinkcheetah.ui.BaseAnimationListener;

class BookmarksAdapter$4 extends BaseAnimationListener {
    final BookmarksAdapter adapter;
    final TranslateAnimation slideOut;
    
    BookmarksAdapter$4(BookmarksAdapter adapter, TranslateAnimation translateAnimation) {
        super();
        this.adapter = adapter;
        this.slideOut = translateAnimation;
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
        this.adapter.reloadBookmarks();

        // The saved row can be past the end if the rebuilt root list is shorter, so it is only
        // selected when it still exists.
        if (this.adapter.pendingSelection < this.adapter.getCount())
            this.adapter.listView.setSelection(this.adapter.pendingSelection);

        this.adapter.delegate.onSlideToRootReloaded(true);
        this.adapter.listView.startAnimation(this.slideOut);
    }
}
