/*
 * Looks up three views of a JoinedFragment by id in the given root view and stores them in the
 * fragment's fields, then nulls them again on unbind. The constructor fills the fields; unbind
 * clears them and can succeed only once per binding.
 */
package com.wd.groupbuying.ui.fragment.order;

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
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderList = null;
    target.orderRefresh = null;
    target.rl_shopinfo = null;
  }
}
