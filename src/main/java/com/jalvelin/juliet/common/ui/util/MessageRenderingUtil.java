package com.jalvelin.juliet.common.ui.util;

import android.content.res.Resources;

import com.jalvelin.juliet.share.ShareRenderingLogic;

/**
 * Would sum up a message as a line of text; nothing in the app asks it for one.
 */
public class MessageRenderingUtil {

    public MessageRenderingUtil(Resources resources, ShareRenderingLogic shareRenderingLogic) {
    }
}
