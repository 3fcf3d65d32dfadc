/*
 * Looks up the fragment's list and refresh views by id in the inflated layout and stores them in
 * its fields; unbind sets them back to null, and the fragment's null checks rely on that.
 */
package com.wd.gjxbuying.ui.fragment.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class ReceivedFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards means the bindings are already cleared.
   */
  private ReceivedFragment target;

  @UiThread
  public ReceivedFragment_ViewBinding(ReceivedFragment target, View source) {
    this.target = target;

    // Throws if either view is missing from the layout or has the wrong type.
    target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", RecyclerView.class);
    target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.order_refresh, "field 'orderRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivedFragment target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderList = null;
    target.orderRefresh = null;
  }
}
