package com.jalvelin.juliet.common.ui.titlebar;

/**
 * One toolbar button of a title bar: an id that the listener tells buttons apart by, and the
 * text it shows.
 */
public class TitleBarButtonSpec {
    private final int id;
    private final String buttonContent;

    public TitleBarButtonSpec(int id, String buttonContent) {
        this.id = id;
        this.buttonContent = buttonContent;
    }

    public int getId() {
        return id;
    }

    public String getButtonContent() {
        return buttonContent;
    }
}
