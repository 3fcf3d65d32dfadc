/*
 * Checks the red bag screen against the test server. It waits for the bag to be selected and opens
 * it. It then gives the bag back and opens it again with the same login to see the next amount.
 * Finally it takes the bag and expects MainActivity to start.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.utils.eventbus.event.JoinOrderIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NewYearRedBagActivityTest {

    /**
     * The red bag opens to the amount the server gives; given back, it opens again to the next amount; taking
     * it goes to the main screen (on the Me tab).
     */
    @Test
    public void opensReopensAndTakesTheRedBag() {
        Shop.server();
        Shop.login("13800194801");
        ActivityController<NewYearRedBagActivity> screen = Robolectric.buildActivity(NewYearRedBagActivity.class).setup();
        NewYearRedBagActivity a = screen.get();
        View bag = a.findViewById(R.id.red_bag_bg_layout);
        TextView money = a.findViewById(R.id.red_bag_get_money);
        Shop.until(bag::isSelected);
        Shop.tap(bag);
        Shop.until(() -> a.findViewById(R.id.red_bag_bg_get_layout).getVisibility() == View.VISIBLE);
        // The first amount arrives as 1.88, shown with a yuan sign and two decimals.
        assertEquals("¥1.88", money.getText().toString());

        Shop.tap(a.findViewById(R.id.red_bag_get_again_but));
        Shop.until(() -> bag.getVisibility() == View.VISIBLE);
        Shop.tap(bag);
        // A second opening shows 3.66, so each draw from the server gives a new amount rather than
        // repeating the first.
        Shop.until(() -> "¥3.66".equals(money.getText().toString()));

        Shop.tap(a.findViewById(R.id.red_bag_get_but));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // These sticky events are cleared so that a MainActivity built later in the same process
        // does not receive them.
        EventBus.getDefault().removeStickyEvent(MainIndexEvent.class);
        EventBus.getDefault().removeStickyEvent(MakeMoneyIndexEvent.class);
        EventBus.getDefault().removeStickyEvent(JoinOrderIndexEvent.class);
        screen.destroy();
    }
}
