/*
 * Holds a nested permission class that declares no members.
 */
package com.jalvelin.juliet.lib_orca;

public final class Manifest {
    public static final class permission {
    
    }
}
