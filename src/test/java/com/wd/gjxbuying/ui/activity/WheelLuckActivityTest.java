/*
 * Tests the lucky wheel screen against the test server. open builds WheelLuckActivity and waits
 * until both the ticket count and the first prize name show, so every test starts from a loaded
 * wheel. The first test logs in, adds an address through the API, spins once and buys the first
 * wheel item from the balance. The second spins as a guest until no tickets are left, then checks
 * the server's own limit on lottery draws for a logged-in user.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.post.Address_AddParam;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.ui.dialog.Wheel_PayDialog;
import com.wd.gjxbuying.ui.dialog.getShopDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WheelLuckActivityTest {

    private static String text(WheelLuckActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * tickets is the expected count as text and is matched inside the label, so "10" must show
     * "当前抽奖券:10个".
     */
    private static WheelLuckActivity open(String tickets) {
        WheelLuckActivity wheel = Robolectric.buildActivity(WheelLuckActivity.class).setup().get();
        Shop.until(() -> text(wheel, R.id.txt_ratecounter).equals("当前抽奖券:" + tickets + "个")
                && text(wheel, R.id.txt_luckname_1).equals("不锈钢保温杯"));
        return wheel;
    }

    /** A spin takes a ticket and shows the prize the server drew; buying a wheel item (balance) gives its tickets. */
    @Test
    public void spinShowsTheDrawnPrizeAndBuyingGivesTickets() {
        Shop.server();
        Shop.login("13800138320");
        // The address is added before the wheel opens so the pay sheet can show the recipient,
        // which the wait on the user name field relies on.
        RetrofitWrapper.getInstance().create(AllService.class)
                .addressAdd(new Address_AddParam(440000, 440100, 440106, "天河路32号", "张三", "13800138320")).blockingFirst();
        WheelLuckActivity wheel = open("10");
        assertEquals("奖券:+40", text(wheel, R.id.txt_luckchance_1));

        Shop.tap(wheel.findViewById(R.id.img_point));
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof getShopDialog && ShadowDialog.getLatestDialog().isShowing());
        String won = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_sendprice)).getText().toString();
        // Either of two prizes is accepted; the shown text is passed as the failure message.
        assertTrue(won, won.equals("获取5元红包") || won.equals("获取无线蓝牙耳机"));
        // One spin takes one ticket: 10 becomes 9.
        Shop.until(() -> text(wheel, R.id.txt_ratecounter).equals("当前抽奖券:9个"));
        ShadowDialog.getLatestDialog().dismiss();

        Shop.tap(wheel.findViewById(R.id.btn_goshop_1));
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof Wheel_PayDialog);
        Dialog pay = ShadowDialog.getLatestDialog();
        Shop.until(() -> ((TextView) pay.findViewById(R.id.tv_order_detail_user_name)).getText().toString().equals("张三"));
        Shop.tap(pay.findViewById(R.id.btn_make_order_pay));
        Shop.until(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        // The 9 left plus the item's 40 tickets ("奖券:+40") make 49.
        Shop.until(() -> text(wheel, R.id.txt_ratecounter).equals("当前抽奖券:49个"));
        // The closed pay sheet stays subscribed (for WeChat's answer); later tests' events are not its.
        EventBus.getDefault().unregister(pay);
    }

    /** A guest goes to login to buy, cannot pick more tickets than left, and cannot spin with none left; the server refuses a spin beyond the tickets. */
    @Test
    public void ticketChecksAndLoginGate() {
        Shop.server();
        WheelLuckActivity guest = open("5");
        Shop.tap(guest.findViewById(R.id.btn_goshop_1));
        // As a guest, buying starts PhoneActivity instead of opening the pay sheet.
        assertEquals(PhoneActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        Shop.tap(guest.findViewById(R.id.txt_mulnine));
        // txt_mulnine asks for more tickets than the 5 left, so only a toast follows.
        assertEquals("剩余抽奖券不够", ShadowToast.getTextOfLatestToast());
        // With txt_mulsix picked, one spin brings the 5 tickets down to 0.
        Shop.tap(guest.findViewById(R.id.txt_mulsix));
        Shop.tap(guest.findViewById(R.id.img_point));
        Shop.until(() -> text(guest, R.id.txt_ratecounter).equals("当前抽奖券:0个"));
        Shop.tap(guest.findViewById(R.id.img_point));
        // With 0 left the spin is refused on the screen with a toast.
        assertEquals("暂无抽奖机会", ShadowToast.getTextOfLatestToast());

        Shop.login("13800138321");
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        HashMap<String, Object> nine = new HashMap<>();
        nine.put("num", 9);
        // With num 9 the first draw succeeds; the second needs 9 more but only 1 is left (10 − 9),
        // so the server answers 400 and the count stays 1.
        assertEquals("200", api.luckPanLottery(nine).blockingFirst().getStatus());
        assertEquals("400", api.luckPanLottery(nine).blockingFirst().getStatus());
        assertEquals(1, api.getRewordNumber().blockingFirst().getData().getNum());
    }
}
