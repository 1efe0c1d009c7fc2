package com.jalvelin.juliet.app;

import android.content.Context;

import com.jalvelin.juliet.inject.FbInjector;

/**
 * For receivers and other entry points that have only a Context.
 */
public class MessagesDataInitLockHelper {
    public static void waitForInit(Context context) {
        FbInjector.get(context).getInstance(MessagesDataInitLock.class).waitForInit();
    }
}
