/*
 * Connects WithdrawDialog's four view fields and its two click methods to views found by id under
 * a root view. It undoes both in unbind(), which can run only once. close() is wired to
 * with_draw_dialog_account_line and confirm() to with_draw_dialog_close.
 */
package com.wd.groupbuying.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class WithdrawDialog_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); its null value marks that bindings were already cleared.
   */
  private WithdrawDialog target;

  private View accountLineView;

  private View closeView;

  @UiThread
  public WithdrawDialog_ViewBinding(WithdrawDialog target) {
    // Searches the dialog's decor view, so it must run after the content view is set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDialog_ViewBinding(final WithdrawDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing, or if the
    // view is not of the requested type.
    target.withDrawDialogMoney = Utils.findRequiredViewAsType(source, R.id.with_draw_dialog_hint_img, "field 'withDrawDialogMoney'", TextView.class);
    target.withDrawDialogName = Utils.findRequiredViewAsType(source, R.id.with_draw_dialog_money, "field 'withDrawDialogName'", EditText.class);
    target.withDrawDialogAccount = Utils.findRequiredViewAsType(source, R.id.with_draw_completed_refresh, "field 'withDrawDialogAccount'", EditText.class);
    target.rl_fixcopy = Utils.findRequiredViewAsType(source, R.id.rl_fixcopy, "field 'rl_fixcopy'", RelativeLayout.class);
    // Only the listener is needed for this view, so it is kept in accountLineView for unbind()
    // instead of a dialog field.
    view = Utils.findRequiredView(source, R.id.with_draw_dialog_account_line, "method 'close'");
    accountLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.with_draw_dialog_close, "method 'confirm'");
    closeView = view;
    // Debounced so a rapid double tap on the confirm view reaches the listener only once per
    // released click.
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
    WithdrawDialog target = this.target;
    // A second unbind() call throws here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withDrawDialogMoney = null;
    target.withDrawDialogName = null;
    target.withDrawDialogAccount = null;
    target.rl_fixcopy = null;

    // Removing the listeners drops their captured references to the dialog.
    accountLineView.setOnClickListener(null);
    accountLineView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
