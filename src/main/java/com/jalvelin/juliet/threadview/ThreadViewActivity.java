/*
 * Shows one thread and lets the user send to it. onInitialize wires the views, adapters, composer
 * and tabs. onResume registers a receiver and fetches the thread. Every update path ends in
 * updateThread, which rebuilds the message rows, load-more header, title and members from
 * DataCache plus SendMessageManager's pending messages; bindTabs then passes the thread to the map
 * and details fragments. Fetches, modifications and older pages go through startOperation, and the
 * device location through one reusable operation. Sending builds a message with an offline
 * threading id and hands it to SendMessageManager.
 */
package com.jalvelin.juliet.threadview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.activity.FbTabFragmentActivity;
import com.jalvelin.juliet.analytics.AnalyticsActivity;
import com.jalvelin.juliet.attachments.MediaResource;
import com.jalvelin.juliet.cache.CacheServiceHandler;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.cache.ReadThreadManager;
import com.jalvelin.juliet.cache.SendMessageManager;
import com.jalvelin.juliet.common.ui.titlebar.FbTitleBar;
import com.jalvelin.juliet.common.ui.titlebar.TitleBar;
import com.jalvelin.juliet.common.util.OfflineThreadingIdGenerator;
import com.jalvelin.juliet.common.util.StringUtil;
import com.jalvelin.juliet.location.Coordinates;
import com.jalvelin.juliet.location.LocationResult;
import com.jalvelin.juliet.member.MemberActivity;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.ops.ServiceException;
import com.jalvelin.juliet.presence.PresenceManager;
import com.jalvelin.juliet.server.DataFreshnessParam;
import com.jalvelin.juliet.server.FetchThreadParams;
import com.jalvelin.juliet.server.GetDeviceLocationParams;
import com.jalvelin.juliet.server.ModifyThreadParams;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.server.OperationTypes;
import com.jalvelin.juliet.tabs.TabIndicatorViewFactory;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.MessagesCollection;
import com.jalvelin.juliet.threads.ParticipantInfo;
import com.jalvelin.juliet.threads.ThreadSummary;
import com.jalvelin.juliet.users.User;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * One thread: its messages with a composer, its members, a map of where messages were sent and
 * its details. The messages and members are this activity's own views, shown while their tab is
 * chosen (their tab pages are empty); the map and details tabs are fragments that get the thread
 * whenever it changes. Extras: "thread_id", and the share extras ("share_text" fills the
 * composer, "share_photo_uri" goes with the next message sent). While the composer's location
 * button is on, the messages sent carry the device's location. While the server has older
 * messages, a header above them loads the next page; tapping a member opens the member screen.
 */
public class ThreadViewActivity extends FbTabFragmentActivity implements AnalyticsActivity {
  private static final String TAB_MESSAGES = "messages";
  private static final String TAB_MEMBERS = "members";
  private static final String TAB_MAP = "map";
  private static final String TAB_DETAILS = "details";
  /**
   * Request code for the member screen; onActivityResult fetches the thread again only for this
   * code with RESULT_OK.
   */
  private static final int REQUEST_MEMBER = 2;

  private String threadId;
  private DataCache dataCache;
  private SendMessageManager sendMessageManager;
  private OfflineThreadingIdGenerator offlineThreadingIdGenerator;
  private ReadThreadManager readThreadManager;
  private MessageDeliveredReadStateDisplayUtil receiptUtil;
  private ThreadViewTitleHelper titleHelper;
  private MessageListAdapter messageListAdapter;
  private ThreadMemberListAdapter memberListAdapter;
  private View messagesView;
  private View membersView;
  private ListView messageList;
  private View loadMoreHeader;
  private EditText composeEdit;
  /**
   * The shared photo to attach to the next message; it is set from the intent on first creation
   * and cleared after a send.
   */
  private Uri sharePhotoUri;
  private View locationButton;
  private OrcaServiceOperation locationOperation;
  /**
   * Non-null means the location button is on, and each sent message carries these coordinates.
   */
  private Coordinates coordinates;
  /**
   * The last summary seen. updateThread keeps the old one when the cache has none, and bindTabs
   * waits until it is set.
   */
  private ThreadSummary threadSummary;
  /**
   * The pending messages followed by the cached ones, newest first, as handed to the map tab.
   */
  private ImmutableList<Message> messages = ImmutableList.of();
  /**
   * True between onResume and onPause; updateThread marks the thread read only then.
   */
  private boolean resumed;

