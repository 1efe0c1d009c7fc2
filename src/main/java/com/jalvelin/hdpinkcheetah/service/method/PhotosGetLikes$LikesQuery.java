/*
 * FQL query that selects the users who liked the photo matched by owner, album and photo id. It
 * collects the integer values of the result rows into userIds, which PhotosGetLikes reads once the
 * request completes.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.util.ArrayList;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

class PhotosGetLikes$LikesQuery extends FqlQuery {
  ArrayList<Long> userIds = new ArrayList<>();

  private static String buildQuery(long ownerId, String albumId, String photoId)
  {
    // For owner 7 this yields "SELECT user_id FROM like WHERE object_id IN (SELECT object_id FROM
    // photo WHERE owner=7 AND aid=… AND pid=…)".
    String condition = "object_id IN (" + PhotosGetLikes.buildPhotoQuery(ownerId, albumId, photoId) + ")";
    return "SELECT user_id FROM like WHERE " + condition;
  }

  public PhotosGetLikes$LikesQuery(Context context, Intent intent, String sessionKey, long ownerId, String albumId, String photoId, ApiMethodListener listener) {
    super(context, intent, sessionKey, buildQuery(ownerId, albumId, photoId), listener);
  }

  @Override
protected void processResponse(JsonParser parser) throws IOException
  {
    // Clearing first makes userIds reflect only the latest response instead of accumulating.
    this.userIds.clear();
    if (parser.getCurrentToken() != JsonToken.START_ARRAY) {
      throw new IOException("Unexpected JSON response");
    }
    JsonToken token = parser.nextToken();
    while (true) {
      if (token == JsonToken.END_ARRAY) return;
      // Every integer value inside a row object is taken as a user id, whatever its field name. A
      // row {"user_id":42} adds 42, while a string value such as "42" is skipped.
      if (token == JsonToken.START_OBJECT)
        for (JsonToken innerToken = parser.nextToken(); innerToken != JsonToken.END_OBJECT; innerToken = parser.nextToken())
          if (innerToken == JsonToken.VALUE_NUMBER_INT)
          {
            long userId = parser.getLongValue();
            this.userIds.add(Long.valueOf(userId));
          }
      token = parser.nextToken();
    }
  }
}
