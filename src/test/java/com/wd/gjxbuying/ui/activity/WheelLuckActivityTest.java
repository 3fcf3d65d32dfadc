package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WheelLuckActivityTest {

    private static String text(WheelLuckActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Job 32: the wheel shows its goods and the user's tickets; a spin takes a ticket and shows the prize the server drew. */
    @Test
    public void spinTakesATicketAndShowsTheDrawnPrize() {
        Shop.server();
        Shop.login("13800138320");
        WheelLuckActivity wheel = Robolectric.buildActivity(WheelLuckActivity.class).setup().get();
        Shop.until(() -> text(wheel, R.id.txt_ratecounter).equals("当前抽奖券:10个") && text(wheel, R.id.txt_luckname_1).equals("不锈钢保温杯"));
        assertEquals("奖券:+40", text(wheel, R.id.txt_luckchance_1));

        Shop.tap(wheel.findViewById(R.id.img_point));
        Shop.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prize = ShadowDialog.getLatestDialog();
        String won = ((TextView) prize.findViewById(R.id.txt_sendprice)).getText().toString();
        assertTrue(won, won.equals("获取5元红包") || won.equals("获取无线蓝牙耳机"));
        Shop.until(() -> text(wheel, R.id.txt_ratecounter).equals("当前抽奖券:9个"));
    }
}
