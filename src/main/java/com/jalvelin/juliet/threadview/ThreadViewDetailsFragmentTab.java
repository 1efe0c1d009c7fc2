/*
 * Backs the details tab of ThreadViewActivity, with a name item for group threads, a notifications
 * item and a leave button. Views are looked up in onActivityCreated, then setThreadSummary binds
 * them to a thread. Renaming goes through ThreadNamePicker into saveThreadName, which sends a
 * modify request through the host activity only when the name differs from the summary's. Leaving
 * starts LeaveThreadActivity, and the host finishes when that reports success.
 */
package com.jalvelin.juliet.threadview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.OrcaFragment;
import com.jalvelin.juliet.common.util.StringUtil;
import com.jalvelin.juliet.mutators.LeaveThreadActivity;
import com.jalvelin.juliet.server.ModifyThreadParamsBuilder;
import com.jalvelin.juliet.threads.ThreadSummary;

public class ThreadViewDetailsFragmentTab extends OrcaFragment {
  private ThreadViewActivity activity;
  private ThreadViewNameAndIconDetailsItem nameItem;
  private ThreadViewNotificationsItem notificationsItem;
  private Button leaveButton;
  private ThreadSummary threadSummary;
  /**
   * The name currently shown, which can differ from the summary's name after the picker changes
   * it.
   */
  String threadName;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.orca_thread_view_details_tab, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    this.nameItem = ((ThreadViewNameAndIconDetailsItem)findViewInContent(R.id.thread_view_details_name));
    this.notificationsItem = ((ThreadViewNotificationsItem)findViewInContent(R.id.thread_view_notifications_item));
    this.leaveButton = ((Button)findViewInContent(R.id.thread_view_details_leave));
    // The host must be a ThreadViewActivity or this cast fails; the thread id, modifyThread and
    // refreshThread calls all go through it.
    this.activity = ((ThreadViewActivity)getActivity());
    this.nameItem.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v) {
        showNamePicker();
      }
    });
	// The notifications item gets the thread id and a reference back to this tab.
	this.notificationsItem.setThreadId(this.activity.getThreadId());
	this.notificationsItem.setDetailsTab(this);
	this.leaveButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
		leaveThread();
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the activity reference; methods that use activity must not run after this.
    this.activity = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Notification settings are read again every time the tab resumes.
    this.notificationsItem.refresh();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 1 matches leaveThread; only a RESULT_OK reply closes the host activity.
    if ((requestCode == 1) && (resultCode == Activity.RESULT_OK))
      this.activity.finish();
  }

  /**
   * Must be called after onActivityCreated, because updateViews uses the views found there.
   */
  void setThreadSummary(ThreadSummary threadSummary) {
    this.threadSummary = threadSummary;
    updateViews();
  }

  private void updateViews() {
    boolean isGroup = this.threadSummary.isGroup();
    boolean isArchived = this.threadSummary.isArchived();
    this.nameItem.setVisibility(isGroup ? View.VISIBLE : View.GONE);
    // Leave is offered only for groups that are not archived, so a one-to-one thread or an
    // archived group hides the button.
    this.leaveButton.setVisibility((!isGroup || isArchived) ? View.GONE : View.VISIBLE);
    this.threadName = this.threadSummary.getName();
    this.nameItem.bind(this.threadName, this.threadSummary);
    this.notificationsItem.refresh();
  }

  final void showNamePicker() {
    // Renaming applies only to groups; for other threads the click does nothing.
    if (this.threadSummary.isGroup()) {
      ThreadNamePicker picker = new ThreadNamePicker(this.activity, this.threadName);
      picker.setListener(new ThreadNamePicker.Listener()
      {
        @Override
        public void onResult(ThreadNamePicker.Result result, String name)
        {
          if (result == ThreadNamePicker.Result.CHANGE)
          {
            threadName = name;
			saveThreadName();
          }
        }
      });
      picker.show();
    }
  }

  final void leaveThread() {
	Intent intent = new Intent(this.activity, LeaveThreadActivity.class);
	intent.putExtra("threadid", threadSummary.getThreadKey());
	// Request code 1 is the value onActivityResult checks before finishing the host.
	startActivityForResult(intent, 1);
  }

  final void saveThreadName() {
    // Rebinds first so the new name appears at once, whether or not a request is sent.
    this.nameItem.bind(this.threadName, this.threadSummary);
    if (!StringUtil.equalsIgnoreEmpty(this.threadName, this.threadSummary.getName())) {
      ModifyThreadParamsBuilder builder = new ModifyThreadParamsBuilder();
      builder.setThreadId(this.threadSummary.getThreadKey());
      // The request repeats the thread's current muted, pinned and archived flags alongside the
      // new title.
      builder.setMuted(this.threadSummary.isMuted());
      builder.setPinned(this.threadSummary.isPinned());
      builder.setArchived(this.threadSummary.isArchived());
      builder.setTitle(emptyIfBlank(this.threadName));
      this.activity.modifyThread(builder.build());
    }
  }

  private String emptyIfBlank(String name) {
    // Any name that StringUtil.isEmpty reports as empty is replaced with the empty string before
    // it goes into the request.
    if (StringUtil.isEmpty(name))
      name = "";
    return name;
  }

    void refresh()
    {
        // Asks the host activity to reload the thread; activity is null after onDestroy.
        activity.refreshThread();
    }
}
