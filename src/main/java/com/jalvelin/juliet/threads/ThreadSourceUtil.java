/*
 * Maps a message source string to an icon resource and a readable description. The Message
 * overloads just pass message.getSource() through.
 */
package com.jalvelin.juliet.threads;

import android.content.res.Resources;

import com.jalvelin.juliet.R;

public class ThreadSourceUtil
{
  private final Resources resources;

  public ThreadSourceUtil(Resources resources)
  {
    this.resources = resources;
  }

  public int getSourceIconResId(Message message)
  {
    return getSourceIconResId(message.getSource());
  }

  // Returns -1 when the source has no icon.
  public int getSourceIconResId(String source)
  {
    if ("mobile".equals(source))
      return R.drawable.orca_message_type_phone;
    // Chat and web share the chat icon; null or any unknown source falls through to -1.
    if ("chat".equals(source) || "web".equals(source))
      return R.drawable.orca_message_type_chat;
    if ("email".equals(source))
      return R.drawable.orca_message_type_email;
    return -1;
  }

  public String getSourceDescription(Message message)
  {
    return getSourceDescription(message.getSource());
  }

  public String getSourceDescription(String source)
  {
    if ("mobile".equals(source))
      return this.resources.getString(R.string.source_from_mobile);
    if ("chat".equals(source))
      return this.resources.getString(R.string.source_from_web);
    if ("email".equals(source))
      return this.resources.getString(R.string.source_from_email);
    // Null and unknown sources get the web description here, whereas the icon lookup gives -1 for
    // them.
    return this.resources.getString(R.string.source_from_web);
  }
}
