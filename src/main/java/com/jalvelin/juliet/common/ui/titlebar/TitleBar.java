/*
 * Builds the title bar from the orca_titlebar layout: the constructor finds its pieces and applies
 * the XML attributes, init ties the bar in an activity's content to that activity, and the setters
 * change each piece afterwards. Toolbar buttons are rebuilt from specs on each setButtonSpecs call
 * and report clicks to whatever listener is set when the click happens. The titleBarOptionEnabled
 * flag is shared by setButtonSpecs and setTitleBarOption, so buttons built later take the enabled
 * state set earlier.
 */
package com.jalvelin.juliet.common.ui.titlebar;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvelin.juliet.R;

import java.util.List;

/**
 * The messaging screens' title bar (layout orca_titlebar): a home button, the title or a custom
 * title view, a progress spinner and a row of toolbar buttons. A screen's layout holds it under
 * the id titlebar; TitleBar.init joins it to its activity.
 */
public class TitleBar extends LinearLayout implements FbTitleBar {

    /** Told which toolbar button was clicked. */
    public interface OnToolbarButtonListener {
        void onToolbarButtonClicked(TitleBarButtonSpec buttonSpec);
    }

    private final View homeButton;
    private final ViewGroup textContainer;
    private final TextView titleView;
    private final View progressContainer;
    private final ViewGroup buttonContainer;
    /**
     * The custom view now in textContainer, kept so the next setCustomTitleView can remove it;
     * null while the plain title shows.
     */
    private View customTitleView;
    private OnToolbarButtonListener listener;
    /**
     * Starts true, so buttons are enabled until setTitleBarOption(false) is called; setButtonSpecs
     * reads it for each new button.
     */
    private boolean titleBarOptionEnabled = true;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflates into this layout itself, so the findViewById calls below only work after this
        // line.
        LayoutInflater.from(context).inflate(R.layout.orca_titlebar, this);
        homeButton = findViewById(R.id.titlebar_whale);
        textContainer = (ViewGroup) findViewById(R.id.titlebar_text_container);
        titleView = (TextView) findViewById(R.id.titlebar_title);
        progressContainer = findViewById(R.id.titlebar_progress_container);
        buttonContainer = (ViewGroup) findViewById(R.id.titlebar_button_container);

        // Attributes missing from the XML take the defaults given here: no progress bar, a home
        // button and a left-aligned title; recycle hands the TypedArray back for reuse.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        String title = a.getString(R.styleable.TitleBar_title);
        if (title != null) {
            setTitle(title);
        }
        setHasProgressBar(a.getBoolean(R.styleable.TitleBar_hasProgressBar, false));
        setHasHomeButton(a.getBoolean(R.styleable.TitleBar_hasHomeButton, true));
        setCenterTitle(a.getBoolean(R.styleable.TitleBar_centerTitle, false));
        a.recycle();
    }

    /**
     * Joins the title bar of the activity's content to the activity: the activity's label
     * becomes the title unless one is set, and the home button leads to the app's main screen.
     */
    public static void init(final Activity activity) {
        View view = activity.findViewById(R.id.titlebar);
        // A view under that id that is not an FbTitleBar ends the screen's setup with an
        // exception; an FbTitleBar that is not a TitleBar passes without being wired.
        if (!(view instanceof FbTitleBar)) {
            throw new IllegalStateException("The content view has no title bar with id titlebar");
        }
        if (view instanceof TitleBar) {
            TitleBar titleBar = (TitleBar) view;
            // The label fills only an empty title, so a title from the XML attribute or from a set
            // call made before init stays.
            if (titleBar.titleView.getText().length() == 0 && activity.getTitle() != null) {
                titleBar.setTitle(activity.getTitle().toString());
            }
            titleBar.homeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goHome(activity);
                }
            });
        }
    }

    private static void goHome(Activity activity) {
        Intent home = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (home == null) {
            return;
        }
        ComponentName main = home.getComponent();
        // When the launch activity is this same activity class, the user is already on the main
        // screen and nothing starts.
        if (main != null && main.getClassName().equals(activity.getClass().getName())) {
            return;
        }
        // CLEAR_TOP brings an existing instance of the main screen to the front and finishes the
        // activities above it, instead of stacking a new copy.
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(home);
    }

    @Override
    public void setHasProgressBar(boolean hasProgressBar) {
        progressContainer.setVisibility(hasProgressBar ? VISIBLE : GONE);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setTitle(int titleResId) {
        titleView.setText(titleResId);
    }

    @Override
    public void setButtonSpecs(List<TitleBarButtonSpec> buttonSpecs) {
        // Old buttons are dropped first, so each call replaces the whole row; an empty list leaves
        // no buttons.
        buttonContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final TitleBarButtonSpec spec : buttonSpecs) {
            View buttonView = inflater.inflate(R.layout.orca_titlebar_button, buttonContainer, false);
            TextView button = (TextView) buttonView.findViewById(R.id.titlebar_button);
            button.setText(spec.getButtonContent());
            button.setEnabled(titleBarOptionEnabled);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so a listener set after the
                    // buttons were built still gets the click; with none set the click is ignored.
                    if (listener != null) {
                        listener.onToolbarButtonClicked(spec);
                    }
                }
            });
            buttonContainer.addView(buttonView);
        }
    }

    @Override
    public void setHasHomeButton(boolean hasHomeButton) {
        homeButton.setVisibility(hasHomeButton ? VISIBLE : GONE);
    }

    @Override
    public void setOnToolbarButtonListener(OnToolbarButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean hasCustomTitleSupport() {
        return true;
    }

    /** Shows the view in place of the title; null brings the title back. */
    @Override
    public void setCustomTitleView(View view) {
        // Removing the previous view first keeps at most one custom view in textContainer at a
        // time.
        if (customTitleView != null) {
            textContainer.removeView(customTitleView);
        }
        customTitleView = view;
        if (view != null) {
            textContainer.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        titleView.setVisibility(view == null ? VISIBLE : GONE);
    }

    /** Whether the toolbar buttons take clicks. */
    @Override
    public boolean isTitleBarOptionEnabled() {
        return titleBarOptionEnabled;
    }

    @Override
    public void setTitleBarOption(boolean enabled) {
        titleBarOptionEnabled = enabled;
        for (int i = 0; i < buttonContainer.getChildCount(); i++) {
            // Each child is an inflated orca_titlebar_button wrapper, so the clickable TextView
            // has to be found inside it.
            buttonContainer.getChildAt(i).findViewById(R.id.titlebar_button).setEnabled(enabled);
        }
    }

    @Override
    public void setCenterTitle(boolean centerTitle) {
        titleView.setGravity(Gravity.CENTER_VERTICAL
                | (centerTitle ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT));
    }
}
