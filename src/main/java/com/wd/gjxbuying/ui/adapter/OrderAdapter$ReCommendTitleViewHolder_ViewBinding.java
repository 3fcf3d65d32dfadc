/*
 * Binds the three views of the recommendation title row into a ReCommendTitleViewHolder: the title
 * text, a second text and the "more" layout. unbind releases them again and may run only once for
 * each binding.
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

public class OrderAdapter$ReCommendTitleViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.ReCommendTitleViewHolder target;

  @UiThread
  public OrderAdapter$ReCommendTitleViewHolder_ViewBinding(OrderAdapter.ReCommendTitleViewHolder target,
      View source) {
    this.target = target;

    // Each ID must exist in the inflated title layout with the stated class, or construction fails
    // with an exception quoting the field description.
    target.title = Utils.findRequiredViewAsType(source, R.id.recommend_title, "field 'title'", TextView.class);
    target.txt_dev = Utils.findRequiredViewAsType(source, R.id.txt_dev, "field 'txt_dev'", TextView.class);
    target.con_more = Utils.findRequiredViewAsType(source, R.id.con_more, "field 'con_more'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ReCommendTitleViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txt_dev = null;
    target.con_more = null;
  }
}
