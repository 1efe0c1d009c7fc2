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

/**
 * Details tab: name item, notification settings and leave button. The host activity must be a
 * ThreadViewActivity.
 */
public class ThreadViewDetailsFragmentTab extends OrcaFragment {
  private ThreadViewActivity activity;
  private ThreadViewNameAndIconDetailsItem nameItem;
  private ThreadViewNotificationsItem notificationsItem;
  private Button leaveButton;
  private ThreadSummary threadSummary;
  /**
   * Holds the name being edited; may differ from the summary's name until the change is saved.
   */
  String threadName;

  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    return paramLayoutInflater.inflate(R.layout.orca_thread_view_details_tab, paramViewGroup, false);
  }

  @Override
  public void onActivityCreated(Bundle paramBundle) {
    super.onActivityCreated(paramBundle);
    this.nameItem = ((ThreadViewNameAndIconDetailsItem)findViewInContent(R.id.thread_view_details_name));
    this.notificationsItem = ((ThreadViewNotificationsItem)findViewInContent(R.id.thread_view_notifications_item));
    this.leaveButton = ((Button)findViewInContent(R.id.thread_view_details_leave));
    this.activity = ((ThreadViewActivity)getActivity());
    this.nameItem.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramAnonymousView) {
        showNamePicker();
      }
    });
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
    this.activity = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    this.notificationsItem.refresh();
  }

  @Override
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
    // Request code 1 matches leaveThread; only a RESULT_OK reply closes the host activity.
    if ((paramInt1 == 1) && (paramInt2 == Activity.RESULT_OK))
      this.activity.finish();
  }

  /**
   * Must be called after the views are found, since updateViews uses them, and with a non-null
   * summary.
   */
  void setThreadSummary(ThreadSummary threadSummary) {
    this.threadSummary = threadSummary;
    updateViews();
  }

  /**
   * Resets threadName to the summary's name, dropping any unsaved edit.
   */
  private void updateViews() {
    boolean bool1 = this.threadSummary.isGroup();
    boolean bool2 = this.threadSummary.isArchived();
    this.nameItem.setVisibility(bool1 ? View.VISIBLE : View.GONE);
    this.leaveButton.setVisibility((!bool1 || bool2) ? View.GONE : View.VISIBLE);
    this.threadName = this.threadSummary.getName();
    this.nameItem.bind(this.threadName, this.threadSummary);
    this.notificationsItem.refresh();
  }

  final void showNamePicker() {
    if (this.threadSummary.isGroup()) {
      ThreadNamePicker localThreadNamePicker = new ThreadNamePicker(this.activity, this.threadName);
      localThreadNamePicker.setListener(new ThreadNamePicker.Listener()
      {
        @Override
        public void onResult(ThreadNamePicker.Result paramAnonymousResult, String paramAnonymousString)
        {
          if (paramAnonymousResult == ThreadNamePicker.Result.CHANGE)
          {
            threadName = paramAnonymousString;
			saveThreadName();
          }
        }
      });
      localThreadNamePicker.show();
    }
  }

  final void leaveThread() {
	Intent localIntent = new Intent(this.activity, LeaveThreadActivity.class);
	// The thread key travels under the "threadid" extra; request code 1 ties the result back to
	// onActivityResult.
	localIntent.putExtra("threadid", threadSummary.getThreadKey());
	startActivityForResult(localIntent, 1);
  }

  final void saveThreadName() {
    // The item shows the new name at once, before the change is sent.
    this.nameItem.bind(this.threadName, this.threadSummary);
    // No request when the name is unchanged under StringUtil.equalsIgnoreEmpty.
    if (!StringUtil.equalsIgnoreEmpty(this.threadName, this.threadSummary.getName())) {
      ModifyThreadParamsBuilder localModifyThreadParamsBuilder = new ModifyThreadParamsBuilder();
      localModifyThreadParamsBuilder.setThreadId(this.threadSummary.getThreadKey());
      localModifyThreadParamsBuilder.setMuted(this.threadSummary.isMuted());
      localModifyThreadParamsBuilder.setPinned(this.threadSummary.isPinned());
      localModifyThreadParamsBuilder.setArchived(this.threadSummary.isArchived());
      localModifyThreadParamsBuilder.setTitle(emptyIfBlank(this.threadName));
      this.activity.modifyThread(localModifyThreadParamsBuilder.build());
    }
  }

  /**
   * Anything StringUtil.isEmpty accepts is sent as the empty string.
   */
  private String emptyIfBlank(String paramString) {
    if (StringUtil.isEmpty(paramString))
      paramString = "";
    return paramString;
  }

    void refresh()
    {
        activity.refreshThread();
    }
}
