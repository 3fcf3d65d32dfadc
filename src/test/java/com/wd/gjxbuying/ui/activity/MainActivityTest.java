package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.ui.fragment.MySelfFragment;
import com.wd.gjxbuying.ui.fragment.luck.LuckRecordFragment;
import com.wd.gjxbuying.ui.fragment.luckmain.LuckHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Fragment shown(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    /** Job 1: the launcher screen starts on Home, and the bottom bar switches Home / Records / Me. */
    @Test
    public void startsOnHomeAndSwitchesTabs() {
        Shop.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.until(() -> shown(activity) != null);
        assertTrue(shown(activity) instanceof LuckHomeFragment);

        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.menu_make_money);
        Shop.until(() -> shown(activity) instanceof LuckRecordFragment);
        nav.setSelectedItemId(R.id.menu_myself);
        Shop.until(() -> shown(activity) instanceof MySelfFragment);
        nav.setSelectedItemId(R.id.menu_home);
        Shop.until(() -> shown(activity) instanceof LuckHomeFragment);
        assertFalse(activity.isFinishing());
    }
}
