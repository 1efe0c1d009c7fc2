/*
 * Declares a final Manifest class holding an empty nested permission class.
 */
package com.jalvelin.juliet.lib_inject;

public final class Manifest {
    public static final class permission {

    }
}
