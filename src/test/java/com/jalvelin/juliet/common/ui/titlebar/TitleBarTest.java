/*
 * Checks TitleBar in a Robolectric activity. setUp makes the bar the content view under
 * R.id.titlebar and calls TitleBar.init, which shows the activity's title. The tests cover the
 * home button, the title text, button specs and their click listener, enabling and disabling the
 * buttons, a custom title view, the progress container, and init's failure on a screen with no
 * bar.
 */
package com.jalvelin.juliet.common.ui.titlebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.common.collect.ImmutableList;
import com.jalvelin.juliet.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitleBarTest {
  private Activity activity;
  private TitleBar titleBar;

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(Activity.class).create().get();
    // The title is set before init so init can show "Threads".
    activity.setTitle("Threads");
    titleBar = new TitleBar(activity, null);
    // init finds the bar in the content view. The last test shows it throws IllegalStateException
    // when the screen has none.
    titleBar.setId(R.id.titlebar);
    activity.setContentView(titleBar);
    TitleBar.init(activity);
  }

  private TextView title() {
    return (TextView) titleBar.findViewById(R.id.titlebar_title);
  }

  @Test
  public void initShowsTheActivityTitleAndHomeButton() {
    assertEquals("Threads", title().getText().toString());
    assertEquals(View.VISIBLE, title().getVisibility());
    // The titlebar_whale home button is visible by default and GONE after setHasHomeButton(false).
    assertEquals(View.VISIBLE, titleBar.findViewById(R.id.titlebar_whale).getVisibility());
    titleBar.setHasHomeButton(false);
    assertEquals(View.GONE, titleBar.findViewById(R.id.titlebar_whale).getVisibility());
    titleBar.setTitle(R.string.app_name);
    assertEquals(activity.getString(R.string.app_name), title().getText().toString());
  }

  @Test
  public void buttonsShowTheirContentAndReportTheirSpecWhenClicked() {
    TitleBarButtonSpec compose = new TitleBarButtonSpec("Compose");
    TitleBarButtonSpec search = new TitleBarButtonSpec("Search");
    // The container gets one child per spec, in list order.
    titleBar.setButtonSpecs(ImmutableList.of(compose, search));
    final List<TitleBarButtonSpec> clicked = new ArrayList<>();
    // The listener receives the spec of the clicked button, so the second button reports search.
    titleBar.setOnToolbarButtonListener(clicked::add);

    ViewGroup buttons = (ViewGroup) titleBar.findViewById(R.id.titlebar_button_container);
    assertEquals(2, buttons.getChildCount());
    TextView second = (TextView) buttons.getChildAt(1).findViewById(R.id.titlebar_button);
    assertEquals("Search", second.getText().toString());
    second.performClick();
    assertEquals(ImmutableList.of(search), clicked);

    // Turning the option off disables the existing buttons, and buttons built later by
    // setButtonSpecs start disabled as well.
    titleBar.setTitleBarOption(false);
    assertFalse(titleBar.isTitleBarOptionEnabled());
    assertFalse(second.isEnabled());
    titleBar.setButtonSpecs(ImmutableList.of(compose));
    assertEquals(1, buttons.getChildCount());
    assertFalse(buttons.getChildAt(0).findViewById(R.id.titlebar_button).isEnabled());
  }

  @Test
  public void customTitleViewReplacesTheTitleUntilCleared() {
    assertTrue(titleBar.hasCustomTitleSupport());
    View custom = new View(activity);
    titleBar.setCustomTitleView(custom);
    // The custom view sits three levels below the bar, and the plain title is GONE while it is
    // shown.
    assertSame(titleBar, custom.getParent().getParent().getParent());
    assertEquals(View.GONE, title().getVisibility());
    // Passing null detaches the custom view and makes the plain title visible again.
    titleBar.setCustomTitleView(null);
    assertEquals(null, custom.getParent());
    assertEquals(View.VISIBLE, title().getVisibility());
  }

  @Test
  public void progressFollowsSetHasProgressBar() {
    View progress = titleBar.findViewById(R.id.titlebar_progress_container);
    // The progress container starts GONE until setHasProgressBar(true).
    assertEquals(View.GONE, progress.getVisibility());
    titleBar.setHasProgressBar(true);
    assertEquals(View.VISIBLE, progress.getVisibility());
  }

  @Test(expected = IllegalStateException.class)
  public void initRejectsAScreenWithoutTitleBar() {
    Activity bare = Robolectric.buildActivity(Activity.class).create().get();
    // A bare View as content gives init no title bar to find.
    bare.setContentView(new View(bare));
    TitleBar.init(bare);
  }
}
