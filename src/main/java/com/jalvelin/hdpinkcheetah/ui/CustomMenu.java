/*
 * Builds a popup grid of CustomMenuItem cells at the bottom of the window, with a full-size
 * overlay behind it that closes the menu on touch. show first notifies the listeners, then lays
 * out 3 columns in portrait or 6 in landscape. When collapsed it limits the grid to 2 rows or 1
 * row and, if the items overflow, turns the last cell into a "more" item with action 1006. Each
 * enabled cell gets a CustomMenu$2, which reports the click to both listener lists and, except for
 * action 1006, calls dismiss to remove the popup and overlay. The showing flag blocks setItems,
 * and a non-null popupWindow blocks a rebuild until dismiss.
 */
package com.jalvelin.hdpinkcheetah.ui;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.FacebookActivityDelegate;
import com.jalvelin.juliet.activity.ExportMenuToFbHostActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CustomMenu
{
    /**
     * Package-visible so that CustomMenu$2 can iterate it on clicks; addActivity keeps duplicates
     * out.
     */
    List<CustomMenu$CustomMenuActivity> activities;
    /**
     * These receive only the clicked item's action id; addFbHostActivity fills the list without
     * duplicates.
     */
    List<ExportMenuToFbHostActivity> fbHostActivities;
    private Context context;
    private LayoutInflater inflater;
    private PopupWindow popupWindow;
    private View popupView;
    private View overlayView;
    /**
     * Set by show and cleared by dismiss; while it is true, setItems leaves the items unchanged.
     */
    private boolean showing;
    private boolean expanded;
    /**
     * Number of rows that all the items need at the current orientation, recomputed on each full
     * show.
     */
    private int rowCount;
    private ArrayList<CustomMenuItem> items;
    
    public CustomMenu(final Context mContext, final CustomMenu$CustomMenuActivity menuActivity, final LayoutInflater inflater) {
        this.activities = new ArrayList<CustomMenu$CustomMenuActivity>();
        this.fbHostActivities = new ArrayList<ExportMenuToFbHostActivity>();
        this.context = null;
        this.inflater = null;
        this.popupWindow = null;
        this.showing = false;
        this.expanded = false;
        this.rowCount = 0;
        // addActivity uses only the listener list, which already exists at this point, although
        // items and context are not set yet.
        this.addActivity(menuActivity);
        this.items = new ArrayList<CustomMenuItem>();
        this.context = mContext;
        this.inflater = inflater;
    }
    
    public boolean isShowing() {
        return this.showing;
    }
    
    public boolean isExpanded() {
        return this.expanded;
    }
    
    /**
     * Ignored while the menu is showing, so a visible grid never changes under the user. The given
     * list is kept by reference.
     */
    public synchronized void setItems(final ArrayList<CustomMenuItem> items) {
        if (!this.showing) {
            this.items = items;
        }
    }
    
    public synchronized void show(final View view, final boolean expanded, final boolean animate) {
        // Listeners run before anything else, even when the method then returns early.
        this.notifyActivities();
        this.showing = true;
        this.expanded = expanded;
        final int size = this.items.size();
        // showing and expanded are already set here, so with no items, or with a popup still open,
        // the call only updates those flags. An empty menu counts as showing until dismiss.
        if (size < 1 || this.popupWindow != null) {
            return;
        }
        final Display defaultDisplay = ((WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Orientation comes from the default display: wider than tall counts as landscape.
        final boolean landscape = defaultDisplay.getWidth() > defaultDisplay.getHeight();
        // The overlay is reused across shows until dismiss removes it. view must be a ViewGroup
        // because the overlay is added to it.
        if (this.overlayView == null) {
            // Full-size overlay that closes the menu on any touch outside it
            this.overlayView = new View(this.context);
            this.overlayView.setBackgroundColor(17170445);
            this.overlayView.setOnTouchListener(new CustomMenu$1(this));
            ((ViewGroup)view).addView(this.overlayView, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Raised above its siblings so that touches outside the popup land on it.
        this.overlayView.bringToFront();
        this.popupView = this.inflater.inflate(R.layout.menu, null);
        // The popup is not focusable (the last argument is false), and its width is then set to
        // the display width.
        this.popupWindow = new PopupWindow(this.popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        if (animate) {
            this.popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        }
        this.popupWindow.setWidth(defaultDisplay.getWidth());
        // Shown at the bottom of the window that holds view, with no offset.
        this.popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        final int columns = landscape ? 6 : 3;
        int rows = landscape ? 1 : 2;
        // Ceiling of size / columns. For example, 7 items in portrait give 7 / 3 = 2, plus 1 for
        // the remainder, so 3 rows.
        final int totalRows = size / columns + ((size % columns == 0) ? 0 : 1);
        this.rowCount = totalRows;
        // Collapsed, the grid has 6 cells in either orientation (2x3 or 1x6); expanded, it uses
        // every row.
        if (expanded) {
            rows = this.rowCount;
        }
        final TableLayout tableLayout = (TableLayout)this.popupView.findViewById(R.id.custom_menu_table);
        // Drops any rows the inflated layout already holds, so only the cells built below appear.
        tableLayout.removeAllViews();
        for (int i = 0; i < rows; ++i) {
            final TableRow tableRow = new TableRow(this.context);
            tableRow.setLayoutParams(new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The index check ends the last row early. In a collapsed portrait menu with 2 items,
            // the second row gets no cells and is added empty.
            for (int j = 0; j < columns && i * columns + j < size; ++j) {
                CustomMenuItem customMenuItem;
                // Collapsed menu with more items than cells: the last cell gets an extra item with action 1006
                if (i == rows - 1 && j == columns - 1 && size > rows * columns && !expanded) {
                    customMenuItem = new CustomMenuItem();
                    customMenuItem.setText(this.context.getResources().getString(R.string.custom_menu_more));
                    customMenuItem.setActionId(1006);
                    customMenuItem.setIconResId(R.drawable.photo_action_icon_more);
                }
                else {
                    // With 7 items collapsed in portrait, cells 0 to 4 show items 0 to 4, cell 5
                    // becomes the "more" item, and items 5 and 6 appear only when expanded.
                    customMenuItem = this.items.get(i * columns + j);
                }
                final View itemView = this.inflater.inflate(R.layout.menu_item, null);
                final TextView textView = (TextView)itemView.findViewById(R.id.menu_item_text);
                textView.setText(customMenuItem.getText());
                final ImageView imageView = (ImageView)itemView.findViewById(R.id.menu_item_icon);
                imageView.setImageResource(customMenuItem.getIconResId());
                // Disabled cells are dimmed to alpha 75 of 255 and get no click listener, so they
                // never notify listeners or dismiss the menu.
                if (!customMenuItem.isEnabled()) {
                    imageView.setAlpha(75);
                    textView.setTextColor(this.context.getResources().getColor(R.color.menu_item_text_disabled));
                    itemView.setClickable(false);
                }
                else {
                    itemView.setOnClickListener(new CustomMenu$2(this, customMenuItem));
                }
                tableRow.addView(itemView);
            }
            tableLayout.addView(tableRow);
        }
    }
    
    /**
     * Called from the overlay touch and from cell clicks other than action 1006. When nothing is
     * shown, it only clears the flags.
     */
    public synchronized void dismiss() {
        this.showing = false;
        this.expanded = false;
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
            this.popupWindow = null;
        }
        if (this.overlayView != null) {
            ((ViewGroup)this.overlayView.getParent()).removeView(this.overlayView);
            this.overlayView = null;
        }
    }
    
    /**
     * contains compares with equals, so registering the same listener twice has no effect.
     */
    public void addActivity(final CustomMenu$CustomMenuActivity customMenuActivity) {
        if (!this.activities.contains(customMenuActivity)) {
            this.activities.add(customMenuActivity);
        }
    }
    
    public void addFbHostActivity(final ExportMenuToFbHostActivity exportMenuToFbHostActivity) {
        if (!this.fbHostActivities.contains(exportMenuToFbHostActivity)) {
            this.fbHostActivities.add(exportMenuToFbHostActivity);
        }
    }
    
    // A FacebookActivityDelegate among the listeners is notified after all others
    private void notifyActivities() {
        FacebookActivityDelegate facebookActivityDelegate = null;
        final Iterator<CustomMenu$CustomMenuActivity> iterator = this.activities.iterator();
        while (iterator.hasNext()) {
            final CustomMenu$CustomMenuActivity customMenuActivity = iterator.next();
            // Only one delegate is held, so if several are registered, only the last one gets
            // onBeforeShow.
            if (customMenuActivity instanceof FacebookActivityDelegate) {
                facebookActivityDelegate = (FacebookActivityDelegate)customMenuActivity;
            }
            else {
                customMenuActivity.onBeforeShow();
            }
        }
        if (facebookActivityDelegate != null) {
            facebookActivityDelegate.onBeforeShow();
        }
    }
}
