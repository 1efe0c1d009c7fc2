package com.jalvelin.juliet.app;

/**
 * Something that starts with the app: FbAppInitializer calls init() once, from the set that it is
 * bound in.
 */
public interface INeedInit {
    void init();
}
