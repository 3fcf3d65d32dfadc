package com.wd.gjxbuying.ui.activity;

import static com.wd.gjxbuying.ui.activity.TeamIncomeActivityTest.api;
import static com.wd.gjxbuying.ui.activity.TeamIncomeActivityTest.invite;
import static com.wd.gjxbuying.ui.activity.TeamIncomeActivityTest.next;
import static com.wd.gjxbuying.ui.activity.TeamIncomeActivityTest.tapOnMe;
import static com.wd.gjxbuying.ui.activity.TeamIncomeActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.api.bean.post.Withdraw_Param;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    /** Logs in by phone with the two invited helpers a withdrawal needs. */
    private static void helpedUser(String phone, String code) throws IOException {
        Shop.server();
        Shop.login(phone);
        String hash = api().TeamPrice().blockingFirst().getData().getUserHash();
        invite(hash, code + "-1");
        invite(hash, code + "-2");
    }

    /** Opens the withdraw dialog of the screen once its amount shows, fills it and confirms. */
    private static void withdraw(WithdrawActivity screen, String amount, String name, String account) {
        Shop.until(() -> text(screen, R.id.withdraw_money).equals(amount));
        Shop.tap(screen.findViewById(R.id.withdraw_but));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.with_draw_dialog_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.with_draw_dialog_account)).setText(account);
        Shop.tap(dialog.findViewById(R.id.with_draw_dialog_confirm));
    }

    /** Me > withdraw sends the whole balance to the Alipay account; the balance is gone and the account kept. */
    @Test
    public void withdrawsTheBalanceToAlipay() throws IOException {
        helpedUser("13800138261", "wx-26");
        WithdrawActivity screen = next(tapOnMe(R.id.myself_order_layout), WithdrawActivity.class);
        withdraw(screen, "¥50.0", "张三", "zhangsan@alipay.example");
        Shop.until(() -> text(screen, R.id.withdraw_money).equals("¥0.0"));
        assertFalse(screen.findViewById(R.id.withdraw_but).isEnabled());
        assertEquals("zhangsan@alipay.example", api().WithDrawAccounte().blockingFirst().getData().getAccount());
    }

    /** The withdrawal records list the withdrawal; its detail shows the tapped record's figures. */
    @Test
    public void recordsShowTheWithdrawalAndItsDetail() throws IOException {
        helpedUser("13800138271", "wx-27");
        api().withdraw(new Withdraw_Param(20, "李四", "lisi@alipay.example")).blockingFirst();
        WithdrawActivity screen = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        Shop.tap(screen.findViewById(R.id.title_confirm_layout));
        BillInfoHistoryActivity records = next(screen, BillInfoHistoryActivity.class);
        RecyclerView list = records.findViewById(R.id.bill_info_history_list);
        Shop.until(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.bill_info_history_list_money) != null);
        assertEquals("-20.0", text(records, R.id.bill_info_history_list_money));
        Shop.tap(list.getChildAt(0).findViewById(R.id.bill_info_history_list_layout));
        BillInfoActivity detail = next(records, BillInfoActivity.class);
        Shop.until(() -> text(detail, R.id.bill_info_money).equals("20.0元"));
        assertEquals("lisi@alipay.example 已提交", text(detail, R.id.bill_info_account) + " " + text(detail, R.id.bill_info_status));
    }

    /** A balance of 3 or less can't be withdrawn; a stale amount above the balance, an empty name or account is refused. */
    @Test
    public void refusesAmountsAboveTheBalanceAndEmptyPayees() throws IOException {
        helpedUser("13800138262", "wx-26c");
        api().withdraw(new Withdraw_Param(48, "张三", "zs@alipay.example")).blockingFirst();
        WithdrawActivity low = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        Shop.until(() -> text(low, R.id.withdraw_money).equals("¥2.0"));
        assertFalse(low.findViewById(R.id.withdraw_but).isEnabled());

        helpedUser("13800138263", "wx-26d");
        WithdrawActivity screen = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        withdraw(screen, "¥50.0", "", "ww@alipay.example");
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.with_draw_dialog_name)).setText("王五");
        ((EditText) dialog.findViewById(R.id.with_draw_dialog_account)).setText("");
        Shop.tap(dialog.findViewById(R.id.with_draw_dialog_confirm));
        assertEquals("请填写提现支付宝账号", ShadowToast.getTextOfLatestToast());

        // Meanwhile 10 leaves the balance elsewhere: the 50 the screen still offers is refused.
        api().withdraw(new Withdraw_Param(10, "王五", "ww@alipay.example")).blockingFirst();
        ((EditText) dialog.findViewById(R.id.with_draw_dialog_account)).setText("ww@alipay.example");
        Shop.tap(dialog.findViewById(R.id.with_draw_dialog_confirm));
        Shop.until(() -> "400提现金额超出余额".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(40.0, api().getFundInfo().blockingFirst().getData().getWithdrawableAmount(), 0);
    }

    /** Without enough helpers the server answers 3002 and the screen asks for invites, showing the helpers so far. */
    @Test
    public void asksForHelpersOn3002() throws IOException {
        Shop.server();
        Shop.login("13800138264");
        invite(api().TeamPrice().blockingFirst().getData().getUserHash(), "wx-26e-1");
        WithdrawActivity screen = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // the tap asks for helpers once the account lookup's 3002 has come too
        Shop.until(() -> text(screen, R.id.withdraw_money).equals("¥50.0") && screen.mlotteryBean != null);
        Shop.tap(screen.findViewById(R.id.withdraw_but));
        Shop.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_invite) != null);
        assertEquals("微信用户", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_1)).getText().toString().substring(0, 4));
        assertEquals("3002", api().withdraw(new Withdraw_Param(50, "赵六", "zl@alipay.example")).blockingFirst().getStatus());
    }

    /** Logged out, the Me tab's withdraw row goes to login. */
    @Test
    public void loginGate() {
        Shop.server();
        SpHelperUtils.getInstance().put("gtt_token", "");
        next(tapOnMe(R.id.myself_order_layout), PhoneActivity.class);
    }
}
