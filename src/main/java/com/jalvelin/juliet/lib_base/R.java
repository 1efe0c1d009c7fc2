package com.jalvelin.juliet.lib_base;

public final class R {
}
