/*
 * Connects LPuck_OrderFragment's four view fields to views found by id under the given root, and
 * clears them again. The constructor must run before the fragment touches those fields. unbind may
 * be called only once.
 */
package com.wd.gjxbuying.ui.fragment.luck;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.gjxbuying.R;

public class LPuck_OrderFragment_ViewBinding implements Unbinder {
    private LPuck_OrderFragment target;

    @UiThread
    public LPuck_OrderFragment_ViewBinding(LPuck_OrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the id is missing or the view is of a different
        // type, so a layout mismatch surfaces here and not later as a null field.
        target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
        target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SmartRefreshLayout.class);
        target.rl_makemoney_1 = Utils.findRequiredViewAsType(source, R.id.rl_makemoney_1, "field 'rl_makemoney_1'", LinearLayout.class);
        target.img_enpty = Utils.findRequiredViewAsType(source, R.id.img_enpty, "field 'img_enpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LPuck_OrderFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.joinUsList = null;
        target.joinUsRefresh = null;
        target.rl_makemoney_1 = null;
        target.img_enpty = null;
    }
}
