/*
 * Implements FbTitleBar on top of a FacebookActivityDelegate and wires only the primary button:
 * setButtonSpecs puts the first spec's content on it, and its clicks go to either a toolbar
 * listener or a default listener. Title, progress, home-button, centering and option calls are
 * accepted and ignored, and the custom-title and option queries return false. The toolbar listener
 * is wired only once a button spec exists, so setButtonSpecs has to come before
 * setOnToolbarButtonListener.
 */
package com.jalvelin.hdpinkcheetah.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jalvelin.hdpinkcheetah.activity.FacebookActivityDelegate;
import com.jalvelin.juliet.common.ui.titlebar.FbTitleBar;
import com.jalvelin.juliet.common.ui.titlebar.TitleBar;
import com.jalvelin.juliet.common.ui.titlebar.TitleBarButtonSpec;

import java.util.List;

public class FbandroidTitleBar extends CustomRelativeLayout implements FbTitleBar {
    private Activity activity;
    private FacebookActivityDelegate delegate;
    private View.OnClickListener clickListener;
    /**
     * Package-visible so that FbandroidTitleBar$1 can read it on click; null until setButtonSpecs
     * runs.
     */
    TitleBarButtonSpec buttonSpec;
    
    public FbandroidTitleBar(final Context context) {
        super(context);
        this.init(context);
    }
    
    public FbandroidTitleBar(final Context context, final AttributeSet set) {
        super(context, set);
        this.init(context);
    }
    
    private void init(final Context context) {
        // The context is cast to Activity, so creating this view with any other context throws
        // ClassCastException.
        this.activity = (Activity)context;
        this.delegate = new FacebookActivityDelegate(this.activity);
    }
    
    @Override
    public void setHasProgressBar(final boolean hasProgressBar) {
    }
    
    @Override
    public void setTitle(final String title) {
    }
    
    @Override
    public void setTitle(final int titleResId) {
    }
    
    @Override
    public void setButtonSpecs(final List<TitleBarButtonSpec> list) {
        // Only the first spec is used, and an empty list throws IndexOutOfBoundsException from
        // get(0).
        this.buttonSpec = list.get(0);
        this.delegate.setPrimaryButtonContent(this.buttonSpec.getButtonContent());
    }
    
    @Override
    public void setHasHomeButton(final boolean hasHomeButton) {
    }
    
    @Override
    public void setOnToolbarButtonListener(final TitleBar.OnToolbarButtonListener onToolbarButtonListener) {
        // Without a spec, the call is dropped rather than stored, and it is not replayed after a
        // later setButtonSpecs.
        if (this.buttonSpec != null) {
            // Replaces any default listener set through setDefaultPrimaryOnClickListener.
            this.clickListener = new FbandroidTitleBar$1(this, onToolbarButtonListener);
            this.delegate.setPrimaryButtonOnClickListener(this.clickListener);
        }
    }
    
    public void setDefaultPrimaryOnClickListener(final View.OnClickListener clickListener) {
        // Applies only while no listener is set, so a default never overrides a toolbar listener,
        // but a toolbar listener installed later still replaces the default.
        if (this.clickListener == null) {
            this.clickListener = clickListener;
            this.delegate.setPrimaryButtonOnClickListener(this.clickListener);
        }
    }
    
    @Override
    public boolean hasCustomTitleSupport() {
        return false;
    }

    @Override
    public void setCustomTitleView(final View view) {
    }
    
    @Override
    public boolean isTitleBarOptionEnabled() {
        return false;
    }
    
    @Override
    public void setTitleBarOption(final boolean enabled) {
    }
    
    @Override
    public void setCenterTitle(final boolean centerTitle) {
    }
}
