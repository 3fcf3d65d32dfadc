/*
 * Tests the category page and the lists it leads to, all against the fake server. SortFragment is
 * hosted through Luck_FLMain_NewFragmentTest's host helpers, and names reads the texts of the list
 * rows currently attached. One test checks categories, their items, category switching and the
 * ten-shop dialog's category list with its end-of-list toast. Another checks that a recreated page
 * reloads, and that a page removed before its reply produces no RxJava error. The last checks
 * TenShopActivity opened by a level1 extra.
 */
package com.wd.gjxbuying.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.api.bean.Home_Bean;
import com.wd.gjxbuying.ui.activity.ClulingShopActivity;
import com.wd.gjxbuying.ui.activity.ShopDetailsActivity;
import com.wd.gjxbuying.ui.activity.TenShopActivity;
import com.wd.gjxbuying.ui.dialog.TenShopDialog;
import com.wd.gjxbuying.ui.fragment.luck.Luck_FLMain_NewFragmentTest;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SortFragmentTest {

    /** The names the list's rows show in the text view with the id. */
    private static List<String> names(ListView list, int id) {
        // Only attached children are read, so rows outside the viewport are missing from the
        // result.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            // Rows that lack the view with this id are skipped rather than failing.
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /**
     * The category page lists the shop's categories and the first one's items; picking another category
     * lists its items. The ten-shop dialog opens a category's list, which says when no more items come past its end.
     */
    @Test
    public void listsCategoriesAndTheirItems() {
        Shop.server();
        SortFragment sort = new SortFragment();
        FragmentActivity activity = Luck_FLMain_NewFragmentTest.host(sort);
        ListView categories = sort.getView().findViewById(R.id.sort_listview);
        // Exactly four category rows are expected from the server.
        Shop.until(() -> categories.getChildCount() == 4);
        assertEquals(List.of("数码", "家电", "家居", "食品"), names(categories, R.id.sort_content_title));
        ListView items = activity.findViewById(R.id.sort_content_goods_listview);
        // The first category is selected by default, so its items appear without any tap.
        Shop.until(() -> names(items, R.id.sort_content_goods_describe).contains("无线蓝牙耳机"));
        // An item of the second category must not appear in the first one's list.
        assertFalse(names(items, R.id.sort_content_goods_describe).contains("智能电饭煲"));

        // Clicking position 1 selects the second category, and the items list is replaced with its
        // single item.
        categories.performItemClick(categories.getChildAt(1), 1, 1);
        Shop.until(() -> names(items, R.id.sort_content_goods_describe).equals(List.of("智能电饭煲")));

        // The dialog is given two nav entries, each with a name and a jumpContent value.
        List<Home_Bean.NavBean> navs = new Gson().fromJson("[{\"name\": \"数码\", \"jumpContent\": \"1\"}, {\"name\": \"家电\", "
                + "\"jumpContent\": \"2\"}]", new TypeToken<List<Home_Bean.NavBean>>() { }.getType());
        TenShopDialog dialog = new TenShopDialog(activity, navs);
        dialog.show();
        // The title check below shows that this image opened the list for the second entry.
        Shop.tap(dialog.findViewById(R.id.img_tenluck));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClulingShopActivity.class.getName(), open.getComponent().getClassName());
        // The category list is built from the captured intent, so it receives whatever extras the
        // dialog put in it.
        ClulingShopActivity list = Robolectric.buildActivity(ClulingShopActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.user_eva_list);
        // The list is empty until the first page's reply arrives.
        Shop.until(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("家电", ((TextView) list.findViewById(R.id.title_text)).getText().toString());
        rows.smoothScrollBy(0, 100); // stops at the last row: the next page is asked for, and it is empty
        Shop.until(() -> ShadowToast.showedToast("没有更多商品了"));
    }

    /**
     * The items list is null-checked because the fragment may not have attached its views yet.
     */
    private static boolean listed(FragmentActivity screen) {
        ListView items = screen.findViewById(R.id.sort_content_goods_listview);
        return items != null && names(items, R.id.sort_content_goods_describe).contains("无线蓝牙耳机");
    }

    /**
     * Recreated, as after a rotation, the page asks for its categories again and lists the first one's items; a page
     * left before its reply comes drops the reply.
     */
    @Test
    public void comesBackWhenRecreatedAndDropsALateReply() {
        Shop.server();
        ActivityController<Luck_FLMain_NewFragmentTest.Host> screen = Robolectric.buildActivity(Luck_FLMain_NewFragmentTest.Host.class).setup();
        FragmentManager fragments = screen.get().getSupportFragmentManager();
        // commitNow attaches the fragment synchronously, so its views exist before the polling
        // starts.
        fragments.beginTransaction().add(android.R.id.content, new SortFragment()).commitNow();
        Shop.until(() -> listed(screen.get()));
        Bundle state = new Bundle();
        // The state is saved before teardown. The new host is set up from it, so its
        // FragmentManager restores the SortFragment itself.
        screen.saveInstanceState(state).pause().stop().destroy();
        FragmentActivity again = Robolectric.buildActivity(Luck_FLMain_NewFragmentTest.Host.class).setup(state).get();
        // The new host never adds a fragment of its own, so this passes only if the restored page
        // requests its data again.
        Shop.until(() -> listed(again));

        List<Throwable> errors = new ArrayList<>();
        // The handler collects errors that RxJava cannot deliver to a subscriber; without a
        // handler, RxJava passes them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            SortFragment left = new SortFragment();
            FragmentManager now = again.getSupportFragmentManager();
            now.beginTransaction().add(android.R.id.content, left).commitNow();
            // The fragment is removed right after being added, before its request can reply.
            now.beginTransaction().remove(left).commitNow();
            // The condition turns true only on its 26th check, so Shop.until simply keeps polling
            // while a late reply can arrive.
            int[] settle = {0};
            Shop.until(() -> ++settle[0] > 25);
        } finally {
            // Resetting in finally restores RxJava's default handling for later tests, even if the
            // wait throws.
            RxJavaPlugins.setErrorHandler(null);
        }
        // No undeliverable error reached the handler.
        assertEquals(List.of(), errors);
    }

    /** The ten-shop list, opened from its intent, lists a category's rounds; a row opens that round's product page. */
    @Test
    public void tenShopListsACategoryAndOpensARow() {
        Shop.server();
        // The level1 extra "2" selects the second category, the same one whose single item the
        // first test lists.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TenShopActivity.class).putExtra("level1", "2");
        TenShopActivity list = Robolectric.buildActivity(TenShopActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.user_eva_list);
        Shop.until(() -> rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("智能电饭煲", ((TextView) row.findViewById(R.id.home_list_title)).getText().toString());
        Shop.tap(row.findViewById(R.id.list_root));
        assertEquals(ShopDetailsActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // The row's click posts a sticky QueryShopDetailEvent carrying item id 2 before starting
        // the product page.
        assertEquals(2, EventBus.getDefault().getStickyEvent(QueryShopDetailEvent.class).getItemId());
    }
}
