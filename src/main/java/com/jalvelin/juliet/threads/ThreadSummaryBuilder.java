/*
 * Mutable, chainable builder for ThreadSummary, with one field per summary value. Lists start as
 * empty ImmutableLists and all other fields start at null, 0 or false, so build() succeeds even
 * when nothing was set. copyFrom loads every value from an existing summary so that a few fields
 * can be changed and a new summary built. build() passes the builder to the ThreadSummary
 * constructor, which copies the lists and derives the lookup maps.
 */
package com.jalvelin.juliet.threads;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.concurrent.NotThreadSafe;

@NotThreadSafe
public class ThreadSummaryBuilder
{
  private String threadKey;
  private long lastUpdatedTime;
  private long createdTime;
  private long lastMessageTime;
  private String name;
  private boolean groupThread;
  private String threadName;
  private long lastActivityTime;
  private String snippet;
  private ParticipantInfo snippetSenderInfo;
  private String snippetSenderName;
  private String folderName;
  private Uri imageUri;
  private boolean spam;
  private boolean muted;
  private boolean archived;
  private boolean pinned;
  private String draftText;
  /**
   * These empty defaults keep ImmutableList.copyOf in the ThreadSummary constructor from failing
   * when a list is never set; a summary built that way has no participants.
   */
  private List<ThreadParticipant> participants = ImmutableList.of();
  private List<ThreadParticipant> otherParticipants = ImmutableList.of();
  private List<ParticipantInfo> participantInfos = ImmutableList.of();
  private List<ParticipantInfo> removedParticipants = ImmutableList.of();

  /**
   * Copies each stored value but not the summary's lookup maps, which build() recomputes from the
   * lists. For example, copyFrom(summary).setMuted(true).build() gives a summary that matches the
   * original in every field except muted.
   */
  public ThreadSummaryBuilder copyFrom(ThreadSummary summary)
  {
    this.threadKey = summary.getThreadKey();
    this.lastUpdatedTime = summary.getLastUpdatedTime();
    this.createdTime = summary.getCreatedTime();
    this.lastMessageTime = summary.getLastMessageTime();
    this.name = summary.getName();
    // The summary's immutable lists are shared by reference; neither side can modify them, so the
    // old and new summaries stay independent.
    this.participants = summary.getParticipants();
    this.otherParticipants = summary.getOtherParticipants();
    this.participantInfos = summary.getParticipantInfos();
    this.groupThread = summary.isGroup();
    this.threadName = summary.getThreadName();
    this.lastActivityTime = summary.getLastActivityTime();
    this.removedParticipants = summary.getRemovedParticipants();
    this.snippet = summary.getSnippet();
    this.snippetSenderInfo = summary.getSnippetSenderInfo();
    this.snippetSenderName = summary.getSnippetSenderName();
    this.folderName = summary.getFolderName();
    this.imageUri = summary.getImageUri();
    this.spam = summary.isSpam();
    this.muted = summary.isMuted();
    this.archived = summary.isArchived();
    this.pinned = summary.isPinned();
    this.draftText = summary.getDraftText();
    return this;
  }

  public String getThreadKey()
  {
    return this.threadKey;
  }

  public ThreadSummaryBuilder setThreadKey(String threadKey)
  {
    this.threadKey = threadKey;
    return this;
  }

  public long getCreatedTime()
  {
    return this.createdTime;
  }

  public ThreadSummaryBuilder setCreatedTime(long createdTime)
  {
    this.createdTime = createdTime;
    return this;
  }

  public long getLastMessageTime()
  {
    return this.lastMessageTime;
  }

  public ThreadSummaryBuilder setLastMessageTime(long lastMessageTime)
  {
    this.lastMessageTime = lastMessageTime;
    return this;
  }

  public String getName()
  {
    return this.name;
  }

  public long getLastUpdatedTime()
  {
    return this.lastUpdatedTime;
  }

  public ThreadSummaryBuilder setLastUpdatedTime(long lastUpdatedTime)
  {
    this.lastUpdatedTime = lastUpdatedTime;
    return this;
  }

  public ThreadSummaryBuilder setName(String name)
  {
    this.name = name;
    return this;
  }

  public boolean isGroupThread()
  {
    return this.groupThread;
  }

  public ThreadSummaryBuilder setGroupThread(boolean groupThread)
  {
    this.groupThread = groupThread;
    return this;
  }