  private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String updatedThreadId = intent.getStringExtra("thread_id");
      // A broadcast with no thread_id extra refreshes the screen, as does one naming this thread;
      // updates for other threads are ignored.
      if (updatedThreadId == null || updatedThreadId.equals(threadId)) {
        updateThread();
      }
    }
  };

  @Override
  public String getAnalyticsName() {
    return "thread_view";
  }

  @Override
  protected void onInitialize(Bundle savedInstanceState) {
    super.onInitialize(savedInstanceState);
    threadId = getIntent().getStringExtra("thread_id");
    dataCache = getInjector().getInstance(DataCache.class);
    sendMessageManager = getInjector().getInstance(SendMessageManager.class);
    offlineThreadingIdGenerator = getInjector().getInstance(OfflineThreadingIdGenerator.class);
    readThreadManager = getInjector().getInstance(ReadThreadManager.class);
    receiptUtil = getInjector().getInstance(MessageDeliveredReadStateDisplayUtil.class);
    messageListAdapter = getInjector().getInstance(MessageListAdapter.class);
    memberListAdapter = getInjector().getInstance(ThreadMemberListAdapter.class);

    setContentView(R.layout.orca_thread_view);
    TitleBar.init(this);
    titleHelper = getInjector().getInstance(ThreadViewTitleHelper.class);
    titleHelper.attachTitleBar((FbTitleBar) findViewById(R.id.titlebar));

    messagesView = findViewById(R.id.thread_view_messages_fragment);
    membersView = findViewById(R.id.members_list);
    messageList = (ListView) findViewById(android.R.id.list);
    messageList.setEmptyView(findViewById(R.id.threadview_empty_item));
    messageList.setAdapter(messageListAdapter);
    // Inflated with the list as parent but not attached, so it gets list layout parameters.
    // updateThread adds it as a header only while older messages exist.
    loadMoreHeader = getLayoutInflater().inflate(R.layout.orca_load_more_footer, messageList, false);
    ((TextView) loadMoreHeader).setText(R.string.thread_view_load_more);
    loadMoreHeader.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        fetchMoreMessages();
      }
    });
    ((ListView) membersView).setAdapter(memberListAdapter);
    ((ListView) membersView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the thread id and the tapped row's participant key; REQUEST_MEMBER brings the
        // member screen's result back here.
        Intent member = new Intent(ThreadViewActivity.this, MemberActivity.class).putExtra("thread_id", threadId)
            .putExtra("participant_key", memberListAdapter.getItem(position).getParticipantKey());
        startActivityForResult(member, REQUEST_MEMBER);
      }
    });
    composeEdit = (EditText) findViewById(R.id.compose_edit);
    String shareText = getIntent().getStringExtra("share_text");
    // Runs only on first creation, so a recreated activity does not overwrite what the user has
    // typed in the composer.
    if (savedInstanceState == null && shareText != null) {
      composeEdit.setText(shareText);
    }
    if (savedInstanceState == null) {
      sharePhotoUri = getIntent().getParcelableExtra("share_photo_uri");
    }
    findViewById(R.id.compose_button_send).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        sendMessage();
      }
    });
    locationButton = findViewById(R.id.compose_button_location);
    locationButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        toggleLocation();
      }
    });
    locationOperation = getInjector().getInstance(OrcaServiceOperation.class);
    // Reusable because toggleLocation starts this same operation every time the location is
    // switched on.
    locationOperation.setReusable(true);
    locationOperation.setOnCompletedListener(new OrcaServiceOperation.OnCompletedListener() {
      @Override
      public void onSucceeded(OperationResult result) {
        Location location = ((LocationResult) result.getResult()).getLocation();
        // A null Location turns the button off; accuracy and altitude stay null when the Location
        // lacks them.
        showLocation(location == null ? null : Coordinates.newBuilder()
            .setLatitude(location.getLatitude()).setLongitude(location.getLongitude())
            .setAccuracy(location.hasAccuracy() ? location.getAccuracy() : null)
            .setAltitude(location.hasAltitude() ? location.getAltitude() : null).build());
      }

      @Override
      public void onFailed(ServiceException exception) {
        // A failed lookup turns the location off, which re-enables the button, and shows the error
        // text.
        showLocation(null);
        Toast.makeText(ThreadViewActivity.this, exception.getMessage(), Toast.LENGTH_LONG).show();
      }
    });

    TabIndicatorViewFactory indicators = getInjector().getInstance(TabIndicatorViewFactory.class);
    // The messages and members tabs get placeholder fragments. Their real content is messagesView
    // and membersView, which onTabChanged shows or hides.
    addTab(TAB_MESSAGES, indicators.createTabIndicator(R.string.thread_view_messages_tab_title),
        ThreadViewFakeMessagesFragmentTab.class, null);
    addTab(TAB_MEMBERS, indicators.createTabIndicator(R.string.thread_view_members_tab_title),
        ThreadViewFakeMessagesFragmentTab.class, null);
    // Without maps there is no map tab; bindTabs checks the map fragment for null.
    if (ThreadViewMapActivityTabShim.isMapsAvailable()) {
      addTab(TAB_MAP, indicators.createTabIndicator(R.string.thread_view_map_tab_title), ThreadViewMapFragmentTab.class, null);
    }
    addTab(TAB_DETAILS, indicators.createTabIndicator(R.string.thread_view_details_tab_title),
        ThreadViewDetailsFragmentTab.class, null);
  }

  @Override
  public void onTabChanged(String tag) {
    super.onTabChanged(tag);
    // Ignores tab changes that arrive before onInitialize has looked up the views.
    if (messagesView != null) {
      messagesView.setVisibility(TAB_MESSAGES.equals(tag) ? View.VISIBLE : View.GONE);
      membersView.setVisibility(TAB_MEMBERS.equals(tag) ? View.VISIBLE : View.GONE);
      // A fragment that was just shown gets the current thread without waiting for the next
      // update.
      bindTabs();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    resumed = true;
    IntentFilter filter = new IntentFilter(CacheServiceHandler.ACTION_THREAD_UPDATED_FOR_UI);
    filter.addAction(PresenceManager.ACTION_PRESENCE_CHANGED);
    // The receiver is registered before the first update and the fetch, so broadcasts sent
    // meanwhile are not missed; onPause unregisters it.
    registerReceiver(updateReceiver, filter);
    // The cached thread is shown at once, and then a fetch starts that prefers the cache when it
    // is up to date.
    updateThread();
    fetchThread(DataFreshnessParam.PREFER_CACHE_IF_UP_TO_DATE);
  }

  @Override
  protected void onPause() {
    super.onPause();
    resumed = false;
    unregisterReceiver(updateReceiver);
  }

  public String getThreadId() {
    return threadId;
  }

  /** A member screen that changed the thread: the thread is fetched again. */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_MEMBER && resultCode == RESULT_OK) {
      refreshThread();
    }
  }

  /** Sends the change; the thread is fetched again once the server has it. */
  public void modifyThread(ModifyThreadParams params) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("modifyThreadParams", params);
    // refreshAfter is true, so success triggers a server fetch of the thread, while failure only
    // shows a toast.
    startOperation(OperationTypes.MODIFY_THREAD, bundle, true);
  }

  /** Fetches the thread from the server. */
  public void refreshThread() {
    fetchThread(DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA);
  }

  private void fetchThread(DataFreshnessParam freshness) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("fetchThreadParams",
        FetchThreadParams.newBuilder().setThreadId(threadId).setFreshness(freshness).build());
    // refreshAfter is false, so a successful fetch starts nothing further here.
    startOperation(OperationTypes.FETCH_THREAD, bundle, false);
  }

  /** The page of messages before the oldest one held. */
  private void fetchMoreMessages() {
    // The held list is newest first, so its last element is the oldest message and its time bounds
    // the next page. This relies on a non-empty cache, which is the only case in which
    // updateThread shows the header.
    ImmutableList<Message> held = dataCache.getMessages(threadId).getMessages();
    Bundle bundle = new Bundle();
    bundle.putParcelable("fetchMoreMessagesParams", FetchThreadParams.newBuilder().setThreadId(threadId)
        .setFreshness(DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA)
        .setBeforeTimestamp(held.get(held.size() - 1).getTimestampMs()).build());
    startOperation(OperationTypes.FETCH_MORE_MESSAGES, bundle, false);
  }

  private void startOperation(String type, Bundle bundle, final boolean refreshAfter) {
    // A fresh operation is taken for each call, unlike the single reusable location operation.
    OrcaServiceOperation operation = getInjector().getInstance(OrcaServiceOperation.class);
    operation.setOnCompletedListener(new OrcaServiceOperation.OnCompletedListener() {
      @Override
      public void onSucceeded(OperationResult result) {
        if (refreshAfter) {
          refreshThread();
        }
      }

      @Override
      public void onFailed(ServiceException exception) {
        Toast.makeText(ThreadViewActivity.this, exception.getMessage(), Toast.LENGTH_LONG).show();
      }
    });
    operation.start(type, bundle);
  }

  /** Shows what memory holds of the thread, with the messages still being sent. */
  private void updateThread() {
    ThreadSummary summary = dataCache.getThreadSummary(threadId);
    MessagesCollection cached = dataCache.getMessages(threadId);
    // Pending messages go ahead of the cached ones, so they count as newest. For example, pending
    // [p] with cached [c2, c1] gives [p, c2, c1] here and rows [c1, c2, p] below, oldest at the
    // top.
    List<Message> newestFirst = Lists.newArrayList(sendMessageManager.getPendingMessages(threadId));
    if (cached != null) {
      newestFirst.addAll(cached.getMessages());
    }
    messages = ImmutableList.copyOf(newestFirst);
    List<Object> rows = Lists.<Object>newArrayList(Lists.reverse(newestFirst));
    // The receipt is judged on the newest cached message. A null cache gives 0, so the size check
    // below never reads a null cache.
    int receipt = receiptUtil.getReceiptTextResId(cached != null ? cached.getNewestMessage() : null);
    // Equal sizes mean there are no pending messages, so the receipt line goes at the bottom only
    // when the newest cached message really is the last row.
    if (receipt != 0 && newestFirst.size() == cached.getMessages().size()) {
      rows.add(getString(receipt));
    }
    messageListAdapter.setRows(rows);
    // Older messages exist only when the cache holds messages but not the thread's first one.
    boolean hasMore = cached != null && !cached.isEmpty() && !cached.includesFirstMessage();
    // The header-count check keeps the header from being added twice. The header is added as not
    // selectable and is removed once the first message is held.
    if (hasMore && messageList.getHeaderViewsCount() == 0) {
      messageList.addHeaderView(loadMoreHeader, null, false);
    } else if (!hasMore) {
      messageList.removeHeaderView(loadMoreHeader);
    }
    if (summary != null) {
      threadSummary = summary;
      titleHelper.bindSummary(summary);
      memberListAdapter.setParticipants(summary.getParticipants());
    }
    bindTabs();
    // Marks the thread read only while resumed, and only when a cached message list exists.
    if (resumed && cached != null) {
      readThreadManager.markThreadRead(threadId);
    }
  }

  /** Hands the thread to the map and details tabs that were shown so far. */
  private void bindTabs() {
    if (threadSummary == null) {
      return;
    }
    ThreadViewDetailsFragmentTab detailsTab = (ThreadViewDetailsFragmentTab) getTabFragment(TAB_DETAILS);
    // The details fragment is fed only once its view exists; the map fragment is fed whenever it
    // is present.
    if (detailsTab != null && detailsTab.getView() != null) {
      detailsTab.setThreadSummary(threadSummary);
    }
    ThreadViewMapFragmentTab mapTab = (ThreadViewMapFragmentTab) getTabFragment(TAB_MAP);
    if (mapTab != null) {
      mapTab.setThreadAndMessages(threadSummary, messages);
    }
  }

  /** Drops the location, or asks for the device's; the button waits until it has come. */
  private void toggleLocation() {
    if (coordinates != null) {
      showLocation(null);
      return;
    }
    // Stays disabled until showLocation runs on the operation's success or failure, so a second
    // request cannot start in the meantime.
    locationButton.setEnabled(false);
    Bundle bundle = new Bundle();
    bundle.putParcelable("getDeviceLocationParams", GetDeviceLocationParams.newBuilder().build());
    locationOperation.start(OperationTypes.GET_DEVICE_LOCATION, bundle);
  }

  private void showLocation(Coordinates location) {
    coordinates = location;
    locationButton.setEnabled(true);
    locationButton.setBackgroundResource(location != null ? R.drawable.orca_composer_location_on : R.drawable.orca_composer_location_off);
  }

  private void sendMessage() {
    String text = composeEdit.getText().toString().trim();
    // A message needs text or a photo, and either one alone is enough.
    if (StringUtil.isEmpty(text) && sharePhotoUri == null) {
      Toast.makeText(this, R.string.send_empty_message, Toast.LENGTH_SHORT).show();
      return;
    }
    User me = dataCache.getMeUser();
    // With no me user in the cache, the message goes out with no sender info.
    ParticipantInfo sender = me == null ? null : ParticipantInfo.newBuilder()
        .setId(me.getId()).setUserKey(me.getKey().toString()).setDisplayName(me.getDisplayName()).build();
    // One generated number serves as both the "offline:" id and the offlineThreadingId.
    // MessagesCollectionMerger uses that field to drop a held non-authoritative message once the
    // server's copy arrives.
    long offlineThreadingId = offlineThreadingIdGenerator.generateId();
    // A photo-only message gets null text rather than an empty string.
    sendMessageManager.sendMessage(Message.newBuilder().setId("offline:" + offlineThreadingId)
        .setOfflineThreadingId(offlineThreadingId).setThreadId(threadId).setText(text.length() > 0 ? text : null)
        .setSenderInfo(sender).setCoordinates(coordinates).setMediaResource(sharePhotoUri != null
            ? new MediaResource(sharePhotoUri, MediaResource.Type.PHOTO, getContentResolver().getType(sharePhotoUri)) : null).build());
    composeEdit.setText("");
    sharePhotoUri = null;
    // Clears the composer and the photo first, then rebuilds the list so that it includes
    // sendMessageManager's pending messages.
    updateThread();
  }
}
