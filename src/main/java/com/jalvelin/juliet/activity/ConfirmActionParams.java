/*
 * Holds the texts and button styles that ConfirmActionActivity.configure reads to fill its dialog.
 * Title, message, ok text and neutral text start as null; configure hides the message and the
 * neutral button while theirs stay null.
 */
package com.jalvelin.juliet.activity;

public class ConfirmActionParams
{
    public enum ButtonStyle {
        NORMAL,
        DELETE
    }
    private String title;
    private String okText;
    private ButtonStyle okStyle;
    private String neutralText;
    private ButtonStyle neutralStyle;
    private String message;
    
    /**
     * Both styles start as NORMAL, so a caller that never sets them still has a defined value.
     */
    public ConfirmActionParams() {
        okStyle = ButtonStyle.NORMAL;
        neutralStyle = ButtonStyle.NORMAL;
    }
    
    public String getTitle() {
        return title;
    }

    
    public void setTitle(String title) {
        this.title = title;
    }

    
    public String getMessage() {
        return message;
    }

    
    public void setMessage(String message) {
        this.message = message;
    }

    
    public String getOkText() {
        return okText;
    }

    
    public void setOkText(String okText) {
        this.okText = okText;
    }

    
    public void setOkStyle(ButtonStyle okStyle) {
        this.okStyle = okStyle;
    }

    
    public void setNeutralText(String neutralText) {
        this.neutralText = neutralText;
    }

    
    public void setNeutralStyle(ButtonStyle neutralStyle) {
        this.neutralStyle = neutralStyle;
    }

    
    public String getNeutralText() {
        return neutralText;
    }
}
