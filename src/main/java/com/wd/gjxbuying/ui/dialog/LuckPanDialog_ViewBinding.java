/*
 * Wires a LuckPanDialog: finds its title, cancel icon and rotating wheel in the window's view
 * tree, stores them in the dialog's fields, and routes cancel clicks to its dismiss(View). unbind
 * reverses this, and a second unbind throws.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.view.RotatePanLayout;

public class LuckPanDialog_ViewBinding implements Unbinder {
  private LuckPanDialog target;

  private View luckPanCancelView;

  @UiThread
  public LuckPanDialog_ViewBinding(LuckPanDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckPanDialog_ViewBinding(final LuckPanDialog target, View source) {
    this.target = target;

    View view;
    target.luckPanTitle = Utils.findRequiredViewAsType(source, R.id.luck_pan_title, "field 'luckPanTitle'", TextView.class);
    // The cancel view is fetched untyped first so it can both be cast into the field and get the
    // click listener; the description names both uses in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.luck_pan_cancel, "field 'luckPanCancel' and method 'dismiss'");
    target.luckPanCancel = Utils.castView(view, R.id.luck_pan_cancel, "field 'luckPanCancel'", ImageView.class);
    luckPanCancelView = view;
    // The debouncing listener ignores clicks that arrive before its re-enable task runs on the
    // main thread, so a fast double tap dismisses once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss(p0);
      }
    });
    target.luckPanRotatePanLayout = Utils.findRequiredViewAsType(source, R.id.luck_pan_rotatePanLayout, "field 'luckPanRotatePanLayout'", RotatePanLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckPanDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.luckPanTitle = null;
    target.luckPanCancel = null;
    target.luckPanRotatePanLayout = null;

    // Detaching the listener drops its reference to the dialog, which the anonymous class
    // captured.
    luckPanCancelView.setOnClickListener(null);
    luckPanCancelView = null;
  }
}
