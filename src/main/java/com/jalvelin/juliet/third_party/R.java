package com.jalvelin.juliet.third_party;

public final class R {
}
