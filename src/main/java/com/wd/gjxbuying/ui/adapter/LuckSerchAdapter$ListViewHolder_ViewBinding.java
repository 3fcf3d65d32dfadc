/*
 * Connects the thirteen child views of one LuckSerchAdapter.ListViewHolder row to the holder's
 * fields, and releases them again. The constructor looks up each view in the inflated row by id
 * when the holder is created. unbind nulls those fields and the shared target reference. A second
 * unbind call throws.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class LuckSerchAdapter$ListViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets this to null, which is how it detects a repeated call.
     */
    private LuckSerchAdapter.ListViewHolder target;

    @UiThread
    public LuckSerchAdapter$ListViewHolder_ViewBinding(LuckSerchAdapter.ListViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row or its view is not the
        // stated class. The quoted field name goes into that error, so the layout must provide all
        // thirteen ids with these widget types.
        target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
        target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
        target.txt_ruler = Utils.findRequiredViewAsType(source, R.id.txt_ruler, "field 'txt_ruler'", TextView.class);
        target.txt_refund = Utils.findRequiredViewAsType(source, R.id.txt_refund, "field 'txt_refund'", TextView.class);
        target.txt_openrefund = Utils.findRequiredViewAsType(source, R.id.txt_openrefund, "field 'txt_openrefund'", TextView.class);
        target.txt_qulity = Utils.findRequiredViewAsType(source, R.id.txt_qulity, "field 'txt_qulity'", TextView.class);
        target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
        target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
        target.txt_createtimer = Utils.findRequiredViewAsType(source, R.id.txt_createtimer, "field 'txt_createtimer'", TextView.class);
        target.txt_progress = Utils.findRequiredViewAsType(source, R.id.txt_progress, "field 'txt_progress'", TextView.class);
        target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
        target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
        target.line_boot = Utils.findRequiredViewAsType(source, R.id.line_boot, "field 'line_boot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is cleared before the views are released, so any later unbind finds null and
        // throws.
        LuckSerchAdapter.ListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the holder's references to the row's views.
        target.img_icon = null;
        target.txt_shopdetails = null;
        target.txt_ruler = null;
        target.txt_refund = null;
        target.txt_openrefund = null;
        target.txt_qulity = null;
        target.txt_reword = null;
        target.txt_price = null;
        target.txt_createtimer = null;
        target.txt_progress = null;
        target.progree_conter = null;
        target.txt_status = null;
        target.line_boot = null;
    }
}
