package com.jalvelin.juliet.images;

import com.jalvelin.juliet.common.http.OrcaHttpRequestProcessor;

/**
 * Would run an image search; nothing in the app starts one.
 */
public class ImageSearchHandler {

    public ImageSearchHandler(OrcaHttpRequestProcessor httpRequestProcessor) {
    }
}
