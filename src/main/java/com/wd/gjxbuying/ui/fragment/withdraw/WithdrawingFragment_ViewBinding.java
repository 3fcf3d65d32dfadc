/*
 * Binds the two list views of a WithdrawingFragment from its layout and clears them on unbind. The
 * constructor looks up the RecyclerView and SwipeRefreshLayout by id and stores them in the
 * fragment's fields. unbind drops its own reference and then nulls those fields.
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

public class WithdrawingFragment_ViewBinding implements Unbinder {
  private WithdrawingFragment target;

  @UiThread
  public WithdrawingFragment_ViewBinding(WithdrawingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or the view is of
    // another type.
    target.withDrawingList = Utils.findRequiredViewAsType(source, R.id.with_drawing_list, "field 'withDrawingList'", RecyclerView.class);
    target.withDrawingRefresh = Utils.findRequiredViewAsType(source, R.id.with_drawing_refresh, "field 'withDrawingRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawingFragment target = this.target;
    // After target is nulled below, any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withDrawingList = null;
    target.withDrawingRefresh = null;
  }
}
