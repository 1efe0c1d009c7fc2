/*
 * Holds the twelve message fields for Message's constructor to read through the getters.
 * copyFrom() loads every field from an existing message, so a caller can change a few fields and
 * build an edited copy. For example, copyFrom(m).setNonAuthoritative(false).build() gives a
 * message equal to m except that it is authoritative.
 */
package com.jalvelin.juliet.threads;

import com.jalvelin.juliet.attachments.MediaResource;
import com.jalvelin.juliet.location.Coordinates;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.concurrent.NotThreadSafe;

/**
 * Mutable and reusable; each build() copies the current values. The lists default to empty.
 */
@NotThreadSafe
public class MessageBuilder
{
  /**
   * Id and thread id start null, and build() throws NullPointerException until both are set.
   */
  private String id;
  private String threadId;
  private long timestampMs;
  private ParticipantInfo senderInfo;
  private String text;
  /**
   * The list is stored as given and copied only when build() runs, so later edits to a mutable
   * list passed here show up in messages built after those edits.
   */
  private List<AttachmentInfo> attachments = ImmutableList.of();
  private List<Share> shares = ImmutableList.of();
  private Coordinates coordinates;
  private String source;
  private MediaResource mediaResource;
  /**
   * The numeric fields and the flag default to 0 and false, and build() passes them on unchanged.
   */
  private long offlineThreadingId;
  private boolean nonAuthoritative;

  public MessageBuilder copyFrom(Message message)
  {
    this.id = message.getId();
    this.threadId = message.getThreadId();
    this.timestampMs = message.getTimestampMs();
    this.senderInfo = message.getSenderInfo();
    this.text = message.getText();
    // The message's immutable lists are taken as they are; a later setAttachments or setShares
    // replaces them rather than editing them.
    this.attachments = message.getAttachments();
    this.shares = message.getShares();
    this.coordinates = message.getCoordinates();
    this.source = message.getSource();
    this.mediaResource = message.getMediaResource();
    this.offlineThreadingId = message.getOfflineThreadingId();
    this.nonAuthoritative = message.isNonAuthoritative();
    return this;
  }

  public String getId()
  {
    return this.id;
  }

  public MessageBuilder setId(String id)
  {
    this.id = id;
    return this;
  }

  public String getThreadId()
  {
    return this.threadId;
  }

  public MessageBuilder setThreadId(String threadId)
  {
    this.threadId = threadId;
    return this;
  }

  public long getTimestampMs()
  {
    return this.timestampMs;
  }

  public MessageBuilder setTimestampMs(long timestampMs)
  {
    this.timestampMs = timestampMs;
    return this;
  }

  public ParticipantInfo getSenderInfo()
  {
    return this.senderInfo;
  }

  public MessageBuilder setSenderInfo(ParticipantInfo senderInfo)
  {
    this.senderInfo = senderInfo;
    return this;
  }

  public String getText()
  {
    return this.text;
  }

  public MessageBuilder setText(String text)
  {
    this.text = text;
    return this;
  }

  public List<AttachmentInfo> getAttachments()
  {
    return this.attachments;
  }

  public MessageBuilder setAttachments(List<AttachmentInfo> attachments)
  {
    this.attachments = attachments;
    return this;
  }

  public List<Share> getShares()
  {
    return this.shares;
  }

  public MessageBuilder setShares(List<Share> shares)
  {
    this.shares = shares;
    return this;
  }

  public Coordinates getCoordinates()
  {
    return this.coordinates;
  }

  public MessageBuilder setCoordinates(Coordinates coordinates)
  {
    this.coordinates = coordinates;
    return this;
  }

  public String getSource()
  {
    return this.source;
  }

  public MessageBuilder setSource(String source)
  {
    this.source = source;
    return this;
  }

  public MediaResource getMediaResource()
  {
    return this.mediaResource;
  }

  public MessageBuilder setMediaResource(MediaResource mediaResource)
  {
    this.mediaResource = mediaResource;
    return this;
  }

  public long getOfflineThreadingId()
  {
    return this.offlineThreadingId;
  }

  public MessageBuilder setOfflineThreadingId(long offlineThreadingId)
  {
    this.offlineThreadingId = offlineThreadingId;
    return this;
  }

  public boolean isNonAuthoritative()
  {
    return this.nonAuthoritative;
  }

  public MessageBuilder setNonAuthoritative(boolean nonAuthoritative)
  {
    this.nonAuthoritative = nonAuthoritative;
    return this;
  }

  public Message build()
  {
    return new Message(this);
  }
}
