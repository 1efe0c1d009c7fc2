package com.jalvelin.juliet.common.ui.titlebar;

/**
 * One toolbar button of a title bar: the text it shows. The listener is handed the spec itself.
 */
public class TitleBarButtonSpec {
    private final String buttonContent;

    public TitleBarButtonSpec(String buttonContent) {
        this.buttonContent = buttonContent;
    }

    public String getButtonContent() {
        return buttonContent;
    }
}
