/*
 * Checks two history screens reached from a group's page. The first part opens group 101's page,
 * follows the join hint to LuckHistoryActivity, and reads the item's finished group. The second
 * part makes a fresh group with one joiner, taps the first member's avatar, and finds
 * JoinUserActivity's LPuck_OrderFragment list, which shows the one group that member joined.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.ui.fragment.luck.LPuck_OrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LuckHistoryActivityTest {

    /**
     * Reads a TextView in the list's first laid-out row; this assumes that row exists.
     */
    private static String text(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    /** A group page opens its item's past groups, and a member's avatar opens the groups that member joined. */
    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough to show the member grid below the item
    public void showsAnItemsPastGroupsAndAMembersGroups() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        ActivityController<LuckShopDetailsActivity> earphones = LuckShopDetailsActivityTest.group(101);
        TextView title = earphones.get().findViewById(R.id.shop_details_shop_title);
        Shop.until(() -> "无线蓝牙耳机".equals(title.getText().toString()));
        Shop.tap(earphones.get().findViewById(R.id.shop_details_join_hint_layout));
        Intent history = shadowOf(earphones.get()).getNextStartedActivity();
        RecyclerView past = Robolectric.buildActivity(LuckHistoryActivity.class, history).setup().get().findViewById(R.id.rank_info_list);
        Shop.until(() -> past.getChildCount() > 0);
        // The item's past group was full (10 of 10) and is shown as ended.
        assertEquals("10/10", text(past, R.id.txt_pro));
        assertEquals("拼团:已结束", text(past, R.id.txt_status));
        // Destroying the page before the next part ends its activity lifecycle.
        earphones.destroy();

        // The opener and the joiner are new users, so the group starts with exactly their orders.
        int groupId = LuckShopDetailsActivityTest.openedGroup(api, "13800131701");
        LuckShopDetailsActivityTest.joined(api, "13800131702", groupId);
        ActivityController<LuckShopDetailsActivity> cups = LuckShopDetailsActivityTest.group(groupId);
        RecyclerView members = cups.get().findViewById(R.id.rec_joinuser);
        // The member grid lays out 5 cells, matching the group's size of 5 read below as 1/5.
        Shop.until(() -> members.getChildCount() == 5);
        Shop.tap(members.getChildAt(0).findViewById(R.id.img_icon));
        Intent member = shadowOf(cups.get()).getNextStartedActivity();
        JoinUserActivity records = Robolectric.buildActivity(JoinUserActivity.class, member).setup().get();
        // A one-element array lets the lambda store the list it finds, since a plain local could
        // not be reassigned in it.
        RecyclerView[] joined = new RecyclerView[1];
        Shop.until(() -> {
            // The list belongs to a fragment, so the wait searches the attached fragments on each
            // try until one is an LPuck_OrderFragment with a laid-out row.
            for (Fragment f : records.getSupportFragmentManager().getFragments()) {
                if (f instanceof LPuck_OrderFragment) joined[0] = f.getView().findViewById(R.id.money_list);
            }
            return joined[0] != null && joined[0].getChildCount() == 1;
        });
        assertEquals("不锈钢保温杯", text(joined[0], R.id.txt_shopdetails));
        // One order in the group of 5 shows as 1/5.
        assertEquals("1/5", text(joined[0], R.id.txt_pro));
        cups.destroy();
    }
}
