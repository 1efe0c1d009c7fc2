/*
 * Draws the tap-to-focus indicator as a plain View. show sets the focus_body drawable as
 * background and makes the view visible. hideAnimated starts the camera_end_autofocus animation
 * and then makes the view invisible. hide only changes visibility, and clearBackground removes the
 * drawable without touching visibility.
 */
package com.jalvelin.hdpinkcheetah.activity.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jalvelin.hdpinkcheetah.R;

public class FocusIndicatorView extends View implements FocusIndicator {

    /**
     * Kept for loading animation resources in playAnimation.
     */
    Context context;

    public FocusIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    private void playAnimation(View view, int animationResourceId) {

        Animation animation = AnimationUtils.loadAnimation(context, animationResourceId);

        view.startAnimation(animation);
    }

    private void setBackgroundFromResource(int resid) {

        setBackgroundDrawable(getResources().getDrawable(resid));
    }

    // Finger tracking UX

    @Override
    public void show() {
        setBackgroundFromResource(R.drawable.focus_body);
        setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAnimated() {
        playAnimation(this, R.anim.camera_end_autofocus);
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void clearBackground() {
        setBackgroundDrawable(null);
    }
}
