/*
 * Binds the views of WheelLuckActivity's layout into that activity's fields and sends taps on the
 * title cancel button to its finish(View) handler. unbind undoes all of this. The one-argument
 * constructor searches under the window's decor view, while the two-argument constructor searches
 * under any root it is given. Each lookup fails at once if a required id is missing or has the
 * wrong view type. unbind may run only once, because it drops the activity reference first and a
 * second call then throws.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class WheelLuckActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind reaches the same activity that was bound; null after unbind, which is how a
     * repeated unbind is detected.
     */
    private WheelLuckActivity target;

    /**
     * The cancel button is held here as well as in target.titleCancel so its click listener can
     * still be removed in unbind after the activity's field has been cleared.
     */
    private View titleCancelView;

    @UiThread
    public WheelLuckActivity_ViewBinding(WheelLuckActivity target) {
        // Uses the decor view as the search root, so the activity's content view must already be
        // set before this runs or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WheelLuckActivity_ViewBinding(final WheelLuckActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists under source; the description
        // names both the field and the click method so the error points at the binding that broke.
        view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
        // castView checks that the found view really is an ImageButton and throws with the
        // description if it is some other type.
        target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        titleCancelView = view;
        // The debouncing listener suppresses rapid repeat taps, so a quick double tap does not
        // call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish(p0);
            }
        });
        // Each remaining lookup finds and type-checks in one call, so a missing or mistyped id
        // throws during binding, before the activity ever reads these fields.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
        target.img_point = Utils.findRequiredViewAsType(source, R.id.img_point, "field 'img_point'", ImageView.class);
        target.view_flipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'view_flipper'", ViewFlipper.class);
        target.txt_mulno = Utils.findRequiredViewAsType(source, R.id.txt_mulno, "field 'txt_mulno'", TextView.class);
        target.txt_multhree = Utils.findRequiredViewAsType(source, R.id.txt_multhree, "field 'txt_multhree'", TextView.class);
        target.txt_mulsix = Utils.findRequiredViewAsType(source, R.id.txt_mulsix, "field 'txt_mulsix'", TextView.class);
        target.txt_mulnine = Utils.findRequiredViewAsType(source, R.id.txt_mulnine, "field 'txt_mulnine'", TextView.class);
        target.img_pan = Utils.findRequiredViewAsType(source, R.id.img_pan, "field 'img_pan'", ImageView.class);
        target.txt_ratecounter = Utils.findRequiredViewAsType(source, R.id.txt_ratecounter, "field 'txt_ratecounter'", TextView.class);
        target.btn_goshop_1 = Utils.findRequiredViewAsType(source, R.id.btn_goshop_1, "field 'btn_goshop_1'", Button.class);
        target.btn_goshop_2 = Utils.findRequiredViewAsType(source, R.id.btn_goshop_2, "field 'btn_goshop_2'", Button.class);
        target.btn_goshop_3 = Utils.findRequiredViewAsType(source, R.id.btn_goshop_3, "field 'btn_goshop_3'", Button.class);
        target.img_luck_1 = Utils.findRequiredViewAsType(source, R.id.img_luck_1, "field 'img_luck_1'", ImageView.class);
        target.txt_luckname_1 = Utils.findRequiredViewAsType(source, R.id.txt_luckname_1, "field 'txt_luckname_1'", TextView.class);
        target.txt_luckprice_1 = Utils.findRequiredViewAsType(source, R.id.txt_luckprice_1, "field 'txt_luckprice_1'", TextView.class);
        target.txt_luckchance_1 = Utils.findRequiredViewAsType(source, R.id.txt_luckchance_1, "field 'txt_luckchance_1'", TextView.class);
        target.img_luck_2 = Utils.findRequiredViewAsType(source, R.id.img_luck_2, "field 'img_luck_2'", ImageView.class);
        target.txt_luckname_2 = Utils.findRequiredViewAsType(source, R.id.txt_luckname_2, "field 'txt_luckname_2'", TextView.class);
        target.txt_luckprice_2 = Utils.findRequiredViewAsType(source, R.id.txt_luckprice_2, "field 'txt_luckprice_2'", TextView.class);
        target.txt_luckchance_2 = Utils.findRequiredViewAsType(source, R.id.txt_luckchance_2, "field 'txt_luckchance_2'", TextView.class);
        target.img_luck_3 = Utils.findRequiredViewAsType(source, R.id.img_luck_3, "field 'img_luck_3'", ImageView.class);
        target.txt_luckname_3 = Utils.findRequiredViewAsType(source, R.id.txt_luckname_3, "field 'txt_luckname_3'", TextView.class);
        target.txt_luckprice_3 = Utils.findRequiredViewAsType(source, R.id.txt_luckprice_3, "field 'txt_luckprice_3'", TextView.class);
        target.txt_luckchance_3 = Utils.findRequiredViewAsType(source, R.id.txt_luckchance_3, "field 'txt_luckchance_3'", TextView.class);
        target.txt_deatils = Utils.findRequiredViewAsType(source, R.id.txt_deatils, "field 'txt_deatils'", TextView.class);
        target.line_gotake = Utils.findRequiredViewAsType(source, R.id.line_gotake, "field 'line_gotake'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WheelLuckActivity target = this.target;
        // A second unbind, or one after the bindings were cleared, ends here with an exception
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer keeps
        // the activity reachable.
        this.target = null;

        target.titleCancel = null;
        target.titleText = null;
        target.titleRoot = null;
        target.img_point = null;
        target.view_flipper = null;
        target.txt_mulno = null;
        target.txt_multhree = null;
        target.txt_mulsix = null;
        target.txt_mulnine = null;
        target.img_pan = null;
        target.txt_ratecounter = null;
        target.btn_goshop_1 = null;
        target.btn_goshop_2 = null;
        target.btn_goshop_3 = null;
        target.img_luck_1 = null;
        target.txt_luckname_1 = null;
        target.txt_luckprice_1 = null;
        target.txt_luckchance_1 = null;
        target.img_luck_2 = null;
        target.txt_luckname_2 = null;
        target.txt_luckprice_2 = null;
        target.txt_luckchance_2 = null;
        target.img_luck_3 = null;
        target.txt_luckname_3 = null;
        target.txt_luckprice_3 = null;
        target.txt_luckchance_3 = null;
        target.txt_deatils = null;
        target.line_gotake = null;

        // Removing the listener breaks the link from the button to the anonymous listener, which
        // captured target, so the view no longer keeps the activity alive.
        titleCancelView.setOnClickListener(null);
        titleCancelView = null;
    }
}
