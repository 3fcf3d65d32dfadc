/*
 * Binds the views of LuckDetailsActivity with ButterKnife: the constructors look up thirteen views
 * by id and store them in the activity's fields, and unbind sets those fields back to null. The
 * one-argument constructor searches the window's decor view, so the activity must already have its
 * content view set. The binding keeps the activity in target until unbind, and unbind can succeed
 * only once per binding.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.gjxbuying.R;

public class LuckDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private LuckDetailsActivity target;

    @UiThread
    public LuckDetailsActivity_ViewBinding(LuckDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LuckDetailsActivity_ViewBinding(LuckDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is absent from
        // source or the view is not of the given class. A layout that drops or retypes one of
        // these views therefore fails here, when the views are bound, not later on use.
        target.recy_icon = Utils.findRequiredViewAsType(source, R.id.recy_icon, "field 'recy_icon'", RecyclerView.class);
        target.txt_join = Utils.findRequiredViewAsType(source, R.id.txt_join, "field 'txt_join'", TextView.class);
        target.img_sdetails = Utils.findRequiredViewAsType(source, R.id.img_sdetails, "field 'img_sdetails'", ImageView.class);
        target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
        target.txt_shopjoin = Utils.findRequiredViewAsType(source, R.id.txt_shopjoin, "field 'txt_shopjoin'", TextView.class);
        target.txt_refund = Utils.findRequiredViewAsType(source, R.id.txt_refund, "field 'txt_refund'", TextView.class);
        target.img_tz = Utils.findRequiredViewAsType(source, R.id.img_tz, "field 'img_tz'", ImageView.class);
        target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
        target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
        target.txt__2 = Utils.findRequiredViewAsType(source, R.id.txt__2, "field 'txt__2'", TextView.class);
        target.title_cancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'title_cancel'", ImageButton.class);
        target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
        target.user_eva_refresh = Utils.findRequiredViewAsType(source, R.id.user_eva_refresh, "field 'user_eva_refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind reach the exception above
        // instead of touching an activity that has already been released.
        this.target = null;

        target.recy_icon = null;
        target.txt_join = null;
        target.img_sdetails = null;
        target.txt_shopdetails = null;
        target.txt_shopjoin = null;
        target.txt_refund = null;
        target.img_tz = null;
        target.txt_reword = null;
        target.txt_price = null;
        target.txt__2 = null;
        target.title_cancel = null;
        target.img_share = null;
        target.user_eva_refresh = null;
    }
}
