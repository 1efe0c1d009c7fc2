package com.jalvelin.juliet.common.ui.titlebar;

import android.view.View;

import java.util.List;

/**
 * A screen's title bar: title, progress, home button, toolbar buttons and an optional custom
 * title view.
 */
public interface FbTitleBar {
    void setHasProgressBar(boolean hasProgressBar);

    void setTitle(String title);

    void setTitle(int titleResId);

    void setButtonSpecs(List<TitleBarButtonSpec> buttonSpecs);

    void setHasHomeButton(boolean hasHomeButton);

    void setOnToolbarButtonListener(TitleBar.OnToolbarButtonListener listener);

    /** Whether setCustomTitleView shows the view in place of the title. */
    boolean hasCustomTitleSupport();

    void setCustomTitleView(View view);

    boolean isTitleBarOptionEnabled();

    void setTitleBarOption(boolean enabled);

    void setCenterTitle(boolean centerTitle);
}
