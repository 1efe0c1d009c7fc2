/*
 * Declares a final Manifest class whose nested permission class has no members.
 */
package com.jalvelin.juliet.lib_support;

public final class Manifest {
    public static final class permission {

    }
}