  public String getThreadName()
  {
    return this.threadName;
  }

  public ThreadSummaryBuilder setThreadName(String threadName)
  {
    this.threadName = threadName;
    return this;
  }

  public List<ThreadParticipant> getParticipants()
  {
    return this.participants;
  }

  /**
   * Accepts any List, including a mutable one. Its contents are taken only when build() runs, so
   * changes made before then are included and later ones are not. Passing null makes build() throw
   * NullPointerException.
   */
  public ThreadSummaryBuilder setParticipants(List<ThreadParticipant> participants)
  {
    this.participants = participants;
    return this;
  }

  public List<ThreadParticipant> getOtherParticipants()
  {
    return this.otherParticipants;
  }

  /**
   * These feed the same lookup maps as participants, but with the opposite precedence on
   * duplicates in each map, and they come after participants in the merged list.
   */
  public ThreadSummaryBuilder setOtherParticipants(List<ThreadParticipant> otherParticipants)
  {
    this.otherParticipants = otherParticipants;
    return this;
  }

  public List<ParticipantInfo> getParticipantInfos()
  {
    return this.participantInfos;
  }

  /**
   * As with setParticipants, a null list makes build() throw. The infos are stored as given and
   * feed neither lookup map.
   */
  public ThreadSummaryBuilder setParticipantInfos(List<ParticipantInfo> participantInfos)
  {
    this.participantInfos = participantInfos;
    return this;
  }

  public long getLastActivityTime()
  {
    return this.lastActivityTime;
  }

  public ThreadSummaryBuilder setLastActivityTime(long lastActivityTime)
  {
    this.lastActivityTime = lastActivityTime;
    return this;
  }

  public String getSnippet()
  {
    return this.snippet;
  }

  public ThreadSummaryBuilder setSnippet(String snippet)
  {
    this.snippet = snippet;
    return this;
  }

  public ParticipantInfo getSnippetSenderInfo()
  {
    return this.snippetSenderInfo;
  }

  /**
   * May stay null; the summary writes it with writeParcelable, which accepts null.
   */
  public ThreadSummaryBuilder setSnippetSenderInfo(ParticipantInfo snippetSenderInfo)
  {
    this.snippetSenderInfo = snippetSenderInfo;
    return this;
  }

  public String getSnippetSenderName()
  {
    return this.snippetSenderName;
  }

  public ThreadSummaryBuilder setSnippetSenderName(String snippetSenderName)
  {
    this.snippetSenderName = snippetSenderName;
    return this;
  }

  public List<ParticipantInfo> getRemovedParticipants()
  {
    return this.removedParticipants;
  }

  /**
   * The same null rule applies as for the other list setters; removed participants are kept only
   * as a list in the summary.
   */
  public ThreadSummaryBuilder setRemovedParticipants(List<ParticipantInfo> removedParticipants)
  {
    this.removedParticipants = removedParticipants;
    return this;
  }

  public String getFolderName()
  {
    return this.folderName;
  }

  public ThreadSummaryBuilder setFolderName(String folderName)
  {
    this.folderName = folderName;
    return this;
  }

  public Uri getImageUri()
  {
    return this.imageUri;
  }

  public ThreadSummaryBuilder setImageUri(Uri imageUri)
  {
    this.imageUri = imageUri;
    return this;
  }

  public boolean isSpam()
  {
    return this.spam;
  }

  public ThreadSummaryBuilder setSpam(boolean spam)
  {
    this.spam = spam;
    return this;
  }

  public boolean isMuted()
  {
    return this.muted;
  }

  public ThreadSummaryBuilder setMuted(boolean muted)
  {
    this.muted = muted;
    return this;
  }

  public boolean isArchived()
  {
    return this.archived;
  }

  public ThreadSummaryBuilder setArchived(boolean archived)
  {
    this.archived = archived;
    return this;
  }

  public boolean isPinned()
  {
    return this.pinned;
  }

  public ThreadSummaryBuilder setPinned(boolean pinned)
  {
    this.pinned = pinned;
    return this;
  }

  public String getDraftText()
  {
    return this.draftText;
  }

  public ThreadSummaryBuilder setDraftText(String draftText)
  {
    this.draftText = draftText;
    return this;
  }

  /**
   * Each call creates a new summary from the current field values, so the builder can be changed
   * and built again.
   */
  public ThreadSummary build()
  {
    return new ThreadSummary(this);
  }
}
