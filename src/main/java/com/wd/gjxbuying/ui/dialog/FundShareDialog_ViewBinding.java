/*
 * Connects FundShareDialog's two image fields to views in its window and clears them again on
 * unbind. The one-argument constructor searches the dialog's decor view, so the content view must
 * already be set. A missing id or a view that is not an ImageView makes the lookup throw.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class FundShareDialog_ViewBinding implements Unbinder {
  private FundShareDialog target;

  @UiThread
  public FundShareDialog_ViewBinding(FundShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundShareDialog_ViewBinding(FundShareDialog target, View source) {
    this.target = target;

    target.img_cancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'img_cancel'", ImageView.class);
    target.img_invate = Utils.findRequiredViewAsType(source, R.id.img_invate, "field 'img_invate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundShareDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_cancel = null;
    target.img_invate = null;
  }
}
