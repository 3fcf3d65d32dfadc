/*
 * Binds the two image views of Vip2_Dialog by ID from a root view, which defaults to the dialog's
 * decor view, and unbind clears them once; a second unbind throws. Both lookups are required, so
 * construction fails if the layout lacks either ID or has a view there that is not an ImageView.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class Vip2_Dialog_ViewBinding implements Unbinder {
  private Vip2_Dialog target;

  @UiThread
  public Vip2_Dialog_ViewBinding(Vip2_Dialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Vip2_Dialog_ViewBinding(Vip2_Dialog target, View source) {
    this.target = target;

    // No listeners are attached here; Vip2_Dialog sets its own click handlers after binding.
    target.img_cancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'img_cancel'", ImageView.class);
    target.invite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'invite'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Vip2_Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_cancel = null;
    target.invite = null;
  }
}
