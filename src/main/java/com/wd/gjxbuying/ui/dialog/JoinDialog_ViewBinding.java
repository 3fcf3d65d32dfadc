/*
 * Finds the dialog's two avatar images and three text views by id, stores them in its fields, and
 * sets them to null on unbind. Every lookup is required, so a missing id or wrong view type throws
 * during binding. A second unbind throws because target is already null.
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

public class JoinDialog_ViewBinding implements Unbinder {
  private JoinDialog target;

  @UiThread
  public JoinDialog_ViewBinding(JoinDialog target) {
    // Searches from the window's decor view, which holds the content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinDialog_ViewBinding(JoinDialog target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message when this lookup fails.
    target.img_user_1 = Utils.findRequiredViewAsType(source, R.id.img_user_1, "field 'img_user_1'", ImageView.class);
    target.img_user_2 = Utils.findRequiredViewAsType(source, R.id.img_user_2, "field 'img_user_2'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_rate = Utils.findRequiredViewAsType(source, R.id.txt_rate, "field 'txt_rate'", TextView.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call fails the null check above.
    this.target = null;

    target.img_user_1 = null;
    target.img_user_2 = null;
    target.txt_name = null;
    target.txt_rate = null;
    target.txt_reword = null;
  }
}
