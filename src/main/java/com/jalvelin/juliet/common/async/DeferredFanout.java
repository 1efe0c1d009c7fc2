package com.jalvelin.juliet.common.async;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Hands one result to many waiters: each newDeferred() fires with the result that this fanout
 * gets, at once if it already has it.
 */
public class DeferredFanout {

  private List<Deferred> deferreds = Lists.newArrayList();

  private boolean fired;

  private boolean failed;

  private Object result;

  public Deferred newDeferred() {
    Deferred deferred = new Deferred();
    synchronized (this) {
      if (!fired) {
        deferreds.add(deferred);
        return deferred;
      }
    }
    fire(deferred, result, failed);
    return deferred;
  }

  public void callback(Object value) {
    fireAll(value, false);
  }

  public void errback(Object error) {
    fireAll(error, true);
  }

  private void fireAll(Object value, boolean failure) {
    List<Deferred> waiting;
    synchronized (this) {
      Preconditions.checkState(!fired, "DeferredFanout already fired");
      fired = true;
      result = value;
      failed = failure;
      waiting = deferreds;
      deferreds = Lists.newArrayList();
    }
    for (Deferred deferred : waiting) {
      fire(deferred, value, failure);
    }
  }

  private static void fire(Deferred deferred, Object value, boolean failure) {
    if (failure) {
      deferred.errback(value);
    } else {
      deferred.callback(value);
    }
  }
}
