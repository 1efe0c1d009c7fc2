package com.jalvelin.android.suport;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TabHost;

import java.util.HashMap;
import java.util.Map;

/**
 * A support FragmentActivity that hosts tabs whose pages are fragments. The content view holds a
 * TabHost with the framework ids (tabhost, tabs, tabcontent); each page's fragment is added to
 * tabcontent the first time its tab is chosen, then shown and hidden as the selection moves, so a
 * page keeps its state and learns of the switch through onHiddenChanged.
 */
public class TabFragmentActivity extends FragmentActivity implements TabHost.OnTabChangeListener {
    private static final String STATE_CURRENT_TAB = "currentTab";

    private TabHost tabHost;
    private final Map<String, TabInfo> tabs = new HashMap<String, TabInfo>();
    private TabInfo currentTab;

    private static final class TabInfo {
        final String tag;
        final Class<? extends Fragment> fragmentClass;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<? extends Fragment> fragmentClass, Bundle args) {
            this.tag = tag;
            this.fragmentClass = fragmentClass;
            this.args = args;
        }
    }

    /** Tab pages are fragments; the TabHost itself only gets an empty placeholder per tab. */
    private final TabHost.TabContentFactory emptyContent = new TabHost.TabContentFactory() {
        @Override
        public View createTabContent(String tag) {
            return new View(TabFragmentActivity.this);
        }
    };

    /**
     * The TabHost of the content view, set up on first use. Call after setContentView.
     */
    public TabHost getTabHost() {
        if (tabHost == null) {
            tabHost = (TabHost) findViewById(android.R.id.tabhost);
            if (tabHost == null) {
                throw new IllegalStateException("The content view has no TabHost with id android.R.id.tabhost");
            }
            tabHost.setup();
            tabHost.setOnTabChangedListener(this);
        }
        return tabHost;
    }

    /**
     * Adds a tab showing the given indicator whose page is a fragment of the given class. A
     * fragment already restored under the tag is reused, and hidden until its tab is chosen.
     */
    public void addTab(String tag, View indicator, Class<? extends Fragment> fragmentClass, Bundle args) {
        TabHost host = getTabHost();
        TabInfo info = new TabInfo(tag, fragmentClass, args);
        FragmentManager fragmentManager = getSupportFragmentManager();
        info.fragment = fragmentManager.findFragmentByTag(tag);
        if (info.fragment != null && !info.fragment.isHidden()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(info.fragment);
            transaction.commit();
        }
        tabs.put(tag, info);
        host.addTab(host.newTabSpec(tag).setIndicator(indicator).setContent(emptyContent));
        // The first tab added is selected at once; not every TabHost reports that selection.
        if (currentTab == null && tag.equals(host.getCurrentTabTag())) {
            onTabChanged(tag);
        }
    }

    public void setCurrentTabByTag(String tag) {
        getTabHost().setCurrentTabByTag(tag);
    }

    /** The fragment of the tab with this tag, or null before that tab was first shown. */
    public Fragment getTabFragment(String tag) {
        TabInfo info = tabs.get(tag);
        return info == null ? null : info.fragment;
    }

    @Override
    public void onTabChanged(String tag) {
        TabInfo newTab = tabs.get(tag);
        if (newTab == null || newTab == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab != null && currentTab.fragment != null) {
            transaction.hide(currentTab.fragment);
        }
        if (newTab.fragment == null) {
            newTab.fragment = Fragment.instantiate(this, newTab.fragmentClass.getName(), newTab.args);
            transaction.add(android.R.id.tabcontent, newTab.fragment, newTab.tag);
        } else {
            transaction.show(newTab.fragment);
        }
        currentTab = newTab;
        transaction.commit();
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tabHost != null) {
            outState.putString(STATE_CURRENT_TAB, tabHost.getCurrentTabTag());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String tag = savedInstanceState.getString(STATE_CURRENT_TAB);
        if (tag != null && tabs.containsKey(tag)) {
            setCurrentTabByTag(tag);
        }
    }
}
