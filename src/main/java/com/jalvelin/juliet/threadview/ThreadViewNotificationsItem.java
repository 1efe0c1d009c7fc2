/*
 * Shows the per-thread notification choices (alerts on, alerts off, mute for an hour, mute until
 * morning). When notifications are off or muted for the whole app, a message replaces those
 * choices, and tapping it opens a dialog that links to settings. Constructors take preferences,
 * the settings helper, counters and the intent helper from the injector, then wire the clicks.
 * refresh loads the global setting and the setting for the id given to setThreadId. updateRows
 * reads globalSetting, which only refresh loads, so refresh has to run before any row is clicked.
 * A click stores a new thread setting, redraws the rows and refreshes the details tab if one was
 * set.
 */
package com.jalvelin.juliet.threadview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.CustomViewGroup;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.intents.MessagingIntentUris;
import com.jalvelin.juliet.notify.NotificationSetting;
import com.jalvelin.juliet.notify.NotificationSettingsUtil;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKey;
import com.jalvelin.juliet.prefs.PrefKeys;
import com.jalvelin.juliet.prefs.UiCounters;
import com.google.common.collect.ImmutableList;

import java.util.Date;

/**
 * View item that displays settings for notifications of a thread.
 */
public class ThreadViewNotificationsItem extends CustomViewGroup {
  private View optionsView;
  private View globalOptionsView;
  private ThreadViewNotificationItemRow alertsOnRow;
  private ThreadViewNotificationItemRow alertsOffRow;
  private ThreadViewNotificationItemRow muteOneHourRow;
  private ThreadViewNotificationItemRow muteMorningRow;
  private TextView globalAlertMessage;

  private String threadId;
  private NotificationSettingsUtil notificationSettingsUtil;
  private OrcaSharedPreferences prefs;
  private UiCounters uiCounters;
  private ThreadViewDetailsFragmentTab detailsTab;

  /**
   * Cached copies of the settings: refresh reloads both, while a row click replaces only
   * threadSetting.
   */
  private NotificationSetting globalSetting;
  private NotificationSetting threadSetting;
  MessagingIntentUris messagingIntentUris;

  public ThreadViewNotificationsItem(Context context) {
    super(context);
    initViews(context);
  }

