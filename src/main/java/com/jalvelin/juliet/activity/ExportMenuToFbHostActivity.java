package com.jalvelin.juliet.activity;

/**
 * An activity that takes the selections of a hosting screen's custom menu: CustomMenu hands it the
 * action id of each item clicked.
 */
public interface ExportMenuToFbHostActivity {
    void onCustomMenuItemSelected(int actionId);
}
