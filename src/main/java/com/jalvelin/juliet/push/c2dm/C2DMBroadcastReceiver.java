package com.jalvelin.juliet.push.c2dm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.push.PushHandler;
import com.jalvelin.juliet.push.PushManager;

/**
 * Takes C2DM's broadcasts: REGISTRATION goes to the registrar and then to the PushManager, which
 * registers the id with the server; RECEIVE carries a push in its "payload" extra, which goes to
 * the PushHandler; PushManager's daily ACTION_REFRESH_PUSH checks the registration again. All are
 * handled in the background, with the device kept awake.
 */
public class C2DMBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, final Intent intent) {
        final FbInjector injector = FbInjector.get(context);
        final C2DMReceiverWakeLockHolder wakeLockHolder = injector.getInstance(C2DMReceiverWakeLockHolder.class);
        final PendingResult pendingResult = goAsync();
        wakeLockHolder.acquire();
        injector.getInstance(AndroidThreadUtil.class).runAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    if (C2DMRegistrar.ACTION_REGISTRATION.equals(intent.getAction())) {
                        injector.getInstance(C2DMRegistrar.class).handleRegistration(intent);
                        injector.getInstance(PushManager.class).ensureRegistered();
                    } else if (PushManager.ACTION_REFRESH_PUSH.equals(intent.getAction())) {
                        injector.getInstance(PushManager.class).ensureRegistered();
                    } else if (C2DMRegistrar.ACTION_RECEIVE.equals(intent.getAction())) {
                        String payload = intent.getStringExtra("payload");
                        if (payload != null) {
                            injector.getInstance(PushHandler.class).handlePush(payload);
                        }
                    }
                } finally {
                    wakeLockHolder.release();
                    pendingResult.finish();
                }
            }
        });
    }
}
