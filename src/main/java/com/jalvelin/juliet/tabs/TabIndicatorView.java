package com.jalvelin.juliet.tabs;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvelin.juliet.R;

/**
 * A single indicator for the tab view, containing details about a particular
 * tab.
 */
public class TabIndicatorView extends LinearLayout {

  /**
   * The indicator text.
   */
  private TextView indicatorText;

  /**
   * The color of the text for selected and unselected tabs.
   */
  private int selectedColor;
  private int unselectedColor;

  //----------------------------------------------------------------------------
  // Lifecycle
  //----------------------------------------------------------------------------

  public TabIndicatorView(Context context) {
    super(context);
    initView();
  }

  public TabIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  //----------------------------------------------------------------------------
  // Initialization
  //----------------------------------------------------------------------------

  /**
   * Set up this tab indicator; shared by both constructors.
   */
  private void initView() {
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE);
    // Passing this as root attaches the inflated children to this layout, so the findViewById call
    // below can find the text view.
    inflater.inflate(R.layout.orca_tab_view_indicator, this);
    setBackgroundResource(R.drawable.orca_thread_view_tab_background);

    indicatorText = (TextView) findViewById(R.id.tab_indicator_text);

    Resources res = getContext().getResources();

    // White when selected, grey otherwise; updateTextColor() picks between them.
    selectedColor = res.getColor(android.R.color.white);
    unselectedColor = res.getColor(R.color.grey33);

    // Sets the initial color, since no state change may arrive before the first draw. This needs
    // indicatorText and both colors assigned above.
    updateTextColor();
  }

  /**
   * Update the color of the tab indicator text, depending on whether or not
   * the tab is currently selected.
   */
  private void updateTextColor() {
    boolean tabSelected = isSelected();
    indicatorText.setTextColor( tabSelected ? selectedColor : unselectedColor );
  }

  //----------------------------------------------------------------------------
  // View overrides
  //----------------------------------------------------------------------------

  /**
   * Update the text color when the drawable state changes.
   */
  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();

    // Runs after super so that isSelected() already reflects the new state. setSelected() reaches
    // here through refreshDrawableState().
    updateTextColor();
  }

  //----------------------------------------------------------------------------
  // Client interface
  //----------------------------------------------------------------------------

  /**
   * Set the indicator text to the given string.
   * 
   * @param s
   *          The string to set as text
   */
  public void setText(String s) {
    // Changes only the text; its color still follows the selection state.
    indicatorText.setText(s);
  }
}
