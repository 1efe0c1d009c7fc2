package com.jalvelin.hdpinkcheetah.activity;

import android.os.Bundle;
import android.view.View;

import com.jalvelin.juliet.activity.FbFragmentActivity;

/**
 * Base of this app's screens, on top of the injecting FbFragmentActivity so that the app's
 * activity listeners run. A screen builds itself in onActivityCreate; its layout is shown below
 * the title header, which carries getTitleString() and the primary button that
 * setPrimaryActionButton sets and titleBarPrimaryActionClickHandler answers.
 */
public class BaseFacebookActivity extends FbFragmentActivity implements FacebookActivity {
    private static int lastPerfLoggingId;

    private FacebookActivityDelegate delegate;
    private int perfLoggingId;

    @Override
    protected void onPostInit(Bundle savedInstanceState) {
        super.onPostInit(savedInstanceState);
        perfLoggingId = ++lastPerfLoggingId;
        delegate = new FacebookActivityDelegate(this);
        delegate.setPrimaryButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleBarPrimaryActionClickHandler(view);
            }
        });
        onActivityCreate(savedInstanceState);
        // Asked after the screen is built, since the title may depend on what it loaded.
        delegate.setTitle(getTitleString());
    }

    /**
     * Builds the screen; called once per creation, after the activity listeners' onCreateBegin.
     */
    protected void onActivityCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegate.onResume();
    }

    /**
     * Activity.setTitle reaches the header too, unless the screen names its own title.
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (delegate != null) {
            delegate.setTitle(getTitleString());
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(delegate.wrapContent(layoutResID));
    }

    /**
     * The header's title; the activity's label unless a screen names another.
     */
    public String getTitleString() {
        CharSequence title = getTitle();
        return title == null ? null : title.toString();
    }

    /**
     * Shows the primary button: the icon when iconResId is positive, else the text.
     */
    public void setPrimaryActionButton(int iconResId, String text) {
        delegate.setPrimaryButton(iconResId, text);
    }

    /**
     * Called when the primary button is clicked; a screen with a primary button overrides it.
     */
    public void titleBarPrimaryActionClickHandler(View view) {
    }

    /**
     * Tells this activity instance apart in perf logs.
     */
    public int getPerfLoggingId() {
        return perfLoggingId;
    }
}
