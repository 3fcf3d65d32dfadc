/*
 * Drives the prize list screen end to end against the test server that Shop sets up. The API first
 * seeds an address and spins the wheel until the earphone prize is won, and the list is then
 * opened the way the wheel screen opens it. The cash row is claimed with a tap, and a direct
 * second claim through the API must be refused. The item row leads to the order page, where a
 * second address is picked and paid for. Reopening the list checks that the item row now leads to
 * the review screen.
 */
package com.wd.gjxbuying.ui.fragment.usjoin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.post.Address_AddParam;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.ui.activity.AddressActivity;
import com.wd.gjxbuying.ui.activity.MakeOrderActivity;
import com.wd.gjxbuying.ui.activity.PublishEvaluationActivity;
import com.wd.gjxbuying.ui.activity.WheelLuckActivity;
import com.wd.gjxbuying.utils.eventbus.event.MakeOrderEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RotatePanFragmentTest {

    /** The view of the list row at the position, scrolled into sight (a reload shows the footer alone for a moment). */
    private static TextView row(RotatePanFragment prizes, int position, int id) {
        // Scrolling first lets the list bind the row; the one-slot array carries the holder out of
        // the lambda, which can only capture effectively final locals.
        RecyclerView list = prizes.findViewById(R.id.money_list);
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        list.scrollToPosition(position);
        // The condition also needs the child view with the given id, since the holder found at
        // that position may not be a prize row yet.
        Shop.until(() -> (row[0] = list.findViewHolderForAdapterPosition(position)) != null && row[0].itemView.findViewById(id) != null);
        return row[0].itemView.findViewById(id);
    }

    private static String button(RotatePanFragment prizes, int position) {
        return ((Button) row(prizes, position, R.id.money_list_confirm)).getText().toString();
    }

    /** Opens the list as the wheel's "my prizes" entry does. */
    private static RotatePanFragment open() {
        WheelLuckActivity wheel = Robolectric.buildActivity(WheelLuckActivity.class).setup().get();
        Shop.tap(wheel.findViewById(R.id.line_gotake));
        RotatePanFragment prizes = Robolectric.buildActivity(RotatePanFragment.class, shadowOf(wheel).getNextStartedActivity()).setup().get();
        // Reads from the rows are only safe once the adapter reports more than two items.
        Shop.until(() -> ((RecyclerView) prizes.findViewById(R.id.money_list)).getAdapter().getItemCount() > 2);
        return prizes;
    }

    /**
     * The new-user cash prize is received from the list (a second claim is refused); a prize item goes to
     * the order page, is claimed by paying as "gift" to the address picked there, and then offers the review ("晒单").
     */
    @Test
    public void claimsCashAndItemPrizesThenOffersTheReview() {
        Shop.server();
        Shop.login("13800138330");
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        // This first address is what the order page shows as its recipient, which the wait on the
        // name "李四" below depends on.
        api.addressAdd(new Address_AddParam(440000, 440100, 440106, "天河路33号", "李四", "13800138330")).blockingFirst();
        HashMap<String, Object> one = new HashMap<>();
        one.put("num", 1);
        String won = "";
        // Spins at most ten times and stops at the first earphone win; if none comes, the title
        // assertion for row 1 fails.
        for (int k = 0; k < 10 && !won.equals("无线蓝牙耳机"); k++) {
            won = api.luckPanLottery(one).blockingFirst().getData().getName();
        }
        api.getLuck().blockingFirst();

        RotatePanFragment prizes = open();
        assertEquals("新人免单券", row(prizes, 0, R.id.money_list_title).getText().toString());
        assertEquals("无线蓝牙耳机", row(prizes, 1, R.id.money_list_title).getText().toString());
        assertEquals("去领取", button(prizes, 0));
        Shop.tap(row(prizes, 0, R.id.money_list_confirm));
        Shop.until(() -> button(prizes, 0).equals("晒单"));
        HashMap<String, Object> gift = new HashMap<>();
        // Claims the first listed prize again through the API by its id, bypassing the button, so
        // the server's own refusal message is checked.
        gift.put("id", api.queryUsJoinRotatePanList(1, 20).blockingFirst().getData().getData().get(0).getId());
        assertEquals("奖品已领取", api.getRotaRed(gift).blockingFirst().getMsg());

        Shop.tap(row(prizes, 1, R.id.money_list_confirm));
        // Under Robolectric a started activity is only recorded, so the intent is read from the
        // shadow and launched by hand.
        Intent claim = shadowOf(prizes).getNextStartedActivity();
        assertEquals(MakeOrderActivity.class.getName(), claim.getComponent().getClassName());
        ActivityController<MakeOrderActivity> page = Robolectric.buildActivity(MakeOrderActivity.class, claim).setup();
        MakeOrderActivity order = page.get();
        Shop.until(() -> ((TextView) order.findViewById(R.id.tv_order_detail_user_name)).getText().toString().equals("李四"));
        // Added only after the order page has shown the first address, so the page keeps its first
        // choice and this id must come from the picker.
        int office = api.addressAdd(new Address_AddParam(440000, 440100, 440104, "中山路8号", "李四", "13800138330")).blockingFirst().getData().getAddressId();
        Shop.tap(order.findViewById(R.id.layout_order_detail_address));
        AddressActivity addresses = Robolectric.buildActivity(AddressActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        RecyclerView rows = addresses.findViewById(R.id.rv_write_address_content);
        // The picker list now holds the two addresses; clicking child 1 is expected to choose the
        // one just added.
        Shop.until(() -> rows.getChildCount() == 2);
        rows.getChildAt(1).performClick();
        Shop.tap(order.findViewById(R.id.btn_make_order_pay));
        Shop.until(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        HashMap<String, Object> sn = new HashMap<>();
        // The paid order's number comes from the sticky MakeOrderEvent left on the default
        // EventBus.
        sn.put("orderSn", EventBus.getDefault().getStickyEvent(MakeOrderEvent.class).getOrderSn());
        assertEquals(office, api.queryDetailPay(sn).blockingFirst().getData().getUserAddress().getAddressId());
        page.destroy();

        // A fresh list instance, so the row reflects the server state after payment.
        RotatePanFragment again = open();
        assertEquals("晒单", button(again, 1));
        Shop.tap(row(again, 1, R.id.money_list_confirm));
        assertEquals(PublishEvaluationActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
