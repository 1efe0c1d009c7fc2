package com.jalvelin.hdpinkcheetah.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.faceweb.FacewebAssassin;
import com.jalvelin.hdpinkcheetah.activity.faceweb.FacewebAssassin$NavBarAssassin;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.model.BookmarksGroup;
import com.jalvelin.hdpinkcheetah.ui.CustomMenu;
import com.jalvelin.hdpinkcheetah.ui.CustomMenu$CustomMenuActivity;
import com.jalvelin.hdpinkcheetah.ui.CustomMenuItem;
import com.jalvelin.hdpinkcheetah.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * What the two activity bases share: the title header above the screen's content (title,
 * progress, primary button, navigation button), and the custom menu that the menu key opens.
 * Header setters act on the activity's header views when they exist, and are kept and applied
 * when the header is built later, so a delegate made by a title bar view reaches the same header.
 */
public class FacebookActivityDelegate implements CustomMenu$CustomMenuActivity {
    private final Activity activity;
    private String title;
    private int primaryIconResId = -1;
    private String primaryText;
    private View.OnClickListener primaryListener;
    private boolean progressShown;
    private CustomMenu customMenu;
    private CustomMenu$CustomMenuActivity menuActivity;
    private ArrayList<CustomMenuItem> menuItems;
    private LinearLayout navigation;
    private ListView navigationList;
    private View navigationBack;
    private BookmarksAdapter bookmarksAdapter;
    private AppSessionListener navigationListener;

