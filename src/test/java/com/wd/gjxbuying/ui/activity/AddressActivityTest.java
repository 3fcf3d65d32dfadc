package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Address_Bean;
import com.wd.gjxbuying.http.api.bean.post.Address_AddParam;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.utils.eventbus.event.AddressEvent;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {

    /** Logs in (WeChat code login on the server) and keeps the token where the app's requests read it. */
    private static void logIn(AllService api, String wxCode) {
        SpHelperUtils.getInstance().put("gtt_token", api.loginWx(wxCode).blockingFirst().getData().getTOKEN());
    }

    /** Job 15: opened to change an order's address, the screen lists the user's own addresses and a tapped row goes back as the sticky AddressEvent. */
    @Test
    public void picksOneOfTheUsersAddresses() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        logIn(api, "wx-address-other");
        api.addressAdd(new Address_AddParam(330000, 330100, 330106, "文三路1号", "李四", "13900139015")).blockingFirst();
        logIn(api, "wx-address-buyer");
        api.addressAdd(new Address_AddParam(440000, 440100, 440106, "天河路2号", "张三", "13800138015")).blockingFirst();
        api.addressAdd(new Address_AddParam(330000, 330200, 330205, "人民路3号", "王五", "13700137015")).blockingFirst();
        EventBus.getDefault().removeStickyEvent(AddressEvent.class);

        // As MakeOrderActivity opens it to change the order's address.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra("changeAddress", true);
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_write_address_content);
        Shop.until(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();

        Address_Bean picked = EventBus.getDefault().getStickyEvent(AddressEvent.class).getItemBeans();
        assertEquals("王五", picked.getConsignee());
        assertEquals("浙江省 宁波市 江北区 人民路3号",
                picked.getProvince() + " " + picked.getCity() + " " + picked.getDistrict() + " " + picked.getAddress());
        assertTrue(activity.isFinishing());
    }
}
