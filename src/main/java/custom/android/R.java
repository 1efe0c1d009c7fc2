package custom.android;

public final class R {
}
