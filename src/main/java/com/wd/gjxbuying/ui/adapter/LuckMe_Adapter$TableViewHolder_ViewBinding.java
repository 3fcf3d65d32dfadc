/*
 * Finds the twelve views of one LuckMe_Adapter.TableViewHolder row by resource id, writes them
 * into the holder's fields, and nulls them again in unbind. A second unbind throws, because the
 * first one clears the stored target.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class LuckMe_Adapter$TableViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only for unbind, and set to null once the bindings are cleared.
     */
    private LuckMe_Adapter.TableViewHolder target;

    @UiThread
    public LuckMe_Adapter$TableViewHolder_ViewBinding(LuckMe_Adapter.TableViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field when source lacks the id or
        // the view has another class. The row layout must therefore contain all twelve ids.
        target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
        target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field " +
                "'txt_shopdetails'", TextView.class);
        target.txt_ruler = Utils.findRequiredViewAsType(source, R.id.txt_ruler, "field 'txt_ruler'",
                TextView.class);
        target.txt_refund = Utils.findRequiredViewAsType(source, R.id.txt_refund, "field 'txt_refund'",
                TextView.class);
        target.txt_openrefund = Utils.findRequiredViewAsType(source, R.id.txt_openrefund, "field " +
                "'txt_openrefund'", TextView.class);
        target.txt_qulity = Utils.findRequiredViewAsType(source, R.id.txt_qulity, "field 'txt_qulity'",
                TextView.class);
        target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'",
                TextView.class);
        target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'",
                TextView.class);
        target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'",
                ImageView.class);
        target.txt_change = Utils.findRequiredViewAsType(source, R.id.txt_change, "field 'txt_change'",
                TextView.class);
        target.txt_fqnum = Utils.findRequiredViewAsType(source, R.id.txt_fqnum, "field 'txt_fqnum'",
                TextView.class);
        target.rl_to = Utils.findRequiredViewAsType(source, R.id.rl_to, "field 'rl_to'",
                RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckMe_Adapter.TableViewHolder target = this.target;
        // The first unbind clears this.target, so any later call lands here and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the twelve bound views are cleared. The holder's rewordText field is not a bound
        // view, so it is left as it is.
        target.img_icon = null;
        target.txt_shopdetails = null;
        target.txt_ruler = null;
        target.txt_refund = null;
        target.txt_openrefund = null;
        target.txt_qulity = null;
        target.txt_reword = null;
        target.txt_price = null;
        target.img_down = null;
        target.txt_change = null;
        target.txt_fqnum = null;
        target.rl_to = null;
    }
}
