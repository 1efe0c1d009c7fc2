/*
 * Operations FocusManager drives to show, hide or clear its focus indicator.
 */
package com.jalvelin.hdpinkcheetah.activity.media;

/**
 * Focus indicator.
 */
public interface FocusIndicator {
    void show();

    void hideAnimated();

    void hide();

    void clearBackground();
}
