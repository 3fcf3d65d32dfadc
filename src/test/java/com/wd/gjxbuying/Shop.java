package com.wd.gjxbuying;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.wd.gjxbuying.shopserver.ShopServer;
import com.wd.gjxbuying.ui.activity.PhoneLoginActivity;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Test helpers (the launcher uses them too): the device as a phone has it and the shop server stand-in at the
 * app's base URL, and a bounded wait for replies.
 */
public final class Shop {
    private Shop() {
    }

    /**
     * Starts the shop server once, after giving the device what a phone has and Robolectric leaves empty: the
     * runtime's http.agent and an ANDROID_ID (the request headers carry both, and OkHttp refuses null ones).
     * Frames then run as the clock moves (see until), so that the home marquee, which restarts itself forever,
     * does not keep the looper busy.
     */
    public static ShopServer server() {
        ShadowChoreographer.setPaused(true);
        Context app = RuntimeEnvironment.getApplication();
        if (System.getProperty("http.agent") == null) {
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        }
        if (Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a9d8e7b6a10");
        }
        return ShopServer.ensureStarted(app.getString(R.string.base_url));
    }

    /**
     * Taps the view and lets a frame pass: ButterKnife takes clicks again only after its post runs, and a test
     * that ended before it would leave the next test's taps dead.
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Runs the main looper, its clock moving on as on a device, until the condition holds (replies arrive from io
     * threads), 10 s at most.
     */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in on the phone login screen with the SMS code the server sent; returns the token the app stored. */
    public static String login(String phone) {
        server();
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_edit_phone)).setText(phone);
        tap(login.findViewById(R.id.phone_auth_code));
        until(() -> server().lastSmsCode(phone) != null);
        ((EditText) login.findViewById(R.id.phone_edit_paw)).setText(server().lastSmsCode(phone));
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        tap(login.findViewById(R.id.phone_login));
        until(login::isFinishing);
        return (String) SpHelperUtils.getInstance().get("gtt_token", "");
    }
}
