package com.wd.gjxbuying.ui.fragment.luck;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.gjxbuying.ui.activity.LuckShopDetailsActivityTest;
import com.wd.gjxbuying.ui.fragment.order.JoinedFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Luck_FLMain_NewFragmentTest {

    /** A plain activity with the lifecycle that the app's requests bind to. */
    public static class Host extends RxAppCompatActivity {
    }

    /** Hosts the fragment, the way a screen adds it. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(Host.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The first row of the fragment's list once it shows, or waits for it. */
    static View first(Fragment fragment, int list) {
        RecyclerView rows = fragment.getView().findViewById(list);
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        Shop.until(() -> (row[0] = rows.findViewHolderForAdapterPosition(0)) != null);
        return row[0].itemView;
    }

    /**
     * Job 52: the alternative records page lists under "我的开团" the group the user opened (a row opens it), the
     * welfare-group list shows it too, and the orders the user joined a group with list the joiner's order.
     */
    @Test
    public void listsMyOpenedGroupsAndMyJoinedOrders() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        int groupId = LuckShopDetailsActivityTest.openedGroup(api, "13800195201");

        Luck_FLMain_NewFragment records = new Luck_FLMain_NewFragment();
        FragmentActivity activity = host(records);
        Shop.until(() -> records.getChildFragmentManager().getFragments().size() == 2);
        Fragment mine = records.getChildFragmentManager().getFragments().get(1);
        View row = first(mine, R.id.money_list);
        assertEquals("不锈钢保温杯", ((TextView) row.findViewById(R.id.txt_shopdetails)).getText().toString());
        Shop.tap(row.findViewById(R.id.line_boot));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(LuckShopDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(groupId, open.getIntExtra("itemid", 0));

        Fragment welfare = new Luck_getFlFragment(0);
        host(welfare);
        assertEquals("不锈钢保温杯", ((TextView) first(welfare, R.id.money_list).findViewById(R.id.txt_shopdetails)).getText().toString());

        String orderSn = LuckShopDetailsActivityTest.joined(api, "13800195202", groupId);
        Fragment joined = new JoinedFragment();
        host(joined);
        Shop.until(() -> { // the recommendations may come first
            TextView name = first(joined, R.id.order_list).findViewById(R.id.order_list_name);
            return name != null && ("订单编号:" + orderSn).equals(name.getText().toString());
        });
        EventBus.getDefault().unregister(mine); // these pages register themselves and never leave
        EventBus.getDefault().unregister(welfare);
    }
}
