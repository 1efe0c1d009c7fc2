package com.jalvelin.hdpinkcheetah.activity;

/**
 * Marks a screen whose title header has no navigation button (title_layout_navless).
 */
public interface NotNewNavEnabled {
}
