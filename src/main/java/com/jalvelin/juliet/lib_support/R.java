package com.jalvelin.juliet.lib_support;

public final class R {
}
