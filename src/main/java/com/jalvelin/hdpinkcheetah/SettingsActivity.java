package com.jalvelin.hdpinkcheetah;

import com.jalvelin.juliet.prefs.OrcaRootPreferenceActivity;

/**
 * The app settings that the navigation's account menu opens: the app's one settings screen.
 */
public class SettingsActivity extends OrcaRootPreferenceActivity {
}
