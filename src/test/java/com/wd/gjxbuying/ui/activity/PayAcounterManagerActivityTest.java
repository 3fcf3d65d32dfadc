/*
 * Drives the saved-address screen end to end against the test server started by Shop.server(). One
 * test seeds an address through the API, then adds, edits and deletes rows through the popup
 * window and the confirm dialog, checking both the RecyclerView rows and the server's list after
 * each step. The other test checks the region rule on a new address. Steps whose result comes back
 * from the server are awaited with Shop.until rather than asserted at once, and popup() always
 * reads whichever popup was shown last.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.post.Address_AddParam;
import com.wd.gjxbuying.http.api.service.AllService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayAcounterManagerActivityTest {

    /**
     * Returns the content view of the latest PopupWindow Robolectric recorded for the application;
     * if none has been shown yet, the chained call fails with a NullPointerException, so call it
     * only after a tap that opens the popup.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Casts the view found by id to TextView, so an id naming another view type fails with
     * ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The saved-address screen lists the user's address; one is added through the popup (a valid phone passes
     * its check, a short one is refused), edited, and deleted after the confirm dialog; the server keeps each change.
     */
    @Test
    public void addsEditsAndDeletesSavedAddresses() {
        Shop.server();
        Shop.login("13800195101");
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        // blockingFirst waits for the server's reply, so the address exists before the activity
        // loads its list; that is why the list can be awaited at exactly one row.
        api.addressAdd(new Address_AddParam(440000, 440100, 440106, "天河路1号", "张三", "13800195101")).blockingFirst();
        PayAcounterManagerActivity activity = Robolectric.buildActivity(PayAcounterManagerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_write_address_content);
        Shop.until(() -> list.getChildCount() == 1);
        assertEquals("姓名:张三", text(list.getChildAt(0), R.id.tv_write_address_name));

        Shop.tap(activity.findViewById(R.id.btn_address_add_new));
        View add = popup();
        ((EditText) add.findViewById(R.id.et_new_address_user_name)).setText("赵六");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("1380019510");
        // A ten-digit mobile is refused with a toast, and the same popup view is kept and reused
        // for the corrected entry.
        Shop.tap(add.findViewById(R.id.btn_address_save));
        assertEquals("手机号不合法", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13800195102");
        // Clicking the region field throws NullPointerException until the picker exists; the
        // lambda treats that as not ready and retries until a dialog has been shown.
        Shop.until(() -> { // the picker is built when the regions arrive
            try {
                add.findViewById(R.id.tv_new_address_user_area_2).performClick();
            } catch (NullPointerException regionsNotHereYet) {
                return false;
            }
            return ShadowDialog.getLatestDialog() != null;
        });
        // The picker's confirm button is found by its "submit" tag in the dialog's decor view and
        // pressed without moving any wheel.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        ((EditText) add.findViewById(R.id.et_new_address_user_area_info)).setText("天河路2号");
        Shop.tap(add.findViewById(R.id.btn_address_save));
        Shop.until(() -> list.getChildCount() == 2);
        // Index 1 relies on the server listing addresses in the order they were added, with the
        // seeded one first.
        assertEquals("赵六", api.getAddressAll().blockingFirst().getData().get(1).getConsignee());

        Shop.tap(list.getChildAt(1).findViewById(R.id.address_to_change));
        ((EditText) popup().findViewById(R.id.et_new_address_user_name)).setText("赵七");
        Shop.tap(popup().findViewById(R.id.btn_address_save));
        Shop.until(() -> "姓名:赵七".equals(text(list.getChildAt(1), R.id.tv_write_address_name)));
        assertEquals("赵七", api.getAddressAll().blockingFirst().getData().get(1).getConsignee());

        // Row 0 is the seeded address; the delete goes through the confirm dialog that this tap
        // shows.
        Shop.tap(list.getChildAt(0).findViewById(R.id.address_to_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Shop.tap(confirm.findViewById(R.id.custom_confirm));
        // Waits on the adapter count rather than getChildCount, because a removed row's view can
        // stay attached while RecyclerView animates it out.
        Shop.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("赵七", api.getAddressAll().blockingFirst().getData().get(0).getConsignee());
        // The remaining address has moved to position 0, and its holder is awaited because the
        // rebind happens on a later layout pass.
        Shop.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("姓名:赵七", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_write_address_name));
    }

    /** A new address with a street but no region picked is refused with the popup's own message. */
    @Test
    public void refusesANewAddressWithoutARegion() {
        Shop.server();
        Shop.login("13800195103");
        PayAcounterManagerActivity activity = Robolectric.buildActivity(PayAcounterManagerActivity.class).setup().get();
        // No address is seeded here, so the add popup is opened on an empty list.
        Shop.tap(activity.findViewById(R.id.btn_address_add_new));
        ((EditText) popup().findViewById(R.id.et_new_address_user_name)).setText("赵六");
        ((EditText) popup().findViewById(R.id.et_mobile)).setText("13800195103");
        ((EditText) popup().findViewById(R.id.et_new_address_user_area_info)).setText("天河路2号");
        // The area detail is filled but the region field is never touched, so the refusal comes
        // before any region data is needed.
        Shop.tap(popup().findViewById(R.id.btn_address_save));
        assertEquals("请选择省、市、区", ShadowToast.getTextOfLatestToast());
    }
}
