/*
 * Sends photos.setCaption for one photo and, after a response, copies the caption that was sent
 * into the local photo row.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalvelin.hdpinkcheetah.Constants$URL;
import com.jalvelin.hdpinkcheetah.provider.PhotosProvider;

import org.codehaus.jackson.JsonParser;

public class PhotosEditPhoto extends ApiMethod {

  public PhotosEditPhoto(Context context, Intent intent, String sessionKey, String photoId, String caption, ApiMethodListener listener)
  {
    super(context, intent, "GET", "photos.setCaption", Constants$URL.getApiUrl(context), listener);
    this.params.put("session_key", sessionKey);
    this.params.put("call_id", "" + System.currentTimeMillis());
    this.params.put("pid", photoId);
    // A null caption leaves the "caption" parameter out entirely. An empty caption is replaced by
    // a single space so it is still sent.
    if (caption != null)
    {
      if (caption.length() == 0) {
        caption = " ";
      }
      this.params.put("caption", caption);
    }
  }

  @Override
protected void processResponse(JsonParser parser)
  {
    Uri uri = Uri.withAppendedPath(PhotosProvider.PHOTOS_CONTENT_URI, this.params.get("pid"));
    ContentValues values = new ContentValues();
    // The value is read back from params, so an empty caption is stored locally as one space.
    values.put("caption", this.params.get("caption"));
    this.context.getContentResolver().update(uri, values, null, null);
  }
}
