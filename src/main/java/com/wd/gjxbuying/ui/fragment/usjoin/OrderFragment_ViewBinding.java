/*
 * Assigns OrderFragment's list, refresh layout and container fields from views found by id under
 * the given root view, and clears them again in unbind. findRequiredViewAsType throws an exception
 * naming the field when a view is absent or of the wrong type. unbind may run only once: it nulls
 * target, so a second call throws IllegalStateException.
 */
package com.wd.gjxbuying.ui.fragment.usjoin;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.gjxbuying.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
    target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SmartRefreshLayout.class);
    target.rl_makemoney = Utils.findRequiredViewAsType(source, R.id.rl_makemoney, "field 'rl_makemoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinUsList = null;
    target.joinUsRefresh = null;
    target.rl_makemoney = null;
  }
}
