/*
 * Connects RotatePanFragment's list and refresh-layout fields to views found by id in the inflated
 * layout, and throws if either view is missing or has another type. unbind clears both fields, so
 * callbacks that null-check joinUsRefresh skip it afterwards. Because unbind nulls target first, a
 * second call throws IllegalStateException.
 */
package com.wd.groupbuying.ui.fragment.usjoin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class RotatePanFragment_ViewBinding implements Unbinder {
    private RotatePanFragment target;

    @UiThread
    public RotatePanFragment_ViewBinding(RotatePanFragment target, View source) {
        this.target = target;

        target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
        target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RotatePanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.joinUsList = null;
        target.joinUsRefresh = null;
    }
}
