package com.jalvelin.hdpinkcheetah.activity.codegenerator;

import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;
import com.jalvelin.hdpinkcheetah.binding.AppSession;
import com.jalvelin.hdpinkcheetah.binding.AppSessionListener;
import com.jalvelin.hdpinkcheetah.model.CodeGeneratorGetSecretResponse;
import com.jalvelin.hdpinkcheetah.service.method.CodeGeneratorGetSecret;

import com.google.common.io.BaseEncoding;

import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Loads this device's code generator secret (CodeGeneratorGetSecret, for the device's ANDROID_ID)
 * and shows it with the login code it generates now (a time-based one-time password: HMAC-SHA1 of
 * the 30-second step, 6 digits) and the seconds the code has left; the next code follows when
 * they run out. A failed load or an invalid secret shows the error text instead.
 */
public class CodeGeneratorActivity extends BaseFacebookActivity {
    private AppSession session;
    private final AppSessionListener listener = new SecretListener(this);
    String requestId;
    boolean loaded;
    private String secret;
    private final Handler handler = new Handler();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showCode();
        }
    };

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
        if (secret != null) {
            showCode();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (session != null) {
            session.removeListener(listener);
        }
        handler.removeCallbacks(tick);
    }

    void showSecret(int responseCode, CodeGeneratorGetSecretResponse response) {
        loaded = true;
        requestId = null;
        String secret = responseCode == HttpURLConnection.HTTP_OK && response != null ? response.getSecret() : null;
        TextView text = (TextView) findViewById(R.id.code_generator_secret_key_manual);
        text.setText(CodeGeneratorGetSecretResponse.isValidSecret(secret) ? secret
                : getString(R.string.code_generator_generic_error_content));
        if (CodeGeneratorGetSecretResponse.isValidSecret(secret)) {
            this.secret = secret;
            showCode();
        }
    }

    /** Shows the code of this step and its seconds left, and comes back on the next second. */
    void showCode() {
        long now = System.currentTimeMillis();
        ((TextView) findViewById(R.id.login_approvals_code)).setText(generateCode(secret, now / 30000));
        ((TextView) findViewById(R.id.code_generator_timer)).setText(String.valueOf(30 - now / 1000 % 30));
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000 - now % 1000);
    }

    /** The 6-digit code of a base32 secret for a 30-second step (RFC 6238 over RFC 4226). */
    static String generateCode(String secret, long step) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(BaseEncoding.base32().decode(secret), "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int truncated = ByteBuffer.wrap(hash, hash[hash.length - 1] & 0xf, 4).getInt() & 0x7fffffff;
            return String.format(Locale.US, "%06d", truncated % 1000000);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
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
