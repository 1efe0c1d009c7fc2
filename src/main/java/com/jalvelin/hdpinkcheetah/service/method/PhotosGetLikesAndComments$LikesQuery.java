/*
 * FQL query that selects the users who liked one object. It gathers the numeric field values of
 * the result rows into a set, so an id that appears in several rows is held once.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

class PhotosGetLikesAndComments$LikesQuery extends FqlQuery {
  /**
   * A HashSet, so duplicate ids collapse to one entry and the insertion order is not kept.
   * processResponse does not clear it.
   */
  Set<Long> userIds = new HashSet<>();

  private static String buildQuery(long objectId)
  {
    return "SELECT user_id FROM like WHERE object_id = " + objectId;
  }

  public PhotosGetLikesAndComments$LikesQuery(Context context, Intent intent, String sessionKey, long objectId, ApiMethodListener listener) {
    super(context, intent, sessionKey, buildQuery(objectId), listener);
  }

  @Override
protected void processResponse(JsonParser parser) throws IOException
  {
    if (parser.getCurrentToken() != JsonToken.START_ARRAY) {
      throw new IOException("Unexpected JSON response");
    }
    JsonToken token = parser.nextToken();
    while (true) {
      if (token == JsonToken.END_ARRAY) return;
      // After a field name, the value token is fetched; only a numeric value is read as a long.
      // The row {"user_id":42} adds 42, while "42" as a string is skipped.
      if ((token == JsonToken.FIELD_NAME) && (parser.nextToken().isNumeric())) {
        long userId = parser.getLongValue();
        this.userIds.add(Long.valueOf(userId));
      }
      token = parser.nextToken();
    }
  }
}
