/*
 * Combines a likes query and a comment-count query for one object into a single FQL multi-query.
 * On completion, it gives every session listener the object id, the set of user ids that liked it,
 * and the comment count. The constructor is private, so requestLikesAndComments is the only way to
 * start it.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;
import android.content.Intent;

import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public class PhotosGetLikesAndComments extends FqlMultiQuery implements ApiMethodCallback
{
  /**
   * Holds the object id given to the constructor, not an owner id. onComplete hands it on as the
   * object id.
   */
  private final long ownerId;

  private static LinkedHashMap<String, FqlQuery> buildQueries(Context context, Intent intent, String sessionKey, long objectId, ApiMethodListener listener) {
    // LinkedHashMap keeps the insertion order, so "likes" precedes "comments".
    LinkedHashMap<String, FqlQuery> queries = new LinkedHashMap<>();
    // These keys must match the names onComplete looks up: "likes" and "comments".
    queries.put("likes", new PhotosGetLikesAndComments$LikesQuery(context, intent, sessionKey, objectId, listener));
    queries.put("comments", new PhotosGetLikesAndComments$CommentsQuery(context, intent, sessionKey, objectId, listener));
    return queries;
  }

  /**
   * Returns null when no session exists. Otherwise it returns the request id from startApiMethod,
   * after starting the method with a null intent and a null listener.
   */
  public static String requestLikesAndComments(Context context, long objectId) {
    AppSession session = AppSession.getSession(context, false);
    String requestId;
    if (session != null) {
      PhotosGetLikesAndComments method = new PhotosGetLikesAndComments(context, null, session.getSessionInfo().sessionKey, objectId, null);
      requestId = session.startApiMethod(context, method, 1001, 1020, null);
    }
    else {
      requestId = null;
    }
    return requestId;
  }

  private PhotosGetLikesAndComments(Context context, Intent intent, String sessionKey, long objectId, ApiMethodListener listener) {
    super(context, intent, sessionKey, buildQueries(context, intent, sessionKey, objectId, listener), listener);
    this.ownerId = objectId;
  }

  @Override
  public void onComplete(AppSession session, Context context, Intent intent, String requestId, int responseCode, String reasonPhrase, Exception exception)
  {
    // Each listener gets the same set instance and the same count. If the responses were never
    // processed, these are an empty set and 0. With no listeners, the method returns immediately.
    Iterator iterator = session.getListeners().iterator();
    while (true) {
      if (!iterator.hasNext()) return;
      AppSessionListener listener = (AppSessionListener)iterator.next();
      long objectId = this.ownerId;
      Set<Long> userIds = ((PhotosGetLikesAndComments$LikesQuery)getQuery("likes")).userIds;
      int commentCount = ((PhotosGetLikesAndComments$CommentsQuery)getQuery("comments")).commentCount;
      listener.onIdSetPageLoaded(session, requestId, responseCode, reasonPhrase, exception, objectId, userIds, commentCount);
    }
  }
}
