/*
 * Looks up the no-data hint TextView in a footer row view and stores it on a
 * RankInfoAdapter.NoOrderViewHolder, then drops that reference again when unbind runs.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class RankInfoAdapter$NoOrderViewHolder_ViewBinding implements Unbinder {
  private RankInfoAdapter.NoOrderViewHolder target;

  @UiThread
  public RankInfoAdapter$NoOrderViewHolder_ViewBinding(RankInfoAdapter.NoOrderViewHolder target,
      View source) {
    this.target = target;

    target.noDataHint = Utils.findRequiredViewAsType(source, R.id.no_data_hint, "field 'noDataHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankInfoAdapter.NoOrderViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call lands here and throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataHint = null;
  }
}
