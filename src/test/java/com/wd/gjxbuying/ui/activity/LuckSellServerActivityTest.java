/*
 * Checks returns on the red-bag orders tab of LuckSellServerActivity against the local server.
 * Each test buys with ShopDetailsActivityTest.buy, opens the tab, ticks order rows, and confirms
 * the return dialog. Success shows as the toast 退货成功 and the row leaving the list. The last test
 * also calls OkhttpUtils.BackFund directly, through a Proxy that records which callbacks ran, to
 * see how the server answers a repeated return.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.api.persenter.impl.BackBeanBeanP;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LuckSellServerActivityTest {

    /** The red-bag orders tab of after-sales, once its list has loaded. */
    private static View redBagOrders() {
        LuckSellServerActivity activity = Robolectric.buildActivity(LuckSellServerActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.make_money_pager)).setCurrentItem(1);
        Shop.until(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The tab's fragment is found by its type; the first one of that type found is
            // returned.
            if (f instanceof LuckAfterMarketActivity) return f.getView();
        }
        // Failing here means the pager never attached that fragment.
        throw new AssertionError("no red-bag orders tab");
    }

    /** The order rows (those with a tick box) of the list. */
    private static List<View> rows(RecyclerView list) {
        List<View> out = new ArrayList<>();
        for (int k = 0; k < list.getChildCount(); k++) {
            // Order rows are told apart by a visible tick box; other rows either lack it or keep
            // it hidden.
            View box = list.getChildAt(k).findViewById(R.id.rl_check);
            if (box != null && box.getVisibility() == View.VISIBLE) out.add(box);
        }
        return out;
    }

    /** Tick an order of a round that has not drawn yet and return it; it leaves the list. */
    @Test
    public void returnsAnOrderOfAnOpenRound() {
        Shop.server();
        Shop.login("13800138040");
        ShopDetailsActivityTest.buy(204, 3, 1);
        View tab = redBagOrders();
        RecyclerView list = tab.findViewById(R.id.user_eva_list);
        // One purchase makes one returnable row.
        Shop.until(() -> rows(list).size() == 1);

        Shop.tap(rows(list).get(0));
        Shop.tap(tab.findViewById(R.id.txt_backfund));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The cancel-named button is the one that confirms the return in this dialog.
        Shop.tap(confirm.findViewById(R.id.btn_wait_pay_dialog_cancel));
        Shop.until(() -> "退货成功".equals(ShadowToast.getTextOfLatestToast()));
        Shop.until(() -> rows(list).isEmpty());
    }

    /** Return one order, then tick the other and return it too: the first is not sent again with it. */
    @Test
    public void returnsASecondOrderAfterTheFirst() {
        Shop.server();
        Shop.login("13800138042");
        String older = ShopDetailsActivityTest.buy(204, 3, 1);
        String newer = ShopDetailsActivityTest.buy(204, 3, 1);
        View tab = redBagOrders();
        RecyclerView list = tab.findViewById(R.id.user_eva_list);

        // The newer order is listed first, so returns go newest to oldest. Each wait checks that
        // row 0 holds the expected order number.
        for (String sn : new String[]{newer, older}) {
            Shop.until(() -> !rows(list).isEmpty() && ((TextView) list.getChildAt(0).findViewById(R.id.order_list_name))
                    .getText().toString().equals("订单编号:" + sn));
            // Reset before each return, so the toast wait sees this round's 退货成功 and not the
            // previous one.
            ShadowToast.reset();
            Shop.tap(rows(list).get(0));
            Shop.tap(tab.findViewById(R.id.txt_backfund));
            Shop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_wait_pay_dialog_cancel));
            Shop.until(() -> "退货成功".equals(ShadowToast.getTextOfLatestToast()));
        }
        // After both returns nothing returnable is left, so the first order was not sent back a
        // second time.
        Shop.until(() -> rows(list).isEmpty());
    }

    /** The checks: returning with nothing ticked, and an order returned twice. */
    @Test
    public void refusesNothingTickedAndASecondReturn() {
        Shop.server();
        Shop.login("13800138041");
        String sn = ShopDetailsActivityTest.buy(204, 3, 1);
        View tab = redBagOrders();
        // Tapping return before any tick shows the refusal toast at once, with no request.
        Shop.tap(tab.findViewById(R.id.txt_backfund));
        assertEquals("请选中需要退货的商品后进行操作", ShadowToast.getTextOfLatestToast());

        for (int k = 0; k < 2; k++) {
            // ConcurrentHashMap rejects null values, so a callback without arguments, or with a
            // null last argument, is recorded as the empty string.
            Map<String, Object> heard = new ConcurrentHashMap<>();
            OkhttpUtils.BackFund((BackBeanBeanP) Proxy.newProxyInstance(BackBeanBeanP.class.getClassLoader(), new Class<?>[]{BackBeanBeanP.class},
                    (p, m, a) -> heard.put(m.getName(), a == null ? "" : a[a.length - 1] == null ? "" : a[a.length - 1])), Collections.singletonList(sn));
            // onFinish is treated as the sign that the call has ended, whatever its outcome.
            Shop.until(() -> heard.containsKey("onFinish"));
            // The first return succeeds; the second must not call onSuccess.
            assertEquals(k == 0, heard.containsKey("onSuccess"));
            // The second return's error message names the order number and says it is already
            // returned.
            if (k == 1) assertEquals("订单" + sn + "已退货", heard.get("onError"));
        }
    }
}
