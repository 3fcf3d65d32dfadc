/*
 * Finds the red dialog's close icon, invite icon and price label in the window's view tree and
 * stores them in its fields, throwing an IllegalStateException naming the field if any is missing
 * or mistyped. unbind nulls the fields; a second call throws.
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

public class Luck_Red_Dialog_ViewBinding implements Unbinder {
  private Luck_Red_Dialog target;

  @UiThread
  public Luck_Red_Dialog_ViewBinding(Luck_Red_Dialog target) {
    // Searches the decor view, so the content must be set first, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Luck_Red_Dialog_ViewBinding(Luck_Red_Dialog target, View source) {
    this.target = target;

    target.img_cancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'img_cancel'", ImageView.class);
    target.invite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'invite'", ImageView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_Red_Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_cancel = null;
    target.invite = null;
    target.txt_price = null;
  }
}
