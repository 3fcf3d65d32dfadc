/*
 * Connects a WithdrawingFragment to its views. The constructor looks each view up by id, checks
 * its type and writes it into the fragment. unbind drops the fragment and nulls those fields, and
 * it may be called only once.
 */
package com.wd.groupbuying.ui.fragment.withdraw;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class WithdrawingFragment_ViewBinding implements Unbinder {
  private WithdrawingFragment target;

  @UiThread
  public WithdrawingFragment_ViewBinding(WithdrawingFragment target, View source) {
    this.target = target;

    // Fails with an exception that names the quoted field if the id is missing or its view has the
    // wrong type.
    target.withDrawingList = Utils.findRequiredViewAsType(source, R.id.with_drawable_refresh, "field 'withDrawingList'", RecyclerView.class);
    target.withDrawingRefresh = Utils.findRequiredViewAsType(source, R.id.with_drawing_list, "field 'withDrawingRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawingFragment target = this.target;
    // target is cleared before the fields, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withDrawingList = null;
    target.withDrawingRefresh = null;
  }
}
