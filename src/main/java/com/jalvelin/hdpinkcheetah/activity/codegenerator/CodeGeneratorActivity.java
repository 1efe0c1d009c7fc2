package com.jalvelin.hdpinkcheetah.activity.codegenerator;

import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.model.CodeGeneratorGetSecretResponse;
import com.jalvelin.hdpinkcheetah.service.method.CodeGeneratorGetSecret;

import java.net.HttpURLConnection;

/**
 * Loads this device's code generator secret (CodeGeneratorGetSecret, for the device's ANDROID_ID)
 * and shows it; a failed load or an invalid secret shows the error text instead.
 */
public class CodeGeneratorActivity extends BaseFacebookActivity {
    private AppSession session;
    private final AppSessionListener listener = new SecretListener(this);
    String requestId;
    boolean loaded;

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.code_generator);
    }

    @Override
    public String getTitleString() {
        return getString(R.string.code_generator);
    }

    @Override
    protected void onResume() {
        super.onResume();
        session = AppSession.getSession(this, true);
        session.addListener(listener);
        if (!loaded && requestId == null) {
            requestId = CodeGeneratorGetSecret.requestSecret(this,
                    Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (session != null) {
            session.removeListener(listener);
        }
    }

    void showSecret(int responseCode, CodeGeneratorGetSecretResponse response) {
        loaded = true;
        requestId = null;
        String secret = responseCode == HttpURLConnection.HTTP_OK && response != null ? response.getSecret() : null;
        TextView text = (TextView) findViewById(R.id.code_generator_secret_key_manual);
        text.setText(CodeGeneratorGetSecretResponse.isValidSecret(secret) ? secret
                : getString(R.string.code_generator_generic_error_content));
    }

    static class SecretListener extends AppSessionListener {
        private final CodeGeneratorActivity activity;

        SecretListener(CodeGeneratorActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSecretCodeLoaded(AppSession session, String method, int responseCode,
                String responseMessage, Exception error, CodeGeneratorGetSecretResponse response) {
            activity.showSecret(responseCode, response);
        }
    }
}
