/*
 * Connects the fields of the team income activity to the views in its layout. The constructor
 * looks each view up by id and stores it, and unbind clears the fields again. Both constructors
 * lead to the same lookups: one searches the window's decor view, the other a given root view.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.gjxbuying.R;

public class TeamIncomeInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. A null value marks the bindings as already cleared.
     */
    private TeamIncomeInfoActivity target;

    /**
     * Searches the whole window, so it can only be used after the activity's content view has been
     * set.
     */
    @UiThread
    public TeamIncomeInfoActivity_ViewBinding(TeamIncomeInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an exception naming the field if the id is missing from the source
     * view or the view has a different type. A layout change therefore surfaces here rather than
     * as a later null.
     */
    @UiThread
    public TeamIncomeInfoActivity_ViewBinding(TeamIncomeInfoActivity target, View source) {
        this.target = target;

        // The quoted text is used only in the error message when this view cannot be found or
        // cast.
        target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
        target.rec_info = Utils.findRequiredViewAsType(source, R.id.rec_info, "field 'rec_info'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
        target.txt_redbag = Utils.findRequiredViewAsType(source, R.id.txt_redbag, "field 'txt_redbag'", TextView.class);
        target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
        target.txt_fund = Utils.findRequiredViewAsType(source, R.id.txt_fund, "field 'txt_fund'", TextView.class);
        target.txt_left = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txt_left'", TextView.class);
        target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
        target.img_nodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'img_nodata'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamIncomeInfoActivity target = this.target;
        // A second unbind call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the activity is no longer held by this
        // object once unbind returns.
        this.target = null;

        target.titleCancel = null;
        target.titleText = null;
        target.titleRoot = null;
        target.rec_info = null;
        target.smart = null;
        target.txt_redbag = null;
        target.txt_price = null;
        target.txt_fund = null;
        target.txt_left = null;
        target.txt_right = null;
        target.img_nodata = null;
    }
}
