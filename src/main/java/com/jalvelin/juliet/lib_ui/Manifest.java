/*
 * Final holder class whose nested permission class declares no members.
 */
package com.jalvelin.juliet.lib_ui;

public final class Manifest {
    public static final class permission {

    }
}
