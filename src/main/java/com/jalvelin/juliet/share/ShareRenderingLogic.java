package com.jalvelin.juliet.share;

import android.content.res.Resources;

/**
 * Would sum up a shared link as a line of text; MessageRenderingUtil is built with it.
 */
public class ShareRenderingLogic {

    public ShareRenderingLogic(Resources resources) {
    }
}
