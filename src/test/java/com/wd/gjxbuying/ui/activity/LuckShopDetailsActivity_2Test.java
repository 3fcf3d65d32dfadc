/*
 * Checks that the older group pages join a group and that the server counts each join. A first
 * user opens a group through a helper from another test. Each later buyer is logged in with a
 * saved address, opens a page with the group id as the "itemid" extra, and waits for the item
 * title before joining. joinAndPay then drives the pay sheet. Each page is destroyed before the
 * next buyer logs in.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.post.Address_AddParam;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.ui.dialog.Shop_LuckPayDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LuckShopDetailsActivity_2Test {

    /**
     * Builds the page with the group id under the "itemid" extra. `setup()` runs it through
     * create, start and resume, so the page is already loading when this returns.
     */
    private static <A extends Activity> ActivityController<A> open(Class<A> type, int groupId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("itemid", groupId);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Logs in a new user with an address. */
    private static void buyer(AllService api, String phone) {
        Shop.login(phone);
        // `blockingFirst()` makes sure the address exists before any page opens, so the pay sheet
        // can fill in the delivery address.
        api.addressAdd(new Address_AddParam(440000, 440100, 440106, "天河路53号", "张三", phone)).blockingFirst();
    }

    /** Taps join on the page, then pays the pay sheet from the balance; the sheet leaves EventBus when done. */
    private static void joinAndPay(Activity page, int join) {
        // Clears dialogs left from earlier steps, so `getLatestDialog` can only return the sheet
        // this tap opens.
        ShadowDialog.reset();
        Shop.tap(page.findViewById(join));
        // Waits until the sheet has also loaded the buyer's address; tapping pay before then would
        // leave the order without a delivery address.
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof Shop_LuckPayDialog
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_address_info)).getText().toString().contains("天河路53号"));
        Dialog pay = ShadowDialog.getLatestDialog();
        // Chooses the balance as the payment method before the pay button is pressed.
        Shop.tap(pay.findViewById(R.id.layout_pay));
        Shop.tap(pay.findViewById(R.id.btn_make_order_pay));
        Shop.until(() -> !pay.isShowing());
        // Without this, the closed sheet would still receive events meant for the next page's
        // sheet.
        EventBus.getDefault().unregister(pay);
    }

    /**
     * The older group pages open a group from their intent; on LuckDetailsActivity and LuckShopDetailsActivity_2
     * a user joins and pays from the balance, and the group counts each; LuckShopDetailsActivity_3 shows the item.
     */
    @Test
    public void joinsAGroupOnTheOlderGroupPages() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        // The opening user is a different phone number from both buyers, so each later buyer joins
        // a group they did not open.
        int groupId = LuckShopDetailsActivityTest.openedGroup(api, "13800195301");

        buyer(api, "13800195302");
        ActivityController<LuckDetailsActivity> details = open(LuckDetailsActivity.class, groupId);
        TextView name = details.get().findViewById(R.id.txt_shopdetails);
        // The title arriving shows the group has loaded; a join tap before that would have no
        // group to act on.
        Shop.until(() -> "不锈钢保温杯".equals(name.getText().toString()));
        joinAndPay(details.get(), R.id.txt_join);
        TextView join = details.get().findViewById(R.id.txt_join);
        // The join button's label changing is the page's own sign that this buyer is now in the
        // group.
        Shop.until(() -> "邀请好友".equals(join.getText().toString()));
        assertTrue(api.LuckNewInfo(groupId).blockingFirst().getData().isJoined());
        details.destroy();

        buyer(api, "13800195303");
        ActivityController<LuckShopDetailsActivity_2> second = open(LuckShopDetailsActivity_2.class, groupId);
        TextView title = second.get().findViewById(R.id.shop_details_shop_title);
        Shop.until(() -> "不锈钢保温杯".equals(title.getText().toString()));
        joinAndPay(second.get(), R.id.bottom_tool_join);
        // This page is checked through the server instead, so the test waits for the join to reach
        // it.
        Shop.until(() -> api.LuckNewInfo(groupId).blockingFirst().getData().isJoined());
        // 2 counts this join and the join made on the previous page.
        assertEquals(2, api.LuckNewInfo(groupId).blockingFirst().getData().getCurOrderNum());
        second.destroy();

        // This page is only checked for showing the item; nobody joins through it.
        ActivityController<LuckShopDetailsActivity_3> third = open(LuckShopDetailsActivity_3.class, groupId);
        TextView title3 = third.get().findViewById(R.id.shop_details_shop_title);
        Shop.until(() -> "不锈钢保温杯".equals(title3.getText().toString()));
        third.destroy();
    }
}
