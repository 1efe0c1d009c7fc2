/*
 * Turns a list's scroll callbacks into onScrollSettled calls that carry the latest visible range.
 * Until the first scroll-state change, every onScroll reports at once. After that, non-fling
 * scrolls report only when the gap since the previous onScroll exceeds the debounce window;
 * otherwise a single delayed message is queued that later reports the latest values. Each switch
 * to the idle state also reports.
 */
package com.jalvelin.hdpinkcheetah.ui;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.widget.AbsListView;

public abstract class SmoothedScrollAdapter implements AbsListView.OnScrollListener {

    /**
     * These start at -1 and hold the most recent onScroll values, which both the delayed message
     * and the idle report read.
     */
    int firstVisible = -1;
    int visibleCount = -1;
    int totalCount = -1;
    boolean scrollPending = false;
    private long lastScrollTime;
    private boolean scrollStarted = false;
    private int scrollState;
    protected final int debounceMillis;

    public SmoothedScrollAdapter() {
        this(200);
    }

    public SmoothedScrollAdapter(int debounceMillis) {
        super();
        this.debounceMillis = debounceMillis;
    }

    /**
     * A Handler created this way is bound to the Looper of the constructing thread, so delayed
     * reports run on that thread.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message m) {
            scrollPending = false;
            onScrollSettled(firstVisible, visibleCount, totalCount);
        }
    };

    public final void onScroll(AbsListView view, int firstVisible,
            int visibleCount, int totalCount) {

        this.firstVisible = firstVisible;
        this.visibleCount = visibleCount;
        this.totalCount = totalCount;

        // Before any scroll-state change, onScroll comes from layout rather than a user scroll, so
        // it is reported directly.
        if (!scrollStarted) {
            onScrollSettled(this.firstVisible, this.visibleCount,
                    this.totalCount);
        } else if (debounceMillis > 0 && scrollState != SCROLL_STATE_FLING) {
            // With the default 200 ms, onScroll calls arriving 50 ms apart never pass this check,
            // so only the queued message reports, 200 ms after it was queued. A call arriving 250
            // ms after the previous one reports at once. During a fling, or when the window is
            // zero or less, onScroll reports nothing and the idle transition supplies the report.
            if (SystemClock.elapsedRealtime() - lastScrollTime > debounceMillis) {
                onScrollSettled(this.firstVisible, this.visibleCount,
                        this.totalCount);
            } else if (!scrollPending) {
                // Force an event to be sent; there may not be any subsequent
                // onScroll() callbacks from the View.
                scrollPending = true;
                handler.sendMessageDelayed(Message.obtain(), debounceMillis);
            }
        }
        // This is updated on every call, including calls that report, so the window always
        // measures the gap between consecutive onScroll calls.
        lastScrollTime = SystemClock.elapsedRealtime();
    }

    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (!scrollStarted) {
            scrollStarted = true;
        }
        this.scrollState = scrollState;
        if (scrollState == SCROLL_STATE_IDLE) {
            onScrollSettled(firstVisible, visibleCount, totalCount);
        }
    }

    /**
     * @param firstVisibleItem
     *            the index of the first visible cell
     * @param visibleItemCount
     *            the number of visible cells
     * @param totalItemCount
     *            the number of items in the list adaptor
     */
    protected abstract void onScrollSettled(int firstVisibleItem,
            int visibleItemCount, int totalItemCount);

}
