/*
 * Opens the add-address popup from the address screen, brings up the region picker dialog from the
 * area field, turns each of its three wheels one row with synthetic touches and confirms; the area
 * field must then read the three names chosen. wheels walks the dialog's view tree to find the
 * wheels, and turn drags each one.
 */
package com.wd.gjxbuying.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.ui.activity.AddressActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddressPopWindowTest {

    /**
     * Depth-first walk in child order, so the wheels come out in the order they were laid out; the
     * loop body only runs for ViewGroups because the instanceof check is part of its condition.
     */
    private static void wheels(View v, List<WheelView> out) {
        if (v instanceof WheelView) out.add((WheelView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            wheels(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Turns the wheel on by one row (it shows five), as a finger drags it up. */
    private static void turn(WheelView wheel) {
        // For a height of 500 px a row is 100 px: down at y 300, move to 200, up at 200, a one-row
        // upward drag with all three events sharing one timestamp.
        float row = wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 3 * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 2 * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 2 * row, 0));
    }

    /** Add an address, pick province / city / district on the linked wheels, confirm: the choice fills the area field. */
    @Test
    public void pickedRegionFillsAreaField() {
        Shop.server();
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
        activity.findViewById(R.id.btn_address_add_new).performClick();
        // The form is a PopupWindow, which is reached through the application's shadow, not the
        // activity's.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView area = popup.findViewById(R.id.tv_new_address_user_area_2);
        Shop.until(() -> { // the popup builds its picker when the regions arrive; a tap before that throws
            try {
                area.performClick();
            } catch (NullPointerException regionsNotHereYet) {
                return false;
            }
            return ShadowDialog.getLatestDialog() != null;
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        assertEquals(3, wheels.size());
        // turn divides the height, so the wheels must be laid out first; at height zero every y
        // would be 0 and nothing would move.
        Shop.until(() -> wheels.get(0).getHeight() > 0);
        for (WheelView wheel : wheels) {
            turn(wheel);
        }
        // The confirm view is found by its "submit" tag.
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
        assertEquals("浙江省 宁波市 江北区", area.getText().toString());
    }
}
