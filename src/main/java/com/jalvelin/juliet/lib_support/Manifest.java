package com.jalvelin.juliet.lib_support;

/**
 * Empty holder: this module contributes no manifest constants.
 */
public final class Manifest {
}
