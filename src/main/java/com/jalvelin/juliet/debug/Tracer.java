package com.jalvelin.juliet.debug;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Times named sections of work on the current thread. Tracers started while another one runs nest
 * under it; starting a tracer with none running begins a new trace on the thread. dumpTrace gives
 * the sections that took at least the thread's threshold, indented by depth.
 */
public class Tracer {

  private static final ThreadLocal<ThreadTrace> traces = new ThreadLocal<ThreadTrace>() {
    @Override
    protected ThreadTrace initialValue() {
      return new ThreadTrace();
    }
  };

  private final ThreadTrace trace;
  private final String name;
  private final int depth;
  private final long startTime;
  private long elapsed = -1;

  private Tracer(ThreadTrace trace, String name, int depth) {
    this.trace = trace;
    this.name = name;
    this.depth = depth;
    this.startTime = System.nanoTime();
  }

  public static Tracer start(String name) {
    ThreadTrace trace = traces.get();
    if (trace.running == 0) {
      trace.tracers.clear();
    }
    Tracer tracer = new Tracer(trace, name, trace.running++);
    trace.tracers.add(tracer);
    return tracer;
  }

  /** Stops this tracer and returns how long it ran, in ms. */
  public long stop() {
    if (elapsed < 0) {
      elapsed = (System.nanoTime() - startTime) / 1000000L;
      trace.running--;
    }
    return elapsed;
  }

  /** Sections shorter than this are left out of this thread's dumps. */
  public static void setThresholdMs(long thresholdMs) {
    traces.get().thresholdMs = thresholdMs;
  }

  public static String dumpTrace() {
    ThreadTrace trace = traces.get();
    StringBuilder sb = new StringBuilder();
    for (Tracer tracer : trace.tracers) {
      if (tracer.elapsed >= trace.thresholdMs) {
        for (int i = 0; i < tracer.depth; i++) {
          sb.append("  ");
        }
        sb.append(tracer.name).append(": ").append(tracer.elapsed).append(" ms\n");
      }
    }
    return sb.toString();
  }

  /** Writes this thread's trace to the debug log. */
  public static void logTraces(String tag) {
    String dump = dumpTrace();
    if (dump.length() > 0 && BLog.isLoggable(3)) {
      BLog.debug(tag, dump);
    }
  }

  private static class ThreadTrace {
    final List<Tracer> tracers = Lists.newArrayList();
    int running;
    long thresholdMs;
  }
}
