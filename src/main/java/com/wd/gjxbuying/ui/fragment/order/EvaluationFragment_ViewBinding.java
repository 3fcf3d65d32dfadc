/*
 * Binds EvaluationFragment's list and refresh views: the constructor finds both by id under the
 * source view and stores them in the fragment's fields. unbind sets those fields back to null,
 * which the fragment's null checks on orderList and orderRefresh depend on.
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

public class EvaluationFragment_ViewBinding implements Unbinder {
  private EvaluationFragment target;

  @UiThread
  public EvaluationFragment_ViewBinding(EvaluationFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not of the expected type.
    target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", RecyclerView.class);
    target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.order_refresh, "field 'orderRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationFragment target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderList = null;
    target.orderRefresh = null;
  }
}
