package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.post.Address_AddParam;
import com.wd.gjxbuying.http.api.bean.post.MakeMoney_SaveParam;
import com.wd.gjxbuying.http.api.bean.post.Pay_Param;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.utils.eventbus.event.MakeOrderEvent;
import com.wd.gjxbuying.utils.eventbus.event.WaitPayEvent;
import com.wd.gjxbuying.utils.loadprogress.LoadProgressUtils;
import com.wd.gjxbuying.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MakeOrderActivityTest {

    /**
     * Builds a reply carrying only the result code, which is all these paths read.
     */
    private static PayResp paid(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    /**
     * WeChat pay is asked with the server's prepay data; its failure leads to WaitPayActivity, whose retry leaves the order
     * unpaid; a paid order is refused there. A payment that is refused or not sent closes its progress.
     */
    @Test
    public void wechatPayFailsAndIsRetriedFromWaitPay() throws Exception {
        Shop.server();
        WeChatApp.install();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        Shop.login("13800131301");
        // The address id is kept for the direct balance payment and the wait-pay event further
        // down.
        int address = api.addressAdd(new Address_AddParam(440000, 440100, 440104, "中山路5号", "李雷", "13800131301")).blockingFirst().getData().getAddressId();
        String orderSn = api.makeMoneySaveOrder(new MakeMoney_SaveParam(0, 31, 3, 1, 2, 0)).blockingFirst().getData().getOrderSn();
        // The event is sticky so the screen still receives it when it subscribes during setup.
        EventBus.getDefault().postSticky(new MakeOrderEvent(orderSn));

        ActivityController<MakeOrderActivity> sheet = Robolectric.buildActivity(MakeOrderActivity.class).setup();
        MakeOrderActivity order = sheet.get();
        TextView area = order.findViewById(R.id.tv_user_address_info);
        Shop.until(() -> area.getText().toString().contains("中山路5号"));
        Shop.tap(order.findViewById(R.id.btn_make_order_pay));
        // A one-element array lets the lambda store the caught request for use after the wait.
        Intent[] ask = new Intent[1];
        Shop.until(() -> (ask[0] = WeChatApp.request()) != null);
        PayReq req = new PayReq();
        req.fromBundle(ask[0].getExtras());
        // The server's prepay id is "wx" followed by the order number, so this ties the request to
        // this order.
        assertEquals("wx" + orderSn, req.prepayId);

        // A cancel counts as a failure: the screen closes, shows the failure toast and starts the
        // wait-pay screen.
        WeChatApp.reply(WXPayEntryActivity.class, paid(BaseResp.ErrCode.ERR_USER_CANCEL));
        Shop.until(order::isFinishing);
        assertTrue(ShadowToast.showedToast("支付失败"));
        Intent wait = shadowOf(order).getNextStartedActivity();
        assertEquals(WaitPayActivity.class.getName(), wait.getComponent().getClassName());

        // The wait-pay screen is built from the exact intent the order screen started.
        ActivityController<WaitPayActivity> waiting = Robolectric.buildActivity(WaitPayActivity.class, wait).setup();
        WaitPayActivity retry = waiting.get();
        Shop.tap(retry.findViewById(R.id.wait_pay_confirm));
        Shop.until(() -> WeChatApp.request() != null);
        WeChatApp.reply(WXPayEntryActivity.class, paid(BaseResp.ErrCode.ERR_OK));
        Shop.until(() -> ShadowToast.showedToast("订单支付状态：0"));
        // Even after an OK reply the server still reports pay status 0, matching the toast above.
        assertEquals(0, api.queryOrder(orderSn).blockingFirst().getData().getPayStatus());

        // Paid meanwhile from the balance, the order is refused a second payment: the screen says the round has ended.
        api.payOrder(new Pay_Param(orderSn, 1, address, "wx_pay", true)).blockingFirst();
        Shop.tap(retry.findViewById(R.id.wait_pay_confirm));
        Shop.until(() -> ShadowToast.showedToast("本期结束"));
        // `mProgressDialog` is a shared static field, so null here means no progress dialog was
        // left open.
        assertNull("the refused payment closes its progress", LoadProgressUtils.mProgressDialog);
        sheet.destroy();
        waiting.destroy();

        // an unpaid order that lost its number is not sent; the screen says so
        EventBus.getDefault().postSticky(new WaitPayEvent("", 1, address, "wx_pay", "¥39.9", "0"));
        ActivityController<WaitPayActivity> lost = Robolectric.buildActivity(WaitPayActivity.class).setup();
        Shop.tap(lost.get().findViewById(R.id.wait_pay_confirm));
        Shop.until(() -> ShadowToast.showedToast("参数缺少，无法发起支付，请联系客服"));
        assertNull(LoadProgressUtils.mProgressDialog);
        lost.destroy();

        // one without a delivery address is not sent either, and its progress closes
        EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, 1, 0, "wx_pay", "¥39.9", "0"));
        ActivityController<WaitPayActivity> noAddress = Robolectric.buildActivity(WaitPayActivity.class).setup();
        Shop.tap(noAddress.get().findViewById(R.id.wait_pay_confirm));
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        assertNull(LoadProgressUtils.mProgressDialog);
        noAddress.destroy();
    }
}
