/*
 * Tests the invite-and-earn screen against the local test server. Test users are created by
 * logging in with fresh phone numbers and buying through `Shop.paidOrder`. The first test has two
 * friends buy after the inviter and then logs back in as the inviter. It checks the friend count,
 * the price total and the commission, withdraws the commission, and reads the resulting balance
 * from the server. The second test checks the empty-withdrawal toast and the share sheet's save
 * path, first with storage denied and then with it granted.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.TextView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.ui.dialog.ShareDialog;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MakeEverydayActivityTest {

    /** Two friends buy the free-refund item after the user; the page counts them and their orders, and the commission is withdrawn. */
    @Test
    public void countsInvitedFriendsAndWithdrawsTheCommission() {
        Shop.server();
        // The inviter buys first; the friends' purchases that follow count under the inviter.
        Shop.login("13800184701");
        Shop.paidOrder(3);
        for (String friend : new String[]{"13800184702", "13800184703"}) {
            Shop.login(friend);
            Shop.paidOrder(3);
        }
        // Logging back in as the inviter makes the screen show the inviter's commission and
        // friends.
        Shop.login("13800184701");

        ActivityController<MakeEverydayActivity> screen = Robolectric.buildActivity(MakeEverydayActivity.class).setup();
        MakeEverydayActivity a = screen.get();
        TextView commission = a.findViewById(R.id.txt_commision);
        TextView second = a.findViewById(R.id.txt_2);
        // Commission and invite state arrive asynchronously, so both are waited for before
        // anything is read. 53.2 is twice the 26.6 that one friend's purchase earns in the
        // campaign test.
        Shop.until(() -> "53.2元".equals(commission.getText().toString()) && "已邀请".equals(second.getText().toString()));
        assertEquals("2", ((TextView) a.findViewById(R.id.txt_friendcounter)).getText().toString());
        // 79.8 is two purchases at the item's 39.9.
        assertEquals("79.8", ((TextView) a.findViewById(R.id.txt_price)).getText().toString());

        Shop.tap(a.findViewById(R.id.txt_drawable));
        // A commission of 0.0 means the withdrawal went through on the server.
        Shop.until(() -> "0.0元".equals(commission.getText().toString()));
        assertTrue(ShadowToast.showedToast("提现成功"));
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        // The server's figure confirms the money reached the withdrawable balance, not just the
        // screen.
        assertEquals("63.30", api.queryInfo().blockingFirst().getData().getFinanceInfo().getWithdrawableAmount());
        screen.destroy();
    }

    /**
     * With nothing earned there is nothing to withdraw; the invite opens the share sheet, whose QR poster is saved
     * once storage may be written (a refusal is told).
     */
    @Test
    public void refusesAnEmptyWithdrawalAndSharesTheInvite() {
        Shop.server();
        Shop.login("13800184704");
        ActivityController<MakeEverydayActivity> screen = Robolectric.buildActivity(MakeEverydayActivity.class).setup();
        MakeEverydayActivity a = screen.get();
        TextView commission = a.findViewById(R.id.txt_commision);
        // Waiting for the loaded 0.0 makes sure the tap is judged on real data, not before
        // loading.
        Shop.until(() -> "0.0元".equals(commission.getText().toString()));
        Shop.tap(a.findViewById(R.id.txt_drawable));
        assertTrue(ShadowToast.showedToast("暂无可提现金额"));

        Shop.tap(a.findViewById(R.id.txt_invition));
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        // The QR view must be shown before save; save then asks for storage with request code 101.
        Shop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_dialog_ercode));
        Shop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_dialog_save));
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertEquals(101, shadowOf(a).getLastRequestedPermission().requestCode);
        // The denial is delivered by hand, since Robolectric does not answer permission requests
        // itself.
        a.onRequestPermissionsResult(101, storage, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowToast.showedToast("关闭文件权限无法进行保存图片"));

        // With storage granted, the same path should now save without asking.
        shadowOf(a.getApplication()).grantPermissions(storage);
        Shop.tap(a.findViewById(R.id.txt_invition));
        // Checking `isShowing` tells the newly opened sheet apart from the earlier one, which may
        // still be the latest dialog.
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        Shop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_dialog_ercode));
        Shop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_dialog_save));
        // the poster is written to DCIM (the gallery's own import of it needs an image decoder the test device lacks)
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/ercode.jpg").length() > 0);
        screen.destroy();
    }
}
