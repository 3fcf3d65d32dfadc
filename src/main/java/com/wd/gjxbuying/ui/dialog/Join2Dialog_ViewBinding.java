/*
 * Finds the dialog's RecyclerView by id and stores it in rec_join, then clears that field on
 * unbind. A missing id or wrong view type throws during binding, and a second unbind throws as
 * well.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class Join2Dialog_ViewBinding implements Unbinder {
  private Join2Dialog target;

  @UiThread
  public Join2Dialog_ViewBinding(Join2Dialog target) {
    // The one-argument form searches the window's decor view, so the dialog's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Join2Dialog_ViewBinding(Join2Dialog target, View source) {
    this.target = target;

    target.rec_join = Utils.findRequiredViewAsType(source, R.id.rec_join, "field 'rec_join'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Join2Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_join = null;
  }
}
