/*
 * Finds the confirm layout and the number text by id, stores them in the dialog's fields, and
 * clears both on unbind. The lookups are required, so a missing id or wrong view type throws
 * during construction. A second unbind throws too.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class Join3Dialog_ViewBinding implements Unbinder {
  private Join3Dialog target;

  @UiThread
  public Join3Dialog_ViewBinding(Join3Dialog target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Join3Dialog_ViewBinding(Join3Dialog target, View source) {
    this.target = target;

    target.rl_confirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'rl_confirm'", RelativeLayout.class);
    target.txt_grounp = Utils.findRequiredViewAsType(source, R.id.txt_grounp, "field 'txt_grounp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Join3Dialog target = this.target;
    // The first unbind sets target to null, so any repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_confirm = null;
    target.txt_grounp = null;
  }
}
