package com.jalvelin.juliet.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalvelin.juliet.common.util.AndroidThreadUtil;

/**
 * The app's settings by PrefKey, over the app's default SharedPreferences (the file the settings
 * screen writes). init(Context) must run before the first read.
 */
public class OrcaSharedPreferences {

  private final AndroidThreadUtil androidThreadUtil;

  private volatile SharedPreferences sharedPreferences;

  public OrcaSharedPreferences(AndroidThreadUtil androidThreadUtil) {
    this.androidThreadUtil = androidThreadUtil;
  }

  public void init(Context context) {
    sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
  }

  public boolean getBoolean(PrefKey key, boolean defValue) {
    return sharedPreferences.getBoolean(key.getKey(), defValue);
  }

  public long getLong(PrefKey key, long defValue) {
    return sharedPreferences.getLong(key.getKey(), defValue);
  }

  public String getString(PrefKey key, String defValue) {
    return sharedPreferences.getString(key.getKey(), defValue);
  }

  public Editor edit() {
    return new Editor(sharedPreferences.edit());
  }

  /** Changes are seen by reads once commit() returns. */
  public class Editor {

    private final SharedPreferences.Editor editor;

    Editor(SharedPreferences.Editor editor) {
      this.editor = editor;
    }

    public Editor putBoolean(PrefKey key, boolean value) {
      editor.putBoolean(key.getKey(), value);
      return this;
    }

    public Editor putLong(PrefKey key, long value) {
      editor.putLong(key.getKey(), value);
      return this;
    }

    public Editor putString(PrefKey key, String value) {
      editor.putString(key.getKey(), value);
      return this;
    }

    /** On the main thread the file is written in the background. */
    public void commit() {
      if (androidThreadUtil.isMainThread()) {
        editor.apply();
      } else {
        editor.commit();
      }
    }
  }
}
