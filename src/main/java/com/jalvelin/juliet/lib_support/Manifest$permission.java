package com.jalvelin.juliet.lib_support;

/**
 * Empty, so there is no custom permission name here to reference.
 */
public final class Manifest$permission {
}
