/*
 * Tests the phone login flow against the test server. The first test follows ActivityManager.Login
 * from a plain activity through PhoneActivity to PhoneLoginActivity, then requests an SMS code,
 * reads it back from the server and logs in. The second test checks the screen's input rules in
 * the order the screen applies them. The helper next turns the intent an activity started into a
 * running activity, so the chain can be followed one screen at a time.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.utils.activity.ActivityManager;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    /** Starts the activity the given one asked for, checking its class. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // activity is taken once; if nothing was started, the getComponent call below fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The same intent is passed on, so its extras reach the new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void tap(Activity a, int id) {
        Shop.tap(a.findViewById(id));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The login gate leads through PhoneActivity to phone login; the SMS code logs in, stores the token and closes it. */
    @Test
    public void loginGateLeadsToPhoneLoginWithSmsCode() {
        Shop.server();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.Login(screen);
        PhoneActivity gate = next(screen, PhoneActivity.class);
        // The gate finishes itself once it has started the login screen.
        assertTrue(gate.isFinishing());
        PhoneLoginActivity login = next(gate, PhoneLoginActivity.class);

        String phone = "13800138061";
        type(login, R.id.phone_edit_phone, phone);
        tap(login, R.id.phone_auth_code);
        // The server records the code it sent; waiting for it ensures the code request has been
        // handled before the code is typed.
        Shop.until(() -> Shop.server().lastSmsCode(phone) != null);
        type(login, R.id.phone_edit_paw, Shop.server().lastSmsCode(phone));
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        tap(login, R.id.phone_login);
        Shop.until(login::isFinishing);
        // Finishing is taken as the sign of a successful login; the token is then read from
        // preferences, where the empty default would mean nothing was stored.
        assertFalse(((String) SpHelperUtils.getInstance().get("gtt_token", "")).isEmpty());
    }

    /** Input checks on the screen: empty and malformed number, unticked agreement, empty code; none logs in. */
    @Test
    public void inputChecks() {
        Shop.server();
        // Built directly, without going through the gate.
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // The empty-number check comes before the format check, and a ten-digit number fails the
        // format check.
        tap(login, R.id.phone_auth_code);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.phone_edit_phone, "1380013806");
        tap(login, R.id.phone_auth_code);
        assertEquals("手机号不合法", ShadowToast.getTextOfLatestToast());

        type(login, R.id.phone_edit_phone, "13800138062");
        // The code is still empty here, yet the agreement toast shows, so the agreement is checked
        // before the code.
        tap(login, R.id.phone_login);
        assertEquals("请阅读并同意用户协议后进行登录", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        tap(login, R.id.phone_login);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // The token read back is still the empty default.
        assertEquals("", SpHelperUtils.getInstance().get("gtt_token", ""));
    }
}
