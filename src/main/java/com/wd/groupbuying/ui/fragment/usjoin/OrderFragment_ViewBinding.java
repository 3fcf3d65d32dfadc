/*
 * Connects OrderFragment's three view fields to views found by id in the inflated layout and
 * clears them again on unbind. findRequiredViewAsType throws if a view is missing or has another
 * type, so the layout must contain money_list, money_refresh and rl_makemoney.
 */
package com.wd.groupbuying.ui.fragment.usjoin;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class OrderFragment_ViewBinding implements Unbinder {
    private OrderFragment target;

    @UiThread
    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        this.target = target;

        target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
        target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SwipeRefreshLayout.class);
        target.rl_makemoney = Utils.findRequiredViewAsType(source, R.id.rl_makemoney, "field 'rl_makemoney'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a second unbind finds null and
        // throws.
        this.target = null;

        target.joinUsList = null;
        target.joinUsRefresh = null;
        target.rl_makemoney = null;
    }
}
