/*
 * Checks Deferred's chain. Each callback's return value becomes the next callback's input. An
 * error goes only to errbacks, and a thrown exception switches the chain to its error path. A
 * callback that returns another Deferred pauses the chain until that Deferred fires. A Deferred
 * fires only once. The last test checks that AndroidThreadUtil.runInBackground runs its Runnable
 * on another thread.
 */
package com.jalvelin.juliet.common.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalvelin.juliet.common.util.AndroidThreadUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeferredTest {
  private final List<Object> seen = new ArrayList<>();

  /**
   * Logs "name:value" into seen and returns the value unchanged, so recording does not alter what
   * flows down the chain.
   */
  private Deferrable record(final String name) {
    return new Deferrable() {
      public Object defer(Object value) {
        seen.add(name + ":" + value);
        return value;
      }
    };
  }

  @Test
  public void deliversTheValueThroughTheCallbacksInOrder() {
    Deferred deferred = new Deferred();
    deferred.addCallback(new Deferrable() {
      public Object defer(Object value) {
        // Turns 1 into 2, so the recorded callback after it logs "cb:2".
        return (Integer) value + 1;
      }
    });
    deferred.addCallback(record("cb")).addErrback(record("eb"));
    // Nothing runs until the Deferred is fired.
    assertEquals(0, seen.size());

    deferred.callback(1);
    assertEquals(List.of("cb:2"), seen);
    // A callback added after firing runs at once with the current value, 2.
    deferred.addCallback(record("late"));
    assertEquals(List.of("cb:2", "late:2"), seen);
  }

  @Test
  public void deliversAnErrorToTheErrbacksOnly() {
    Deferred deferred = new Deferred();
    deferred.addCallback(record("cb")).addErrback(record("eb"));
    // An error skips cb, and only the errback sees "boom".
    deferred.errback("boom");
    assertEquals(List.of("eb:boom"), seen);
  }

  @Test
  public void aThrowingCallbackTurnsTheChainIntoAnError() {
    final IllegalStateException error = new IllegalStateException();
    Deferred deferred = new Deferred();
    deferred.addCallback(new Deferrable() {
      public Object defer(Object value) {
        // The thrown exception becomes the chain's value: cb is skipped and the errback receives
        // this same instance.
        throw error;
      }
    });
    deferred.addCallback(record("cb"));
    deferred.addErrback(new Deferrable() {
      public Object defer(Object value) {
        seen.add(value);
        return value;
      }
    });
    deferred.callback("x");
    assertEquals(1, seen.size());
    assertSame(error, seen.get(0));
  }

  @Test
  public void aCallbackReturningADeferredHoldsTheChainUntilItFires() {
    final Deferred inner = new Deferred();
    Deferred outer = new Deferred();
    outer.addCallback(new Deferrable() {
      public Object defer(Object value) {
        // The outer chain waits on inner, and "after" later receives inner's result "location"
        // instead of "params".
        return inner;
      }
    });
    outer.addCallback(record("after"));
    outer.callback("params");
    assertEquals(0, seen.size());

    inner.callback("location");
    assertEquals(List.of("after:location"), seen);
  }

  @Test
  public void firesOnlyOnce() {
    Deferred deferred = new Deferred();
    // After a first firing, a second one in either form throws IllegalStateException.
    deferred.callback(null);
    try {
      deferred.errback(null);
      fail();
    } catch (IllegalStateException expected) {
    }
  }

  @Test
  public void asyncTaskRunnerRunsTheRunnableInTheBackground() throws Exception {
    final CountDownLatch ran = new CountDownLatch(1);
    // A one-element array lets the anonymous Runnable hand back the thread it ran on.
    final Thread[] thread = new Thread[1];
    new AndroidThreadUtil().runInBackground(new Runnable() {
      public void run() {
        thread[0] = Thread.currentThread();
        ran.countDown();
      }
    });
    // Waits up to 5 seconds for the run before comparing threads, so a hung background task fails
    // the test instead of blocking it.
    assertTrue(ran.await(5, TimeUnit.SECONDS));
    assertNotSame(Thread.currentThread(), thread[0]);
  }
}
