package com.jalvelin.juliet.lib_inject;

/**
 * No permission constants are declared, so code cannot refer to any through this class.
 */
public final class Manifest$permission {
}
