package com.jalvelin.juliet.lib_ui;

/**
 * Declares no permission constants, so nothing here can be referenced.
 */
public final class Manifest$permission
{
}
