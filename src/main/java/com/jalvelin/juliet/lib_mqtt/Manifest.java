/*
 * Declares a nested holder class for permission constants that defines no values.
 */
package com.jalvelin.juliet.lib_mqtt;

public final class Manifest {
    public static final class permission {

    }
}
