/*
 * Checks the code generator screen. After sign-in it fetches the secret the server holds for this
 * user and the device's ANDROID_ID, and shows it. It also shows a six-digit code with the seconds
 * left in the current 30-second step, and changes both when the step ends. A second test checks
 * that a secret sent in lower case with spaces is shown upper-cased and without spaces, under the
 * Turkish locale.
 */
package com.jalvelin.hdpinkcheetah.activity.codegenerator;

import static com.jalvelin.juliet.testing.RunningApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.TextView;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.juliet.testing.RunningApp;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The code generator's login codes for the device's secret, by the device's clock (Robolectric's,
 * which the screen's package reads once instrumented).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunningApp.class, instrumentedPackages = "com.jalvelin.hdpinkcheetah.activity.codegenerator")
public class CodeGeneratorActivityTest {
    private final RunningApp app = RunningApp.get();

    @After
    public void tearDown() throws Exception {
        app.stop();
    }

    private static String text(CodeGeneratorActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCodeOfTheDevicesSecretNowAndTheNextWhenItsSecondsRunOut() throws Exception {
        // The device id is set before anything else because the server keys the secret by user and
        // device, and the screen asks for this device's.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "phone-1");
        String me = app.signIn("ann@example.com", "Ann Lee");
        app.server.getRest().setSecret(me, "phone-1", "GEZDGNBVGY3TQOJQ");
        CodeGeneratorActivity activity = Robolectric.buildActivity(CodeGeneratorActivity.class).setup().get();
        // Seeing the secret shown proves the fetch is done before the clock is moved.
        waitFor(() -> text(activity, R.id.code_generator_secret_key_manual).equals("GEZDGNBVGY3TQOJQ"));

        // 9:59 after the epoch: the step of 9:30, with one second left
        SystemClock.setCurrentTimeMillis(599_000);
        // Idling the main looper runs the screen's pending update, which reads the clock just set.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("771513", text(activity, R.id.login_approvals_code));
        // 599 s is 19 steps of 30 plus 29 s, so 1 second is left.
        assertEquals("1", text(activity, R.id.code_generator_timer));
        // One more second reaches 600 s, the start of step 20. A new code shows with the full 30
        // seconds left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("719172", text(activity, R.id.login_approvals_code));
        assertEquals("30", text(activity, R.id.code_generator_timer));
    }

    @Test
    @Config(qualifiers = "tr")
    public void takesASecretSentInSmallLettersOnATurkishDevice() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "phone-1");
        String me = app.signIn("ann@example.com", "Ann Lee");
        // Upper-casing with the Turkish locale would turn "i" into a dotted capital I. The
        // expected trailing plain "I" shows the screen upper-cases without the device locale.
        app.server.getRest().setSecret(me, "phone-1", "gezd gnbv gy3t qoji");
        CodeGeneratorActivity activity = Robolectric.buildActivity(CodeGeneratorActivity.class).setup().get();
        // loaded is set once the secret has been handled, so the check below doesn't race the
        // fetch.
        waitFor(() -> activity.loaded);
        assertEquals("GEZDGNBVGY3TQOJI", text(activity, R.id.code_generator_secret_key_manual));
    }
}
