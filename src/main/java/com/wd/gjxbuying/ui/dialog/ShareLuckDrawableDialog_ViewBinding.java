/*
 * Connects ShareLuckDrawableDialog's eight view fields to the views of its layout and later clears
 * them. Only lookups happen here: the dialog sets its own click listeners after binding, so unbind
 * has no listeners to remove and only nulls the fields.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class ShareLuckDrawableDialog_ViewBinding implements Unbinder {

    private ShareLuckDrawableDialog target;


    @UiThread
    public ShareLuckDrawableDialog_ViewBinding(ShareLuckDrawableDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareLuckDrawableDialog_ViewBinding(ShareLuckDrawableDialog target, View source) {
        this.target = target;
        // Each lookup throws with the field name if the id is absent from the source or the view
        // has a different type, so the layout must contain all eight ids.
        target.txt_invite = Utils.findRequiredViewAsType(source, R.id.txt_invite, "field 'txt_invite'", TextView.class);
        target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", ImageView.class);
        target.txt_1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt_1'", TextView.class);
        target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
        target.txt_2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt_2'", TextView.class);
        target.img_3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img_3'", ImageView.class);
        target.txt_3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt_3'", TextView.class);
        target.img_cancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'img_cancel'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // A repeated unbind throws because target is already null; clearing the fields lets the
        // views be collected while the dialog object lives on.
        ShareLuckDrawableDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.txt_invite = null;
        target.img_1 = null;
        target.txt_1 = null;
        target.img_2 = null;
        target.txt_2 = null;
        target.img_3 = null;
        target.txt_3 = null;
        target.img_cancel = null;
    }
}
