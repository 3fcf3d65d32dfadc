package com.wd.gjxbuying.ui.fragment.luckmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.ui.activity.MainActivity;
import com.wd.gjxbuying.ui.dialog.PrivateDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LuckHomeFragmentListsTest {

    private static int rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The screens the activity started since last asked (permission requests aside), by class name and "itemid". */
    private static List<String> started(Activity activity) {
        List<String> started = new ArrayList<>();
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) {
                started.add(i.getComponent().getShortClassName() + (i.hasExtra("itemid") ? " " + i.getIntExtra("itemid", 0) : ""));
            }
        }
        return started;
    }

    /** Taps the view with the id in the row and returns the screens that started. */
    private static List<String> tapRow(Activity activity, RecyclerView list, int position, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a frame lays the list out
        Shop.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
        return started(activity);
    }

    /**
     * Home shows the server's banners, nav grid, winners marquee, top cards and open groups; banners and nav
     * entries open what they name; the finished tab and a tag switch the lists; a card opens its group.
     */
    @Test
    public void homeShowsServerListsAndOpensWhatTheyName() {
        Shop.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.until(() -> rows(activity, R.id.rec_item) == 5 && rows(activity, R.id.rec_hotshop) == 4
                && rows(activity, R.id.rec_type) == 5 && rows(activity, R.id.home_recycler_table) == 4);

        ViewPager pager = (ViewPager) ((XBanner) activity.findViewById(R.id.home_banner)).getChildAt(0);
        List<String> opened = new ArrayList<>();
        for (int k = 0; k < 3; k++) {
            pager.setCurrentItem(k, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a frame lays the pages out
            for (int c = 0; c < pager.getChildCount(); c++) {
                if (pager.getChildAt(c).getLeft() == pager.getScrollX()) {
                    Shop.tap(pager.getChildAt(c));
                    opened.addAll(started(activity));
                }
            }
        }
        assertEquals(Arrays.asList(".ui.activity.ShopDetailsActivity", ".ui.activity.MakeMoneyActivity",
                ".ui.activity.PhoneActivity"), opened);
        RecyclerView nav = activity.findViewById(R.id.home_recycler_table);
        assertEquals("幸运转盘", ((TextView) nav.getChildAt(1).findViewById(R.id.home_table_title)).getText().toString());
        assertEquals(Arrays.asList(".ui.activity.WheelLuckActivity"), tapRow(activity, nav, 1, R.id.root));
        assertEquals(Arrays.asList(".ui.activity.PhoneActivity"), tapRow(activity, nav, 3, R.id.root));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9)); // one marquee cycle
        assertTrue(((TextView) activity.findViewById(R.id.txt_name)).getText().toString().startsWith("恭喜"));

        assertEquals(Arrays.asList(".ui.activity.LuckShopDetailsActivity 101"), // the fullest open group: 8 of 10
                tapRow(activity, activity.findViewById(R.id.rec_hotshop), 0, R.id.list_root));
        RecyclerView hot = activity.findViewById(R.id.rec_item);
        assertEquals(Arrays.asList(".ui.activity.LuckShopDetailsActivity 101"), tapRow(activity, hot, 0, R.id.list_root));
        Shop.tap(activity.findViewById(R.id.txt_atfinish));
        Shop.until(() -> rows(activity, R.id.rec_item) == 2);
        assertEquals(Arrays.asList(".ui.activity.LuckShopDetailsActivity 104"),
                tapRow(activity, activity.findViewById(R.id.rec_item), 0, R.id.list_root));

        Shop.tap(activity.findViewById(R.id.txt_left_luck));
        Shop.until(() -> rows(activity, R.id.rec_item) == 5);
        tapRow(activity, activity.findViewById(R.id.rec_type), 1, R.id.rl_relastatus); // 数码: items 1 and 5
        Shop.until(() -> rows(activity, R.id.home_recycler_type) == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.home_refresh).getVisibility());
        assertEquals(Arrays.asList(".ui.activity.LuckShopDetailsActivity 105"),
                tapRow(activity, activity.findViewById(R.id.home_recycler_type), 1, R.id.list_root));
    }

    /**
     * The ends of Home's lists: loading past the last page keeps the rows, and Home shown again starts from page 1;
     * the "mine" tab of a user who has opened no group shows the no-data placeholder.
     */
    @Test
    public void listEnds() {
        Shop.server();
        Shop.login("13800138122");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // every start-up reply ends a load in progress: wait for all (the consent dialog comes last)
        Shop.until(() -> rows(activity, R.id.rec_item) == 5 && rows(activity, R.id.rec_hotshop) == 4
                && rows(activity, R.id.rec_type) == 5 && ShadowDialog.getLatestDialog() instanceof PrivateDialog);
        SmartRefreshLayout refresh = activity.findViewById(R.id.home_refresh);
        assertTrue(refresh.autoLoadMore());
        Shop.until(() -> refresh.getState() == RefreshState.Loading);
        Shop.until(() -> refresh.getState() == RefreshState.None);
        assertEquals(5, rows(activity, R.id.rec_item));
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        Fragment home = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LuckHomeFragment).findFirst().get();
        nav.setSelectedItemId(R.id.menu_make_money);
        Shop.until(home::isHidden);
        nav.setSelectedItemId(R.id.menu_home);
        Shop.until(() -> !home.isHidden());
        Shop.until(() -> rows(activity, R.id.rec_item) == 5);

        Shop.tap(activity.findViewById(R.id.txt_right_luck));
        Shop.until(() -> activity.findViewById(R.id.line_temp_nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rec_item).getVisibility());
    }
}
