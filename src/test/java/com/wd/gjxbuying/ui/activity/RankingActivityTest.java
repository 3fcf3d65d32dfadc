/*
 * Tests rankings built from completed groups. Helpers from LuckShopDetailsActivityTest open a
 * group as one user and add five joiners, which earns the opener a commission. The first test
 * reads queryRankList_new, compares the RankingActivity podium with it and follows the tap on
 * first place to LuckRankInfoActivity. The second test opens RankInfoActivity directly with the
 * opener's id and checks the group row. Apart from the opener's own figures, the screen is checked
 * against the API's list rather than against fixed values.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Rank_Bean;
import com.wd.gjxbuying.http.api.bean.Rank_ItemBean;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.utils.eventbus.event.RankItemEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {

    /**
     * Once a group fills, its opener ranks with the commission it earned; the older ranking shows the
     * server's first place in the middle, and tapping it opens that user's page.
     */
    @Test
    public void ranksUsersByTheBonusesTheyEarned() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        int groupId = LuckShopDetailsActivityTest.openedGroup(api, "13800195001");
        // Read before any joiner is added, so it describes the opener.
        String opener = api.queryInfo().blockingFirst().getData().getUserName();
        // Five joiners, k from 2 to 6; with the opener the group has six members.
        for (int k = 2; k <= 6; k++) LuckShopDetailsActivityTest.joined(api, "1380019500" + k, groupId);

        List<Rank_Bean.Rank> ranks = api.queryRankList_new(1).blockingFirst().getData();
        // get() throws NoSuchElementException if the opener is not ranked, which fails the test.
        Rank_Bean.Rank mine = ranks.stream().filter(r -> r.getName().equals(opener)).findFirst().get();
        assertEquals("1.50", mine.getSumBonus());
        assertEquals("1", mine.getNum());

        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class).setup().get();
        // The podium view is looked up repeatedly because it is found only after the ranking data
        // arrives.
        Shop.until(() -> ranking.findViewById(R.id.rank_top_center) != null);
        View first = ranking.findViewById(R.id.rank_top_center);
        // The name is awaited because the text is set after the load; the money is then compared
        // with the same first entry.
        Shop.until(() -> ranks.get(0).getName().equals(((TextView) first.findViewById(R.id.rank_top_name)).getText().toString()));
        assertEquals(ranks.get(0).getSumBonus(), ((TextView) first.findViewById(R.id.rank_top_money)).getText().toString());
        Shop.tap(first);
        Intent open = shadowOf(ranking).getNextStartedActivity();
        assertEquals(LuckRankInfoActivity.class.getName(), open.getComponent().getClassName());
        // getIntExtra falls back to 0 if the extra is missing, and that would not match the ranked
        // user id.
        assertEquals(ranks.get(0).getUserId(), open.getIntExtra("userid", 0));
    }

    /** The older ranking's detail, opened from its intent with the ranked user, lists the groups that user opened. */
    @Test
    public void showsTheOpenersGroups() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        int groupId = LuckShopDetailsActivityTest.openedGroup(api, "13800195011");
        // getBackId is the id passed to the detail screen below.
        int opener = api.queryInfo().blockingFirst().getData().getBackId();
        for (int k = 2; k <= 6; k++) LuckShopDetailsActivityTest.joined(api, "1380019501" + k, groupId);

        // Posted before the activity is built, since it reads the sticky event during setup; the
        // bean here is empty.
        EventBus.getDefault().postSticky(new RankItemEvent(new Rank_ItemBean()));
        // The extra is put as a long, whereas the first test reads LuckRankInfoActivity's userid
        // as an int.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankInfoActivity.class).putExtra("userid", (long) opener);
        RankInfoActivity info = Robolectric.buildActivity(RankInfoActivity.class, intent).setup().get();
        RecyclerView rows = info.findViewById(R.id.rank_info_list);
        // Both the holder at position 1 and its title view are awaited, because the group row is
        // at position 1 here.
        Shop.until(() -> rows.findViewHolderForAdapterPosition(1) != null
                && rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rank_info_list_title) != null);
        View group = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("不锈钢保温杯", ((TextView) group.findViewById(R.id.rank_info_list_title)).getText().toString());
        // The row shows the amount as 1.5, while the ranking API gives it as "1.50".
        assertEquals("已赚得1.5元", ((TextView) group.findViewById(R.id.rank_tip_text)).getText().toString());
    }
}
