package com.jalvelin.juliet.third_party;

public final class R$integer {
    /**
     * Only integer id, 0x7f0e0000. It names the limit; it is not the length itself.
     */
    public static final int maximum_status_length = 2131623936;

    public R$integer() {
    }
}
