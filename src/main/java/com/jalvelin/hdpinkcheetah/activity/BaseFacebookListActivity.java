package com.jalvelin.hdpinkcheetah.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.jalvelin.hdpinkcheetah.ui.CustomMenu$CustomMenuActivity;
import com.jalvelin.juliet.activity.FbListActivity;

/**
 * Base of this app's list screens, on top of the injecting FbListActivity. Like
 * BaseFacebookActivity it shows the title header above the layout that onActivityCreate sets; a
 * tap on a row reaches onItemClick, and the menu key opens the custom menu that initCustomMenu
 * starts. A screen that is a CustomMenuActivity builds its menu in onDismissed, which runs once
 * the screen is built and again each time the menu key closes the menu.
 */
public class BaseFacebookListActivity extends FbListActivity implements FacebookActivity {
    private FacebookActivityDelegate delegate;

    @Override
    protected void onPostInit(Bundle savedInstanceState) {
        super.onPostInit(savedInstanceState);
        delegate = new FacebookActivityDelegate(this);
        delegate.setPrimaryButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleBarPrimaryActionClickHandler(view);
            }
        });
        onActivityCreate(savedInstanceState);
        delegate.setTitle(getTitleString());
        if (this instanceof CustomMenu$CustomMenuActivity) {
            ((CustomMenu$CustomMenuActivity) this).onDismissed();
        }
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

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(delegate.wrapContent(layoutResID));
    }

    public String getTitleString() {
        CharSequence title = getTitle();
        return title == null ? null : title.toString();
    }

    public void setPrimaryActionButton(int iconResId, String text) {
        delegate.setPrimaryButton(iconResId, text);
    }

    public void titleBarPrimaryActionClickHandler(View view) {
    }

    public ListView findListView() {
        return getListView();
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        onItemClick(l, v, position, id);
    }

    /**
     * Called when a row of the list is tapped; a screen that opens rows overrides it.
     */
    public void onItemClick(ListView l, View v, int position, long id) {
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    public void showProgress() {
        delegate.setProgressShown(true);
    }

    public void hideProgress() {
        delegate.setProgressShown(false);
    }

    public void initCustomMenu(CustomMenu$CustomMenuActivity menuActivity) {
        delegate.initCustomMenu(menuActivity);
    }

    public void addMenuItem(int actionId, int textResId, int iconResId) {
        delegate.addMenuItem(actionId, textResId, iconResId);
    }

    public void setMenuItemEnabled(int actionId, boolean enabled) {
        delegate.setMenuItemEnabled(actionId, enabled);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU && delegate.toggleCustomMenu()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
