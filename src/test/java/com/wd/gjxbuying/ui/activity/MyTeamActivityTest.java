/*
 * Exercises the two-person group-buy screens against the test server: the list page, the group
 * page and its pay dialogs. Each test seeds groups through LuckShopDetailsActivityTest's API
 * helpers and then walks the UI by taps. Afterwards it reads the group, the balance or the user's
 * list back through the same API, and checks that each pay dialog is closed and off the event bus.
 * The row helper scrolls a list until a position is bound. The ticking helper scans live thread
 * stacks to tell whether a Join2Dialog countdown is still running.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.LuckInfo_Bean;
import com.wd.gjxbuying.http.api.bean.post.Address_AddParam;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.ui.dialog.Join2Dialog;
import com.wd.gjxbuying.ui.dialog.Join3Dialog;
import com.wd.gjxbuying.ui.dialog.Shop_LuckPayDialog;
import com.wd.gjxbuying.ui.dialog.TeamPayDialog;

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
public class MyTeamActivityTest {

    /** The list's row at the position, scrolled to. */
    static View row(RecyclerView list, int position) {
        // Scrolling first lets the list bind the row. findViewHolderForAdapterPosition returns
        // null for positions not laid out, so the wait below is what keeps the final lookup from
        // being null.
        list.scrollToPosition(position);
        Shop.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether a Join2Dialog countdown thread is still running. */
    private static boolean ticking() {
        // Thread.getAllStackTraces is a snapshot of every live thread. A frame whose class name
        // starts with Join2Dialog's name counts, so inner and anonymous classes such as
        // Join2Dialog$1 match too.
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith(Join2Dialog.class.getName())) return true;
            }
        }
        return false;
    }

    /** The two-person page lists the open groups; a row opens its group page, where joining is paid from the balance. */
    @Test
    public void joinsAGroupFromTheTwoPersonPage() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        int groupId = LuckShopDetailsActivityTest.openedGroup(api, "13800184601");
        Shop.login("13800184602");
        // Gives the joining user an address, which the pay dialog must show before the test pays.
        api.addressAdd(new Address_AddParam(440000, 440100, 440106, "天河路46号", "张三", "13800184602")).blockingFirst();

        ActivityController<MyTeamActivity> team = Robolectric.buildActivity(MyTeamActivity.class).setup();
        RecyclerView grid = team.get().findViewById(R.id.rev_left);
        Shop.until(() -> grid.getAdapter().getItemCount() > 0);
        // the newest open group is the one just opened; its row shows the commission and the red packet
        View newest = row(grid, grid.getAdapter().getItemCount() - 1);
        assertEquals("成团佣金:1.5元", ((TextView) newest.findViewById(R.id.txt_joinnumber)).getText().toString());
        assertEquals("未拼到！获得红包1元", ((TextView) newest.findViewById(R.id.txt_rednumber)).getText().toString());
        Shop.tap(newest.findViewById(R.id.list_root));
        Intent open = shadowOf(team.get()).getNextStartedActivity();
        // The itemid extra carries the group id here. 0 is only the fallback when the extra is
        // missing.
        assertEquals(groupId, open.getIntExtra("itemid", 0));

        ActivityController<LuckTwoteamActivity> screen = Robolectric.buildActivity(LuckTwoteamActivity.class, open).setup();
        TextView title = screen.get().findViewById(R.id.shop_details_shop_title);
        Shop.until(() -> "不锈钢保温杯".equals(title.getText().toString()));
        Shop.tap(screen.get().findViewById(R.id.txt_atjoin));
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof Shop_LuckPayDialog
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_address_info)).getText().toString().contains("天河路46号"));
        Dialog pay = ShadowDialog.getLatestDialog();
        // Selecting this payment row before the order button makes the purchase come out of the
        // balance, as the balance check below shows.
        Shop.tap(pay.findViewById(R.id.layout_pay));
        Shop.tap(pay.findViewById(R.id.btn_make_order_pay));
        Shop.until(() -> ShadowToast.showedToast("购买成功"));

        LuckInfo_Bean.Data joined = api.LuckNewInfo(groupId).blockingFirst().getData();
        assertTrue(joined.isJoined());
        assertEquals(1, joined.getCurOrderNum());
        // The balance drops by the price: 50.0 less 39.9 leaves 10.1. It is compared within 0.001
        // because the amounts are doubles.
        assertEquals(50.0 - 39.9, joined.getBalanceAmount(), 0.001);
        assertFalse(pay.isShowing() || EventBus.getDefault().isRegistered(pay)); // closed, off the event bus
        screen.destroy();
        team.destroy();
    }

    /** Opening a two-person group needs a membership; a member opens one from the balance, which the right tab then lists. */
    @Test
    public void opensAGroupAsAMember() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        int groupId = LuckShopDetailsActivityTest.openedGroup(api, "13800184603");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LuckTwoteamActivity.class).putExtra("itemid", groupId);
        ActivityController<LuckTwoteamActivity> screen = Robolectric.buildActivity(LuckTwoteamActivity.class, intent).setup();
        TextView title = screen.get().findViewById(R.id.shop_details_shop_title);
        Shop.until(() -> "不锈钢保温杯".equals(title.getText().toString()));
        Shop.tap(screen.get().findViewById(R.id.txt_atpin));
        assertTrue(ShadowDialog.getLatestDialog() instanceof Join3Dialog);
        Shop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_confirm));
        // Without a membership, confirm only shows this toast. The test then buys one through
        // VipActivity and repeats the same two taps.
        assertTrue(ShadowToast.showedToast("您非会员，无法开团"));

        ActivityController<VipActivity> vip = Robolectric.buildActivity(VipActivity.class).setup();
        VipActivityTest.pay(vip.get(), R.id.layout_pay);
        Shop.until(() -> ShadowToast.showedToast("支付成功"));
        vip.destroy();
        Shop.tap(screen.get().findViewById(R.id.txt_atpin));
        Shop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_confirm));
        Dialog pay = ShadowDialog.getLatestDialog();
        // Once the user is a member, the same confirm leads to TeamPayDialog instead of the toast.
        assertTrue(pay instanceof TeamPayDialog);
        Shop.tap(pay.findViewById(R.id.layout_pay));
        Shop.tap(pay.findViewById(R.id.btn_make_order_pay));
        Shop.until(() -> screen.get().isFinishing());
        LuckInfo_Bean.Data opened = api.LuckInfo(3).blockingFirst().getData();
        // The group read back for item 3 must be the one the finishing screen starts next, and it
        // must hold one order.
        assertEquals(opened.getGroupId(), shadowOf(screen.get()).getNextStartedActivity().getIntExtra("itemid", 0));
        assertEquals(1, opened.getCurOrderNum());
        assertFalse(pay.isShowing() || EventBus.getDefault().isRegistered(pay));
        screen.destroy();

        ActivityController<MyTeamActivity> team = Robolectric.buildActivity(MyTeamActivity.class).setup();
        Shop.tap(team.get().findViewById(R.id.txt_right_luck));
        RecyclerView mine = team.get().findViewById(R.id.rev_right);
        // The wait ends only when the right tab holds exactly two entries.
        Shop.until(() -> mine.getAdapter().getItemCount() == 2);
        team.destroy();
    }

    /** A full group offers to join again: the button opens the item's next open group. */
    @Test
    public void offersTheNextGroupOnceFull() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        int full = LuckShopDetailsActivityTest.openedGroup(api, "13800184610");
        // The numbers are built by appending k, giving 13800184621 through 13800184625: five joins
        // on the same group.
        for (int k = 1; k <= 5; k++) LuckShopDetailsActivityTest.joined(api, "1380018462" + k, full);
        LuckShopDetailsActivityTest.openedGroup(api, "13800184630"); // another open group of the item

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LuckTwoteamActivity.class).putExtra("itemid", full);
        ActivityController<LuckTwoteamActivity> screen = Robolectric.buildActivity(LuckTwoteamActivity.class, intent).setup();
        TextView join = screen.get().findViewById(R.id.txt_atjoin);
        RecyclerView others = screen.get().findViewById(R.id.rec_scroll);
        // The join-again label together with a non-empty other-groups list shows the page has
        // loaded the group as full.
        Shop.until(() -> "再次参团".equals(join.getText().toString()) && others.getAdapter().getItemCount() > 0);
        // the other groups' list counts down while it shows, and stops once it is closed
        Shop.tap(screen.get().findViewById(R.id.rl_more));
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list instanceof Join2Dialog && ticking());
        // After the cancel, the wait below checks that the countdown thread itself has ended, not
        // just that the dialog is gone.
        list.cancel();
        Shop.until(() -> !ticking());
        Shop.tap(join);
        int opened = shadowOf(screen.get()).getNextStartedActivity().getIntExtra("itemid", 0);
        // The started group must differ from the full one and report status 1 on the server.
        assertTrue(opened != full && api.LuckNewInfo(opened).blockingFirst().getData().getStatus() == 1);
        screen.destroy();
    }
}
