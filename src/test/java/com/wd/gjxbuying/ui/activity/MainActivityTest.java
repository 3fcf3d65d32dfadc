/*
 * Drives the launcher screen under Robolectric against the local test server. One test switches
 * the bottom tabs and reads which fragment is not hidden after each switch. The other test starts
 * with notifications disabled so that the notifications prompt appears. It then checks the
 * permission request, the settings screen the prompt opens, the toast after all permissions are
 * denied, and the first-Back warning.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.ui.dialog.PushDialog;
import com.wd.gjxbuying.ui.fragment.MySelfFragment;
import com.wd.gjxbuying.ui.fragment.luck.LuckRecordFragment;
import com.wd.gjxbuying.ui.fragment.luckmain.LuckHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Tabs are hidden rather than removed, so the visible tab is the first fragment not hidden.
     * This returns null before any fragment has been added.
     */
    private static Fragment shown(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    /** The launcher screen starts on Home, and the bottom bar switches Home / Records / Me. */
    @Test
    public void startsOnHomeAndSwitchesTabs() {
        Shop.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragments are added after setup returns, so the test waits for one before checking its
        // type.
        Shop.until(() -> shown(activity) != null);
        assertTrue(shown(activity) instanceof LuckHomeFragment);

        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        // This menu id opens the records tab, as the wait below asserts.
        nav.setSelectedItemId(R.id.menu_make_money);
        Shop.until(() -> shown(activity) instanceof LuckRecordFragment);
        nav.setSelectedItemId(R.id.menu_myself);
        Shop.until(() -> shown(activity) instanceof MySelfFragment);
        nav.setSelectedItemId(R.id.menu_home);
        Shop.until(() -> shown(activity) instanceof LuckHomeFragment);
        assertFalse(activity.isFinishing());
    }

    /** First run: the notifications prompt leads to the settings, the permissions are asked; a denied storage permission and the first Back tell the user. */
    @Test
    public void firstRunPromptsAndFirstBackWarns() {
        Shop.server();
        Application app = RuntimeEnvironment.getApplication();
        // Disabling notifications before the screen starts is what makes it show the notifications
        // prompt on first run.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Index 3 shows the request holds at least four permissions; the answer below gives four
        // results to match.
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked.requestedPermissions[3]);
        // The prompt is the first dialog the screen showed.
        Dialog push = ShadowDialog.getShownDialogs().get(0);
        assertTrue(push instanceof PushDialog);
        shadowOf(activity).getNextStartedActivity(); // the permission request
        // Confirming the prompt should send the user to the app's notification settings.
        Shop.tap(push.findViewById(R.id.hint_confirm));
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        int denied = PackageManager.PERMISSION_DENIED;
        // Denying all four, including storage, must produce the storage warning toast.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{denied, denied, denied, denied});
        assertEquals("关闭文件权限无法进行更新操作", ShadowToast.getTextOfLatestToast());
        // The first Back only warns, so the activity must not be finishing.
        activity.onBackPressed();
        assertEquals("再按一次退出购团团", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
