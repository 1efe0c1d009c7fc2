package com.jalvelin.hdpinkcheetah.activity;

/**
 * Marks a screen whose title header is the tall one (fat_title_bar_layout).
 */
public interface FatTitleHeader {
}
