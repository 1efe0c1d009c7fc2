package com.jalvelin.juliet.app;

import android.os.Bundle;

import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.push.PushManager;
import com.jalvelin.juliet.server.AbstractOrcaServiceHandlerHook;
import com.jalvelin.juliet.server.ErrorCode;
import com.jalvelin.juliet.server.OperationParams;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.server.OperationTypes;

/**
 * The app's own look at each operation's result: the session that sign-in hands back signs
 * the user in, before the next operation runs, and push starts; a session that the server no
 * longer accepts signs the user out: push stops and the user's data is cleared.
 */
public class OrcaServiceHandlerHookForApp extends AbstractOrcaServiceHandlerHook {
    private final OrcaDataManager dataManager;
    private final PushManager pushManager;
    private final OrcaAuthenticationManager authManager;

    public OrcaServiceHandlerHookForApp(OrcaDataManager dataManager, PushManager pushManager, OrcaSharedPreferences prefs,
            OrcaAuthenticationManager authManager) {
        this.dataManager = dataManager;
        this.pushManager = pushManager;
        this.authManager = authManager;
    }

    @Override
    public void afterHandling(OperationParams params, OperationResult result) {
        if (result.getSuccess()) {
            if (OperationTypes.AUTH_SSO.equals(params.getOperationName())) {
                Bundle session = result.getResult();
                authManager.setCredentials(new FacebookCredentials(session.getString("userId"), session.getString("accessToken")));
                pushManager.ensureRegistered();
            }
        } else if (result.getErrorCode() == ErrorCode.HTTP_400_AUTHENTICATION) {
            pushManager.unregister();
            dataManager.clearUserData();
        }
    }
}
