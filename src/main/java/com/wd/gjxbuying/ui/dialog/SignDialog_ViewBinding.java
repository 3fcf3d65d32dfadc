/*
 * Binds SignDialog's gift button, image and text fields by id and wires img_sign's debounced click
 * to invite(). unbind() clears those fields and the listener once and throws if called again. The
 * one-argument constructor searches the window's decor view, so it needs the content set first.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class SignDialog_ViewBinding implements Unbinder {
  private SignDialog target;

  private View imgSignView;

  @UiThread
  public SignDialog_ViewBinding(SignDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignDialog_ViewBinding(final SignDialog target, View source) {
    this.target = target;

    View view;
    target.btn_get = Utils.findRequiredViewAsType(source, R.id.btn_get, "field 'btn_get'", Button.class);
    target.img_gift = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'img_gift'", ImageView.class);
    target.txt_gift = Utils.findRequiredViewAsType(source, R.id.txt_gift, "field 'txt_gift'", TextView.class);
    // img_sign has a click binding but no field, so only imgSignView holds it, for unbind() to
    // detach.
    view = Utils.findRequiredView(source, R.id.img_sign, "method 'invite'");
    imgSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_get = null;
    target.img_gift = null;
    target.txt_gift = null;

    imgSignView.setOnClickListener(null);
    imgSignView = null;
  }
}
