/*
 * Connects a CompletedFragment to its list and refresh views: the constructor stores the two
 * required views in the fragment's fields, and unbind nulls them once.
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

public class CompletedFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what triggers the exception on a second unbind.
   */
  private CompletedFragment target;

  @UiThread
  public CompletedFragment_ViewBinding(CompletedFragment target, View source) {
    this.target = target;

    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
    target.completedRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'completedRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedFragment target = this.target;
    // A repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinUsList = null;
    target.completedRefresh = null;
  }
}
