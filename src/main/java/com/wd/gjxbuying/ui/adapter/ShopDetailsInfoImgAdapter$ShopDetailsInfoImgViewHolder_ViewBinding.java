/*
 * Looks up the info_img ImageView inside a detail-image row and stores it in the holder's img
 * field, then clears it again on unbind. Unbinding twice throws because the target is cleared on
 * the first call.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class ShopDetailsInfoImgAdapter$ShopDetailsInfoImgViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which marks the bindings as cleared.
   */
  private ShopDetailsInfoImgAdapter.ShopDetailsInfoImgViewHolder target;

  @UiThread
  public ShopDetailsInfoImgAdapter$ShopDetailsInfoImgViewHolder_ViewBinding(
      ShopDetailsInfoImgAdapter.ShopDetailsInfoImgViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.info_img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsInfoImgAdapter.ShopDetailsInfoImgViewHolder target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
