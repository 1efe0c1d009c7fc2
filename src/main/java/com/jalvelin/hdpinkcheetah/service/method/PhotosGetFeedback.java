/*
 * Response handler that never succeeds: an object response becomes a FacebookApiException built
 * from the parser, and any other response becomes an IOException.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import com.jalvelin.hdpinkcheetah.model.FacebookApiException;

import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

public class PhotosGetFeedback extends ApiMethod {

  /**
   * Passes null for all six base-constructor arguments, so no context, HTTP method, API method
   * name, URL or listener is set.
   */
  protected PhotosGetFeedback()
  {
    super(null, null, null, null, null, null);
  }

  @Override
protected void processResponse(JsonParser parser)
    throws FacebookApiException, IOException
  {
    if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
      throw new FacebookApiException(parser);
    }
    throw new IOException("Malformed JSON");
  }
}
