/*
 * Declares a final holder class whose nested permission class is empty.
 */
package com.jalvelin.juliet.third_party;

public final class Manifest {
    public static final class permission {
    
    }
}
