package com.wd.gjxbuying.ui.activity;

import static com.wd.gjxbuying.ui.activity.TeamIncomeActivityTest.api;
import static com.wd.gjxbuying.ui.activity.TeamIncomeActivityTest.tapOnMe;
import static com.wd.gjxbuying.ui.activity.TeamIncomeActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.api.bean.LuckCommand_Bean;
import com.wd.gjxbuying.utils.eventbus.event.LuckMainEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /** Plays WeChat's side of the SDK: the provider its requests go to; keeps what it was asked. */
    public static class WeChatProvider extends ContentProvider {
        static final List<String> asked = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            asked.add(uri.getLastPathSegment() + " " + Arrays.toString(args));
            return null;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Customer service asks WeChat to open the app's mini program (its "my" page). */
    @Test
    public void customerServiceOpensTheMiniProgram() throws Exception {
        Shop.server();
        // No WeChat: the request finds no one to take it, and the Me tab stays.
        assertFalse(tapOnMe(R.id.myself_service_layout).isFinishing());

        WeChatApp.install();
        Robolectric.setupContentProvider(WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
        WeChatProvider.asked.clear();
        tapOnMe(R.id.myself_service_layout);
        String ask = WeChatProvider.asked.get(0);
        assertTrue(ask, ask.startsWith("launchWXMiniprogram ")
                && ask.contains(RuntimeEnvironment.getApplication().getString(R.string.wx_xcx_id) + ", pages/my/my, 0"));
    }

    /** Me > invite opens Lucky Pinpin with the featured items and who is grouping for the chosen one, and the user's own groups' tab. */
    @Test
    public void luckyPinpinShowsFeaturedItemsAndTheirGroups() {
        Shop.server();
        Shop.login("13800138311");
        Intent open = shadowOf(tapOnMe(R.id.myself_invite_user_layout)).getNextStartedActivity();
        assertEquals(LuckTeamActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<LuckTeamActivity> screen = Robolectric.buildActivity(LuckTeamActivity.class, open).setup();
        LuckTeamActivity luck = screen.get();
        List<LuckCommand_Bean.ItemInfo> items = api().LuckShopList().blockingFirst().getData();
        RecyclerView groups = luck.findViewById(R.id.rec_list);
        Shop.until(() -> text(luck, R.id.txt_shopdetails).equals(items.get(0).getItem().getName())
                && groups.getChildCount() > 0);

        Shop.tap(luck.findViewById(R.id.rl_shop_2));
        HashMap<String, Object> query = new HashMap<>();
        query.put("itemId", items.get(1).getItem().getItemId());
        int running = api().LuckUserList(query).blockingFirst().getData().getData().size();
        Shop.until(() -> text(luck, R.id.txt_shopdetails).equals(items.get(1).getItem().getName())
                && groups.getAdapter().getItemCount() == running);
        assertEquals(5, items.size());

        // "我的拼团" lists the user's opening qualification
        Shop.tap(luck.findViewById(R.id.txt_right));
        RecyclerView mine = luck.findViewById(R.id.rec_list_my);
        Shop.until(() -> mine.getChildCount() == 1);
        assertEquals("不锈钢保温杯", ((TextView) mine.getChildAt(0).findViewById(R.id.txt_shopdetails)).getText().toString());
        // Closed, so that it no longer takes the sticky events other screens post.
        screen.destroy();

        // a tab asked for before the screen opens is the one it shows
        EventBus.getDefault().postSticky(new LuckMainEvent(R.id.menu_make_money));
        ActivityController<LuckTeamActivity> asked = Robolectric.buildActivity(LuckTeamActivity.class, open).setup();
        assertEquals(R.id.menu_make_money, ((BottomNavigationView) asked.get().findViewById(R.id.nav_view)).getSelectedItemId());
        asked.destroy();
    }
}
