/*
 * Static checks that throw AssertionError with a message naming the expectation. They use plain if
 * tests rather than the assert keyword, so they run whatever the JVM's -ea setting.
 */
package com.jalvelin.hdpinkcheetah.util;

/**
 * Checks of internal invariants; a broken one throws an AssertionError.
 */
public class Assert {

    public static void assertTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError("expected true");
        }
    }

    public static void assertFalse(boolean condition) {
        if (condition) {
            throw new AssertionError("expected false");
        }
    }

    public static void assertEquals(long expected, long actual) {
        if (expected != actual) {
            // For example, assertEquals(3, 4) throws "expected 3 but was 4".
            throw new AssertionError("expected " + expected + " but was " + actual);
        }
    }
}
