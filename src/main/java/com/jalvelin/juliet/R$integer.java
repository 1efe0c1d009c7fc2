package com.jalvelin.juliet;

/**
 * The class has one entry, so its value 2131623936 starts its own range.
 */
public final class R$integer {
	public static final int maximum_status_length = 2131623936;
}
