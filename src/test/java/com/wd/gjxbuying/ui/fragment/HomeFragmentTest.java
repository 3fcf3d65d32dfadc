package com.wd.gjxbuying.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Sort_SubBean;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** The list's row at the position, scrolled to once the list holds it. */
    private static View row(RecyclerView list, int position) {
        Shop.until(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        Shop.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shop page lists hot items and the open rounds; its "finished" tab shows who won, and a row opens the product. */
    @Test
    public void listsRoundsAndOpensTheProduct() {
        Shop.server();
        HomeFragment activity = Robolectric.buildActivity(HomeFragment.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.home_recycler_list);
        Shop.until(() -> ((RecyclerView) row(list, 0).findViewById(R.id.rec_hotshop)).getAdapter() != null);
        assertEquals(RetrofitWrapper.getInstance().create(AllService.class).MainShop().blockingFirst().getData().getRows().size(),
                ((RecyclerView) row(list, 0).findViewById(R.id.rec_hotshop)).getAdapter().getItemCount());
        // the list comes by how full the round is: item 2's round has sold 5 of 8
        assertEquals("智能电饭煲", ((TextView) row(list, 1).findViewById(R.id.home_list_title)).getText().toString());

        Shop.tap(activity.findViewById(R.id.rl_end_finish));
        HashMap<String, Object> q = new HashMap<>();
        q.put("sort", "end");
        Sort_SubBean drawn = RetrofitWrapper.getInstance().create(AllService.class).sortSub(q).blockingFirst().getData().getRows().get(0);
        Shop.until(() -> list.getAdapter().getItemCount() > 1 && row(list, 1).findViewById(R.id.txt_shopname).getVisibility() == View.VISIBLE);
        assertEquals("获得红包:" + drawn.getWinerName(),
                ((TextView) row(list, 1).findViewById(R.id.txt_shopname)).getText().toString());

        row(list, 1).findViewById(R.id.list_root).performClick();
        assertEquals(ShopDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(drawn.getCommanderId(), EventBus.getDefault().getStickyEvent(QueryShopDetailEvent.class).getCommanderId());
    }

    /** The join button of the list's last row opens that item's detail. */
    @Test
    public void joinOnTheLastRowOpensItsDetail() {
        Shop.server();
        HomeFragment activity = Robolectric.buildActivity(HomeFragment.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.home_recycler_list);
        List<Sort_SubBean> open = RetrofitWrapper.getInstance().create(AllService.class).sortSub(new HashMap<>()).blockingFirst().getData().getRows();
        // the header row comes first, so the last item sits at the position open.size()
        Shop.tap(row(list, open.size()).findViewById(R.id.home_list_join));
        assertEquals(ShopDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(open.get(open.size() - 1).getItemId(), EventBus.getDefault().getStickyEvent(QueryShopDetailEvent.class).getItemId());
    }
}
