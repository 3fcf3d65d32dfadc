package com.wd.gjxbuying.ui.fragment.luck;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.post.Shop_PublicParam;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.gjxbuying.ui.activity.LuckShopDetailsActivityTest;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivityTest;
import com.wd.gjxbuying.ui.fragment.makemoney.CompletedFragment;
import com.wd.gjxbuying.ui.fragment.makemoney.MoneyFragment;
import com.wd.gjxbuying.ui.fragment.makemoney.ProcessFragment;
import com.wd.gjxbuying.ui.fragment.order.JoinedFragment;

import java.util.Collections;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Luck_FLMain_NewFragmentTest {

    /** A plain activity with the lifecycle that the app's requests bind to. */
    public static class Host extends RxAppCompatActivity {
    }

    /** Hosts the fragment, the way a screen adds it. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(Host.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The first row of the fragment's list once it shows, or waits for it. */
    static View first(Fragment fragment, int list) {
        RecyclerView rows = fragment.getView().findViewById(list);
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        Shop.until(() -> (row[0] = rows.findViewHolderForAdapterPosition(0)) != null);
        return row[0].itemView;
    }

    /** The joined orders page's row of the order once it shows, scrolled to (the recommendations may come first). */
    private static View joinedRow(String orderSn) {
        Fragment joined = new JoinedFragment();
        host(joined);
        RecyclerView rows = joined.getView().findViewById(R.id.order_list);
        View[] row = new View[1];
        int[] next = {0};
        Shop.until(() -> {
            for (int k = 0; k < rows.getChildCount() && row[0] == null; k++) {
                TextView name = rows.getChildAt(k).findViewById(R.id.order_list_name);
                if (name != null && ("订单编号:" + orderSn).equals(name.getText().toString())) row[0] = rows.getChildAt(k);
            }
            if (row[0] == null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0) {
                rows.scrollToPosition(next[0]++ % rows.getAdapter().getItemCount());
            }
            return row[0] != null;
        });
        return row[0];
    }

    /**
     * The alternative records page lists under "我的开团" the group the user opened (a row opens it), the
     * welfare-group list shows it too with its item's figures and its place among the open groups.
     */
    @Test
    public void listsMyOpenedGroupsAndMyJoinedOrders() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        int groupId = LuckShopDetailsActivityTest.openedGroup(api, "13800195201");

        Luck_FLMain_NewFragment records = new Luck_FLMain_NewFragment();
        FragmentActivity activity = host(records);
        Shop.until(() -> records.getChildFragmentManager().getFragments().size() == 2);
        Fragment mine = records.getChildFragmentManager().getFragments().get(1);
        View row = first(mine, R.id.money_list);
        assertEquals("不锈钢保温杯", ((TextView) row.findViewById(R.id.txt_shopdetails)).getText().toString());
        Shop.tap(row.findViewById(R.id.line_boot));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(LuckShopDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(groupId, open.getIntExtra("itemid", 0));

        Fragment welfare = new Luck_getFlFragment(0);
        host(welfare);
        View group = first(welfare, R.id.money_list);
        assertEquals("不锈钢保温杯", ((TextView) group.findViewById(R.id.txt_shopdetails)).getText().toString());
        assertEquals("成团佣金:1.5元", ((TextView) group.findViewById(R.id.txt_refund)).getText().toString());
        assertEquals("不成团送1.0元", ((TextView) group.findViewById(R.id.txt_refund_price)).getText().toString());
        assertEquals("6", ((TextView) group.findViewById(R.id.txt_fl_rank)).getText().toString()); // 0 of 5, after the seed's 5
        EventBus.getDefault().unregister(mine); // these pages register themselves and never leave
        EventBus.getDefault().unregister(welfare);
    }

    /** What the make-money list's first row says of the earnings, once the row shows the item. */
    private static String earned(Fragment list) {
        Shop.until(() -> {
            TextView title = first(list, R.id.money_list).findViewById(R.id.money_list_title);
            return title != null && title.getText().toString().equals("不锈钢保温杯");
        });
        return ((TextView) first(list, R.id.money_list).findViewById(R.id.money_list_already_money)).getText().toString();
    }

    /**
     * The make-money lists show the rounds the user published: one none has bought from waits to earn (its
     * row opens the product page to publish it), one selling is in progress, one sold out is completed.
     */
    @Test
    public void listsMyRoundsAndOpensOneToPublish() {
        Shop.server();
        Shop.login("13800195203");
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        int mine = api.publicCommission(new Shop_PublicParam(0, 3, "20", 0)).blockingFirst().getData().getCommanderId();
        Fragment waiting = new MoneyFragment();
        FragmentActivity activity = host(waiting);
        assertEquals("最高可赚7.98元", earned(waiting));
        Shop.tap(first(waiting, R.id.money_list).findViewById(R.id.money_item_layout));
        Intent open = shadowOf(activity).getNextStartedActivity();
        ShopDetailsActivity page = Robolectric.buildActivity(ShopDetailsActivity.class, open).setup().get();
        Shop.until(() -> page.findViewById(R.id.shop_details_shop_title) != null);
        assertEquals("发布", ((TextView) page.findViewById(R.id.bottom_tool_join)).getText().toString());

        assertEquals("已赚1.6元", earnedAfterSale(mine, 1, new ProcessFragment()));
        assertEquals("已赚7.98元", earnedAfterSale(mine, 4, new CompletedFragment()));
    }

    /** Another user buys num shares of the round published by 13800195203, who then opens the make-money list. */
    private static String earnedAfterSale(int round, int num, Fragment list) {
        Shop.login("13800195204");
        ShopDetailsActivityTest.buy(round, 3, num);
        Shop.login("13800195203");
        host(list);
        return earned(list);
    }

    /**
     * The joined orders are the user's orders of the shop's rounds: a selling round's row opens the round's
     * product page, a returned order says so, and once the round draws, the order that did not win has ended with its
     * share of the round's red bag.
     */
    @Test
    public void listsMyRoundOrdersAndTheirRedBags() {
        Shop.server();
        Shop.login("13800195220");
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        String returned = ShopDetailsActivityTest.buy(205, 5, 1);
        HashMap<String, Object> back = new HashMap<>();
        back.put("orderSns", Collections.singletonList(returned));
        api.BackFund(back).blockingFirst();
        assertEquals("抢购:已退货", ((TextView) joinedRow(returned).findViewById(R.id.txt_joinstatus)).getText().toString());
        String[] mine = {ShopDetailsActivityTest.buy(205, 5, 1), ShopDetailsActivityTest.buy(205, 5, 1)};
        View row = joinedRow(mine[1]);
        assertEquals("抢购:未结束", ((TextView) row.findViewById(R.id.txt_joinstatus)).getText().toString());
        Shop.tap(row.findViewById(R.id.order_list_info_layout));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShopDetailsActivity page = Robolectric.buildActivity(ShopDetailsActivity.class, open).setup().get();
        Shop.until(() -> {
            TextView title = page.findViewById(R.id.shop_details_shop_title);
            return title != null && title.getText().toString().equals("运动智能手环");
        });

        Shop.login("13800195221");
        ShopDetailsActivityTest.buy(205, 5, 2); // the round's last shares: it draws
        Shop.login("13800195220");
        HashMap<String, Object> round = new HashMap<>();
        round.put("commanderId", 205);
        String lucky = api.SerchCalulate(round).blockingFirst().getData().getLuckyNumber();
        // after the seed's 6 shares, mine hold 100007 and 100008: at most one wins
        row = joinedRow(mine[lucky.equals("100007") ? 1 : 0]);
        assertEquals("抢购:已结束", ((TextView) row.findViewById(R.id.txt_joinstatus)).getText().toString());
        assertEquals("领红包+2.5元", ((TextView) row.findViewById(R.id.txt_getprice)).getText().toString());
    }
}
