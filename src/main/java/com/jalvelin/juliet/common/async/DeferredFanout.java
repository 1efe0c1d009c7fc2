/*
 * Keeps a growable list of Deferred values, created empty per instance.
 */
package com.jalvelin.juliet.common.async;

import com.google.common.collect.Lists;

import java.util.List;

public class DeferredFanout {

  private List<Deferred> deferreds = Lists.newArrayList();
}
