package custom.android;

/**
 * A single integer resource ID. It is a compile-time constant, so a new value only reaches callers
 * when they are compiled again.
 */
public final class R$integer
{
    public static final int maximum_status_length = 2131623936;
}
