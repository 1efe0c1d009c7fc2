/*
 * Collects attachment values through chainable setters, then hands itself to AttachmentInfo's
 * constructor, which reads them back through the getters.
 */
package com.jalvelin.juliet.threads;

import javax.annotation.concurrent.NotThreadSafe;

@NotThreadSafe
public class AttachmentInfoBuilder
{
  private String id;
  /**
   * Defaults to 0 when never set, as fileSize does; the strings default to null.
   */
  private int type;
  private String mimeType;
  private String filename;
  private int fileSize;

  public String getId()
  {
    return this.id;
  }

  public AttachmentInfoBuilder setId(String id)
  {
    this.id = id;
    return this;
  }

  public int getType()
  {
    return this.type;
  }

  public AttachmentInfoBuilder setType(int type)
  {
    this.type = type;
    return this;
  }

  public String getMimeType()
  {
    return this.mimeType;
  }

  public AttachmentInfoBuilder setMimeType(String mimeType)
  {
    this.mimeType = mimeType;
    return this;
  }

  public String getFilename()
  {
    return this.filename;
  }

  public AttachmentInfoBuilder setFilename(String filename)
  {
    this.filename = filename;
    return this;
  }

  public int getFileSize()
  {
    return this.fileSize;
  }

  public AttachmentInfoBuilder setFileSize(int fileSize)
  {
    this.fileSize = fileSize;
    return this;
  }

  public AttachmentInfo build()
  {
    // The result does not change when this builder changes later, so one builder can yield several
    // records.
    return new AttachmentInfo(this);
  }
}
