/*
 * Looks up the footer's foot_load_more TextView in the row view and stores it on the holder;
 * unbind drops that reference and the stored holder, so each binding can be cleared once.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class MyselfAdapter$FooterHolder_ViewBinding implements Unbinder {
  private MyselfAdapter.FooterHolder target;

  @UiThread
  public MyselfAdapter$FooterHolder_ViewBinding(MyselfAdapter.FooterHolder target, View source) {
    this.target = target;

    target.foot_load_more = Utils.findRequiredViewAsType(source, R.id.foot_load_more, "field 'foot_load_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselfAdapter.FooterHolder target = this.target;
    // A second unbind finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foot_load_more = null;
  }
}
