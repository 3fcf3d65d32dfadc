package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.ui.fragment.order.DeliveredFragment;
import com.wd.gjxbuying.ui.fragment.order.PauseFragment;
import com.wd.gjxbuying.ui.fragment.order.ReceivedFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    private static Fragment page(OrderActivity activity, Class<? extends Fragment> type) {
        Fragment[] out = new Fragment[1];
        Shop.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) out[0] = f;
            }
            return out[0] != null;
        });
        return out[0];
    }

    /** The text of the view with the id in the list's first row, or "" while the row is not there. */
    private static String first(View page, int id) {
        RecyclerView.ViewHolder row = ((RecyclerView) page.findViewById(R.id.order_list)).findViewHolderForAdapterPosition(0);
        View v = row == null ? null : row.itemView.findViewById(id);
        return v instanceof TextView && v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : "";
    }

    /**
     * Pulls the tab's list to refresh and waits for the reply, and for the recommendations that its end asks for
     * (their reply redraws the list, and a row looked up just before it is gone).
     */
    private static View pull(Fragment tab) {
        SwipeRefreshLayout refresh = tab.getView().findViewById(R.id.order_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) tab).onRefresh();
        Shop.until(() -> !refresh.isRefreshing());
        int[] settle = {0};
        Shop.until(() -> ++settle[0] > 25);
        return tab.getView();
    }

    /**
     * From Me's "to ship" entry the order list opens on that tab with the paid order and the recommended
     * group-buys; the order is staged, moves to the staged tab, is asked to ship and shows up to receive.
     */
    @Test
    public void stagesThenShipsAnOrder() {
        Shop.server();
        Shop.login("13800138022");
        String sn = "订单编号:" + Shop.paidOrder(3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.menu_myself);
        Shop.until(() -> main.findViewById(R.id.myself_delivered_layout) != null);
        Shop.tap(main.findViewById(R.id.myself_delivered_layout));
        Intent opened = shadowOf(main).getNextStartedActivity();
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, opened).setup().get();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.order_pager)).getCurrentItem());

        View toShip = page(activity, DeliveredFragment.class).getView();
        RecyclerView list = toShip.findViewById(R.id.order_list);
        Shop.until(() -> sn.equals(first(toShip, R.id.order_list_name)) && list.getAdapter().getItemCount() > 3);
        assertEquals("待发货", first(toShip, R.id.order_list_status));
        Shop.tap(toShip.findViewById(R.id.txt_backfund));
        assertEquals("请选中需要暂存的商品后进行操作", ShadowToast.getTextOfLatestToast());

        Shop.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_check));
        Shop.tap(toShip.findViewById(R.id.txt_backfund));
        Shop.until(() -> "暂存成功".equals(ShadowToast.getTextOfLatestToast()) && first(toShip, R.id.order_list_name).isEmpty());

        View staged = pull(page(activity, PauseFragment.class));
        Shop.until(() -> sn.equals(first(staged, R.id.order_list_name)));
        Shop.tap(((RecyclerView) staged.findViewById(R.id.order_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_check));
        Shop.tap(staged.findViewById(R.id.txt_backfund));
        Shop.until(() -> "发货成功".equals(ShadowToast.getTextOfLatestToast()) && first(staged, R.id.order_list_name).isEmpty());

        View toReceive = pull(page(activity, ReceivedFragment.class));
        Shop.until(() -> sn.equals(first(toReceive, R.id.order_list_name)) && !first(toReceive, R.id.order_list_status).isEmpty());
        assertEquals("待收货", first(toReceive, R.id.order_list_status));
    }

    /**
     * Pulling the to-ship tab again shows its recommendations once, not once more per reload; the list can be scrolled
     * while a pull waits for its reply.
     */
    @Test
    public void pullingAgainKeepsOneSetOfRecommendations() {
        Shop.server();
        Shop.login("13800138024");
        Shop.paidOrder(3);
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        Fragment tab = page(activity, DeliveredFragment.class);
        RecyclerView list = tab.getView().findViewById(R.id.order_list);
        Shop.until(() -> list.getAdapter().getItemCount() > 3);
        int shown = list.getAdapter().getItemCount();
        pull(tab);
        assertEquals(shown, list.getAdapter().getItemCount());

        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(io -> held);
        try {
            ((SwipeRefreshLayout.OnRefreshListener) tab).onRefresh();
            list.scrollBy(0, 10000);
            held.triggerActions();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        Shop.until(() -> list.getAdapter().getItemCount() == shown);
    }

    /** Recommendations that come after the user has left the order list are dropped. */
    @Test
    public void repliesAfterLeavingAreDropped() {
        Shop.server();
        Shop.login("13800138025");
        Shop.paidOrder(3);
        TestScheduler held = new TestScheduler();
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(io -> held);
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            ActivityController<OrderActivity> screen = Robolectric.buildActivity(OrderActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the tabs ask for their orders,
            held.triggerActions();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // whose replies ask for the recommendations
            screen.pause().stop().destroy();
            held.triggerActions();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(List.of(), errors);
    }
}
