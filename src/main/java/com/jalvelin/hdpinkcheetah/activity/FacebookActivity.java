package com.jalvelin.hdpinkcheetah.activity;

/**
 * A screen built on one of this app's bases (BaseFacebookActivity, BaseFacebookListActivity), so
 * that it has the title header and a FacebookActivityDelegate.
 */
public interface FacebookActivity {
}
