/*
 * Tests the earnings screen: purchases are seeded through ShopDetailsActivityTest.buy under two
 * phone logins, then the screen is built as an activity with the first user logged in. Its pager
 * holds two fragments: OrderFragment lists the user's joins and RedBagFragment offers the red bag
 * to claim. The helper each collects the rows' visible text views with one id. Every check polls,
 * because the lists fill from asynchronous replies.
 */
package com.wd.gjxbuying.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivityTest;
import com.wd.gjxbuying.ui.fragment.usjoin.OrderFragment;
import com.wd.gjxbuying.ui.fragment.usjoin.RedBagFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MakeMoneyFragmentTest {

    /** The views with the id in the list's rows. */
    private static List<TextView> each(Fragment tab, int id) {
        // Only the rows currently attached to the RecyclerView are visited, so rows scrolled out
        // of view are not counted.
        RecyclerView list = tab.getView().findViewById(R.id.money_list);
        List<TextView> out = new ArrayList<>();
        for (int k = 0; k < list.getChildCount(); k++) {
            View v = list.getChildAt(k).findViewById(id);
            // Hidden views are left out, and any view found is cast to TextView.
            if (v != null && v.getVisibility() == View.VISIBLE) out.add((TextView) v);
        }
        return out;
    }

    /** My two purchases in a round that then sold out list under "my joins"; the one that did not win gives a red bag to claim. */
    @Test
    public void listsJoinsAndClaimsTheRedBag() {
        Shop.server();
        // The first user buys twice in the same round.
        Shop.login("13800138039");
        ShopDetailsActivityTest.buy(205, 5, 1);
        ShopDetailsActivityTest.buy(205, 5, 1);
        // A second user's purchase follows; the doc comment above describes the round as sold out
        // after it.
        Shop.login("13800138038");
        ShopDetailsActivityTest.buy(205, 5, 2);
        // Logging back in as the first user makes the screen show that user's joins and bag.
        Shop.login("13800138039");

        MakeMoneyFragment activity = Robolectric.buildActivity(MakeMoneyFragment.class).setup().get();
        // The pager's two fragments attach asynchronously. The wait ensures index 0 (joins) and
        // index 1 (bags) both exist before they are read.
        Shop.until(() -> activity.getSupportFragmentManager().getFragments().size() == 2);
        Fragment joins = activity.getSupportFragmentManager().getFragments().get(0);
        Fragment bags = activity.getSupportFragmentManager().getFragments().get(1);
        assertEquals(OrderFragment.class, joins.getClass());
        // The joins list is empty until the server's reply arrives.
        Shop.until(() -> !each(joins, R.id.money_list_title).isEmpty());
        assertEquals("运动智能手环", each(joins, R.id.money_list_title).get(0).getText().toString());

        ((ViewPager) activity.findViewById(R.id.make_money_pager)).setCurrentItem(1);
        assertEquals(RedBagFragment.class, bags.getClass());
        // The red bag page fills only after the pager has switched to it.
        Shop.until(() -> !each(bags, R.id.make_money_red_bag_confirm).isEmpty());
        TextView claim = each(bags, R.id.make_money_red_bag_confirm).get(0);
        assertEquals("领取", claim.getText().toString());
        Shop.tap(claim);
        // Success shows a toast first; the button's label changes to the claimed text afterwards.
        Shop.until(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        Shop.until(() -> each(bags, R.id.make_money_red_bag_confirm).get(0).getText().toString().equals("已领取"));
    }
}
