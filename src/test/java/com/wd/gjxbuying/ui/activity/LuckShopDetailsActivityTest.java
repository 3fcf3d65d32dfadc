/*
 * Drives the group-buy page LuckShopDetailsActivity on the local server. Public helpers
 * (openedGroup, group, joined) are also used by other tests to open, show and fill groups. Each
 * test logs users in through Shop.login and seeds state through AllService. It then works the
 * page's join button, pay sheet and dialogs, and checks the result again through the api. Several
 * tests remove pay dialogs from the default EventBus, which outlives each activity.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.LuckInfo_Bean;
import com.wd.gjxbuying.http.api.bean.LuckUserlist_Bean;
import com.wd.gjxbuying.http.api.bean.post.Address_AddParam;
import com.wd.gjxbuying.http.api.bean.post.MakeMoney_SaveParam;
import com.wd.gjxbuying.http.api.bean.post.Pay_Param;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.ui.dialog.LuckInviteDialog;
import com.wd.gjxbuying.ui.dialog.LuckOpenDialog;
import com.wd.gjxbuying.ui.dialog.Shop_LuckPayDialog;
import com.wd.gjxbuying.ui.popup.AddressPopWindow;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LuckShopDetailsActivityTest {

    /** Logs in a new user who opens a group of the item of their opening qualification; returns the group id. */
    public static int openedGroup(AllService api, String phone) {
        Shop.login(phone);
        HashMap<String, Object> page = new HashMap<>();
        page.put("page", 1);
        // The first entry of the new user's qualification list, page 1, is used.
        int qid = api.LuckOpenList_new(page).blockingFirst().getData().getData().get(0).getQualificationId();
        HashMap<String, Object> open = new HashMap<>();
        open.put("qualificationId", qid);
        // Opening with that qualification returns the new group's id.
        return api.LuckOpenTeam(open).blockingFirst().getData().getGroupId();
    }

    public static ActivityController<LuckShopDetailsActivity> group(int groupId) {
        // The page reads the group id from the itemid extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LuckShopDetailsActivity.class).putExtra("itemid", groupId);
        return Robolectric.buildActivity(LuckShopDetailsActivity.class, intent).setup();
    }

    /** Logs in a new user with an address who joins the group and pays from the balance; returns the order number. */
    public static String joined(AllService api, String phone, int groupId) {
        Shop.login(phone);
        // Each joiner needs an address, because the order's payment uses its id.
        int address = api.addressAdd(new Address_AddParam(440000, 440100, 440106, "天河路9号", "王五", phone)).blockingFirst().getData().getAddressId();
        LuckInfo_Bean.Data g = api.LuckNewInfo(groupId).blockingFirst().getData();
        // The order's sku and item ids are taken from the group's own detail, so joined works for
        // any item's group.
        String orderSn = api.makeMoneySaveOrder(new MakeMoney_SaveParam(groupId, g.getItemInfo().getItem().getSkuId(),
                g.getItemInfo().getItem().getItemId(), 1, 2, 0)).blockingFirst().getData().getOrderSn();
        // Pays the order at once, so the joiner counts toward the group's filled places.
        api.payOrder(new Pay_Param(orderSn, 1, address, "wx_pay", true)).blockingFirst();
        return orderSn;
    }

    /** The group page shows the item, its evaluations; joining opens the pay sheet, the balance pays, and the invite dialog follows. */
    @Test
    public void joinsAGroupAndPaysFromTheBalance() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        int groupId = openedGroup(api, "13800131101");
        Shop.login("13800131102");
        api.addressAdd(new Address_AddParam(440000, 440100, 440106, "天河路2号", "张三", "13800131102")).blockingFirst();

        ActivityController<LuckShopDetailsActivity> screen = group(groupId);
        LuckShopDetailsActivity a = screen.get();
        TextView title = a.findViewById(R.id.shop_details_shop_title);
        RecyclerView evaluations = a.findViewById(R.id.rec_judge);
        // The wait is on the evaluations list; once it has the seed's two entries, the title is
        // also expected to be set.
        Shop.until(() -> evaluations.getAdapter() != null && evaluations.getAdapter().getItemCount() == 2);
        assertEquals("不锈钢保温杯", title.getText().toString());

        Shop.tap(a.findViewById(R.id.bottom_tool_join));
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof Shop_LuckPayDialog
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_address_info)).getText().toString().contains("天河路2号"));
        Dialog pay = ShadowDialog.getLatestDialog();
        // Selects payment from the balance before paying.
        Shop.tap(pay.findViewById(R.id.layout_pay));
        Shop.tap(pay.findViewById(R.id.btn_make_order_pay));
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof LuckInviteDialog);
        assertTrue(ShadowToast.showedToast("购买成功"));

        LuckInfo_Bean.Data joined = api.LuckNewInfo(groupId).blockingFirst().getData();
        assertTrue(joined.isJoined());
        assertEquals(1, joined.getCurOrderNum());
        // A balance of 50.0 less the 39.9 price leaves 10.1.
        assertEquals(50.0 - 39.9, joined.getBalanceAmount(), 0.001);
        // The pay dialog is still registered with the default EventBus after the page is
        // destroyed, so it is removed here.
        EventBus.getDefault().unregister(pay);
        screen.destroy();
    }

    /** With an opening qualification the item page opens a new group ("立即开团"), which the page then shows; a second one is refused. */
    @Test
    public void opensAGroupWithAQualification() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        Shop.login("13800131201");
        HashMap<String, Object> page = new HashMap<>();
        page.put("page", 1);
        int qid = api.LuckOpenList_new(page).blockingFirst().getData().getData().get(0).getQualificationId();

        // As the Records tab's qualification row opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LuckShopDetailsActivity.class)
                .putExtra("itemid", 3).putExtra("type", 2).putExtra("qid", qid);
        ActivityController<LuckShopDetailsActivity> screen = Robolectric.buildActivity(LuckShopDetailsActivity.class, intent).setup();
        TextView join = screen.get().findViewById(R.id.bottom_tool_join);
        Shop.until(() -> "立即开团".equals(join.getText().toString()));
        Shop.tap(join);
        Dialog open = ShadowDialog.getLatestDialog();
        assertTrue(open instanceof LuckOpenDialog);
        // The open dialog states the group's 24-hour length before it is confirmed.
        assertEquals("24小时", ((TextView) open.findViewById(R.id.txt_hour)).getText().toString());
        Shop.tap(open.findViewById(R.id.hint_confirm));
        TextView owner = screen.get().findViewById(R.id.txt_openusername);
        // The opener's phone 13800131201 shows masked as 138****1201 once the new group is loaded.
        Shop.until(() -> "138****1201".equals(owner.getText().toString()));
        assertTrue(ShadowToast.showedToast("开团成功"));
        assertEquals("邀请好友", join.getText().toString());
        // The qualification's count of opened groups is now 1.
        assertEquals(1, api.LuckOpenList_new(page).blockingFirst().getData().getData().get(0).getCreateNum());
        screen.destroy();

        // Opening again while that group runs is refused with the server's message.
        ActivityController<LuckShopDetailsActivity> again = Robolectric.buildActivity(LuckShopDetailsActivity.class, intent).setup();
        TextView open2 = again.get().findViewById(R.id.bottom_tool_join);
        Shop.until(() -> "立即开团".equals(open2.getText().toString()));
        Shop.tap(open2);
        Shop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.hint_confirm));
        Shop.until(() -> ShadowToast.showedToast("商品正在开团中"));
        again.destroy();
    }

    /** "再次参团" on the group that filled its item's last open group opens the item's next one, the same opener's. */
    @Test
    public void rejoinOpensTheItemsNextGroupOnceItsLastFills() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        HashMap<String, Object> cups = new HashMap<>();
        cups.put("itemId", 3);
        LuckUserlist_Bean.Data.InnerData last = null;
        // Joiner phones run 13800131130, 13800131131 and on, so each join is a new user.
        int joiner = 30;
        // fills item 3's open groups: 103, and those the other tests opened
        for (LuckUserlist_Bean.Data.InnerData g : api.LuckUserList(cups).blockingFirst().getData().getData()) {
            // Fills each place the group still lacks. For example, with 2 of 5 orders, 3 joiners
            // are added.
            for (int k = g.getCurOrderNum(); k < g.getReqOrderNum(); k++) joined(api, "138001311" + joiner++, g.getGroupId());
            // Ends on the last group listed, the one whose filling leaves the item with no open
            // group.
            last = g;
        }
        ActivityController<LuckShopDetailsActivity> screen = group(last.getGroupId());
        TextView join = screen.get().findViewById(R.id.bottom_tool_join);
        RecyclerView others = screen.get().findViewById(R.id.rec_collage);
        RecyclerView evaluations = screen.get().findViewById(R.id.rec_judge);
        // Waits for the button text and both lists, so the page has fully loaded before the tap.
        Shop.until(() -> "再次参团".equals(join.getText().toString()) && others.getAdapter() != null && evaluations.getAdapter() != null);
        Shop.tap(join);
        // The tap starts a new page; its itemid extra is the next group's id, looked up on the
        // server.
        LuckInfo_Bean.Data next = api.LuckNewInfo(shadowOf(screen.get()).getNextStartedActivity().getIntExtra("itemid", 0))
                .blockingFirst().getData();
        assertEquals(1, next.getStatus());
        assertEquals(3, next.getItemInfo().getItem().getItemId());
        // The next group has the same opener as the last one filled.
        assertEquals(last.getInviteUserName(), next.getInviteUserName());
        screen.destroy();
    }

    /** The group page's pay sheet, opened by tapping join, once it shows the order. */
    private static Dialog paySheet(LuckShopDetailsActivity page) {
        // Clearing first means the latest dialog can only be the sheet this tap opens.
        ShadowDialog.reset();
        Shop.tap(page.findViewById(R.id.bottom_tool_join));
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof Shop_LuckPayDialog && "无线蓝牙耳机".equals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_order_detail_goods_describe)).getText().toString()));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Joining checks: a group that isn't there is reported and can't be joined; logged out, join leads to the login
     * gate; without an address pay opens the new-address form;
     * a quantity above what is left is refused; a balance below the price is refused by the server ("余额不足").
     */
    @Test
    public void joinChecksLoginAddressQuantityAndBalance() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        // Overwrites any token stored earlier; the join tap below is then expected to go to
        // PhoneActivity.
        SpHelperUtils.getInstance().put("gtt_token", "");
        // a group the server doesn't know: the page says so, and its buttons do nothing
        ActivityController<LuckShopDetailsActivity> gone = group(999);
        Shop.until(() -> ShadowToast.showedToast("拼团不存在"));
        for (int id : new int[] {R.id.bottom_tool_join, R.id.shop_details_join_hint_layout, R.id.img_exinvivate}) {
            Shop.tap(gone.get().findViewById(id));
        }
        // No tap on the missing group's buttons started another screen.
        assertNull(shadowOf(gone.get()).getNextStartedActivity());
        gone.destroy();

        ActivityController<LuckShopDetailsActivity> screen = group(101);
        LuckShopDetailsActivity page = screen.get();
        TextView title = page.findViewById(R.id.shop_details_shop_title);
        Shop.until(() -> "无线蓝牙耳机".equals(title.getText().toString()));
        Shop.tap(page.findViewById(R.id.bottom_tool_join));
        assertEquals(PhoneActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        Shop.login("13800131111");
        Dialog pay = paySheet(page);
        Shop.tap(pay.findViewById(R.id.btn_make_order_pay));
        // Without an address, pay opens the new-address popup instead of paying.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof AddressPopWindow);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        ViewGroup count = pay.findViewById(R.id.tv_order_detail_trade_pay_total_amount);
        LuckInfo_Bean.Data open = api.LuckNewInfo(101).blockingFirst().getData();
        // The group's open places, read from the server. For example, 10 required and 3 ordered
        // leave 7.
        int places = open.getReqOrderNum() - open.getCurOrderNum();
        // Child 2 raises the quantity. Starting at 1, 6 taps reach 7, and the seventh is refused.
        for (int k = 0; k < places; k++) Shop.tap(count.getChildAt(2));
        assertEquals("超出商品剩余件数", ShadowToast.getTextOfLatestToast());
        // Child 1 holds the quantity, which stays at the limit after the refused tap.
        assertEquals(String.valueOf(places), ((TextView) count.getChildAt(1)).getText().toString());

        api.addressAdd(new Address_AddParam(440000, 440100, 440106, "天河路3号", "赵六", "13800131112")).blockingFirst();
        pay.dismiss();
        // The first sheet is dismissed and removed from the default EventBus before a new sheet is
        // opened.
        EventBus.getDefault().unregister(pay);
        pay = paySheet(page);
        TextView area = pay.findViewById(R.id.tv_user_address_info);
        // The new sheet picks up the address just added, once its request answers.
        Shop.until(() -> area.getText().toString().contains("天河路3号"));
        Shop.tap(pay.findViewById(R.id.layout_pay));
        Shop.tap(pay.findViewById(R.id.btn_make_order_pay));
        // The server refuses the balance payment, and its message shows as a toast.
        Shop.until(() -> ShadowToast.showedToast("余额不足"));
        LuckInfo_Bean.Data group = api.LuckNewInfo(101).blockingFirst().getData();
        // The refused payment leaves the balance at 50.0 and the user out of the group.
        assertEquals(50.0, group.getBalanceAmount(), 0.001);
        assertTrue(!group.isJoined());
        EventBus.getDefault().unregister(pay);
        screen.destroy();
    }
}