  public ThreadViewNotificationsItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public ThreadViewNotificationsItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews(context);
  }

  /**
   * Dependencies are fetched before inflation, and each row is looked up only after inflateLayout
   * has built the view tree.
   */
  private void initViews(Context context) {
    FbInjector injector = getInjector();
    prefs = injector.getInstance(OrcaSharedPreferences.class);
    notificationSettingsUtil = injector.getInstance(NotificationSettingsUtil.class);
    uiCounters = injector.getInstance(UiCounters.class);
    messagingIntentUris = injector.getInstance(MessagingIntentUris.class);

    inflateLayout(R.layout.orca_thread_view_notifications_item);
    optionsView = findView(R.id.thread_view_notifications_options);
    globalOptionsView = findView(R.id.thread_view_notifications_item_global_options);
    alertsOnRow = (ThreadViewNotificationItemRow)
        findView(R.id.thread_view_notifications_item_alerts_on);
    alertsOffRow = (ThreadViewNotificationItemRow)
        findView(R.id.thread_view_notifications_item_alerts_off);
    muteOneHourRow = (ThreadViewNotificationItemRow)
      findView(R.id.thread_view_notifications_item_alerts_mute_one_hour);
    muteMorningRow = (ThreadViewNotificationItemRow)
      findView(R.id.thread_view_notifications_item_alerts_mute_morning);
    globalAlertMessage = (TextView)
      findView(R.id.thread_view_notifications_item_global_alert_message);

    alertsOnRow.setText(getResources().getString(R.string.thread_notifications_enabled));
    alertsOffRow.setText(getResources().getString(R.string.thread_notifications_disabled));

    // One listener serves all four rows, and handleOptionClick tells them apart by object
    // identity.
    OnClickListener optionListener = new OnClickListener() {
      public void onClick(View view) {
        handleOptionClick(view);
      }
    };
    alertsOnRow.setOnClickListener(optionListener);
    alertsOffRow.setOnClickListener(optionListener);
    muteOneHourRow.setOnClickListener(optionListener);
    muteMorningRow.setOnClickListener(optionListener);

    globalAlertMessage.setOnClickListener(new OnClickListener() {
      public void onClick(View view) {
        showGlobalSettingsDialog();
      }
    });
  }

  public void setThreadId(String threadId) {
    this.threadId = threadId;
  }

  public void setDetailsTab(ThreadViewDetailsFragmentTab detailsTab) {
    this.detailsTab = detailsTab;
  }

  public void refresh() {
    globalSetting = notificationSettingsUtil.getGlobalSetting();
    threadSetting = notificationSettingsUtil.getThreadSetting(threadId);
    // Passing false lets an existing one-hour mute show its real end time.
    updateRows(false /* don't reset muteOneHourRow*/);
  }

  /**
   * Any other view leaves threadSetting unchanged, but it is still saved and counted below.
   */
  private void handleOptionClick(View view) {
    if (view == alertsOnRow) {
      threadSetting = NotificationSetting.ENABLED;
    } else if (view == alertsOffRow) {
      threadSetting = NotificationSetting.DISABLED;
    } else if (view == muteOneHourRow) {
      // Times are whole epoch seconds. For example, 5,000,500 ms becomes 5,000 s after integer
      // division, plus 3,600 gives 8,600.
      long secondsFromNow = System.currentTimeMillis() / 1000 + (60 * 60);
      threadSetting = NotificationSetting.mutedUntil(secondsFromNow);
    } else if (view == muteMorningRow) {
      // The morning date is converted to seconds, the same unit updateRows multiplies back by
      // 1000.
      threadSetting = NotificationSetting.mutedUntil(
          notificationSettingsUtil.getMorningMuteDate().getTime() / 1000);
    }

    // The serialized setting goes under the thread's own preference key, and commit writes it
    // before the rows are redrawn.
    PrefKey key = PrefKeys.threadNotificationsKey(threadId);
    OrcaSharedPreferences.Editor editor = prefs.edit();
    editor.putString(key, threadSetting.serialize());
    editor.commit();

    // Every choice, enabling included, is counted under the same name, once overall and once for
    // this thread.
    uiCounters.increment("thread_mute");
    uiCounters.increment("thread_mute", threadId);

    // Passing true keeps the generic one-hour label right after a click rather than showing the
    // computed end time.
    updateRows(true /* reset muteOneHourRow */);

    // The details tab is told about every change.
    if (detailsTab != null) {
      detailsTab.refresh();
    }
  }

  final void showGlobalSettingsDialog() {
    final Context context = getContext();
    final AlertDialog.Builder alert = new AlertDialog.Builder(context);
    alert.setTitle(context.getString(R.string.thread_notifications_dialog_title));

    // Any global setting that is not muted is described as disabled, because the message is
    // reachable only when one of the two holds.
    if (notificationSettingsUtil.isMuted(globalSetting)) {
      alert.setMessage(context.getString(R.string.global_notifications_muted_msg));
    } else {
      alert.setMessage(context.getString(R.string.global_notifications_disabled_msg));
    }

    // Only the neutral button acts; cancel has no listener, so it just dismisses the dialog.
    alert.setNeutralButton(context.getString(R.string.global_notifications_goto_settings),
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            Intent intent = messagingIntentUris.getSettingsIntent(context);
            context.startActivity(intent);
          }
        });

    alert.setNegativeButton(R.string.dialog_cancel, null /* no listener */);
    alert.create().show();
  }

  /**
   * Every row is unchecked and its labels are rebuilt, then at most one row is checked by the
   * chain below.
   */
  private void updateRows(boolean shouldResetOneHourText) {
    Context context = getContext();

    // A global setting that is off or muted hides the per-thread options, since they would have no
    // effect.
    if (!globalSetting.isEnabled() || notificationSettingsUtil.isMuted(globalSetting)) {
      optionsView.setVisibility(View.GONE);
      globalOptionsView.setVisibility(View.VISIBLE);
    } else {
      optionsView.setVisibility(View.VISIBLE);
      globalOptionsView.setVisibility(View.GONE);
    }

    for (ThreadViewNotificationItemRow row : ImmutableList.of(
        alertsOnRow, alertsOffRow, muteOneHourRow, muteMorningRow)) {
      row.setChecked(false);
    }

    // The morning label is rebuilt on each call because getMorningMuteDate is asked afresh.
    Date morningDate = notificationSettingsUtil.getMorningMuteDate();
    String morningTime = DateFormat.getTimeFormat(context).format(morningDate);
    String morningText = context.getString(R.string.thread_notifications_muted_until, morningTime);
    muteMorningRow.setText(morningText);

    // Wait until user mutes the thread to set the actual time for one hour.
    muteOneHourRow.setText(context.getText(R.string.thread_notifications_muted_one_hour));

    // Checks run in priority order: global off, global muted, thread muted, thread on, else thread
    // off.
    if (!globalSetting.isEnabled()) {
      globalAlertMessage.setText(
          context.getString(R.string.global_notifications_disabled));
    } else if (notificationSettingsUtil.isMuted(globalSetting)) {
      // The stored seconds are turned back into milliseconds, and the long literal keeps the
      // product in long arithmetic.
      Date unmuteDate = new Date(globalSetting.getMutedUntil() * 1000L);
      String unmuteTime = DateFormat.getTimeFormat(context).format(unmuteDate);
      String globalMuteUntilText =
        context.getString(R.string.global_notifications_muted_until, unmuteTime);
      globalAlertMessage.setText(globalMuteUntilText);
    } else if (notificationSettingsUtil.isMuted(threadSetting)) {
      Date unmuteDate = new Date(threadSetting.getMutedUntil() * 1000L);
      // A mute ending exactly at the current morning time checks the morning row, and any other
      // mute end counts as the one-hour choice.
      if (unmuteDate.equals(notificationSettingsUtil.getMorningMuteDate())) {
        muteMorningRow.setChecked(true);
      } else {
        if (shouldResetOneHourText) {
          muteOneHourRow.setText(
              context.getText(R.string.thread_notifications_muted_one_hour));
        } else {
          String unmuteTime = DateFormat.getTimeFormat(context).format(unmuteDate);
          String oneHourText =
              context.getString(R.string.thread_notifications_muted_until, unmuteTime);
          muteOneHourRow.setText(oneHourText);
        }

        muteOneHourRow.setChecked(true);
      }
    } else if (threadSetting.isEnabled()) {
      alertsOnRow.setChecked(true);
    } else {
      alertsOffRow.setChecked(true);
    }
  }
}
