/*
 * Binds VipDialog's close image, invite image and rate text by ID, searching the dialog's decor
 * view unless a root is given. All three lookups are required and typed, so a missing ID or a
 * wrong view class throws during construction. unbind nulls the fields and throws if it is called
 * a second time.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class VipDialog_ViewBinding implements Unbinder {
  private VipDialog target;

  @UiThread
  public VipDialog_ViewBinding(VipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipDialog_ViewBinding(VipDialog target, View source) {
    this.target = target;

    target.img_cancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'img_cancel'", ImageView.class);
    target.invite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'invite'", ImageView.class);
    target.txt_rate = Utils.findRequiredViewAsType(source, R.id.txt_rate, "field 'txt_rate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_cancel = null;
    target.invite = null;
    target.txt_rate = null;
  }
}
