/*
 * Routes clicks on HintDialog's cancel and confirm views to its cancel and confirm methods, and
 * detaches both on unbind. The listeners are DebouncingOnClickListener instances, which ignore
 * further clicks on debounced views until a reset posted to the main thread has run. A quick
 * double tap therefore reaches the dialog once.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class HintDialog_ViewBinding implements Unbinder {
  private HintDialog target;

  /**
   * Kept only so unbind can remove the listener from the cancel view; the next field plays the
   * same role for confirm.
   */
  private View view7f080167;

  private View view7f08016a;

  @UiThread
  public HintDialog_ViewBinding(HintDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HintDialog_ViewBinding(final HintDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hint_cancel, "method 'cancel'");
    view7f080167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hint_confirm, "method 'confirm'");
    view7f08016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, because target has already been cleared.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f080167.setOnClickListener(null);
    view7f080167 = null;
    view7f08016a.setOnClickListener(null);
    view7f08016a = null;
  }
}
