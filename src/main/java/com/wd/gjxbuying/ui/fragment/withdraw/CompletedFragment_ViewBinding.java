/*
 * Binds CompletedFragment's completed-order list and its SwipeRefreshLayout from a root view,
 * requiring both ids with the stated types. unbind clears the target reference and nulls both
 * fields. It may run only once, since a second call finds the target gone and throws
 * IllegalStateException.
 */
package com.wd.gjxbuying.ui.fragment.withdraw;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class CompletedFragment_ViewBinding implements Unbinder {
  private CompletedFragment target;

  @UiThread
  public CompletedFragment_ViewBinding(CompletedFragment target, View source) {
    this.target = target;

    target.withDrawCompletedList = Utils.findRequiredViewAsType(source, R.id.with_draw_completed_list, "field 'withDrawCompletedList'", RecyclerView.class);
    target.withDrawCompletedRefresh = Utils.findRequiredViewAsType(source, R.id.with_draw_completed_refresh, "field 'withDrawCompletedRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so that any later unbind fails at the check above.
    this.target = null;

    target.withDrawCompletedList = null;
    target.withDrawCompletedRefresh = null;
  }
}
