package com.jalvelin.juliet.common.async;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.LinkedList;

/**
 * A result that arrives later. callback(value) runs the callbacks, errback(error) the errbacks, in
 * the order they were added, each on what the one before returned. A callback that throws turns
 * the result into its exception, which goes on to the errbacks. One that returns a Deferred holds
 * the rest of the chain until that Deferred fires, and the chain goes on with its result. Links
 * added after the Deferred has fired run at once.
 */
public class Deferred {

  private final LinkedList<Deferrable[]> chain = Lists.newLinkedList();

  private boolean fired;

  private boolean paused;

  private boolean failed;

  private Object result;

  public Deferred addCallback(Deferrable callback) {
    return addLink(callback, null);
  }

  public Deferred addErrback(Deferrable errback) {
    return addLink(null, errback);
  }

  public void callback(Object value) {
    fire(value, false);
  }

  public void errback(Object error) {
    fire(error, true);
  }

  private Deferred addLink(Deferrable callback, Deferrable errback) {
    synchronized (this) {
      chain.add(new Deferrable[] {callback, errback});
    }
    run();
    return this;
  }

  private void fire(Object value, boolean failure) {
    synchronized (this) {
      Preconditions.checkState(!fired, "Deferred already fired");
      fired = true;
      result = value;
      failed = failure;
    }
    run();
  }

  private void resume(Object value, boolean failure) {
    synchronized (this) {
      paused = false;
      result = value;
      failed = failure;
    }
    run();
  }

  /** The inner Deferred is joined outside this one's lock, since it may fire on another thread. */
  private void run() {
    final Deferred inner;
    synchronized (this) {
      inner = runChain();
    }
    if (inner != null) {
      inner.addLink(new Deferrable() {
        public Object defer(Object value) {
          resume(value, false);
          return value;
        }
      }, new Deferrable() {
        public Object defer(Object error) {
          resume(error, true);
          return error;
        }
      });
    }
  }

  private Deferred runChain() {
    while (fired && !paused && !chain.isEmpty()) {
      Deferrable next = chain.removeFirst()[failed ? 1 : 0];
      if (next == null) {
        continue;
      }
      try {
        result = next.defer(result);
      } catch (RuntimeException e) {
        result = e;
        failed = true;
      }
      if (result instanceof Deferred) {
        paused = true;
        return (Deferred) result;
      }
    }
    return null;
  }
}
