/*
 * Attaches an erCodeDialog to its views. The image view is stored in img_ercode, and clicks on the
 * save view go to SavePhoto, with repeat taps before the next main-thread pass ignored.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class erCodeDialog_ViewBinding implements Unbinder {
  private erCodeDialog target;

  private View view7f08042d;

  @UiThread
  public erCodeDialog_ViewBinding(erCodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public erCodeDialog_ViewBinding(final erCodeDialog target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not an ImageView.
    target.img_ercode = Utils.findRequiredViewAsType(source, R.id.img_ercode, "field 'img_ercode'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.share_dialog_save, "method 'SavePhoto'");
    view7f08042d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.SavePhoto(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    erCodeDialog target = this.target;
    // A second unbind throws, because the first one has set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_ercode = null;

    // Removing the listener drops the view's reference to the dialog held through the anonymous
    // class.
    view7f08042d.setOnClickListener(null);
    view7f08042d = null;
  }
}
