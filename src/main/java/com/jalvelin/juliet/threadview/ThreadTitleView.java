/*
 * Shows a thread's name and, when presence is available for the thread, a one-line status under
 * it. The injected CanonicalThreadPresenceHelper is given the thread summary and is active only
 * while the view is attached. It pushes presence changes through a listener into setPresenceState.
 * updateTitleState chooses the layout: with presence it collapses the name to one line and fills
 * in the status text, otherwise the name gets two lines and the status is hidden. Attaching,
 * detaching and setting a new summary all run this choice again.
 */
package com.jalvelin.juliet.threadview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.CustomViewGroup;
import com.jalvelin.juliet.common.ui.widgets.text.ThreadNameView;
import com.jalvelin.juliet.common.util.PhoneNumberFormatter;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.presence.Availability;
import com.jalvelin.juliet.presence.PresenceState;
import com.jalvelin.juliet.threads.ThreadParticipantUtils;
import com.jalvelin.juliet.threads.ThreadSummary;

public class ThreadTitleView extends CustomViewGroup {
  private ThreadNameView nameView;
  private TextView statusView;
  private CanonicalThreadPresenceHelper presenceHelper;
  private ThreadParticipantUtils participantUtils;
  private PhoneNumberFormatter phoneNumberFormatter;
  private CanonicalThreadPresenceHelper.Listener presenceListener;
  /**
   * Starts at PresenceState.DEFAULT so updateStatusText has a state to read before the helper
   * reports one.
   */
  private PresenceState presenceState = PresenceState.DEFAULT;
  private ThreadSummary threadSummary;

  public ThreadTitleView(Context context) {
    super(context);
    initViews();
  }

  public ThreadTitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public ThreadTitleView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews();
  }

  private void initViews() {
    FbInjector injector = getInjector();
    this.presenceHelper = injector.getInstance(CanonicalThreadPresenceHelper.class);
    this.participantUtils = injector.getInstance(ThreadParticipantUtils.class);
    this.phoneNumberFormatter = injector.getInstance(PhoneNumberFormatter.class);
    inflateLayout(R.layout.orca_thread_title);
    this.nameView = ((ThreadNameView)findView(R.id.thread_title_name));
    this.statusView = ((TextView)findView(R.id.thread_title_status));
    // Starts in the two-line uncollapsed form, the same form that setCollapsed(false) restores.
    this.nameView.setMaxLines(2);
    this.nameView.setScaledTextSizes(14, 18);
    this.nameView.setTextColor(Color.WHITE);
    this.presenceListener = new CanonicalThreadPresenceHelper.Listener() {

		@Override
		public void onPresenceStateChanged(PresenceState presenceState) {
        setPresenceState(presenceState);
      }
    };
    // Registered once per view; every presence change reported by the helper reaches
    // setPresenceState through this listener.
    this.presenceHelper.setListener(this.presenceListener);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Presence tracking runs only while attached, and the title is then recomputed from the
    // helper's current state.
    this.presenceHelper.setActive(true);
    updateTitleState();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    this.presenceHelper.setActive(false);
    // Restores the two-line name and hides the status, so a reattached view starts from the plain
    // form until updateTitleState runs again.
    setCollapsed(false);
  }

  public void setThreadSummary(ThreadSummary threadSummary) {
    this.threadSummary = threadSummary;
    this.nameView.setThreadSummary(threadSummary);
    // The helper must receive the summary before updateTitleState asks it whether presence is
    // available.
    this.presenceHelper.setThreadSummary(threadSummary);
    updateTitleState();
  }

  private void updateTitleState() {
    if (this.presenceHelper.isPresenceAvailable()) {
      // setCollapsed hides the status view, so updateStatusText must come after it to show the
      // status again when the state calls for it.
      setCollapsed(true);
      updatePresenceState(this.presenceHelper.getPresenceState());
      updateStatusText();
    } else {
      setCollapsed(false);
    }
  }

  private void setCollapsed(boolean collapsed) {
    if (collapsed) {
      this.nameView.setMaxLines(1);
      this.nameView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    } else {
      this.nameView.setMaxLines(2);
      this.nameView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
    // The status is hidden in both branches; callers that want it shown run updateStatusText
    // afterwards.
    this.statusView.setVisibility(View.GONE);
  }

  private void setPresenceState(PresenceState presenceState) {
    // Compares by reference, so only the identical state object is skipped; an equal but distinct
    // object still refreshes the text.
    if (this.presenceState == presenceState) {
      return;
    }
    updatePresenceState(presenceState);
  }

  private void updatePresenceState(PresenceState presenceState) {
    this.presenceState = presenceState;
    updateStatusText();
  }

  private void updateStatusText() {
    Resources resources = getResources();
    String status;
    // Availability is checked first: an AVAILABLE state shows the online string even if isMobile
    // is true, and a state that is neither hides the status view and clears its text.
    if (this.presenceState.getAvailability() == Availability.AVAILABLE) {
      status = resources.getString(R.string.presence_online);
    }
    else if (this.presenceState.isMobile()) {
      status = resources.getString(R.string.presence_mobile);
    }
    else {
      status = null;
    }

    if (status != null) {
      this.statusView.setVisibility(View.VISIBLE);
      this.statusView.setText(status);
    } else {
      this.statusView.setVisibility(View.GONE);
      this.statusView.setText(null);
    }
	}
}
