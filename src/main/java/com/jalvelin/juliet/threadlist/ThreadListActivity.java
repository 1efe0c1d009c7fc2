/*
 * Sets up the list screen in onPostInit, then keeps it in step with the cache. onResume registers
 * for the cache's thread-updated broadcast, redraws and asks for a fetch, and onPause unregisters.
 * Every redraw goes through updateThreads(), which sets the adapter, adds or removes the load-more
 * footer, reports the visible thread keys to the background refresh runner and picks the
 * empty-view text. Fetches run one at a time through startFetch(), guarded by the loading flag,
 * and each completion redraws. Archiving goes through ArchiveThreadManager, whose in-progress
 * state the adapter filters on.
 */
package com.jalvelin.juliet.threadlist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.FbFragmentActivity;
import com.jalvelin.juliet.analytics.AnalyticsActivity;
import com.jalvelin.juliet.cache.ArchiveThreadManager;
import com.jalvelin.juliet.cache.CacheServiceHandler;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.common.ui.titlebar.FbTitleBar;
import com.jalvelin.juliet.common.ui.titlebar.TitleBar;
import com.jalvelin.juliet.creation.CreateThreadActivity;
import com.jalvelin.juliet.intents.MessagingIntentUris;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.ops.ServiceException;
import com.jalvelin.juliet.server.BackgroundRefreshRunner;
import com.jalvelin.juliet.server.DataFreshnessParam;
import com.jalvelin.juliet.server.FetchMoreThreadsParams;
import com.jalvelin.juliet.server.FetchThreadsParamsBuilder;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.server.OperationTypes;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.threads.ThreadsCollection;
import com.jalvelin.juliet.threadview.ThreadViewActivity;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The app's main screen: the user's threads from memory, refreshed through fetch_threads. A tap
 * opens a thread, a long press offers to archive it, and the menu starts a new thread, refreshes
 * or opens the settings. While the server has older threads, a footer loads the next page. The
 * background refresh is told which threads are shown. Content being shared (the "for_sharing"
 * extras) goes on to the thread the user opens.
 */
public class ThreadListActivity extends FbFragmentActivity implements AnalyticsActivity {
  private DataCache dataCache;
  private ArchiveThreadManager archiveThreadManager;
  private MessagingIntentUris messagingIntentUris;
  private ThreadListAdapter adapter;
  private BackgroundRefreshRunner backgroundRefreshRunner;
  /**
   * The key list last sent to the background refresh runner. It starts empty, so the first
   * non-empty list is sent.
   */
  private List<String> shownThreadIds = ImmutableList.of();
  private ListView listView;
  private View loadMoreFooter;
  private TextView emptyView;
  /**
   * True from startFetch() until the operation's listener fires. It blocks a second fetch and
   * switches the empty view to the loading text.
   */
  private boolean loading;

