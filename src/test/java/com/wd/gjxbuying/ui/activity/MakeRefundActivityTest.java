package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.XBanner;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.post.Address_AddParam;
import com.wd.gjxbuying.http.api.bean.post.MakeMoney_SaveParam;
import com.wd.gjxbuying.http.api.bean.post.Pay_Param;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.ui.dialog.Wheel_PayDialog;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MakeRefundActivityTest {

    private static String text(MakeRefundActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The campaign page, started with the intent (none: as itself), once it shows the item and the lock state. */
    private static MakeRefundActivity open(Intent intent, int lock, String state) {
        MakeRefundActivity page = Robolectric.buildActivity(MakeRefundActivity.class, intent).setup().get();
        Shop.until(() -> text(page, R.id.txt_shopname_1).equals("不锈钢保温杯") && text(page, lock).equals(state));
        return page;
    }

    /** What Home's fourth banner (its jump neither 1, 2 nor 4) starts. */
    private static Intent fromHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.until(() -> home.findViewById(R.id.home_banner) != null);
        ViewPager banner = (ViewPager) ((XBanner) home.findViewById(R.id.home_banner)).getChildAt(0);
        Shop.until(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 4);
        banner.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a frame lays the pages out
        for (int c = 0; c < banner.getChildCount(); c++) {
            if (banner.getChildAt(c).getLeft() == banner.getScrollX()) Shop.tap(banner.getChildAt(c));
        }
        Intent open;
        do open = shadowOf(home).getNextStartedActivity(); while (open.getComponent() == null); // permission requests aside
        assertEquals(MakeRefundActivity.class.getName(), open.getComponent().getClassName());
        return open;
    }

    /** Adds an address and pays one of item 3 from the balance, as the pay sheet does. */
    private static void buy(AllService api, String phone) {
        int address = api.addressAdd(new Address_AddParam(440000, 440100, 440106, "天河路35号", "王五", phone))
                .blockingFirst().getData().getAddressId();
        String orderSn = api.makeMoneySaveOrder(new MakeMoney_SaveParam(0, 31, 3, 1, 2, 0)).blockingFirst().getData().getOrderSn();
        api.payOrder(new Pay_Param(orderSn, 1, address, "ali_pay", true)).blockingFirst();
    }

    /**
     * Home's banner opens the campaign; buying a campaign item activates it; a friend who buys it after
     * shows under it and earns the commission, which is withdrawn to the balance (then nothing is left to withdraw).
     */
    @Test
    public void buyActivatesAndFriendsCommissionIsWithdrawn() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        Shop.login("13800138350");
        api.addressAdd(new Address_AddParam(440000, 440100, 440106, "天河路35号", "赵六", "13800138350")).blockingFirst();
        MakeRefundActivity page = open(fromHome(), R.id.txt_txt_lock_1, "未激活");
        assertEquals("￥39.9", text(page, R.id.txt_mong_1));
        Shop.tap(page.findViewById(R.id.btn_buy_draw));
        assertEquals("暂无可提现金额", ShadowToast.getTextOfLatestToast());

        Shop.tap(page.findViewById(R.id.btn_buy_1));
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof Wheel_PayDialog);
        Dialog pay = ShadowDialog.getLatestDialog();
        Shop.until(() -> ((TextView) pay.findViewById(R.id.tv_order_detail_user_name)).getText().toString().equals("赵六"));
        Shop.tap(pay.findViewById(R.id.btn_make_order_pay));
        Shop.until(() -> text(page, R.id.txt_txt_lock_1).equals("已激活"));
        // The closed pay sheet stays subscribed (for WeChat's answer); later tests' events are not its.
        EventBus.getDefault().unregister(pay);

        Shop.login("13800138351");
        buy(api, "13800138351");
        Shop.login("13800138350");
        MakeRefundActivity again = open(null, R.id.txt_user_name_1_1, "138****8351");
        assertEquals("26.6元", text(again, R.id.txt_supportmoney));
        Shop.tap(again.findViewById(R.id.btn_buy_draw));
        Shop.until(() -> text(again, R.id.txt_supportmoney).equals("0.0元"));
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertEquals("26.6元", text(again, R.id.txt_makemoney));
        assertEquals("暂无可提现金额", api.WithDrawFund().blockingFirst().getMsg());
    }

    /** Login gate: a guest who buys goes to login. */
    @Test
    public void guestBuyGoesToLogin() {
        Shop.server();
        MakeRefundActivity page = open(null, R.id.txt_txt_lock_1, "未激活");
        Shop.tap(page.findViewById(R.id.btn_buy_2));
        assertEquals(PhoneActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
