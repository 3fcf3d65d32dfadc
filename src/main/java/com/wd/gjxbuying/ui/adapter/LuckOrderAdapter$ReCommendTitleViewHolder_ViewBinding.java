/*
 * Fills the three view fields of a ReCommendTitleViewHolder from its inflated title layout and
 * clears them again in unbind(). Any id missing from the layout makes construction fail with the
 * quoted field name.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class LuckOrderAdapter$ReCommendTitleViewHolder_ViewBinding implements Unbinder {
  private LuckOrderAdapter.ReCommendTitleViewHolder target;

  @UiThread
  public LuckOrderAdapter$ReCommendTitleViewHolder_ViewBinding(
      LuckOrderAdapter.ReCommendTitleViewHolder target, View source) {
    this.target = target;

    // Only con_more is changed by the adapter, which hides it for the "back" order type; the other
    // two fields are bound but not written to in the adapter.
    target.title = Utils.findRequiredViewAsType(source, R.id.recommend_title, "field 'title'", TextView.class);
    target.txt_dev = Utils.findRequiredViewAsType(source, R.id.txt_dev, "field 'txt_dev'", TextView.class);
    target.con_more = Utils.findRequiredViewAsType(source, R.id.con_more, "field 'con_more'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckOrderAdapter.ReCommendTitleViewHolder target = this.target;
    // A second unbind() call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txt_dev = null;
    target.con_more = null;
  }
}
