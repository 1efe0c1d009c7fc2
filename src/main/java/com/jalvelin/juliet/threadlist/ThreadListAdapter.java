/*
 * Holds the latest thread list and a row list derived from it. Every notifyDataSetChanged(),
 * whether it comes from the two setters or from an outside caller, rebuilds the rows before
 * telling the list view. The rebuild uses the stored threads, the optional new-thread text and the
 * archive manager's current state. getView() then picks one of two layouts by row kind.
 */
package com.jalvelin.juliet.threadlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.cache.ArchiveThreadManager;
import com.jalvelin.juliet.common.ui.widgets.text.ThreadNameView;
import com.jalvelin.juliet.common.util.StringUtil;
import com.jalvelin.juliet.threads.ThreadDateUtil;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.threads.ThreadsCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * The user's threads, newest activity first, without those being archived; optionally headed by
 * a "new thread" item (NEW_THREAD_ITEM).
 */
public class ThreadListAdapter extends BaseAdapter {
  /** The item of the "new thread" row. */
  public static final Object NEW_THREAD_ITEM = new Object();

  private final Context context;
  private final ArchiveThreadManager archiveThreadManager;
  private final LayoutInflater layoutInflater;
  private final ThreadDateUtil threadDateUtil;
  /**
   * The threads as last set. A null collection becomes an empty list, so a rebuild never fails on
   * it.
   */
  private ImmutableList<ThreadSummary> threads = ImmutableList.of();
  /**
   * The rows the list view reads. The list is replaced whole on each rebuild, never edited.
   */
  private List<Object> items = ImmutableList.of();
  private String newThreadItemText;

  public ThreadListAdapter(Context context, ArchiveThreadManager archiveThreadManager, LayoutInflater layoutInflater) {
    this.context = context;
    this.archiveThreadManager = archiveThreadManager;
    this.layoutInflater = layoutInflater;
    this.threadDateUtil = new ThreadDateUtil(context);
  }

  public void setThreads(ThreadsCollection threadsCollection) {
    threads = threadsCollection != null ? threadsCollection.getThreads() : ImmutableList.<ThreadSummary>of();
    notifyDataSetChanged();
  }

  /** Heads the list with a "new thread" item showing this text; null for none. */
  public void setNewThreadItemText(String newThreadItemText) {
    this.newThreadItemText = newThreadItemText;
    notifyDataSetChanged();
  }

  @Override
  public void notifyDataSetChanged() {
    List<Object> newItems = Lists.newArrayList();
    if (newThreadItemText != null) {
      newItems.add(NEW_THREAD_ITEM);
    }
    for (ThreadSummary summary : threads) {
      // Threads already archived are dropped, and so are threads ArchiveThreadManager is still
      // archiving, so an outside rebuild right after archiveThread hides the row. Example: with
      // new-thread text set and threads A (archived) and B, the rows are the new-thread item, then
      // B.
      if (!summary.isArchived() && !archiveThreadManager.isArchiving(summary.getThreadKey())) {
        newItems.add(summary);
      }
    }
    items = newItems;
    super.notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are row positions, so they shift when rows are added or removed.
    return position;
  }

  @Override
  public int getViewTypeCount() {
    // Two view types keep recycling apart: a convertView handed to getView always comes from a row
    // of the same type, so the reuse below finds the child views it expects.
    return 2;
  }

  @Override
  public int getItemViewType(int position) {
    return getItem(position) == NEW_THREAD_ITEM ? 1 : 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    Object item = getItem(position);
    if (item == NEW_THREAD_ITEM) {
      View view = convertView != null ? convertView
          : layoutInflater.inflate(R.layout.orca_thread_list_new_thread_item, parent, false);
      ((TextView) view.findViewById(R.id.thread_list_start_thread_text)).setText(newThreadItemText);
      return view;
    }
    ThreadSummary summary = (ThreadSummary) item;
    View view = convertView != null ? convertView : layoutInflater.inflate(R.layout.orca_thread_list_item, parent, false);
    ((ThreadNameView) view.findViewById(R.id.thread_name)).setThreadSummary(summary);
    String snippet = summary.getSnippet();
    // The sender prefix appears only when both name and snippet are non-empty. For sender "Sam"
    // and snippet "hi" the row reads "Sam: hi"; with an empty sender it reads "hi".
    if (!StringUtil.isEmpty(summary.getSnippetSenderName()) && !StringUtil.isEmpty(snippet)) {
      snippet = summary.getSnippetSenderName() + ": " + snippet;
    }
    ((TextView) view.findViewById(R.id.thread_last_msg)).setText(snippet);
    ((TextView) view.findViewById(R.id.thread_time_ago)).setText(threadDateUtil.formatTimeAgo(summary.getLastActivityTime()));
    return view;
  }
}
