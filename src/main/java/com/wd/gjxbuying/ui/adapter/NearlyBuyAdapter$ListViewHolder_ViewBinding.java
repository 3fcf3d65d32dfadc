/*
 * Connects the nine view fields of NearlyBuyAdapter.ListViewHolder to one inflated
 * history_list_item row, and later releases them. The fields are a LinearLayout root and eight
 * image and text views. The constructor finds each id in the source view and assigns the typed
 * view to the holder. unbind drops the holder reference and then nulls the same fields, so it
 * works only once.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class NearlyBuyAdapter$ListViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind relies on this to reject a second call.
     */
    private NearlyBuyAdapter.ListViewHolder target;

    /**
     * Reached from ButterKnife.bind in the holder's constructor, on the UI thread. The id
     * list_root is taken as a LinearLayout here, so the lookup fails, naming the field, if
     * history_list_item declares it with another class.
     */
    @UiThread
    public NearlyBuyAdapter$ListViewHolder_ViewBinding(NearlyBuyAdapter.ListViewHolder target, View source) {
        this.target = target;

        target.list_root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'list_root'", LinearLayout.class);
        target.img_history = Utils.findRequiredViewAsType(source, R.id.img_history, "field 'img_history'", ImageView.class);
        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
        target.txt_red = Utils.findRequiredViewAsType(source, R.id.txt_red, "field 'txt_red'", TextView.class);
        target.txt_getredname = Utils.findRequiredViewAsType(source, R.id.txt_getredname, "field 'txt_getredname'", TextView.class);
        target.txt_shopouter = Utils.findRequiredViewAsType(source, R.id.txt_shopouter, "field 'txt_shopouter'", TextView.class);
        target.txt_shopnumber = Utils.findRequiredViewAsType(source, R.id.txt_shopnumber, "field 'txt_shopnumber'", TextView.class);
        target.txt_gettimer = Utils.findRequiredViewAsType(source, R.id.txt_gettimer, "field 'txt_gettimer'", TextView.class);
        target.txt_rate = Utils.findRequiredViewAsType(source, R.id.txt_rate, "field 'txt_rate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearlyBuyAdapter.ListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list_root = null;
        target.img_history = null;
        target.txt_name = null;
        target.txt_red = null;
        target.txt_getredname = null;
        target.txt_shopouter = null;
        target.txt_shopnumber = null;
        target.txt_gettimer = null;
        target.txt_rate = null;
    }
}
