/*
 * Links the no-data row holder's single text view to its inflated row, and drops that link on
 * unbind. The constructor finds the view by id, and unbind may run only once.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class LuckRankInfoAdapter$NoOrderViewHolder_ViewBinding implements Unbinder {
  private LuckRankInfoAdapter.NoOrderViewHolder target;

  @UiThread
  public LuckRankInfoAdapter$NoOrderViewHolder_ViewBinding(LuckRankInfoAdapter.NoOrderViewHolder target,
      View source) {
    this.target = target;

    // This throws if the row has no view with this id, or if that view is not a TextView, so a
    // broken layout fails as soon as the holder is created.
    target.noDataHint = Utils.findRequiredViewAsType(source, R.id.no_data_hint, "field 'noDataHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckRankInfoAdapter.NoOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataHint = null;
  }
}
