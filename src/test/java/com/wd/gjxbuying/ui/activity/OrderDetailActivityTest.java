/*
 * Follows one paid order's detail screen against the test server. It seeds an order and a second
 * address through the API, then opens the detail by posting the sticky OrderIdEvent before
 * building the activity. It checks, in order, the shipping reminder, copying the order number,
 * changing the address, shipping, tracking and confirming receipt. Shipping is done through the
 * API, and the detail is reopened so it loads the new status. The last checks are that a shipped
 * order's address tap opens nothing and that LogisticsActivity with no order shows a toast.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.post.Address_AddParam;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.utils.eventbus.event.AddressEvent;
import com.wd.gjxbuying.utils.eventbus.event.OrderEvaEvent;
import com.wd.gjxbuying.utils.eventbus.event.OrderIdEvent;

import java.util.Collections;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /** Opens the order's detail as an order row does, and waits for it. */
    private static OrderDetailActivity open(String orderId) {
        // The event is posted before the activity is built so it is already waiting when the
        // screen starts. The itemid extra 3 matches what an order row sends.
        EventBus.getDefault().postSticky(new OrderIdEvent(orderId));
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("itemid", 3)).setup().get();
        TextView status = activity.findViewById(R.id.order_detail_seller_status);
        // A non-empty status text is the sign that the detail has loaded.
        Shop.until(() -> status.getText().length() > 0);
        return activity;
    }

    /**
     * The detail of an order to ship shows its address; the number is copied; shipping is reminded; the address is changed to another
     * of the user's; once shipped, the parcel is tracked and receipt is confirmed. Checks: a shipped order's address
     * stays; logistics without an order asks for one.
     */
    @Test
    public void changesAddressTracksAndConfirmsReceipt() {
        Shop.server();
        Shop.login("13800138024");
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        String sn = Shop.paidOrder(3);
        // A second address for the user, so the address list later holds two rows and the second
        // one can be picked.
        api.addressAdd(new Address_AddParam(330000, 330200, 330205, "人民路3号", "王五", "13700137024")).blockingFirst();
        String orderId = api.queryNoDeliveredOrder(new HashMap<>(Collections.singletonMap("page", 1))).blockingFirst()
                .getData().getRows().get(0).getOrderId();
        // Cleared so that no stale AddressEvent reaches the screens opened below.
        EventBus.getDefault().removeStickyEvent(AddressEvent.class);

        OrderDetailActivity detail = open(orderId);
        assertEquals("广东省广州市天河区天河路1号", ((TextView) detail.findViewById(R.id.order_detail_user_buy_address)).getText().toString());
        Shop.tap(detail.findViewById(R.id.btn_order_detail_bootom2));
        assertEquals("提醒发货成功", ShadowToast.getTextOfLatestToast());
        Shop.tap(detail.findViewById(R.id.btn_copyorder));
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(sn, clip.getPrimaryClip().getItemAt(0).getText().toString());

        Shop.tap(detail.findViewById(R.id.layout_order_detail_address));
        // The address tap asks for confirmation first; AddressActivity only starts after
        // hint_confirm.
        Shop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.hint_confirm));
        AddressActivity addresses = Robolectric.buildActivity(AddressActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView rows = addresses.findViewById(R.id.rv_write_address_content);
        Shop.until(() -> rows.getChildCount() == 2);
        // Clicking the second row, the added address, sets it on the order. The server then
        // reports its consignee.
        rows.getChildAt(1).performClick();
        Shop.until(() -> "修改地址成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("王五", api.queryDetailOrder(orderId).blockingFirst().getData().getUserAddress().getConsignee());

        HashMap<String, Object> ship = new HashMap<>();
        ship.put("orderSns", Collections.singletonList(sn));
        // With tempStorage false the order is shipped rather than staged, so the reopened detail
        // shows it as to be received.
        ship.put("tempStorage", false);
        api.tempShop(ship).blockingFirst();
        detail = open(orderId);
        assertEquals("待收货", ((TextView) detail.findViewById(R.id.order_detail_seller_status)).getText().toString());
        Dialog before = ShadowDialog.getLatestDialog();
        Shop.tap(detail.findViewById(R.id.layout_order_detail_address));
        // For a shipped order the address tap opens no dialog, so the latest dialog is still the
        // one from before.
        assertSame(before, ShadowDialog.getLatestDialog());

        Shop.tap(detail.findViewById(R.id.btn_order_detail_bootom1));
        LogisticsActivity logistics = Robolectric.buildActivity(LogisticsActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The view is also checked for null, since it can be absent until the logistics layout is
        // in place. The tracking line must begin with the courier and an SF number.
        Shop.until(() -> logistics.findViewById(R.id.logistics_top_num) != null
                && ((TextView) logistics.findViewById(R.id.logistics_top_num)).getText().toString().startsWith("顺丰速运: SF"));

        Shop.tap(detail.findViewById(R.id.btn_order_detail_bootom3));
        Shop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_receipt_center_confirm));
        // Copied into a new local because detail was reassigned, and the lambda needs an
        // effectively final variable.
        OrderDetailActivity confirmed = detail;
        Shop.until(confirmed::isFinishing);
        // After receipt is confirmed, the server reports express status 2 for the order.
        assertEquals(2, api.queryDetailOrder(orderId).blockingFirst().getData().getExpressStatus());

        // With the sticky OrderEvaEvent removed, a LogisticsActivity built without an intent has
        // no order and shows the toast checked below.
        EventBus.getDefault().removeStickyEvent(OrderEvaEvent.class);
        Robolectric.buildActivity(LogisticsActivity.class).setup();
        assertEquals("订单信息未传递", ShadowToast.getTextOfLatestToast());
    }
}
