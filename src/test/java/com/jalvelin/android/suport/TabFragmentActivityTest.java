/*
 * A Robolectric test that builds a two-tab activity on TabFragmentActivity with PageFragment
 * pages. It checks that a tab's fragment is created only when its tab is first selected. It also
 * checks that switching tabs hides the old page rather than removing it, and that returning to a
 * tab reuses the same fragment instance.
 */
package com.jalvelin.android.suport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TabFragmentActivityTest {
  /**
   * The page shows its "label" argument, so the test can tell which tab built it. It counts
   * onHiddenChanged calls to show whether a switch hid the page.
   */
  public static class PageFragment extends Fragment {
    int hiddenChanges;
    TextView label;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      label = new TextView(getActivity());
      label.setText(getArguments().getString("label"));
      return label;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
      hiddenChanges++;
    }
  }

  public static class TwoTabActivity extends TabFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout is built in code with the platform ids tabhost, tabs and tabcontent, which
      // TabHost needs to find its tab strip and content area.
      TabHost host = new TabHost(this, null);
      host.setId(android.R.id.tabhost);
      LinearLayout column = new LinearLayout(this);
      column.setOrientation(LinearLayout.VERTICAL);
      TabWidget tabs = new TabWidget(this);
      tabs.setId(android.R.id.tabs);
      FrameLayout content = new FrameLayout(this);
      content.setId(android.R.id.tabcontent);
      column.addView(tabs);
      column.addView(content);
      host.addView(column);
      setContentView(host);
      // The tab host is already in the content view before the tabs are added.
      addTab("messages", indicator("Messages"), PageFragment.class, args("first"));
      addTab("details", indicator("Details"), PageFragment.class, args("second"));
    }

    private View indicator(String text) {
      TextView view = new TextView(this);
      view.setText(text);
      return view;
    }

    private static Bundle args(String label) {
      Bundle bundle = new Bundle();
      bundle.putString("label", label);
      return bundle;
    }
  }

  @Test
  public void firstTabShowsItsFragmentAndSwitchingHidesAndReusesPages() {
    // setup drives the activity through create, start, resume and visible, so the first tab is
    // already selected here.
    ActivityController<TwoTabActivity> controller =
        Robolectric.buildActivity(TwoTabActivity.class).setup();
    TwoTabActivity activity = controller.get();

    assertEquals("messages", activity.getTabHost().getCurrentTabTag());
    PageFragment first = (PageFragment) activity.getTabFragment("messages");
    assertEquals("first", first.label.getText().toString());
    // The second tab has never been selected, so it has no fragment yet.
    assertNull(activity.getTabFragment("details"));

    activity.setCurrentTabByTag("details");
    PageFragment second = (PageFragment) activity.getTabFragment("details");
    assertTrue(first.isHidden());
    // Exactly one hidden change shows that the first page was hidden in place, not detached and
    // recreated.
    assertEquals(1, first.hiddenChanges);
    assertEquals("second", second.label.getText().toString());
    assertFalse(second.isHidden());
    assertEquals(View.GONE, first.getView().getVisibility());

    activity.setCurrentTabByTag("messages");
    // The same instance returns and becomes visible, proving the page was kept while hidden.
    assertSame(first, activity.getTabFragment("messages"));
    assertFalse(first.isHidden());
    assertTrue(second.isHidden());
  }
}
