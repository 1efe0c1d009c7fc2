/*
 * Requests the comments on one photo and turns the JSON response into FacebookPhotoComment
 * objects. It gathers them in a list that callers read through getComments after the request has
 * run. An object response is read as an error and an array as the comments; any other token fails
 * as malformed.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.content.Intent;

import com.jalvelin.hdpinkcheetah.Constants$URL;
import com.jalvelin.hdpinkcheetah.model.FacebookApiException;
import com.jalvelin.hdpinkcheetah.model.FacebookPhotoComment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

public class PhotosGetComments extends ApiMethod {
  /**
   * Created once in the constructor and only appended to; processResponse never clears it.
   */
  private final List<FacebookPhotoComment> comments;
  
  public PhotosGetComments(Context context, Intent intent, String sessionKey, String photoId, ApiMethodListener listener)
  {
    super(context, intent, "GET", "photos.getComments", Constants$URL.getApiUrl(context), listener);
    this.params.put("session_key", sessionKey);
    this.params.put("call_id", "" + System.currentTimeMillis());
    this.params.put("pid", photoId);
    this.comments = new ArrayList<>();
  }

  @Override
protected void processResponse(JsonParser parser)
    throws FacebookApiException, IOException
  {
    JsonToken token = parser.getCurrentToken();
    if (token == JsonToken.START_OBJECT)
    {
      // An error object with code -1 is not treated as a failure
      FacebookApiException exception = new FacebookApiException(parser);
      if (exception.getErrorCode() != -1) {
        throw exception;
      }
    }
    else
    {
      if (token != JsonToken.START_ARRAY) {
        throw new IOException("Malformed JSON");
      }
      // The loop begins on the START_ARRAY token itself, so the first nextToken moves into the
      // array. For an empty array "[]" it stops at END_ARRAY with the list still empty.
      while (token != JsonToken.END_ARRAY) {
        if (token == JsonToken.START_OBJECT) {
          this.comments.add(new FacebookPhotoComment(parser));
        }
        token = parser.nextToken();
      }
    }
  }

  /**
   * Returns the live list rather than a copy. It stays empty until a response has been processed.
   */
  public List<FacebookPhotoComment> getComments()
  {
    return this.comments;
  }
}
