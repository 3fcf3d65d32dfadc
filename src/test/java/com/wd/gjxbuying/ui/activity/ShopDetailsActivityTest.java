package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Detail_ShopBean;
import com.wd.gjxbuying.http.api.bean.Pay_Bean;
import com.wd.gjxbuying.http.api.bean.post.Address_AddParam;
import com.wd.gjxbuying.http.api.bean.post.MakeMoney_SaveParam;
import com.wd.gjxbuying.http.api.bean.post.Pay_Param;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.ui.dialog.Shop_PayDialog;
import com.wd.gjxbuying.ui.dialog.SkuDialog;
import com.wd.gjxbuying.ui.dialog.SubsidyDialog;
import com.contrarywind.view.WheelView;
import com.wd.gjxbuying.ui.view.AddSubTractorView;
import com.wd.gjxbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeOrderEvent;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailsActivityTest {

    static Detail_ShopBean detail(int itemId, int commanderId) {
        HashMap<String, Object> q = new HashMap<>();
        q.put("itemId", itemId);
        q.put("commanderId", commanderId);
        return RetrofitWrapper.getInstance().create(AllService.class).queryShopDetail(q).blockingFirst();
    }

    /** Buys num shares of the round as the logged-in user, paid from the balance (to a new address); returns the order number. */
    public static String buy(int commanderId, int itemId, int num) {
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        int address = api.addressAdd(new Address_AddParam(440000, 440100, 440106, "天河路2号", "张三", "13800138000"))
                .blockingFirst().getData().getAddressId();
        String sn = api.makeMoneySaveOrder(new MakeMoney_SaveParam(0, 0, itemId, num, 2, commanderId)).blockingFirst().getData().getOrderSn();
        assertEquals("200", api.payOrder(new Pay_Param(sn, num, address, "ali_pay", true)).blockingFirst().getStatus());
        return sn;
    }

    /** Opens the product page as the lists open it (sticky QueryShopDetailEvent) and waits for its buy button. */
    static ShopDetailsActivity open(int itemId, int commanderId) {
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, itemId, commanderId, "join_make_money", ""));
        ShopDetailsActivity activity = Robolectric.buildActivity(ShopDetailsActivity.class).setup().get();
        TextView join = activity.findViewById(R.id.bottom_tool_join);
        Shop.until(() -> join.getText().toString().equals("参与抢购"));
        return activity;
    }

    /**
     * Taps the buy button and confirms the SKU dialog, after picking the second SKU when pick is set (else the first
     * one shows as chosen); returns the pay sheet once it shows the order.
     */
    private static Shop_PayDialog order(ShopDetailsActivity activity, int itemId, boolean pick) {
        Shop.tap(activity.findViewById(R.id.bottom_tool_join));
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof SkuDialog);
        Dialog sku = ShadowDialog.getLatestDialog();
        RecyclerView skus = sku.findViewById(R.id.sku_dialog_sku_list);
        Shop.until(() -> skus.getChildCount() == 2);
        if (pick) Shop.tap(skus.getChildAt(1).findViewById(R.id.sku_name));
        assertEquals("编号: " + detail(itemId, 0).getData().getSkuList().get(pick ? 1 : 0).getSkuId(),
                ((TextView) sku.findViewById(R.id.sku_dialog_shop_num)).getText().toString());
        Shop.tap(sku.findViewById(R.id.sku_dialog_confirm));
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof Shop_PayDialog);
        Shop_PayDialog pay = (Shop_PayDialog) ShadowDialog.getLatestDialog();
        TextView item = pay.findViewById(R.id.tv_order_detail_goods_describe);
        Shop.until(() -> item.getText().length() > 0);
        return pay;
    }

    /** Pick a SKU, make the order, take three shares and pay from the balance; the round holds them as mine. */
    @Test
    public void buysSharesOfTheRoundFromTheBalance() {
        Shop.server();
        Shop.login("13800138036");
        RetrofitWrapper.getInstance().create(AllService.class)
                .addressAdd(new Address_AddParam(440000, 440100, 440106, "天河路2号", "张三", "13800138036")).blockingFirst();
        int before = detail(1, 0).getData().getCurrentEnergy();
        ShopDetailsActivity activity = open(1, 0);

        Shop_PayDialog pay = order(activity, 1, true);
        assertEquals("¥9.9", ((TextView) pay.findViewById(R.id.tv_order_detail_goods_real_money)).getText().toString());
        Shop.tap(pay.findViewById(R.id.txt_multhree));
        Shop.tap(pay.findViewById(R.id.layout_pay));
        Shop.tap(pay.findViewById(R.id.btn_make_order_pay));
        Shop.until(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(before + 3, detail(1, 0).getData().getCurrentEnergy());
        HashMap<String, Object> mine = new HashMap<>();
        mine.put("itemId", 1);
        assertEquals(3, RetrofitWrapper.getInstance().create(AllService.class).SerchNumber(mine).blockingFirst().getData().size());
        // the paid sheet is closed and takes no later payment's events
        assertFalse(pay.isShowing() || EventBus.getDefault().isRegistered(pay));
    }

    /** The checks: the login gate, no SKU picked (the first one shown is ordered), more shares than the round has left. */
    @Test
    public void refusesWithoutLoginAndBeyondTheSharesLeft() {
        Shop.server();
        SpHelperUtils.getInstance().put("gtt_token", "");
        ShopDetailsActivity activity = open(2, 0);
        Shop.tap(activity.findViewById(R.id.bottom_tool_join));
        assertEquals(PhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Shop.login("13800138037");
        Shop_PayDialog pay = order(activity, 2, false);
        // this user has no address yet; the sheet still shows the goods amount of one share
        assertEquals("商品金额:32.38", ((TextView) pay.findViewById(R.id.tv_make_order_trade_pay_total_amount_title)).getText().toString());
        int left = detail(2, 0).getData().getAllEnergy() - detail(2, 0).getData().getCurrentEnergy();
        Shop.tap(pay.findViewById(R.id.txt_multen));
        assertEquals("超出商品剩余件数", ShadowToast.getTextOfLatestToast());
        assertEquals(left, ((AddSubTractorView) pay.findViewById(R.id.tv_order_detail_trade_pay_total_amount)).getCount());
        assertTrue(pay.isShowing());
        // the server holds to the same limit
        String sn = EventBus.getDefault().getStickyEvent(MakeOrderEvent.class).getOrderSn();
        Pay_Bean refused = RetrofitWrapper.getInstance().create(AllService.class).payOrder(new Pay_Param(sn, left + 1, 0, "", true)).blockingFirst();
        assertEquals("超出商品剩余件数", refused.getMsg());
        EventBus.getDefault().unregister(pay);
        EventBus.getDefault().removeStickyEvent(GetHttpEvent.class);
    }

    /** Sets the subsidy on the dialog's wheel and confirms it. */
    private static void subsidy(int percent) {
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof SubsidyDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.subsidy_dialog_wheel)).setCurrentItem(percent);
        Shop.tap(dialog.findViewById(R.id.subsidy_dialog_confirm));
        Shop.until(() -> !dialog.isShowing());
    }

    /** In publish mode (as only unreached code opens it): publish the item with a subsidy, then change it. */
    @Test
    public void publishesTheItemAndChangesTheSubsidy() {
        Shop.server();
        Shop.login("13800138042");
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, 3, 0, "publish_order", ""));
        ShopDetailsActivity activity = Robolectric.buildActivity(ShopDetailsActivity.class).setup().get();
        TextView left = activity.findViewById(R.id.bottom_tool_set_subsidy);
        Shop.until(() -> activity.findViewById(R.id.shop_details_shop_title) != null
                && ((TextView) activity.findViewById(R.id.shop_details_shop_title)).getText().toString().equals("不锈钢保温杯"));
        assertEquals("发布", ((TextView) activity.findViewById(R.id.bottom_tool_join)).getText().toString());
        Shop.tap(activity.findViewById(R.id.bottom_tool_join));
        subsidy(20);

        Shop.until(() -> left.isShown() && left.getText().toString().equals("修改补贴"));
        assertEquals("加速赚钱", ((TextView) activity.findViewById(R.id.bottom_tool_join)).getText().toString());
        int mine = EventBus.getDefault().getStickyEvent(QueryShopDetailEvent.class).getCommanderId();
        Detail_ShopBean round = detail(3, mine);
        assertEquals("20", round.getData().getCommissionRate());

        // the buttons change before the page's reload of my round is in, and the change goes to the round it shows
        TextView stage = activity.findViewById(R.id.txt_counter_rate);
        Shop.until(() -> stage.getText().toString().equals(round.getData().getStage() + "期拼团"));
        Shop.tap(left);
        subsidy(15);
        assertEquals("15", detail(3, mine).getData().getCommissionRate());
    }
}
