/*
 * Connects the eighteen child views of one LuckRecordAdapter.TableViewHolder row to the holder's
 * fields, and later releases them. The constructor runs once per holder, reached through
 * ButterKnife.bind in the holder's own constructor. It looks up each view in the inflated row by
 * resource id and stores it in the matching holder field. unbind reverses those assignments. Both
 * methods share the target field, which is non-null only from construction until the first unbind.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class LuckRecordAdapter$TableViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets this to null, so it also marks that the bindings are already
     * cleared.
     */
    private LuckRecordAdapter.TableViewHolder target;

    @UiThread
    public LuckRecordAdapter$TableViewHolder_ViewBinding(LuckRecordAdapter.TableViewHolder target, View source) {
        this.target = target;

        // Each lookup searches source's view tree for the id and casts the result to the given
        // class. A missing view, or one of another type, makes Utils.findRequiredViewAsType throw,
        // and the quoted field description appears in the message. So the row layout must contain
        // every id listed here, with these exact widget types.
        target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
        target.txt_icon_name = Utils.findRequiredViewAsType(source, R.id.txt_icon_name, "field 'txt_icon_name'", TextView.class);
        target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
        target.img_hdhb = Utils.findRequiredViewAsType(source, R.id.img_hdhb, "field 'img_hdhb'", ImageView.class);
        target.img_hdsp = Utils.findRequiredViewAsType(source, R.id.img_hdsp, "field 'img_hdsp'", ImageView.class);
        target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
        target.img_shopicon = Utils.findRequiredViewAsType(source, R.id.img_shopicon, "field 'img_shopicon'", ImageView.class);
        target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
        target.txt_pro = Utils.findRequiredViewAsType(source, R.id.txt_pro, "field 'txt_pro'", TextView.class);
        target.txt_timer = Utils.findRequiredViewAsType(source, R.id.txt_timer, "field 'txt_timer'", TextView.class);
        target.txt_left = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txt_left'", TextView.class);
        target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
        target.rl_userinfo = Utils.findRequiredViewAsType(source, R.id.rl_userinfo, "field 'rl_userinfo'", RelativeLayout.class);
        target.txt_status_2 = Utils.findRequiredViewAsType(source, R.id.txt_status_2, "field 'txt_status_2'", TextView.class);
        target.rl_toinfo = Utils.findRequiredViewAsType(source, R.id.rl_toinfo, "field 'rl_toinfo'", RelativeLayout.class);
        target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
        target.rl_info = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
        target.img_fails = Utils.findRequiredViewAsType(source, R.id.img_fails, "field 'img_fails'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared before any view is nulled. A
        // second unbind therefore hits the null check and throws instead of running again.
        LuckRecordAdapter.TableViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each reference lets the holder release the row's views once it is unbound. The
        // list mirrors the constructor field for field.
        target.img_icon = null;
        target.txt_icon_name = null;
        target.txt_status = null;
        target.img_hdhb = null;
        target.img_hdsp = null;
        target.txt_shopdetails = null;
        target.img_shopicon = null;
        target.txt_price = null;
        target.txt_pro = null;
        target.txt_timer = null;
        target.txt_left = null;
        target.txt_right = null;
        target.rl_userinfo = null;
        target.txt_status_2 = null;
        target.rl_toinfo = null;
        target.progree_conter = null;
        target.rl_info = null;
        target.img_fails = null;
    }
}
