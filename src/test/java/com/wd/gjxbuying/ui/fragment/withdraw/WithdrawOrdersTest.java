package com.wd.gjxbuying.ui.fragment.withdraw;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.ui.activity.LuckShopDetailsActivityTest;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawOrdersTest {

    /** A plain FragmentActivity with the lifecycle the app's presenters bind their requests to. */
    public static class Host extends RxFragmentActivity {
    }

    /**
     * Hosts the fragment as a screen would add it and waits until its first row shows the earnings.
     */
    private static void firstRow(Fragment fragment, int list, String earnings) {
        ActivityController<Host> host = Robolectric.buildActivity(Host.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rows = fragment.getView().findViewById(list);
        Shop.until(() -> {
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
            TextView earned = row == null ? null : row.itemView.findViewById(R.id.with_draw_order_list_earn_money);
            return earned != null && earnings.equals(earned.getText().toString());
        });
        host.destroy();
    }

    /** A group joined and still open shows on the way, with the red packet it brings if not drawn; logged out, the page tells the refusal. */
    @Test
    public void showsAJoinedGroupOnTheWay() {
        Shop.server();
        ActivityController<Host> guest = Robolectric.buildActivity(Host.class).setup();
        guest.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OnTheWayFragment()).commitNow();
        Shop.until(() -> "3001请先登录".equals(ShadowToast.getTextOfLatestToast()));
        guest.destroy();

        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        int groupId = LuckShopDetailsActivityTest.openedGroup(api, "13800184401");
        LuckShopDetailsActivityTest.joined(api, "13800184402", groupId);
        firstRow(new OnTheWayFragment(), R.id.on_the_way_with_draw_list, "参团获得1.0元");
    }

    /** A full group's opening commission is withdrawable until claimed, then completed; "all" lists it too. */
    @Test
    public void movesAClaimedCommissionToCompleted() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        int groupId = LuckShopDetailsActivityTest.openedGroup(api, "13800184410");
        for (int k = 1; k <= 5; k++) LuckShopDetailsActivityTest.joined(api, "1380018441" + k, groupId);
        Shop.login("13800184410");
        firstRow(new WithdrawableFragment(), R.id.with_drawable_list, "参团获得1.5元");

        HashMap<String, Object> page = new HashMap<>();
        page.put("bonusType", 1);
        page.put("page", 1);
        int bonusId = api.LuckRed(page).blockingFirst().getData().getData().get(0).getBonusId();
        api.ShareTakePrice().blockingFirst();
        HashMap<String, Object> claim = new HashMap<>();
        claim.put("id", bonusId);
        api.LuckGetRed(claim).blockingFirst();
        firstRow(new CompletedFragment(), R.id.with_draw_completed_list, "参团获得1.5元");
        firstRow(new AllFragment(), R.id.all_with_draw_list, "参团获得1.5元");
    }
}
