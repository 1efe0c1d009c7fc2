package com.jalvelin.juliet.lib_mqtt;

/**
 * Declares no members, so only the class name itself can be referenced.
 */
public final class Manifest {}
