/*
 * Finds the three TextViews a LuckOpenDialog declares in the dialog's window and stores them in
 * its fields; unbind clears them again. A missing id or a wrong view type throws an
 * IllegalStateException that names the field.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class LuckOpenDialog_ViewBinding implements Unbinder {
  private LuckOpenDialog target;

  @UiThread
  public LuckOpenDialog_ViewBinding(LuckOpenDialog target) {
    // Searches the decor view, so the dialog's content must already be set or the required lookups
    // below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckOpenDialog_ViewBinding(LuckOpenDialog target, View source) {
    this.target = target;

    target.hint_confirm = Utils.findRequiredViewAsType(source, R.id.hint_confirm, "field 'hint_confirm'", TextView.class);
    target.hint_cancel = Utils.findRequiredViewAsType(source, R.id.hint_cancel, "field 'hint_cancel'", TextView.class);
    target.txt_hour = Utils.findRequiredViewAsType(source, R.id.txt_hour, "field 'txt_hour'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckOpenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint_confirm = null;
    target.hint_cancel = null;
    target.txt_hour = null;
  }
}
