/*
 * Two values kept together in final fields, set only by the constructor.
 */
package com.jalvelin.hdpinkcheetah.util;

/**
 * An immutable pair.
 */
public class Tuple<A, B> {
    public final A a;
    public final B b;

    public Tuple(A a, B b) {
        this.a = a;
        this.b = b;
    }
}
