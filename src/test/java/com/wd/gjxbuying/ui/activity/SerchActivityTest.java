package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SerchActivityTest {

    private static RecyclerView search(SerchActivity screen, String key, int rows) {
        ((EditText) screen.findViewById(R.id.serch_edit)).setText(key);
        Shop.tap(screen.findViewById(R.id.serch_btn));
        RecyclerView list = screen.findViewById(R.id.serch_list);
        Shop.until(() -> list.getAdapter().getItemCount() == rows);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a frame lays the rows out
        return list;
    }

    /** The Home search box opens the search; a keyword lists the server's open groups whose item has it; a result opens its group. */
    @Test
    public void keywordFindsOpenGroupAndOpensIt() {
        Shop.server();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.tap(home.findViewById(R.id.home_search));
        Intent open;
        do open = shadowOf(home).getNextStartedActivity(); while (open.getComponent() == null); // permission requests aside
        assertEquals(SerchActivity.class.getName(), open.getComponent().getClassName());
        SerchActivity screen = Robolectric.buildActivity(SerchActivity.class, open).setup().get();

        RecyclerView list = search(screen, "耳机", 1); // group 106 of the same item is finished
        assertEquals("无线蓝牙耳机", ((TextView) list.getChildAt(0).findViewById(R.id.txt_shopdetails)).getText().toString());
        Shop.tap(list.getChildAt(0).findViewById(R.id.line_boot));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(LuckShopDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, detail.getIntExtra("itemid", 0));
    }

    /** An empty keyword is sent as it is and lists every open group; a keyword no item has empties the list. */
    @Test
    public void emptyKeywordListsAllAndUnknownNone() {
        Shop.server();
        SerchActivity screen = Robolectric.buildActivity(SerchActivity.class).setup().get();
        search(screen, "", 5);
        search(screen, "不存在的商品", 0);
    }
}
