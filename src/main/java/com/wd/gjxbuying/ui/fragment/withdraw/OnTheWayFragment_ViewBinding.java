/*
 * Binds the two list views of an OnTheWayFragment from its inflated layout and clears them again
 * on unbind. The constructor finds the RecyclerView and SwipeRefreshLayout by id and assigns them
 * straight into the fragment's fields. unbind drops the fragment reference first and then nulls
 * those fields.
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

public class OnTheWayFragment_ViewBinding implements Unbinder {
  private OnTheWayFragment target;

  @UiThread
  public OnTheWayFragment_ViewBinding(OnTheWayFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or the view has
    // another type.
    target.onTheWayWithDrawList = Utils.findRequiredViewAsType(source, R.id.on_the_way_with_draw_list, "field 'onTheWayWithDrawList'", RecyclerView.class);
    target.onTheWayWithDrawRefresh = Utils.findRequiredViewAsType(source, R.id.on_the_way_with_draw_refresh, "field 'onTheWayWithDrawRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnTheWayFragment target = this.target;
    // Because target is set to null below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onTheWayWithDrawList = null;
    target.onTheWayWithDrawRefresh = null;
  }
}
