package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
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
import com.wd.gjxbuying.ui.dialog.Join3Dialog;
import com.wd.gjxbuying.ui.dialog.Shop_LuckPayDialog;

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

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Shop.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Job 46: the two-person page lists the open groups; a row opens its group page, where joining is paid from the balance. */
    @Test
    public void joinsAGroupFromTheTwoPersonPage() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        int groupId = LuckShopDetailsActivityTest.openedGroup(api, "13800184601");
        Shop.login("13800184602");
        api.addressAdd(new Address_AddParam(440000, 440100, 440106, "天河路46号", "张三", "13800184602")).blockingFirst();

        ActivityController<MyTeamActivity> team = Robolectric.buildActivity(MyTeamActivity.class).setup();
        RecyclerView grid = team.get().findViewById(R.id.rev_left);
        Shop.until(() -> grid.getAdapter().getItemCount() > 0);
        // the newest open group is the one just opened
        Shop.tap(row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.list_root));
        Intent open = shadowOf(team.get()).getNextStartedActivity();
        assertEquals(groupId, open.getIntExtra("itemid", 0));

        ActivityController<LuckTwoteamActivity> screen = Robolectric.buildActivity(LuckTwoteamActivity.class, open).setup();
        TextView title = screen.get().findViewById(R.id.shop_details_shop_title);
        Shop.until(() -> "不锈钢保温杯".equals(title.getText().toString()));
        Shop.tap(screen.get().findViewById(R.id.txt_atjoin));
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof Shop_LuckPayDialog
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_address_info)).getText().toString().contains("天河路46号"));
        Dialog pay = ShadowDialog.getLatestDialog();
        Shop.tap(pay.findViewById(R.id.layout_pay));
        Shop.tap(pay.findViewById(R.id.btn_make_order_pay));
        Shop.until(() -> ShadowToast.showedToast("购买成功"));

        LuckInfo_Bean.Data joined = api.LuckNewInfo(groupId).blockingFirst().getData();
        assertTrue(joined.isJoined());
        assertEquals(1, joined.getCurOrderNum());
        assertEquals(50.0 - 39.9, joined.getBalanceAmount(), 0.001);
        screen.destroy();
        team.destroy();
    }

    /** Opening a two-person group needs a membership; the right tab lists the groups the user opened. */
    @Test
    public void opensOnlyAsAMemberAndListsMyGroups() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        int groupId = LuckShopDetailsActivityTest.openedGroup(api, "13800184603");

        ActivityController<MyTeamActivity> team = Robolectric.buildActivity(MyTeamActivity.class).setup();
        Shop.tap(team.get().findViewById(R.id.txt_right_luck));
        RecyclerView mine = team.get().findViewById(R.id.rev_right);
        Shop.until(() -> mine.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, mine.getVisibility());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LuckTwoteamActivity.class).putExtra("itemid", groupId);
        ActivityController<LuckTwoteamActivity> screen = Robolectric.buildActivity(LuckTwoteamActivity.class, intent).setup();
        TextView title = screen.get().findViewById(R.id.shop_details_shop_title);
        Shop.until(() -> "不锈钢保温杯".equals(title.getText().toString()));
        Shop.tap(screen.get().findViewById(R.id.txt_atpin));
        Dialog open = ShadowDialog.getLatestDialog();
        assertTrue(open instanceof Join3Dialog);
        Shop.tap(open.findViewById(R.id.rl_confirm));
        assertTrue(ShadowToast.showedToast("您非会员，无法开团"));
        screen.destroy();
        team.destroy();
    }
}
