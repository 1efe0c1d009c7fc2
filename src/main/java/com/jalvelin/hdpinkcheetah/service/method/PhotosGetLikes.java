/*
 * Runs the photo-likes lookup as a one-entry FQL multi-query. When the session reports completion,
 * it hands the collected user ids to every registered session listener, together with the owner,
 * album and photo ids. requestLikes is the entry point. buildPhotoQuery supplies the photo
 * subquery used by the nested likes query, and onComplete fetches that query back by name to read
 * its results.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.content.Intent;

import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class PhotosGetLikes extends FqlMultiQuery implements ApiMethodCallback {
  /**
   * The owner, album and photo ids are stored only so that onComplete can report which photo the
   * user ids belong to.
   */
  long ownerId;
  String albumId;
  String photoId;

  private static LinkedHashMap<String, FqlQuery> buildQueries(Context context, Intent intent, String sessionKey, long ownerId, String albumId, String photoId, ApiMethodListener listener) {
    LinkedHashMap<String, FqlQuery> queries = new LinkedHashMap<>();
    // The key "likes" must match the name onComplete uses to fetch this query back.
    queries.put("likes", new PhotosGetLikes$LikesQuery(context, intent, sessionKey, ownerId, albumId, photoId, listener));
    return queries;
  }

  /**
   * Returns null when no session exists. Otherwise it returns the request id from startApiMethod,
   * after starting the method with a null intent and a null listener.
   */
  public static String requestLikes(Context context, long ownerId, String albumId, String photoId) {
    AppSession session = AppSession.getSession(context, false);
    String requestId;
    if (session != null) {
      PhotosGetLikes method = new PhotosGetLikes(context, null, session.getSessionInfo().sessionKey, ownerId, albumId, photoId, null);
      requestId = session.startApiMethod(context, method, 1001, 1020, null);
    }
    else {
      requestId = null;
    }
    return requestId;
  }

  public PhotosGetLikes(Context context, Intent intent, String sessionKey, long ownerId, String albumId, String photoId, ApiMethodListener listener) {
    super(context, intent, sessionKey, buildQueries(context, intent, sessionKey, ownerId, albumId, photoId, listener), listener);
    this.ownerId = ownerId;
    this.albumId = albumId;
    this.photoId = photoId;
  }

  /**
   * For ownerId 7 this builds "SELECT object_id FROM photo WHERE owner=7 AND aid=" followed by the
   * album id and " AND pid=" followed by the photo id. Both ids are appended through
   * StringUtils.appendFqlString, while the owner is a bare number.
   */
  static String buildPhotoQuery(long ownerId, String albumId, String photoId)
  {
    StringBuilder builder = new StringBuilder();
    builder.append("SELECT object_id FROM photo WHERE ");
    builder.append("owner=" + Long.toString(ownerId) + " AND ");
    builder.append("aid=");
    StringUtils.appendFqlString(builder, albumId);
    builder.append(" AND ");
    builder.append("pid=");
    StringUtils.appendFqlString(builder, photoId);
    return builder.toString();
  }

  @Override
  public void onComplete(AppSession session, Context context, Intent intent, String requestId, int responseCode, String reasonPhrase, Exception exception)
  {
    // Each listener receives the same userIds list instance, and the response code and exception
    // are passed through unchanged. If the response was never processed, the list is the empty one
    // created with the query. With no listeners, the method returns at once.
    Iterator iterator = session.getListeners().iterator();
    while (true) {
      if (!iterator.hasNext()) return;
      AppSessionListener listener = (AppSessionListener)iterator.next();
      long owner = this.ownerId;
      String album = this.albumId;
      String photo = this.photoId;
      ArrayList<Long> userIds = ((PhotosGetLikes$LikesQuery)getQuery("likes")).userIds;
      listener.onIdsWithTextLoaded(session, requestId, responseCode, reasonPhrase, exception, owner, album, photo, userIds);
    }
  }
}
