/*
 * Connects NoOrderViewHolder to its single no_data_hint text view, which is looked up in the row
 * view and stored in noDataHint, and clears that field on unbind. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class WithdrawOrderAdapter$NoOrderViewHolder_ViewBinding implements Unbinder {
  private WithdrawOrderAdapter.NoOrderViewHolder target;

  @UiThread
  public WithdrawOrderAdapter$NoOrderViewHolder_ViewBinding(
      WithdrawOrderAdapter.NoOrderViewHolder target, View source) {
    this.target = target;

    target.noDataHint = Utils.findRequiredViewAsType(source, R.id.no_data_hint, "field 'noDataHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawOrderAdapter.NoOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataHint = null;
  }
}
