/*
 * Binds the single banner view of the list's top row into a TopViewViewHolder and clears it again
 * in unbind, which throws if called a second time.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.wd.gjxbuying.R;

public class OrderAdapter$TopViewViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.TopViewViewHolder target;

  @UiThread
  public OrderAdapter$TopViewViewHolder_ViewBinding(OrderAdapter.TopViewViewHolder target, View source) {
    this.target = target;

    // The view at this ID must be an XBanner, or binding fails with an exception.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.TopViewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
