/*
 * Sends a photos.editAlbum request for one album and, once a response is processed, writes the
 * album's name, description, location and visibility into the local album row. The constructor
 * fills the inherited params map, and processResponse reads those same entries back, so the key
 * names in both places have to match.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalvelin.hdpinkcheetah.Constants$URL;
import com.jalvelin.hdpinkcheetah.provider.PhotosProvider;

import org.codehaus.jackson.JsonParser;

public class PhotosEditAlbum extends ApiMethod {
  /**
   * Kept apart from params because a "custom" visibility is never sent but is still stored
   * locally.
   */
  protected String visibility;
  
  public PhotosEditAlbum(Context context, Intent intent, String sessionKey, String albumId, String name, String location, String description, String visibility, ApiMethodListener listener)
  {
    super(context, intent, "GET", "photos.editAlbum", Constants$URL.getApiUrl(context), listener);
    this.params.put("session_key", sessionKey);
    this.params.put("call_id", "" + System.currentTimeMillis());
    this.params.put("name", name);
    this.params.put("aid", albumId);
    this.params.put("location", location);
    this.params.put("description", description);
    this.visibility = visibility;
    // A null or "custom" visibility leaves "visible" out of the request; any other value is sent
    // as is.
    if ((visibility != null) && (!visibility.equals("custom"))) {
      this.params.put("visible", visibility);
    }
  }

  @Override
protected void processResponse(JsonParser parser)
  {
    ContentValues values = new ContentValues();
    values.put("name", this.params.get("name"));
    values.put("description", this.params.get("description"));
    values.put("location", this.params.get("location"));
    values.put("visibility", this.visibility);
    // Appending the album id to the albums content URI addresses that one row, so the update
    // passes no selection.
    Uri uri = Uri.withAppendedPath(PhotosProvider.ALBUMS_CONTENT_URI, this.params.get("aid"));
    this.context.getContentResolver().update(uri, values, null, null);
  }
}
