/*
 * Binds the recommendation title row by finding the view with id recommend_title in the row and
 * storing it in the holder's title field; unbind nulls that field and throws if called a second
 * time.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

/**
 * 推荐标题视图
 */
public class OrderAdapter$ReCommendTitleViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.ReCommendTitleViewHolder target;

  @UiThread
  public OrderAdapter$ReCommendTitleViewHolder_ViewBinding(
      OrderAdapter.ReCommendTitleViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.recommend_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ReCommendTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.title = null;
  }
}
