package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Rank_Bean;
import com.wd.gjxbuying.http.api.service.AllService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {

    /**
     * Job 50: once a group fills, its opener ranks with the commission it earned; the older ranking shows the
     * server's first place in the middle, and tapping it opens that user's page.
     */
    @Test
    public void ranksUsersByTheBonusesTheyEarned() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        int groupId = LuckShopDetailsActivityTest.openedGroup(api, "13800195001");
        String opener = api.queryInfo().blockingFirst().getData().getUserName();
        for (int k = 2; k <= 6; k++) LuckShopDetailsActivityTest.joined(api, "1380019500" + k, groupId);

        List<Rank_Bean.Rank> ranks = api.queryRankList_new(1).blockingFirst().getData();
        Rank_Bean.Rank mine = ranks.stream().filter(r -> r.getName().equals(opener)).findFirst().get();
        assertEquals("1.50", mine.getSumBonus());
        assertEquals("1", mine.getNum());

        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class).setup().get();
        Shop.until(() -> ranking.findViewById(R.id.rank_top_center) != null);
        View first = ranking.findViewById(R.id.rank_top_center);
        Shop.until(() -> ranks.get(0).getName().equals(((TextView) first.findViewById(R.id.rank_top_name)).getText().toString()));
        assertEquals(ranks.get(0).getSumBonus(), ((TextView) first.findViewById(R.id.rank_top_money)).getText().toString());
        Shop.tap(first);
        Intent open = shadowOf(ranking).getNextStartedActivity();
        assertEquals(LuckRankInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(ranks.get(0).getUserId(), open.getIntExtra("userid", 0));
    }
}
