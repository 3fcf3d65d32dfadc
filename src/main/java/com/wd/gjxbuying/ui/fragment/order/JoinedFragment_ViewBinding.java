/*
 * Fills the fragment's three bound view fields from the inflated layout and clears them on unbind.
 * ButterKnife's findRequiredViewAsType throws if an id is missing or the view has another type.
 * After unbind the fields are null, which is why the fragment's callbacks check orderList and
 * orderRefresh before use.
 */
package com.wd.gjxbuying.ui.fragment.order;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class JoinedFragment_ViewBinding implements Unbinder {
  private JoinedFragment target;

  @UiThread
  public JoinedFragment_ViewBinding(JoinedFragment target, View source) {
    this.target = target;

    target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", RecyclerView.class);
    target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.order_refresh, "field 'orderRefresh'", SwipeRefreshLayout.class);
    target.rl_shopinfo = Utils.findRequiredViewAsType(source, R.id.rl_shopinfo, "field 'rl_shopinfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinedFragment target = this.target;
    // A second unbind throws because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderList = null;
    target.orderRefresh = null;
    target.rl_shopinfo = null;
  }
}
