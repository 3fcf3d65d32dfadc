/*
 * Connects a SubsidyDialog to its layout. The constructor finds the money text, the WheelView and
 * the SubsidyMenuLayout and writes them into the dialog's fields. It then sends clicks on the
 * close and confirm views to the dialog's close and confirm methods. unbind clears those fields
 * and listeners and may run only once.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.view.SubsidyMenuLayout;

public class SubsidyDialog_ViewBinding implements Unbinder {
  private SubsidyDialog target;

  private View view7f0903e7;

  private View view7f0903e6;

  @UiThread
  public SubsidyDialog_ViewBinding(SubsidyDialog target) {
    // Searches the dialog window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubsidyDialog_ViewBinding(final SubsidyDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is absent or the view is of another type, so a layout
    // change shows up here at bind time.
    target.subsidyDialogMoney = Utils.findRequiredViewAsType(source, R.id.subsidy_dialog_money, "field 'subsidyDialogMoney'", TextView.class);
    target.subsidyDialogWheel = Utils.findRequiredViewAsType(source, R.id.subsidy_dialog_wheel, "field 'subsidyDialogWheel'", WheelView.class);
    target.subsidyDialogMenu = Utils.findRequiredViewAsType(source, R.id.subsidy_dialog_menu, "field 'subsidyDialogMenu'", SubsidyMenuLayout.class);
    view = Utils.findRequiredView(source, R.id.subsidy_dialog_close, "method 'close'");
    view7f0903e7 = view;
    // Clicks are debounced before they reach close; the view is kept in view7f0903e7 so unbind can
    // remove this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subsidy_dialog_confirm, "method 'confirm'");
    view7f0903e6 = view;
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
    SubsidyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails at the check above.
    this.target = null;

    target.subsidyDialogMoney = null;
    target.subsidyDialogWheel = null;
    target.subsidyDialogMenu = null;

    // Removing the listeners releases their references to the dialog.
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
    view7f0903e6.setOnClickListener(null);
    view7f0903e6 = null;
  }
}
