/*
 * Drives the membership page through its pay sheet and checks both the screen and the server's
 * record afterwards. Each test starts the test server, logs in its own phone number, builds
 * VipActivity and calls pay, which opens VipPayDialog, picks a payment way and presses pay. Paying
 * from the balance expects a success toast, dated membership text, a disabled open button and a
 * withdrawable amount of 40.10. The WeChat way, answered unpaid, expects the sheet closed, no
 * valid membership, 50.00 untouched and the button still enabled.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Info_Bean;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.ui.dialog.VipPayDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    /** Opens the pay sheet once the member page shows the user, picks the way (layout_pay: balance, layout_5: WeChat) and pays. */
    static void pay(VipActivity a, int way) {
        TextView name = a.findViewById(R.id.vip_name);
        // The open button is tapped only after the member name has arrived, so the sheet opens on
        // a loaded page.
        Shop.until(() -> name.getText().length() > 0);
        Shop.tap(a.findViewById(R.id.txt_openvip));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Fails at once if the tap showed some other dialog, before any of its views are looked
        // up.
        assertTrue(sheet instanceof VipPayDialog);
        Shop.tap(sheet.findViewById(way));
        Shop.tap(sheet.findViewById(R.id.btn_make_order_pay));
    }

    /** The balance buys the membership; the page then shows its dates and the button is off. */
    @Test
    public void buysTheMembershipFromTheBalance() {
        Shop.server();
        Shop.login("13800184501");
        // Keeping the controller rather than only the activity is what lets the test call destroy
        // at the end.
        ActivityController<VipActivity> screen = Robolectric.buildActivity(VipActivity.class).setup();
        pay(screen.get(), R.id.layout_pay);
        TextView since = screen.get().findViewById(R.id.txt_viptext);
        Shop.until(() -> since.getText().toString().startsWith("开通日期:"));
        assertTrue(ShadowToast.showedToast("支付成功"));
        assertFalse(screen.get().findViewById(R.id.txt_openvip).isEnabled());
        Info_Bean.Info me = RetrofitWrapper.getInstance().create(AllService.class).queryInfo().blockingFirst().getData();
        // 40.10 is 9.90 below the 50.00 that the unpaid test finds untouched.
        assertEquals("40.10", me.getFinanceInfo().getWithdrawableAmount());
        screen.destroy();
    }

    /** WeChat pay answers unpaid: the membership stays unbought and the balance untouched. */
    @Test
    public void staysUnboughtWithoutPayment() {
        Shop.server();
        Shop.login("13800184502");
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        ActivityController<VipActivity> screen = Robolectric.buildActivity(VipActivity.class).setup();
        pay(screen.get(), R.id.layout_5);
        // Server state is read only once the pay sheet has closed, so the unpaid answer has been
        // handled.
        Shop.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        Info_Bean.Info me = api.queryInfo().blockingFirst().getData();
        assertFalse(me.getVipInfo().isValid());
        assertEquals("50.00", me.getFinanceInfo().getWithdrawableAmount());
        assertTrue(screen.get().findViewById(R.id.txt_openvip).isEnabled());
        screen.destroy();
    }
}
