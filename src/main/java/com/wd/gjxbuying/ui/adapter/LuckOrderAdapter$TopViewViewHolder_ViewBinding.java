/*
 * Fills the holder's single XBanner field from the banner layout and clears it in unbind(); a
 * missing or wrongly typed view with that id makes construction throw.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.wd.gjxbuying.R;

public class LuckOrderAdapter$TopViewViewHolder_ViewBinding implements Unbinder {
  private LuckOrderAdapter.TopViewViewHolder target;

  @UiThread
  public LuckOrderAdapter$TopViewViewHolder_ViewBinding(LuckOrderAdapter.TopViewViewHolder target,
      View source) {
    this.target = target;

    // The adapter's initBannerView receives this banner view, sets its pages and installs its
    // image loader.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckOrderAdapter.TopViewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
