package com.jalvelin.juliet.lib_inject;

/**
 * This class declares no members, so nothing can reference a value from it.
 */
public final class Manifest {
}
