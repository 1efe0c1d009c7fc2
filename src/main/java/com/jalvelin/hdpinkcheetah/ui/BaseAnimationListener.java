package com.jalvelin.hdpinkcheetah.ui;

import android.view.animation.Animation;

/**
 * AnimationListener whose callbacks do nothing, so subclasses override only the ones they need.
 */
public abstract class BaseAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
