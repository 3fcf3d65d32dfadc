/*
 * Drives the address screen under Robolectric against the local test server that Shop.server sets
 * up. Each test first seeds addresses through the AllService Retrofit client, then opens
 * AddressActivity and waits with Shop.until for the server's replies to reach the RecyclerView.
 * The first test opens the screen in pick mode and reads the sticky AddressEvent that a tapped row
 * posts. The second test reaches the screen from MainActivity's Me tab, uses the popup form and
 * region picker, and then checks each change in the list and on the server.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Address_Bean;
import com.wd.gjxbuying.http.api.bean.post.Address_AddParam;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.utils.eventbus.event.AddressEvent;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {

    /** Logs in (WeChat code login on the server) and keeps the token where the app's requests read it. */
    private static void logIn(AllService api, String wxCode) {
        // blockingFirst waits for the login reply, so every api call made afterwards runs as this
        // user. The order of logIn and addressAdd calls therefore decides whose address each one
        // becomes.
        SpHelperUtils.getInstance().put("gtt_token", api.loginWx(wxCode).blockingFirst().getData().getTOKEN());
    }

    /** Opened to change an order's address, the screen lists the user's own addresses and a tapped row goes back as the sticky AddressEvent. */
    @Test
    public void picksOneOfTheUsersAddresses() {
        Shop.server();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        // Another user's address is saved first. The wait below for exactly 2 rows then shows that
        // this address is left out of the buyer's list.
        logIn(api, "wx-address-other");
        api.addressAdd(new Address_AddParam(330000, 330100, 330106, "文三路1号", "李四", "13900139015")).blockingFirst();
        logIn(api, "wx-address-buyer");
        api.addressAdd(new Address_AddParam(440000, 440100, 440106, "天河路2号", "张三", "13800138015")).blockingFirst();
        api.addressAdd(new Address_AddParam(330000, 330200, 330205, "人民路3号", "王五", "13700137015")).blockingFirst();
        // Drops any AddressEvent left sticky by an earlier run, so the event read after the tap
        // can only come from this screen.
        EventBus.getDefault().removeStickyEvent(AddressEvent.class);

        // As MakeOrderActivity opens it to change the order's address.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra("changeAddress", true);
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_write_address_content);
        // The rows arrive asynchronously from the server, so the test waits until both of the
        // buyer's addresses are laid out.
        Shop.until(() -> list.getChildCount() == 2);
        // Row 1 is the buyer's second address (王五), as the assertions below check.
        list.getChildAt(1).performClick();

        Address_Bean picked = EventBus.getDefault().getStickyEvent(AddressEvent.class).getItemBeans();
        assertEquals("王五", picked.getConsignee());
        assertEquals("浙江省 宁波市 江北区 人民路3号",
                picked.getProvince() + " " + picked.getCity() + " " + picked.getDistrict() + " " + picked.getAddress());
        // A pick in change-address mode also closes the screen.
        assertTrue(activity.isFinishing());
    }

    private static void type(View popup, int id, String text) {
        ((EditText) popup.findViewById(id)).setText(text);
    }

    /** Saves the popup's form and returns the toast it shows (null when none). */
    private static String save(View popup) {
        // Clearing first makes getTextOfLatestToast return null when this save shows no toast,
        // rather than one left over from an earlier step.
        ShadowToast.reset();
        Shop.tap(popup.findViewById(R.id.btn_address_save));
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * From Me's address row, an address is added with the region picker, edited and deleted; the server keeps
     * each change, also when two rows are deleted at once. Checks: an empty name, a malformed phone and no region are
     * refused before any request.
     */
    @Test
    public void addsEditsAndDeletesAnAddress() {
        Shop.server();
        Shop.login("13800138015");
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.menu_myself);
        Shop.until(() -> main.findViewById(R.id.myself_order_location_layout) != null);
        Shop.tap(main.findViewById(R.id.myself_order_location_layout));
        // The Intent that Me's address row fired; it is reused further down to open a second,
        // fresh address screen.
        Intent fromMe = shadowOf(main).getNextStartedActivity();
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class, fromMe).setup().get();
        Shop.tap(activity.findViewById(R.id.btn_address_add_new));
        // The new-address form lives in a PopupWindow, so its fields are looked up in the latest
        // popup's content view.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The checks run in order (name, then phone, then region), so each field is filled only
        // after its refusal has been seen.
        assertEquals("请填写姓名", save(popup));
        type(popup, R.id.et_new_address_user_name, "赵六");
        // Ten digits, one short of the eleven-digit number used next, so the form gives the phone
        // refusal.
        type(popup, R.id.et_mobile, "1380013801");
        assertEquals("手机号不合法", save(popup));
        type(popup, R.id.et_mobile, "13800138015");
        assertEquals("请选择省、市、区", save(popup));
        // The area view's click throws NullPointerException until the regions have loaded. The
        // exception is caught and the wait retries until a picker dialog shows.
        Shop.until(() -> { // the picker is built when the regions arrive
            try {
                popup.findViewById(R.id.tv_new_address_user_area_2).performClick();
            } catch (NullPointerException regionsNotHereYet) {
                return false;
            }
            return ShadowDialog.getLatestDialog() != null;
        });
        // The view tagged "submit" confirms the picker's current choice, which the list later
        // shows as 广东省 广州市 天河区.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        type(popup, R.id.et_new_address_user_area_info, "天河路9号");
        save(popup);
        RecyclerView list = activity.findViewById(R.id.rv_write_address_content);
        // Saving goes to the server, and the list refreshes from the reply, so the new row appears
        // only after a wait.
        Shop.until(() -> list.getChildCount() == 1);
        assertEquals("广东省 广州市 天河区 天河路9号", ((TextView) list.getChildAt(0).findViewById(R.id.tv_write_address_info)).getText().toString());

        // The row's change button opens the same form as a new popup, filled with this address.
        Shop.tap(list.getChildAt(0).findViewById(R.id.address_to_change));
        View edit = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        type(edit, R.id.et_new_address_user_name, "赵七");
        save(edit);
        Shop.until(() -> "赵七".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_write_address_name)).getText().toString()));
        // Asks the server directly, so the check covers the stored address and not only the row's
        // text.
        assertEquals("赵七", api.getAddressAll().blockingFirst().getData().get(0).getConsignee());

        Shop.tap(list.getChildAt(0).findViewById(R.id.address_to_delete));
        // Deleting waits on the server reply before the adapter drops the row.
        Shop.until(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(api.getAddressAll().blockingFirst().getData().isEmpty());

        // two rows deleted one right after the other: each reply takes its own row away
        for (String street : new String[] {"中山路1号", "中山路2号", "中山路3号"}) {
            // Three addresses are seeded directly, so the fresh screen below starts with three
            // rows.
            api.addressAdd(new Address_AddParam(440000, 440100, 440104, street, "赵六", "13800138015")).blockingFirst();
        }
        RecyclerView rows = Robolectric.buildActivity(AddressActivity.class, fromMe).setup().get().findViewById(R.id.rv_write_address_content);
        // Both item count and child count are checked, so rows 0 and 1 exist as views before they
        // are clicked.
        Shop.until(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() > 1);
        // The two delete clicks are made back to back, without waiting for the first reply in
        // between.
        rows.getChildAt(0).findViewById(R.id.address_to_delete).performClick();
        rows.getChildAt(1).findViewById(R.id.address_to_delete).performClick();
        Shop.until(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        // Only the third street may remain. A reply that removed a row by shifted position would
        // leave a different row, or none.
        assertEquals("广东省 广州市 越秀区 中山路3号", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_write_address_info)).getText().toString());
        assertEquals("中山路3号", api.getAddressAll().blockingFirst().getData().get(0).getAddress());
    }
}
