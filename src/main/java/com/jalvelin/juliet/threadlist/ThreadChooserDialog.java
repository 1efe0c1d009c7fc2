/*
 * Shows the user's threads in an AlertDialog and reports one choice through the listener. show()
 * fills the adapter from the cache before the dialog appears. It starts a fetch_threads operation
 * only when the cache is empty and the operation is still in INIT, and a successful fetch refills
 * the adapter from the cache. Clicks and cancels both end in finish(), which clears the listener
 * so only the first outcome reaches it. The setters take effect only when called before show().
 */
package com.jalvelin.juliet.threadlist;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.ops.ServiceException;
import com.jalvelin.juliet.server.DataFreshnessParam;
import com.jalvelin.juliet.server.FetchThreadsParamsBuilder;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.server.OperationTypes;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.threads.ThreadsCollection;

/**
 * Dialog that lets the user choose one of their threads, or a new thread. The listener gets the
 * thread id, NEW_THREAD, or null when the dialog is cancelled. The threads come from memory,
 * loaded first when memory holds none.
 */
public class ThreadChooserDialog {
  /**
   * Passed to the listener when the new-thread row is picked, so callers can tell it apart from a
   * thread id.
   */
  public static final String NEW_THREAD = "new_thread";

  public interface OnDialogFinishedListener {
    void onDialogFinished(String threadId);
  }

  private final Context context;
  private final ThreadListAdapter adapter;
  private final DataCache dataCache;
  private final OrcaServiceOperation operation;
  private String dialogTitle;
  private String newThreadItemText;
  private OnDialogFinishedListener listener;
  /**
   * Set by show(); finish() reads it and dismisses it only while it is showing.
   */
  private AlertDialog dialog;
  private View loadingView;

  public ThreadChooserDialog(Context context, ThreadListAdapter adapter, DataCache dataCache, OrcaServiceOperation operation) {
    this.context = context;
    this.adapter = adapter;
    this.dataCache = dataCache;
    this.operation = operation;
  }

  public void setDialogTitle(String dialogTitle) {
    this.dialogTitle = dialogTitle;
  }

  public void setNewThreadItemText(String newThreadItemText) {
    this.newThreadItemText = newThreadItemText;
  }

  public void setOnDialogFinishedListener(OnDialogFinishedListener listener) {
    this.listener = listener;
  }

  public void show() {
    View view = LayoutInflater.from(context).inflate(R.layout.orca_thread_chooser_dialog, null);
    ListView listView = (ListView) view.findViewById(R.id.thread_list);
    loadingView = view.findViewById(R.id.thread_list_loading_view);
    // A non-null text is always set here, falling back to the default string, so the adapter's
    // first row is always the new-thread item in this dialog.
    adapter.setNewThreadItemText(newThreadItemText != null
        ? newThreadItemText : context.getString(R.string.thread_list_default_new_thread_list_item_text));
    // read once: a fetch that lands while the dialog opens must not leave it empty and unloaded
    ThreadsCollection threads = dataCache.getThreadsCollection();
    adapter.setThreads(threads);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        Object item = adapter.getItem(position);
        // The sentinel is matched by identity; every other row is a ThreadSummary, and its thread
        // key is the id reported.
        finish(item == ThreadListAdapter.NEW_THREAD_ITEM ? NEW_THREAD : ((ThreadSummary) item).getThreadKey());
      }
    });
    dialog = new AlertDialog.Builder(context)
        .setTitle(dialogTitle)
        .setView(view)
        .setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialogInterface) {
            finish(null);
          }
        })
        .create();
    dialog.show();

    // The loading view shows only when the cache held nothing. An operation already past INIT is
    // not started again, so calling show() a second time on the same instance does not refetch.
    boolean load = threads == null;
    loadingView.setVisibility(load ? View.VISIBLE : View.GONE);
    if (load && operation.getState() == OrcaServiceOperation.State.INIT) {
      loadThreads();
    }
  }

  private void loadThreads() {
    // The listener is set before start() so no completion is missed. On success the adapter
    // rereads the cache rather than the result, and either outcome hides the loading view.
    operation.setOnCompletedListener(new OrcaServiceOperation.OnCompletedListener() {
      @Override
      public void onSucceeded(OperationResult result) {
        loadingView.setVisibility(View.GONE);
        adapter.setThreads(dataCache.getThreadsCollection());
      }

      @Override
      public void onFailed(ServiceException exception) {
        loadingView.setVisibility(View.GONE);
      }
    });
    Bundle bundle = new Bundle();
    // STALE_DATA_OKAY lets older cached data satisfy this fetch.
    bundle.putParcelable("fetchThreadsParams",
        new FetchThreadsParamsBuilder().setFreshness(DataFreshnessParam.STALE_DATA_OKAY).build());
    operation.start(OperationTypes.FETCH_THREADS, bundle);
  }

  /** Tells the listener once and closes the dialog. */
  private void finish(String threadId) {
    // The listener is cleared before anything else runs, so a later click or cancel finds null and
    // calls nothing.
    OnDialogFinishedListener current = listener;
    listener = null;
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
    if (current != null) {
      current.onDialogFinished(threadId);
    }
  }
}
