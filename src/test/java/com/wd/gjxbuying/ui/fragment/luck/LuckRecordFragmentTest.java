/*
 * Tests the Records tab, which MainActivity shows under its make-money menu item. That tab's
 * LuckRecordFragment holds child pages, each with a money_list RecyclerView. Data is set up
 * directly on the fake server through AllService and LuckShopDetailsActivityTest's helpers.
 * recordsTab then opens the tab, page locates a child page's list and text reads a row. Balances
 * are read from the server's group info for the logged-in user, and every UI check polls with
 * Shop.until because the pages fill asynchronously. Sticky EventBus events are cleared before a
 * tab opens, except in the last test, which posts one on purpose.
 */
package com.wd.gjxbuying.ui.fragment.luck;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.ui.activity.LuckShopDetailsActivityTest;
import com.wd.gjxbuying.ui.activity.ChangeShopActivity;
import com.wd.gjxbuying.ui.activity.MainActivity;
import com.wd.gjxbuying.ui.dialog.LuckInvitecircleDialog;
import com.wd.gjxbuying.utils.eventbus.event.FundEvent_One;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LuckRecordFragmentTest {

    /** The Records tab's page of the given class, once the app has started on the tab. */
    private static RecyclerView page(MainActivity main, Class<? extends Fragment> type) {
        // The Records fragment is found among the main screen's fragments, and the wanted page
        // among its child fragments. The method returns null until both are attached, which is why
        // callers null-check first.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof LuckRecordFragment)) continue;
            for (Fragment p : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(p)) return p.getView().findViewById(R.id.money_list);
            }
        }
        return null;
    }

    /**
     * The row index counts attached children, not adapter positions.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Leftover sticky events are removed first, so no refresh from an earlier test reaches the
     * pages as they open.
     */
    private static MainActivity recordsTab() {
        EventBus.getDefault().removeAllStickyEvents();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.menu_make_money);
        return main;
    }

    /**
     * The balance comes from the group info as seen by whoever is logged in, so the result changes
     * with Shop.login.
     */
    private static double balance(AllService api, int groupId) {
        return api.LuckNewInfo(groupId).blockingFirst().getData().getBalanceAmount();
    }

    /** The Records tab shows the group the user joined and their opening qualification. */
    @Test
    public void showsJoinedGroupsAndQualifications() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        // The first helper returns the id of a group opened under one phone; the second adds
        // another phone as a member.
        int groupId = LuckShopDetailsActivityTest.openedGroup(api, "13800131601");
        LuckShopDetailsActivityTest.joined(api, "13800131602", groupId);

        MainActivity main = recordsTab();
        // The wait needs both the joined-groups page and the qualifications page to hold one row.
        Shop.until(() -> page(main, Luck_OrderFragment.class) != null && page(main, Luck_OrderFragment.class).getChildCount() == 1
                && page(main, Luck_SendShopFragment.class).getChildCount() == 1);
        RecyclerView joined = page(main, Luck_OrderFragment.class);
        assertEquals("不锈钢保温杯", text(joined, 0, R.id.txt_shopdetails));
        assertEquals("1/5", text(joined, 0, R.id.txt_pro));
        assertEquals("拼团:未结束", text(joined, 0, R.id.txt_status));
        RecyclerView quals = page(main, Luck_SendShopFragment.class);
        assertEquals("不锈钢保温杯", text(quals, 0, R.id.txt_shopdetails));
        assertEquals("资格:2", text(quals, 0, R.id.txt_qulity));
        assertEquals("(已发起:0/2)", text(quals, 0, R.id.txt_fqnum));
    }

    /**
     * A full group pays its opener the opening commission; the claim first asks for a share to Moments, then
     * goes into the balance; a second claim of it is refused. The members who did not draw the goods get red packets, shown on their group records.
     */
    @Test
    public void claimsTheOpeningCommissionAfterSharing() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        int groupId = LuckShopDetailsActivityTest.openedGroup(api, "13800131801");
        // Five members, 13800131802 to 13800131806, join the opener's group; the doc comment above
        // calls the group full after this.
        for (int k = 2; k <= 6; k++) LuckShopDetailsActivityTest.joined(api, "1380013180" + k, groupId);
        // Logging in as the opener after the joins makes the balance and the tab his.
        Shop.login("13800131801");
        double before = balance(api, groupId);

        MainActivity main = recordsTab();
        Shop.until(() -> page(main, Luck_RotatePanFragment.class) != null && page(main, Luck_RotatePanFragment.class).getChildCount() == 1);
        RecyclerView commissions = page(main, Luck_RotatePanFragment.class);
        assertEquals("1.5", text(commissions, 0, R.id.txt_price));
        // The first tap on claim opens the share dialog instead of paying.
        Shop.tap(commissions.getChildAt(0).findViewById(R.id.txt_get));
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof LuckInvitecircleDialog);
        LuckInvitecircleDialog share = (LuckInvitecircleDialog) ShadowDialog.getLatestDialog();
        Shop.tap(share.findViewById(R.id.invite));
        Shop.until(() -> !share.isShowing());
        // Sharing alone leaves the balance unchanged.
        assertEquals(before, balance(api, groupId), 0.001);

        // Only the tap after sharing pays out.
        Shop.tap(commissions.getChildAt(0).findViewById(R.id.txt_get));
        // After a claim the row stays listed, but its button is disabled.
        Shop.until(() -> ShadowToast.showedToast("领取成功") && commissions.getChildCount() == 1
                && !commissions.getChildAt(0).findViewById(R.id.txt_get).isEnabled());
        // The balance has risen by exactly the 1.5 shown on the row.
        assertEquals(before + 1.5, balance(api, groupId), 0.001);

        HashMap<String, Object> again = new HashMap<>();
        HashMap<String, Object> mine = new HashMap<>();
        mine.put("bonusType", 1);
        // Lists the opener's red packets with bonusType 1 and takes the first one's id, to claim
        // it again directly through the API.
        again.put("id", api.LuckRed(mine).blockingFirst().getData().getData().get(0).getBonusId());
        BaseBean refused = api.LuckGetRed(again).blockingFirst();
        // The server refuses the repeat claim with its already-claimed message, and the balance
        // does not move.
        assertEquals("红包已领取", refused.getMsg());
        assertEquals(before + 1.5, balance(api, groupId), 0.001);

        // A member the draw passed over got the payment back and a red packet on the page beside it.
        int k = 2;
        // k is post-incremented, so the loop logs in 13800131802, then 13800131803 and so on. It
        // stops at the first member whose joinStatus is 4, and relies on one of the five having
        // that status.
        do Shop.login("1380013180" + k++); while (api.LuckNewInfo(groupId).blockingFirst().getData().getJoinStatus() != 4);
        // That member's balance is 50.0.
        assertEquals(50.0, balance(api, groupId), 0.001);
        MainActivity member = recordsTab();
        Shop.until(() -> page(member, Luck_RedBagFragment.class) != null && page(member, Luck_RedBagFragment.class).getChildCount() == 1
                && page(member, Luck_OrderFragment.class).getChildCount() == 1);
        // The red packet row shows an amount of 1, and the member's group record shows the
        // img_hdhb marker.
        assertEquals("1", text(page(member, Luck_RedBagFragment.class), 0, R.id.txt_price));
        assertEquals(View.VISIBLE, page(member, Luck_OrderFragment.class).getChildAt(0).findViewById(R.id.img_hdhb).getVisibility());
    }

    /** A qualification's item is swapped for one in its price range; while its group runs, swapping is refused. */
    @Test
    public void swapsTheItemOfAQualification() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        // This user starts with a single qualification, and the wait below expects exactly one
        // row.
        Shop.login("13800131901");
        MainActivity main = recordsTab();
        Shop.until(() -> page(main, Luck_SendShopFragment.class) != null && page(main, Luck_SendShopFragment.class).getChildCount() == 1);
        RecyclerView quals = page(main, Luck_SendShopFragment.class);
        // The swap button starts ChangeShopActivity, and that screen is built from the captured
        // intent.
        Shop.tap(quals.getChildAt(0).findViewById(R.id.txt_change));
        Intent change = shadowOf(main).getNextStartedActivity();
        ChangeShopActivity swap = Robolectric.buildActivity(ChangeShopActivity.class, change).setup().get();
        RecyclerView items = swap.findViewById(R.id.rec_change);
        // A single candidate item is offered.
        Shop.until(() -> items.getChildCount() == 1);
        assertEquals("每日坚果礼盒", text(items, 0, R.id.txt_shopdetails));
        Shop.tap(items.getChildAt(0).findViewById(R.id.txt_reword));
        // After the swap the candidate list holds two rows, and the qualification's row on the
        // Records tab shows the new item.
        Shop.until(() -> items.getChildCount() == 2);
        Shop.until(() -> quals.getChildCount() == 1 && "每日坚果礼盒".equals(text(quals, 0, R.id.txt_shopdetails)));

        HashMap<String, Object> open = new HashMap<>();
        // The qid extra of the swap intent identifies the qualification; it is used here to open a
        // group for it directly on the server.
        open.put("qualificationId", change.getIntExtra("qid", 0));
        api.LuckOpenTeam(open).blockingFirst();
        // The sticky FundEvent_One is what the qualifications page is expected to refresh on,
        // after which its counter shows the opened group.
        EventBus.getDefault().postSticky(new FundEvent_One());
        Shop.until(() -> quals.getChildCount() == 1 && "(已发起:1/2)".equals(text(quals, 0, R.id.txt_fqnum)));
        Shop.tap(quals.getChildAt(0).findViewById(R.id.txt_change));
        // With its group running, the swap button only shows a toast.
        assertEquals("商品正在开团中", ShadowToast.getTextOfLatestToast());
    }

    /** With a page's refresh still pending when the Records tab opens, each qualification is listed once. */
    @Test
    public void listsEachQualificationOnceWithARefreshPending() {
        Shop.server();
        Shop.login("13800131603");
        // Sticky events are cleared and a FundEvent_One is posted before the screen exists. The
        // page therefore receives it as soon as it registers, while its first load is still
        // running.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().postSticky(new FundEvent_One());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.menu_make_money);
        Shop.until(() -> page(main, Luck_SendShopFragment.class) != null && page(main, Luck_SendShopFragment.class).getChildCount() == 1);
        int[] settle = {0}; // a second reply, were one sent, comes in meanwhile
        // Polls 26 times without a real condition, giving any duplicate reply time to be handled.
        Shop.until(() -> ++settle[0] > 25);
        // The adapter's item count is checked, not the attached children, so a duplicate outside
        // the viewport would still fail the test.
        assertEquals(1, page(main, Luck_SendShopFragment.class).getAdapter().getItemCount());
    }
}
