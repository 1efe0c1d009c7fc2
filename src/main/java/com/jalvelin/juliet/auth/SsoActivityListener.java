package com.jalvelin.juliet.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.juliet.activity.AbstractFbActivityListener;
import com.jalvelin.juliet.ops.OrcaServiceOperation;
import com.jalvelin.juliet.ops.ServiceException;
import com.jalvelin.juliet.server.OperationResult;
import com.jalvelin.juliet.server.OperationTypes;

/**
 * Signs in with no login screen of the app's own: when a screen is created while nobody is signed
 * in, the session of the social app's account on the device (its access token in AccountManager)
 * is traded for one of this app through auth_sso. The app's service hook stores the credentials
 * that it hands back, before the next operation runs; the social screens' session then starts.
 */
public class SsoActivityListener extends AbstractFbActivityListener {
    /** The social app's account type, and the type of the token that it keeps for its session. */
    public static final String ACCOUNT_TYPE = "com.jalvelin.hdpinkcheetah.account";
    public static final String AUTH_TOKEN_TYPE = "access_token";

    private final OrcaAuthenticationManager authManager;
    private final OrcaServiceOperation signInOperation;

    public SsoActivityListener(OrcaAuthenticationManager authManager, OrcaServiceOperation signInOperation) {
        this.authManager = authManager;
        this.signInOperation = signInOperation;
        // the service logs a failure; a later screen tries again
        signInOperation.setReusable(true);
    }

    @Override
    public void onCreateBegin(Activity activity) {
        // one sign-in at a time
        if (authManager.isAuthenticated() || signInOperation.getState() != OrcaServiceOperation.State.INIT) {
            return;
        }
        AccountManager accountManager = AccountManager.get(activity);
        for (Account account : accountManager.getAccountsByType(ACCOUNT_TYPE)) {
            String token = accountManager.peekAuthToken(account, AUTH_TOKEN_TYPE);
            if (token != null) {
                Bundle params = new Bundle();
                params.putString("accessToken", token);
                final Context application = activity.getApplicationContext();
                signInOperation.setOnCompletedListener(new OrcaServiceOperation.OnCompletedListener() {
                    @Override
                    public void onSucceeded(OperationResult result) {
                        AppSession.getSession(application, true);
                    }

                    @Override
                    public void onFailed(ServiceException exception) {
                    }
                });
                signInOperation.start(OperationTypes.AUTH_SSO, params);
                return;
            }
        }
    }
}
