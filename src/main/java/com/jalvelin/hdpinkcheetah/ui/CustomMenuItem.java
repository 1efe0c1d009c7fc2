/*
 * Mutable description of one CustomMenu cell: its label, its icon resource, the action id passed
 * to listeners, and whether the cell responds to clicks.
 */
package com.jalvelin.hdpinkcheetah.ui;

public class CustomMenuItem
{
    private String text;
    private int iconResId;
    private int actionId;
    private boolean enabled;
    
    /**
     * Both ids start at -1, and the item starts enabled with no text until the setters run.
     */
    public CustomMenuItem() {
        this.text = null;
        this.iconResId = -1;
        this.actionId = -1;
        this.enabled = true;
    }
    
    public void setText(final String text) {
        this.text = text;
    }
    
    public String getText() {
        return this.text;
    }
    
    public void setIconResId(final int iconResId) {
        this.iconResId = iconResId;
    }
    
    public int getIconResId() {
        return this.iconResId;
    }
    
    public void setActionId(final int actionId) {
        this.actionId = actionId;
    }
    
    public int getActionId() {
        return this.actionId;
    }
    
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
}