    public FacebookActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    /**
     * Inflates the layout below the title header: the tall header for a FatTitleHeader screen,
     * the one without navigation for a NotNewNavEnabled screen, else the standard one. A header
     * with the navigation button gets the bookmarks list, hidden over the content until the
     * button shows it.
     */
    public View wrapContent(int layoutResID) {
        LayoutInflater inflater = activity.getLayoutInflater();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int header = activity instanceof FatTitleHeader ? R.layout.fat_title_bar_layout
                : activity instanceof NotNewNavEnabled ? R.layout.title_layout_navless : R.layout.title_layout;
        root.addView(inflater.inflate(header, root, false));
        FrameLayout content = new FrameLayout(activity);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        inflater.inflate(layoutResID, content, true);
        View launcher = root.findViewById(R.id.title_launcher);
        if (launcher != null) {
            buildNavigation(content);
            launcher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleNavigation();
                }
            });
        }
        applyHeader(root);
        return root;
    }

    /**
     * The bookmarks panel over the content: a back button, shown while a group's bookmarks are
     * listed, above the list.
     */
    private void buildNavigation(FrameLayout content) {
        navigation = new LinearLayout(activity);
        navigation.setOrientation(LinearLayout.VERTICAL);
        navigation.setBackgroundColor(0xFF233047);
        navigation.setVisibility(View.GONE);
        navigation.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                hideNavigation();
            }
        });
        Button back = new Button(activity);
        back.setText(R.string.back);
        back.setVisibility(View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookmarksAdapter.slideBackToRoot();
            }
        });
        navigation.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        navigationList = new ListView(activity);
        navigation.addView(navigationList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(navigation, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        navigationBack = back;
    }

    /** Shows the bookmarks over the screen, or hides them when they show. */
    void toggleNavigation() {
        if (navigation.getVisibility() == View.VISIBLE) {
            hideNavigation();
        } else {
            showNavigation();
        }
    }

    /**
     * Lists the signed-in user's bookmarks (BookmarksGet), the row of this screen's link selected;
     * new bookmarks and their pictures show as they arrive. Nothing shows when nobody is signed in.
     */
    private void showNavigation() {
        AppSession session = AppSession.getSession(activity, true);
        if (session == null) {
            return;
        }
        if (bookmarksAdapter == null) {
            bookmarksAdapter = new BookmarksAdapter(activity, this, session, navigationList, null,
                    activity.getIntent().getStringExtra("extra_launch_uri"));
            navigationList.setAdapter(bookmarksAdapter);
            navigationListener = new AppSessionListener() {
                @Override
                public void onBookmarkGroupsLoaded(AppSession session, String requestId, int responseCode,
                        String responseMessage, Exception error, List<BookmarksGroup> groups) {
                    bookmarksAdapter.reloadBookmarks();
                }

                @Override
                public void onBitmapLoaded(AppSession session, String requestId, int responseCode,
                        String responseMessage, Exception error, String url, Bitmap bitmap) {
                    bookmarksAdapter.onPicLoaded(bitmap, url);
                }
            };
        } else {
            bookmarksAdapter.reloadBookmarks();
        }
        session.addListener(navigationListener);
        navigation.setVisibility(View.VISIBLE);
        if (bookmarksAdapter.getCurrentPosition() >= 0) {
            navigationList.setSelection(bookmarksAdapter.getCurrentPosition());
        }
    }

    private void hideNavigation() {
        if (navigation == null) {
            return;
        }
        navigation.setVisibility(View.GONE);
        AppSession session = AppSession.getSession(activity, false);
        if (session != null && navigationListener != null) {
            session.removeListener(navigationListener);
        }
    }

    /** The list slides out to show a group: no taps until it is back. */
    public void onSlideToGroupStarted(boolean animated) {
        navigationList.setEnabled(false);
    }

    /** The group's bookmarks are in; the back button leads to all groups again. */
    public void onSlideToGroupReloaded(boolean animated) {
        navigationList.setEnabled(true);
        navigationBack.setVisibility(View.VISIBLE);
    }

    public void onSlideToRootStarted(boolean animated) {
        navigationList.setEnabled(false);
        navigationBack.setVisibility(View.GONE);
    }

    public void onSlideToRootReloaded(boolean animated) {
        navigationList.setEnabled(true);
    }

    /** The bookmark tapped is this screen: the bookmarks close and the screen stays. */
    public void onCurrentIntentSelected(boolean animated) {
        hideNavigation();
    }

    /**
     * A bookmark opened another screen: the bookmarks close, and web pages that older screens
     * keep are released a while later (FacewebAssassin).
     */
    public void onBookmarkOpened() {
        hideNavigation();
        FacewebAssassin.schedule(new Handler(), new FacewebAssassin$NavBarAssassin(), 1000);
    }

    /**
     * Ends the session (AppSession.logout) and restarts the app from its launcher screen.
     */
    public void logout() {
        hideNavigation();
        AppSession session = AppSession.getSession(activity, false);
        if (session != null) {
            session.logout(activity);
        }
        Intent home = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (home != null) {
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(home);
        }
        activity.finish();
    }

    private void applyHeader(View root) {
        TextView label = (TextView) root.findViewById(R.id.titlebar_label);
        if (label != null) {
            label.setText(title);
        }
        View progress = root.findViewById(R.id.title_progress);
        if (progress != null) {
            progress.setVisibility(progressShown ? View.VISIBLE : View.GONE);
        }
        TextView named = (TextView) root.findViewById(R.id.primary_named_button);
        ImageButton action = (ImageButton) root.findViewById(R.id.primary_action_button);
        if (named == null || action == null) {
            return;
        }
        // An icon shows the image button, else a text shows the named button; neither shows none.
        boolean icon = primaryIconResId > 0;
        action.setVisibility(icon ? View.VISIBLE : View.GONE);
        named.setVisibility(!icon && primaryText != null ? View.VISIBLE : View.GONE);
        if (icon) {
            action.setImageResource(primaryIconResId);
            action.setContentDescription(primaryText);
        } else {
            named.setText(primaryText);
        }
        action.setOnClickListener(primaryListener);
        named.setOnClickListener(primaryListener);
    }

    private void applyHeader() {
        View root = activity.findViewById(R.id.global_title_bar);
        if (root != null) {
            applyHeader(root);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        applyHeader();
    }

    public void setPrimaryButton(int iconResId, String text) {
        this.primaryIconResId = iconResId;
        this.primaryText = text;
        applyHeader();
    }

    public void setPrimaryButtonContent(String text) {
        setPrimaryButton(-1, text);
    }

    public void setPrimaryButtonOnClickListener(View.OnClickListener listener) {
        this.primaryListener = listener;
        applyHeader();
    }

    public void setProgressShown(boolean shown) {
        this.progressShown = shown;
        applyHeader();
    }

    /**
     * Starts an empty custom menu whose selections go to menuActivity.
     */
    public void initCustomMenu(CustomMenu$CustomMenuActivity menuActivity) {
        if (customMenu != null && customMenu.isShowing()) {
            customMenu.dismiss();
        }
        this.menuActivity = menuActivity;
        menuItems = new ArrayList<CustomMenuItem>();
        customMenu = new CustomMenu(activity, menuActivity, activity.getLayoutInflater());
        customMenu.addActivity(this);
        customMenu.setItems(menuItems);
    }

    public void addMenuItem(int actionId, int textResId, int iconResId) {
        CustomMenuItem item = new CustomMenuItem();
        item.setActionId(actionId);
        item.setText(activity.getString(textResId));
        item.setIconResId(iconResId);
        menuItems.add(item);
    }

    public void setMenuItemEnabled(int actionId, boolean enabled) {
        for (CustomMenuItem item : menuItems) {
            if (item.getActionId() == actionId) {
                item.setEnabled(enabled);
            }
        }
    }

    /**
     * Opens the custom menu, or closes it when it shows; false when the screen has none. Closing
     * tells the menu's activity, which may build its items anew.
     */
    public boolean toggleCustomMenu() {
        if (customMenu == null) {
            return false;
        }
        if (customMenu.isShowing()) {
            customMenu.dismiss();
            menuActivity.onDismissed();
        } else {
            customMenu.show(activity.findViewById(android.R.id.content), false, true);
        }
        return true;
    }

    /**
     * The menu hangs from the bottom of the window, so the keyboard is put away first.
     */
    @Override
    public void onBeforeShow() {
        Utils.hideSoftKeyboard(activity);
    }

    /** The delegate adds no items of its own, so it has nothing to rebuild or handle. */
    @Override
    public void onDismissed() {
    }

    @Override
    public void onItemSelected(CustomMenuItem item) {
    }

    /**
     * A screen opened from a perf mark logs how long the start took.
     */
    public void onResume() {
        NativePerfLogger.logStart(activity.getClass().getSimpleName());
    }
}
