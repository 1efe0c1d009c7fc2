package com.jalvelin.juliet.activity;

/**
 * An interface for things that I like to do to activities and extended classes.
 */
public interface FbActivityish {
    /** Returns true if handled */
    boolean handleException(Exception e);
}
