/*
 * FQL query that selects the comment ids for one object and counts the rows in the result array.
 * It exposes that total as commentCount for PhotosGetLikesAndComments.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

class PhotosGetLikesAndComments$CommentsQuery extends FqlQuery {
  int commentCount;

  private static String buildQuery(long objectId)
  {
    // An objectId of 123 gives "SELECT id FROM comment WHERE object_id = 123".
    return "SELECT id FROM comment WHERE object_id = " + objectId;
  }

  public PhotosGetLikesAndComments$CommentsQuery(Context context, Intent intent, String sessionKey, long objectId, ApiMethodListener listener) {
    super(context, intent, sessionKey, buildQuery(objectId), listener);
  }

  @Override
protected void processResponse(JsonParser parser) throws IOException
  {
    // Resetting to zero makes the count cover only the latest response.
    this.commentCount = 0;
    if (parser.getCurrentToken() != JsonToken.START_ARRAY) {
      throw new IOException("Unexpected JSON response");
    }
    JsonToken token = parser.nextToken();
    while (true) {
      if (token == JsonToken.END_ARRAY) return;
      // Each START_OBJECT is one row, so the response [{"id":"a"},{"id":"b"}] gives a count of 2.
      if (token == JsonToken.START_OBJECT) {
        int count = this.commentCount;
        this.commentCount = (count + 1);
      }
      token = parser.nextToken();
    }
  }
}
