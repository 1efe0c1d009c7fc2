package com.jalvelin.hdpinkcheetah.webview;

import android.net.Uri;

/**
 * A native call that a page makes by loading fbnative://METHOD?NAME=VALUE&... . A parameter meant
 * for one web view only is named SCOPE.NAME, SCOPE being that view's call scope; it wins over a
 * plain NAME for that view.
 */
public class FacewebPalCall {
    public static final String SCHEME = "fbnative";

    private final Uri uri;

    private FacewebPalCall(Uri uri) {
        this.uri = uri;
    }

    /** The call that the url makes, or null when the url is no native call. */
    public static FacewebPalCall parse(String url) {
        Uri uri = url == null ? null : Uri.parse(url);
        if (uri == null || !SCHEME.equals(uri.getScheme()) || uri.getHost() == null) {
            return null;
        }
        return new FacewebPalCall(uri);
    }

    public String getMethod() {
        return uri.getHost();
    }

    /** The parameter for the given scope (null: any web view), or null when the call has none. */
    public String getParameter(String scope, String name) {
        String value = scope == null ? null : uri.getQueryParameter(scope + "." + name);
        return value != null ? value : uri.getQueryParameter(name);
    }

    public String getParameter(String scope, String name, String defaultValue) {
        String value = getParameter(scope, name);
        return value != null ? value : defaultValue;
    }
}
