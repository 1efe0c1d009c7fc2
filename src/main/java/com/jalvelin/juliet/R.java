package com.jalvelin.juliet;

public final class R {
}
