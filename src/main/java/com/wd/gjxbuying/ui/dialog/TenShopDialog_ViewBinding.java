/*
 * ButterKnife binding for TenShopDialog: the one-argument constructor searches the dialog's decor
 * view, the other fills img_tenluck from a given root, and unbind clears that field and throws if
 * it is called a second time.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class TenShopDialog_ViewBinding implements Unbinder {
  private TenShopDialog target;

  @UiThread
  public TenShopDialog_ViewBinding(TenShopDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TenShopDialog_ViewBinding(TenShopDialog target, View source) {
    this.target = target;

    // Throws if the layout has no img_tenluck or that view is not an ImageView.
    target.img_tenluck = Utils.findRequiredViewAsType(source, R.id.img_tenluck, "field 'img_tenluck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenShopDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_tenluck = null;
  }
}
