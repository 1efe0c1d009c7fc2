/*
 * Shows a prebuilt list of rows of three kinds, chosen by each row's class: a Message, a
 * RowTypingItem, or anything else, which is taken to be a CharSequence. setRows copies the list
 * and notifies the ListView. getItemViewType sorts each row into one of the three view types, and
 * getView creates or reuses a view of that type and binds the row to it. No row is clickable,
 * since isEnabled returns false for every position.
 */
package com.jalvelin.juliet.threadview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.maps.MapClickableImageView;
import com.jalvelin.juliet.threads.Message;
import com.jalvelin.juliet.threads.ThreadDateUtil;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The rows of a thread, oldest first: messages, a "typing" row (RowTypingItem) and status lines
 * such as a receipt (CharSequence). A message's images are inflated from their stub only for
 * messages that have them; its map shows where it was sent, when it says.
 */
public class MessageListAdapter extends BaseAdapter {
  private static final int TYPE_MESSAGE = 0;
  private static final int TYPE_TYPING = 1;
  private static final int TYPE_STATUS = 2;

  private final Context context;
  private final LayoutInflater layoutInflater;
  private final ThreadDateUtil threadDateUtil;
  /**
   * Starts empty, so the list shows no rows before the first setRows.
   */
  private ImmutableList<Object> rows = ImmutableList.of();

  public MessageListAdapter(Context context, LayoutInflater layoutInflater) {
    this.context = context;
    this.layoutInflater = layoutInflater;
    this.threadDateUtil = new ThreadDateUtil(context);
  }

  public void setRows(List<?> rows) {
    this.rows = ImmutableList.copyOf(rows);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return rows.size();
  }

  @Override
  public Object getItem(int position) {
    return rows.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Row ids are just positions, so a row's id changes when rows are inserted above it.
    return position;
  }

  @Override
  public int getViewTypeCount() {
    // Must equal the number of TYPE_ constants, which run from 0 to 2 as the adapter contract
    // requires.
    return 3;
  }

  @Override
  public int getItemViewType(int position) {
    Object row = getItem(position);
    // Any row that is neither a Message nor a RowTypingItem becomes a status row and must be a
    // CharSequence for getView's cast to hold.
    return row instanceof Message ? TYPE_MESSAGE : row instanceof RowTypingItem ? TYPE_TYPING : TYPE_STATUS;
  }

  @Override
  public boolean isEnabled(int position) {
    return false;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    Object row = getItem(position);
    switch (getItemViewType(position)) {
      case TYPE_MESSAGE:
        // The ListView passes a convertView only of the same view type, so the casts on reused
        // views match the row.
        View view = convertView != null ? convertView : layoutInflater.inflate(R.layout.orca_message_item, parent, false);
        bindMessage(view, (Message) row);
        return view;
      case TYPE_TYPING:
        TypingItemView typingView = convertView != null ? (TypingItemView) convertView : new TypingItemView(context);
        typingView.setTypingItem((RowTypingItem) row);
        return typingView;
      default:
        TextView statusView = (TextView) (convertView != null ? convertView
            : layoutInflater.inflate(R.layout.orca_receipt_message_item, parent, false));
        statusView.setText((CharSequence) row);
        return statusView;
    }
  }

  private void bindMessage(View view, Message message) {
    TextView nameView = (TextView) view.findViewById(R.id.message_user_name);
    // The name is set even when it is null, so a recycled row does not keep the previous sender's
    // name.
    nameView.setText(message.getSenderInfo() != null ? message.getSenderInfo().getDisplayName() : null);
    ((TextView) view.findViewById(R.id.message_text)).setText(message.getText());
    ((TextView) view.findViewById(R.id.message_time_ago)).setText(message.isNonAuthoritative()
        ? context.getString(R.string.thread_view_pending_send_sending_text)
        : threadDateUtil.formatTimeAgo(message.getTimestampMs()));

    View images = view.findViewById(R.id.message_image_attachments);
    // The image stub is inflated only for a message that has attachments and finds no attachment
    // view in this row yet.
    if (images == null && !message.getAttachments().isEmpty()) {
      images = ((ViewStub) view.findViewById(R.id.message_images_stub)).inflate();
    }
    if (images != null) {
      // A reused row may still show an earlier message's images, so visibility is set on every
      // bind and the view is hidden when this message has none.
      images.setVisibility(message.getAttachments().isEmpty() ? View.GONE : View.VISIBLE);
      ((ThreadViewImageAttachmentView) images).setMessage(message);
    }

    MapClickableImageView map = (MapClickableImageView) view.findViewById(R.id.message_map_image);
    map.setVisibility(message.getCoordinates() != null ? View.VISIBLE : View.GONE);
    // A message without coordinates passes null, so the map does not keep the previous row's
    // location.
    map.setMessage(message.getCoordinates() != null ? message : null);
  }
}
