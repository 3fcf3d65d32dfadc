/*
 * Connects MoneyFragment's list and refresh fields to the views with the matching ids in the
 * inflated layout, and releases them again on unbind. Each lookup is required and typed, so a
 * missing or mistyped view fails at bind time rather than later.
 */
package com.wd.gjxbuying.ui.fragment.makemoney;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class MoneyFragment_ViewBinding implements Unbinder
{
    private MoneyFragment target;

    @UiThread
    public MoneyFragment_ViewBinding(MoneyFragment target, View source)
    {
        this.target = target;
        target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
        target.moneyRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'moneyRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        MoneyFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.joinUsList = null;
        target.moneyRefresh = null;
    }
}
