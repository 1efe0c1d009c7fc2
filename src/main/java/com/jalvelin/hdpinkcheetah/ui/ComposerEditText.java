/*
 * Extends the tagging auto-complete field so that the caret and selection never go past a limit
 * that ComposerActivity.getSelectionLimit computes from the current text, and so that the
 * suggestion drop-down opens against the line holding the cursor. The constructor creates an
 * invisible SurfaceView and registers it by id as the drop-down anchor, but the anchor joins the
 * status_text_wrapper layout only when attach runs. Before each filtering pass,
 * positionDropDownAnchor resizes the anchor to reach the top of the cursor line.
 */
package com.jalvelin.hdpinkcheetah.ui;

import android.app.Activity;
import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalvelin.hdpinkcheetah.ComposerActivity;
import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.binding.ProfileImagesCache;
import com.jalvelin.hdpinkcheetah.util.Utils;

public class ComposerEditText extends TaggingAutoCompleteTextView {
  protected static final String TAG = Utils.getTag(ComposerEditText.class);
  protected SurfaceView dropDownAnchor;
  
  public ComposerEditText(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // Invisible view that anchors the suggestion drop-down
    this.dropDownAnchor = new SurfaceView(context);
    this.dropDownAnchor.setId(R.id.composer_edit_dropdown_anchor);
    this.dropDownAnchor.setVisibility(View.INVISIBLE);
    this.dropDownAnchor.setZOrderOnTop(true);
    // The anchor is found by id from the root view, so it must be in this view's hierarchy before
    // any drop-down shows, and attach is what puts it there.
    setDropDownAnchor(this.dropDownAnchor.getId());
  }
  
  @Override
  public AppSessionListener attach(Activity activity, ProfileImagesCache profileImagesCache) {
    ((RelativeLayout)getRootView().findViewById(R.id.status_text_wrapper)).addView(this.dropDownAnchor);
    return super.attach(activity, profileImagesCache);
  }
  
  @Override
  public void setSelection(int index) {
    super.setSelection(Math.min(index, ComposerActivity.getSelectionLimit(getText())));
  }
  
  @Override
  public void setSelection(int start, int stop) {
    int limit = ComposerActivity.getSelectionLimit(getText());
    // Each end is clamped on its own. With a limit of 10, setSelection(4, 15) becomes (4, 10), and
    // (12, 15) collapses to a caret at 10.
    super.setSelection(Math.min(start, limit), Math.min(stop, limit));
  }
  
  @Override
  public void extendSelection(int index) {
    super.extendSelection(Math.min(index, ComposerActivity.getSelectionLimit(getText())));
  }
  
  @Override
  protected void onSelectionChanged(int selStart, int selEnd) {
    int limit = ComposerActivity.getSelectionLimit(getText());
    // A selection past the limit is sent back through the clamping setSelection, and the return
    // leaves the rest to that clamped call.
    if (selEnd > limit || selStart > limit) {
      setSelection(selStart, selEnd);
      return;
    } 
    // -1 means there is no selection, and it is replaced by a caret at the start of the text.
    if (selStart == -1 || selEnd == -1)
      setSelection(0, 0); 
  }
  
  @Override
  protected void performFiltering(CharSequence text, int keyCode) {
    // The anchor is resized first, so any drop-down that filtering opens is placed against the
    // current cursor line.
    positionDropDownAnchor();
    super.performFiltering(text, keyCode);
  }
  
  protected void positionDropDownAnchor() {
    // Skipped while the popup is open, so an open drop-down does not move as the user types. It is
    // also skipped while getLayout is still null.
    if (isShown() && !isPopupShowing()) {
      int selectionStart = getSelectionStart();
      Layout layout = getLayout();
      if (layout != null) {
        // Anchor height reaches the top of the line holding the cursor
        int line = layout.getLineForOffset(selectionStart);
        int baseline = layout.getLineBaseline(line);
        int ascent = layout.getLineAscent(line);
        // Line ascent is negative, so baseline + ascent is the top of the line. A baseline of 60
        // with an ascent of -15 gives an anchor 45 pixels tall.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, baseline + ascent);
        this.dropDownAnchor.setLayoutParams(layoutParams);
        this.dropDownAnchor.requestLayout();
      } 
    } 
  }
}
