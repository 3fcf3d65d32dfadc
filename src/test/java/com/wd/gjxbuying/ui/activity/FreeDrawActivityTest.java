/*
 * Runs the free prize wheel screen for new users against the local server. The first test waits
 * for the chance count, spins once, and confirms the prize popup. It then asks the server that one
 * chance was used and that the gift can no longer be taken. The second test taps the share button
 * and checks that the server records the share.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.ui.dialog.ShareDialog;
import com.wd.gjxbuying.ui.dialog.SurpriseDialog;
import com.wd.gjxbuying.ui.view.RotatePanLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FreeDrawActivityTest {

    /** The free wheel shows the new user's chances, spins one of them, and the prize popup takes the new user's gift. */
    @Test
    public void spinsAFreeChanceAndTakesTheGift() {
        Shop.server();
        Shop.login("13800184201");
        ActivityController<FreeDrawActivity> screen = Robolectric.buildActivity(FreeDrawActivity.class).setup();
        TextView count = screen.get().findViewById(R.id.free_draw_count_text);
        // A new user starts with 10 chances; the text appears only after the detail request
        // answers.
        Shop.until(() -> "抽奖机会:10次".equals(count.getText().toString()));

        RotatePanLayout wheel = screen.get().findViewById(R.id.rotatePanLayout);
        // The wheel's last child is tapped to spin it.
        Shop.tap(wheel.getChildAt(wheel.getChildCount() - 1));
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof SurpriseDialog);
        Shop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.surprise_confirm));
        // Confirming the prize popup finishes the screen, so the wait ends only after the confirm
        // was handled.
        Shop.until(() -> screen.get().isFinishing());

        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        // One spin used out of 10 leaves 9.
        assertEquals(9, api.queryLuckDetail().blockingFirst().getData().getRemainChance());
        // A second gift request returns the already-taken message. This shows the popup's confirm
        // did take the gift.
        assertEquals("新人礼品已领取", api.getLuck().blockingFirst().getMsg());
        screen.destroy();
    }

    /** The share button asks the server for the user's wheel share and opens the share sheet; the detail then tells of the share. */
    @Test
    public void sharesTheWheel() {
        Shop.server();
        Shop.login("13800184202");
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        ActivityController<FreeDrawActivity> screen = Robolectric.buildActivity(FreeDrawActivity.class).setup();
        Shop.tap(screen.get().findViewById(R.id.free_draw_confirm));
        // The share sheet opens only after the server's reply, hence the wait on the dialog type.
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        // Read from the server after the tap, so the flag reflects what the button sent.
        assertTrue(api.queryLuckDetail().blockingFirst().getData().isShare());
        screen.destroy();
    }
}
