/*
 * Tests the evaluation flow. It builds a reviewable order through the API: a paid order from
 * Shop.paidOrder is shipped with tempShop and then confirmed as received. The order is handed to
 * PublishEvaluationActivity as a sticky OrderEvaEvent and published with text, stars and an album
 * photo. The test then opens EvaluationSuccessActivity from the intent the publish screen started,
 * and MyEvaluationActivity, and checks that the server's to-review list is empty. The API calls
 * must run in this order, because each one moves the order into the state the next query reads.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.http.api.bean.post.Order_StatusParam;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.utils.eventbus.event.OrderEvaEvent;

import java.util.Collections;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PublishEvaluationActivityTest {

    /**
     * A received order from the to-review tab is rated with stars, text and an album photo (compressed and
     * uploaded), published, followed by the recommendations and read back as my evaluation. Checks: no text is
     * refused by the app, no stars by the server.
     */
    @Test
    public void publishesAndReadsAnEvaluation() throws Exception {
        Shop.server();
        Shop.login("13800138025");
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        String sn = Shop.paidOrder(3);
        // The body is a plain map, so its keys are sent exactly as written.
        HashMap<String, Object> ship = new HashMap<>();
        ship.put("orderSns", Collections.singletonList(sn));
        ship.put("tempStorage", false);
        api.tempShop(ship).blockingFirst();
        HashMap<String, Object> page = new HashMap<>(Collections.singletonMap("page", 1));
        // The first not-received row is taken as this order, which holds because this fresh user
        // has placed only the one order.
        api.confirmReceive(new Order_StatusParam(api.queryNoReceivedOrder(page).blockingFirst().getData().getRows().get(0).getOrderId())).blockingFirst();
        // Once receipt is confirmed, the order is listed by the evaluation query.
        Order_ItemBean order = api.queryEvaluationOrder(page).blockingFirst().getData().getRows().get(0);

        // The activity reads the sticky event during setup, so it must be posted before
        // buildActivity.
        EventBus.getDefault().postSticky(new OrderEvaEvent(order)); // as the to-review tab's row does
        PublishEvaluationActivity publish = Robolectric.buildActivity(PublishEvaluationActivity.class).setup().get();
        assertEquals("不锈钢保温杯", ((TextView) publish.findViewById(R.id.publish_eva_name)).getText().toString());
        Shop.tap(publish.findViewById(R.id.title_confirm));
        // Empty text is refused on the screen with a toast.
        assertEquals("请输入评价信息噢", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.publish_eva_order)).setText("保温效果很好");
        Shop.tap(publish.findViewById(R.id.title_confirm));
        // With text but no stars, the request reaches the server, and its refusal shows later as a
        // toast, so it is awaited.
        Shop.until(() -> "400请为商品打分".equals(ShadowToast.getTextOfLatestToast()));

        // Called before the album button is tapped.
        Shop.photo();
        Shop.tap(publish.findViewById(R.id.publish_eva_upload_pic));
        Shop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.photo_album));
        RecyclerView photos = publish.findViewById(R.id.publish_eva_list);
        // The photo is compressed and uploaded asynchronously; the list holds one item once the
        // picture has been added.
        Shop.until(() -> photos.getAdapter().getItemCount() == 1);
        Shop.tap(publish.findViewById(R.id.start4));
        Shop.tap(publish.findViewById(R.id.title_confirm));
        // The screen finishing is the sign that the publish succeeded.
        Shop.until(publish::isFinishing);

        // Built from the intent the publish screen started, so it receives whatever extras were
        // set.
        EvaluationSuccessActivity success = Robolectric.buildActivity(EvaluationSuccessActivity.class,
                shadowOf(publish).getNextStartedActivity()).setup().get();
        // onRefresh is called directly to load the recommendations.
        success.onRefresh();
        RecyclerView recommended = success.findViewById(R.id.eva_success_list);
        Shop.until(() -> recommended.getAdapter().getItemCount() == 5); // the header and the four other items

        MyEvaluationActivity mine = Robolectric.buildActivity(MyEvaluationActivity.class).setup().get();
        // The evaluation row exists only after the list has loaded.
        Shop.until(() -> mine.findViewById(R.id.my_eva_list_text) != null);
        assertEquals("保温效果很好", ((TextView) mine.findViewById(R.id.my_eva_list_text)).getText().toString());
        // The published order leaves the to-review list on the server.
        assertEquals(0, api.queryEvaluationOrder(page).blockingFirst().getData().getRows().size());
    }
}
