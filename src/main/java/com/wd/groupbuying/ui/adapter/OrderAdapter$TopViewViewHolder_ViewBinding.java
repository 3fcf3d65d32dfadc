/*
 * Binds the banner row of OrderAdapter by finding the XBanner with id banner in the row and
 * storing it in mBanner; unbind nulls that field, and a second unbind throws because target is
 * cleared first.
 */
package com.wd.groupbuying.ui.adapter;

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
  public OrderAdapter$TopViewViewHolder_ViewBinding(OrderAdapter.TopViewViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks an XBanner with this id.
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
