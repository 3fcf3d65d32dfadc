/*
 * Tests the Me tab in MainActivity. openMe builds the main screen, selects the tab and waits for
 * the fragment's view. The first test logs in and polls the profile and statistics fields until
 * the server's reply fills them. The second clears the stored token and checks that refreshing and
 * tapping a menu row both lead to login.
 */
package com.wd.gjxbuying.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.ui.activity.MainActivity;
import com.wd.gjxbuying.ui.activity.PhoneActivity;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MySelfFragmentTest {

    /**
     * Selecting the tab only queues the fragment, so the helper waits until its user-name view
     * exists before returning.
     */
    private static MainActivity openMe() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.menu_myself);
        Shop.until(() -> activity.findViewById(R.id.myself_user_name) != null);
        return activity;
    }

    /** The Me tab shows the logged-in user's name, id, withdrawable balance and group statistics from the server. */
    @Test
    public void showsProfileAndGroupStatistics() {
        Shop.server();
        Shop.login("13800138020");
        MainActivity activity = openMe();
        TextView name = activity.findViewById(R.id.myself_user_name);
        // The name is shown with the middle of the phone number masked.
        Shop.until(() -> name.getText().toString().equals("138****8020"));
        // Once this field holds its value, the remaining fields are asserted without waiting,
        // which assumes the same reply filled them.
        Shop.until(() -> ((TextView) activity.findViewById(R.id.txt_fund_2)).getText().toString().equals("0"));
        assertEquals("¥50.00", ((TextView) activity.findViewById(R.id.myself_income_money)).getText().toString());
        assertEquals("0.00", ((TextView) activity.findViewById(R.id.txt_fund_3)).getText().toString());
    }

    /** Logged out, pull to refresh asks to log in and a menu row opens the login screen. */
    @Test
    public void loginGate() {
        Shop.server();
        // Clearing gtt_token makes the app treat the user as logged out.
        SpHelperUtils.getInstance().put("gtt_token", "");
        MainActivity activity = openMe();
        MySelfFragment me = (MySelfFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MySelfFragment).findFirst().get();
        // onRefresh is called directly instead of performing a pull gesture.
        me.onRefresh();
        assertEquals("请登录后进行刷新", ShadowToast.getTextOfLatestToast());
        Shop.tap(activity.findViewById(R.id.myself_order_location_layout));
        // The login screen opened by the menu row is PhoneActivity.
        assertEquals(PhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
