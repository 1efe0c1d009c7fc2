package com.jalvelin.juliet.lib_mqtt;

/**
 * Holds no permission names, so nothing can be referenced through it.
 */
public final class Manifest$permission {}
