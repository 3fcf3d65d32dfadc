/*
 * Checks the calculation screen of a drawn round against the round's page. A sticky
 * QueryShopDetailEvent opens ShopDetailsActivity on item 201 of the local server. The test reads
 * the winner's number from the list's second item, follows its calculation link to
 * CaculateActivity, and checks that the shown number equals 100001 plus the shown sum modulo 10.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaculateActivityTest {

    /**
     * Reads a TextView's current text by id; this throws ClassCastException if the id is not a
     * TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A drawn round's page names the winner's number, and its calculation shows the last 10 sales, their time sum and its remainder. */
    @Test
    public void explainsTheWinningNumber() {
        Shop.server();
        // The page reads its item from this sticky event, so it must be posted before the activity
        // is built.
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, 1, 201, "join_make_money", ""));
        ShopDetailsActivity page = Robolectric.buildActivity(ShopDetailsActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.shop_details_list);
        // The bottom button reading "再次抢购" is the sign that the round's detail has loaded.
        Shop.until(() -> text(page, R.id.bottom_tool_join).equals("再次抢购"));
        // The winner's row is the adapter's position 1, so it is scrolled into view before its
        // holder can be found.
        list.scrollToPosition(1);
        Shop.until(() -> list.findViewHolderForAdapterPosition(1) != null
                && ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_costenerty)).length() > 0);
        String winner = ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_costenerty)).getText().toString();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_calcu).performClick();

        Intent calc = shadowOf(page).getNextStartedActivity();
        CaculateActivity activity = Robolectric.buildActivity(CaculateActivity.class, calc).setup().get();
        Shop.until(() -> text(activity, R.id.txr_number).length() > 0);
        assertEquals(winner, text(activity, R.id.txr_number));
        // Keeps only the digits of the title and drops the first two before parsing. For example,
        // title digits 10123456 give sum 123456.
        long sum = Long.parseLong(text(activity, R.id.txt_title_1).replaceAll("\\D", "").substring(2));
        long lucky = Long.parseLong(text(activity, R.id.txr_number).replaceAll("\\D", ""));
        // 10 shares in the round: the number is 100001 plus the sum's remainder by 10
        assertEquals("取余数:" + (sum % 10), text(activity, R.id.txt_title_2));
        // With sum 123456 the remainder is 6, so the number must be 100007.
        assertEquals(100001 + sum % 10, lucky);
        // One extra item besides the 10 sales, as the 1 + 10 count states.
        assertEquals(1 + 10, ((RecyclerView) activity.findViewById(R.id.rec_shoping)).getAdapter().getItemCount());
    }
}
