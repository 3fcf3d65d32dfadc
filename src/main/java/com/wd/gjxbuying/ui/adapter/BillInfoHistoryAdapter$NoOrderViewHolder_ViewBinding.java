/*
 * Binds the single hint text view of the empty-list row to its holder's field and clears it on
 * unbind, which throws if it is called a second time.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class BillInfoHistoryAdapter$NoOrderViewHolder_ViewBinding implements Unbinder {
  private BillInfoHistoryAdapter.NoOrderViewHolder target;

  @UiThread
  public BillInfoHistoryAdapter$NoOrderViewHolder_ViewBinding(
      BillInfoHistoryAdapter.NoOrderViewHolder target, View source) {
    this.target = target;

    // The quoted name is used only in the error raised when no_data_hint is missing or is not a
    // TextView.
    target.noDataHint = Utils.findRequiredViewAsType(source, R.id.no_data_hint, "field 'noDataHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillInfoHistoryAdapter.NoOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataHint = null;
  }
}
