package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.ui.dialog.SignDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignEggActivityTest {

    private static int egg(View view) {
        return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * A sign-in marks the day and a second one that day is refused; the eighth day's sign-in fills the
     * egg, which opens once into a prize of the wheel list; recommended items are listed below.
     */
    @Test
    public void signsDailyAndOpensTheEggOnce() {
        Shop.server();
        // Days pass in milliseconds here: one io thread keeps a day's reloads (sign list, prize) ahead of the next
        // day's, as the days between a user's sign-ins do.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.single());
        Shop.login("13800138340");
        SignEggActivity sign = Robolectric.buildActivity(SignEggActivity.class).setup().get();
        RecyclerView list = sign.findViewById(R.id.myselfList);
        Shop.until(() -> list.getAdapter().getItemCount() > 1 && list.getChildCount() > 0);
        try {
            for (int day = 0; day < 8; day++) {
                System.setProperty("shop.days", String.valueOf(day));
                Shop.tap(list.findViewById(R.id.myself_info_confirm));
                Shop.until(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("签到成功"));
                if (day == 0) {
                    Shop.until(() -> egg(list.findViewById(R.id.img_egg)) == R.mipmap.egg_yes);
                    Shop.tap(list.findViewById(R.id.myself_info_confirm));
                    Shop.until(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
                }
                ShadowToast.reset();
            }
            // the eighth day lasts until its sign list is in
            Shop.until(() -> egg(list.findViewById(R.id.img_egg_7)) == R.mipmap.egg_yes
                    && egg(list.findViewById(R.id.img_chai)) == R.mipmap.egg_chai_select);
        } finally {
            System.clearProperty("shop.days");
            RxJavaPlugins.setIoSchedulerHandler(null);
        }

        Shop.tap(list.findViewById(R.id.img_chai));
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof SignDialog);
        assertFalse(ShadowToast.showedToast("请签到八天后进行领奖"));
        assertEquals("每日坚果礼盒", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_gift)).getText().toString());
        Shop.until(() -> egg(list.findViewById(R.id.img_chai)) == R.mipmap.egg_chai_unselect);
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        assertEquals("请签到八天后进行领奖", api.ChaiRed().blockingFirst().getMsg());
        assertEquals("每日坚果礼盒", api.queryUsJoinRotatePanList(1, 20).blockingFirst().getData().getData().get(0).getItemName());

        list.scrollToPosition(1);
        Shop.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("无线蓝牙耳机", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.order_list_more_title)).getText().toString());
    }
}
