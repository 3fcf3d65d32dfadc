/*
 * Connects a TeamerCodeDialog to its layout. It stores the QR image view in img_ercode and routes
 * debounced clicks on the save view to SavePhoto. unbind clears that field and the listener and
 * throws if called twice.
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

public class TeamerCodeDialog_ViewBinding implements Unbinder {
  private TeamerCodeDialog target;

  private View view7f0902e7;

  @UiThread
  public TeamerCodeDialog_ViewBinding(TeamerCodeDialog target) {
    // Looks up views under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamerCodeDialog_ViewBinding(final TeamerCodeDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an ImageView.
    target.img_ercode = Utils.findRequiredViewAsType(source, R.id.img_ercode, "field 'img_ercode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share_dialog_save, "method 'SavePhoto'");
    view7f0902e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SavePhoto(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamerCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_ercode = null;

    // Removing the listener drops its reference to the dialog.
    view7f0902e7.setOnClickListener(null);
    view7f0902e7 = null;
  }
}
