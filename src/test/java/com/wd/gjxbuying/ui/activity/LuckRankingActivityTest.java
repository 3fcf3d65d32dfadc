package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LuckRankingActivityTest {

    /** The next screen the given one asked for (permission requests aside), or null. */
    private static Intent started(Activity from) {
        Intent i;
        do i = shadowOf(from).getNextStartedActivity(); while (i != null && i.getComponent() == null);
        return i;
    }

    /** Starts the screen the given one asked for, checking its class. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int rows(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** home_top's picture opens the openers' ranking (finished groups' bonus first); a ranked user opens their group records, a record its group. */
    @Test
    public void rankingOpensUserRecords() {
        Shop.server();
        Shop.login("13800138121");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.tap(home.findViewById(R.id.home_make_money_pic)); // the picture that fills home_top (its binding)
        LuckRankingActivity ranking = next(home, LuckRankingActivity.class);
        Shop.until(() -> rows(ranking, R.id.rank_list) > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a frame lays the list out
        View first = ranking.findViewById(R.id.rank_top_center);
        assertEquals("阿强", text(first, R.id.rank_top_name)); // group 106 finished: item 1's bonus 3
        assertEquals("3", text(first, R.id.rank_top_money));
        assertEquals("小美", text(ranking.findViewById(R.id.rank_top_left), R.id.rank_top_name));

        Shop.tap(first);
        LuckRankInfoActivity info = next(ranking, LuckRankInfoActivity.class);
        assertEquals("累计已赚得3", text(info.getWindow().getDecorView(), R.id.text_money_ranking));
        Shop.until(() -> rows(info, R.id.rank_info_list) == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View record = ((RecyclerView) info.findViewById(R.id.rank_info_list)).getChildAt(0);
        assertEquals("无线蓝牙耳机", text(record, R.id.txt_shopdetails));
        Shop.tap(record.findViewById(R.id.rl_to));
        assertEquals(106, started(info).getIntExtra("itemid", 0));
    }

    /** The ranking entry is behind the login gate; a user's records end after their last page. */
    @Test
    public void entryNeedsLoginAndRecordsEnd() {
        Shop.server();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.tap(home.findViewById(R.id.home_make_money_pic)); // the picture that fills home_top (its binding)
        assertEquals(PhoneActivity.class.getName(), started(home).getComponent().getClassName());
        assertNull(started(home));

        LuckRankInfoActivity info = Robolectric.buildActivity(LuckRankInfoActivity.class,
                new Intent().putExtra("userid", 9004)).setup().get();
        Shop.until(() -> rows(info, R.id.rank_info_list) == 1);
        SmartRefreshLayout refresh = info.findViewById(R.id.rank_info_refresh);
        assertTrue(refresh.autoLoadMore());
        Shop.until(() -> refresh.getState() == RefreshState.Loading);
        Shop.until(() -> refresh.getState() == RefreshState.None);
        assertEquals(1, rows(info, R.id.rank_info_list));
    }
}
