package com.jalvelin.juliet.lib_inject;

public final class R
{
}
