/*
 * Lists a thread's participants, one row each with a name and an email. setParticipants copies the
 * list and notifies the ListView. getView looks the name up in DataCache by the participant's user
 * key and falls back to the participant's own display name.
 */
package com.jalvelin.juliet.threadview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvelin.juliet.R;
import com.jalvelin.juliet.cache.DataCache;
import com.jalvelin.juliet.threads.ThreadParticipant;
import com.jalvelin.juliet.users.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The members of a thread: each one's name (as the user cache knows it) and email.
 */
public class ThreadMemberListAdapter extends BaseAdapter {
  private final Context context;
  private final DataCache dataCache;
  private final LayoutInflater layoutInflater;
  private ImmutableList<ThreadParticipant> participants = ImmutableList.of();

  public ThreadMemberListAdapter(Context context, DataCache dataCache, LayoutInflater layoutInflater) {
    this.context = context;
    this.dataCache = dataCache;
    this.layoutInflater = layoutInflater;
  }

  public void setParticipants(List<ThreadParticipant> participants) {
    // ImmutableList.copyOf takes a snapshot, so later changes to the caller's list only show after
    // another setParticipants; the copy rejects null elements.
    this.participants = ImmutableList.copyOf(participants);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return participants.size();
  }

  @Override
  public ThreadParticipant getItem(int position) {
    // Returns the participant itself, which the activity's item click reads for its participant
    // key.
    return participants.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView != null ? convertView : layoutInflater.inflate(R.layout.orca_thread_member_item, parent, false);
    ThreadParticipant participant = getItem(position);
    String name = null;
    if (participant.getParticipantKey() != null) {
      // Only participants with a key are looked up. The cache's name wins, and a null from the
      // cache or a missing key falls back to getDisplayName.
      name = dataCache.getUserName(UserKey.fromString(participant.getParticipantKey()));
    }
    ((TextView) view.findViewById(R.id.member_name)).setText(name != null ? name : participant.getDisplayName());
    ((TextView) view.findViewById(R.id.member_email)).setText(participant.getEmail());
    return view;
  }
}
