package com.jalvelin.juliet.images;

import android.net.Uri;

import com.google.common.base.Objects;

/**
 * What a UrlImage shows: the image at a URI, optionally shaped by a processor. A null URI means
 * no image.
 */
public class FetchImageParams {
    private final Uri uri;
    private final UrlImageProcessor processor;

    public FetchImageParams(Uri uri, UrlImageProcessor processor) {
        this.uri = uri;
        this.processor = processor;
    }

    public Uri getUri() {
        return uri;
    }

    public UrlImageProcessor getProcessor() {
        return processor;
    }

    /** The ImageCache key: the URI, and the processor's key when there is one. */
    public String getCacheKey() {
        return processor == null ? String.valueOf(uri) : uri + "#" + processor.getKey();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FetchImageParams)) {
            return false;
        }
        FetchImageParams other = (FetchImageParams) o;
        return Objects.equal(uri, other.uri)
                && Objects.equal(processor == null ? null : processor.getKey(),
                        other.processor == null ? null : other.processor.getKey());
    }

    @Override
    public int hashCode() {
        return getCacheKey().hashCode();
    }
}
