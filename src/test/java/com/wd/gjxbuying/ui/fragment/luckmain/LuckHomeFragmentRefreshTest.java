package com.wd.gjxbuying.ui.fragment.luckmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LuckHomeFragmentRefreshTest {

    private static int rows(MainActivity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Load more, then pull to refresh on Home: the app's listeners reload page 1 in place and end the refresh. */
    @Test
    public void refreshReloadsFirstPageAndEnds() {
        Shop.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SmartRefreshLayout refresh = activity.findViewById(R.id.home_refresh);
        // Every start-up reply ends a pull in progress: wait for all (lists, top cards, tags, privacy dialog).
        Shop.until(() -> rows(activity, R.id.rec_item) > 0 && rows(activity, R.id.rec_hotshop) > 0
                && rows(activity, R.id.rec_type) > 0 && ShadowDialog.getLatestDialog() != null);
        int firstPage = rows(activity, R.id.rec_item);
        // Every state the layout passes through: a local reply can end Loading or Refreshing between two looks.
        List<RefreshState> states = new ArrayList<>();
        refresh.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState old, @NonNull RefreshState now) {
                states.add(now);
            }
        });

        assertTrue(refresh.autoLoadMore());
        Shop.until(() -> states.contains(RefreshState.Loading) && refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoRefresh());
        Shop.until(() -> states.contains(RefreshState.Refreshing) && refresh.getState() == RefreshState.None);
        Shop.until(() -> rows(activity, R.id.rec_item) == firstPage);
        int[] settle = {0}; // the list's reply may come after the top's, which also ends the refresh
        Shop.until(() -> ++settle[0] > 25);
        assertEquals(firstPage, rows(activity, R.id.rec_item));
    }
}