  /**
   * Registered only between onResume and onPause, so updates that arrive while paused are missed
   * here; the redraw in onResume catches up.
   */
  private final BroadcastReceiver threadsUpdatedReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      updateThreads();
    }
  };

  @Override
  public String getAnalyticsName() {
    return "thread_list";
  }

  @Override
  protected void onPostInit(Bundle savedInstanceState) {
    super.onPostInit(savedInstanceState);
    setContentView(R.layout.orca_thread_list);
    TitleBar.init(this);
    FbTitleBar titleBar = (FbTitleBar) findView(R.id.titlebar);
    titleBar.setTitle(R.string.thread_list_title);
    titleBar.setHasHomeButton(false);

    dataCache = getInjector().getInstance(DataCache.class);
    archiveThreadManager = getInjector().getInstance(ArchiveThreadManager.class);
    messagingIntentUris = getInjector().getInstance(MessagingIntentUris.class);
    adapter = getInjector().getInstance(ThreadListAdapter.class);
    backgroundRefreshRunner = getInjector().getInstance(BackgroundRefreshRunner.class);

    listView = (ListView) findView(R.id.thread_list);
    // Inflated against the list for its layout params but left unattached; updateThreads() adds it
    // when more threads exist.
    loadMoreFooter = getLayoutInflater().inflate(R.layout.orca_load_more_footer, listView, false);
    loadMoreFooter.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        fetchMoreThreads();
      }
    });
    emptyView = (TextView) findView(R.id.thread_list_empty_item);
    listView.setEmptyView(emptyView);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every row is cast to ThreadSummary, which holds only while this adapter has no
        // new-thread text set.
        openThread(((ThreadSummary) adapter.getItem(position)).getThreadKey());
      }
    });
    registerForContextMenu(listView);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Registering before the redraw and fetch means no broadcast raised by that fetch is lost.
    registerReceiver(threadsUpdatedReceiver, new IntentFilter(CacheServiceHandler.ACTION_THREAD_UPDATED_FOR_UI));
    updateThreads();
    fetchThreads(DataFreshnessParam.PREFER_CACHE_IF_UP_TO_DATE);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Must pair with the registration in onResume, because unregistering a receiver that is not
    // registered throws IllegalArgumentException.
    unregisterReceiver(threadsUpdatedReceiver);
  }

  private void updateThreads() {
    ThreadsCollection threads = dataCache.getThreadsCollection();
    adapter.setThreads(threads);
    // More threads exist when the cache holds a non-empty list that does not reach the last
    // thread. A null or empty cache gets no footer.
    boolean hasMore = threads != null && !threads.isEmpty() && !threads.includesLastThread();
    // The footer count check keeps the footer from being added twice across redraws. isSelectable
    // false keeps it out of item clicks, so only its own click listener fetches.
    if (hasMore && listView.getFooterViewsCount() == 0) {
      listView.addFooterView(loadMoreFooter, null, false);
    } else if (!hasMore) {
      listView.removeFooterView(loadMoreFooter);
    }
    ImmutableList.Builder<String> builder = ImmutableList.builder();
    // Keys are taken from the adapter, not from the cache, so threads still being archived are
    // left out.
    for (int i = 0; i < adapter.getCount(); i++) {
      builder.add(((ThreadSummary) adapter.getItem(i)).getThreadKey());
    }
    ImmutableList<String> threadIds = builder.build();
    // The runner is told only when the visible keys change in content or in order.
    if (!threadIds.equals(shownThreadIds)) {
      shownThreadIds = threadIds;
      backgroundRefreshRunner.setThreadIds(shownThreadIds);
    }
    // The loading text shows only while a fetch runs and the cache still needs a thread-list load;
    // otherwise the no-threads text shows.
    emptyView.setText(loading && dataCache.needsThreadListLoad() ? R.string.thread_list_loading : R.string.thread_list_no_threads);
  }

  private void fetchThreads(DataFreshnessParam freshness) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("fetchThreadsParams", new FetchThreadsParamsBuilder().setFreshness(freshness).build());
    startFetch(OperationTypes.FETCH_THREADS, bundle);
  }

  /** The next page: threads whose last message is older than that of the last one held. */
  private void fetchMoreThreads() {
    // Reached only from the footer, which exists only when the cache list is non-null and
    // non-empty, so the last element is present. Example: if the oldest held thread's last message
    // time is T, the request carries T and a page size of 20.
    ImmutableList<ThreadSummary> threads = dataCache.getThreadsCollection().getThreads();
    Bundle bundle = new Bundle();
    bundle.putParcelable("fetchMoreThreadsParams",
        new FetchMoreThreadsParams(threads.get(threads.size() - 1).getLastMessageTime(), 20));
    startFetch(OperationTypes.FETCH_MORE_THREADS, bundle);
  }

  /** One fetch at a time; the result lands in memory, whose broadcast updates the list. */
  private void startFetch(String type, Bundle bundle) {
    // A call made while a fetch is running is dropped, not queued, so tapping refresh during
    // loading does nothing.
    if (loading) {
      return;
    }
    // Set before start() and followed by a redraw, so the empty view reads the loading text while
    // the fetch runs. Both outcomes clear the flag and redraw.
    loading = true;
    OrcaServiceOperation fetchOperation = getInjector().getInstance(OrcaServiceOperation.class);
    fetchOperation.setOnCompletedListener(new OrcaServiceOperation.OnCompletedListener() {
      @Override
      public void onSucceeded(OperationResult result) {
        loading = false;
        updateThreads();
      }

      @Override
      public void onFailed(ServiceException exception) {
        loading = false;
        updateThreads();
      }
    });
    fetchOperation.start(type, bundle);
    updateThreads();
  }

  private void openThread(String threadId) {
    Intent intent = new Intent(this, ThreadViewActivity.class);
    intent.putExtra("thread_id", threadId);
    startActivity(withSharedContent(intent));
  }

  /** Hands on the content being shared, once: later threads opened get none. */
  private Intent withSharedContent(Intent intent) {
    Intent ownIntent = getIntent();
    if (ownIntent.getBooleanExtra("for_sharing", false)) {
      intent.putExtra("for_sharing", true);
      intent.putExtra("share_text", ownIntent.getStringExtra("share_text"));
      intent.putExtra("share_photo_uri", (Parcelable) ownIntent.getParcelableExtra("share_photo_uri"));
      // Removing only for_sharing is enough: the check above reads that flag, and without it the
      // other extras are ignored.
      ownIntent.removeExtra("for_sharing");
    }
    return intent;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.thread_list_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.new_thread) {
      startActivity(withSharedContent(new Intent(this, CreateThreadActivity.class)));
    } else if (id == R.id.refresh) {
      // This refresh checks the server for new data, unlike the fetch in onResume. It too is
      // ignored while another fetch runs.
      fetchThreads(DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA);
    } else if (id == R.id.preferences) {
      startActivity(messagingIntentUris.getSettingsIntent(this));
    } else {
      return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override
  public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
    super.onCreateContextMenu(menu, view, menuInfo);
    menu.setHeaderTitle(R.string.thread_context_menu_title);
    menu.add(Menu.NONE, R.id.archive, Menu.NONE, R.string.thread_context_menu_archive_conversation);
  }

  @Override
  public boolean onContextItemSelected(MenuItem item) {
    if (item.getItemId() != R.id.archive) {
      return super.onContextItemSelected(item);
    }
    // The menu position indexes the adapter directly, since the list has no header views.
    int position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
    // Archiving marks the key in ArchiveThreadManager, and the adapter's rebuild below filters
    // rows by that mark.
    archiveThreadManager.archiveThread(((ThreadSummary) adapter.getItem(position)).getThreadKey());
    // the thread leaves the list at once
    adapter.notifyDataSetChanged();
    return true;
  }
}
