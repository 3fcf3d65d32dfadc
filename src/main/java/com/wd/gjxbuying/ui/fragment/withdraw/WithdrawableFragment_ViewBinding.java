/*
 * Binds the two list views of a WithdrawableFragment from its layout and clears them on unbind.
 * The constructor finds the RecyclerView and SwipeRefreshLayout by id and writes them into the
 * fragment's fields. unbind clears its own reference before nulling those fields.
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

public class WithdrawableFragment_ViewBinding implements Unbinder {
  private WithdrawableFragment target;

  @UiThread
  public WithdrawableFragment_ViewBinding(WithdrawableFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent from the layout or the view has a
    // different type.
    target.withDrawableList = Utils.findRequiredViewAsType(source, R.id.with_drawable_list, "field 'withDrawableList'", RecyclerView.class);
    target.withDrawableRefresh = Utils.findRequiredViewAsType(source, R.id.with_drawable_refresh, "field 'withDrawableRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawableFragment target = this.target;
    // Once target has been nulled below, calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withDrawableList = null;
    target.withDrawableRefresh = null;
  }
}
