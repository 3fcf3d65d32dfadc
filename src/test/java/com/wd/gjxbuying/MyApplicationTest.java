/*
 * Robolectric test of push handling. Once the main looper drains, a device token is stored.
 * Simulated notification clicks, each with a custom type, then start the expected screen, and type
 * 1 also lands on the Me tab.
 */
package com.wd.gjxbuying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.wd.gjxbuying.ui.activity.BillInfoHistoryActivity;
import com.wd.gjxbuying.ui.activity.LuckTeamActivity;
import com.wd.gjxbuying.ui.activity.MainActivity;
import com.wd.gjxbuying.ui.activity.OrderActivity;
import com.wd.gjxbuying.ui.activity.PhoneActivity;
import com.wd.gjxbuying.ui.activity.WithdrawActivity;
import com.wd.gjxbuying.ui.fragment.MySelfFragment;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /**
     * Builds a notification whose extra carries only the type and hands it to the click handler
     * the app registered with PushAgent. It returns the class name of the activity that click
     * started; getNextStartedActivity takes the intent off the queue, so each call sees only its
     * own start.
     */
    private static String opens(Application app, String type) {
        UMessage msg = new UMessage();
        msg.extra.put("type", type);
        PushAgent.getInstance(app).getNotificationClickHandler().dealWithCustomAction(app, msg);
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /** Push registration keeps the device token, and a notification's type opens its page (1: the Me tab). */
    @Test
    public void pushRegistersAndRoutesByType() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shop.server();
        // Runs the queued main-thread work so the registration result is stored before the token
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((String) SpHelperUtils.getInstance().get("PushToken", "")).isEmpty());

        assertEquals(BillInfoHistoryActivity.class.getName(), opens(app, "5"));
        assertEquals(WithdrawActivity.class.getName(), opens(app, "6"));
        assertEquals(LuckTeamActivity.class.getName(), opens(app, "11"));
        assertEquals(PhoneActivity.class.getName(), opens(app, "8"));
        // Type 1 opens the main screen, which its sticky MainIndexEvent turns to the Me tab. The bus starts afresh, as
        // in a new process: main screens of earlier tests would take the event first.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // The field is static, hence the null target; getDefault builds a new instance on its next
        // call.
        bus.set(null, null);
        assertEquals(MainActivity.class.getName(), opens(app, "1"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The three tab fragments may not all be present right after setup, so the test waits
        // until all three exist before checking which one is shown.
        Shop.until(() -> main.getSupportFragmentManager().getFragments().size() == 3);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Every fragment except MySelfFragment must be hidden; the class name is the assertion
            // message, so a failure names the tab.
            assertEquals(f.getClass().getSimpleName(), !(f instanceof MySelfFragment), f.isHidden());
        }
        // Type 9 is checked only after a token is stored, as if the user were logged in.
        SpHelperUtils.getInstance().put("gtt_token", "t");
        assertEquals(OrderActivity.class.getName(), opens(app, "9"));
    }
}
