/*
 * Connects a WithdrawDialog to its views. The constructor looks up the amount text, the name and
 * account inputs and a relative layout by id and stores them in the dialog's fields. It then
 * routes clicks on the close and confirm views to the dialog's close and confirm methods. unbind
 * reverses all of this and can run only once per binding.
 */
package com.wd.gjxbuying.ui.dialog;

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
   * Set to null by unbind, so a null value marks the binding as already released.
   */
  private WithdrawDialog target;

  private View view7f08064c;

  private View view7f08064d;

  @UiThread
  public WithdrawDialog_ViewBinding(WithdrawDialog target) {
    // Searches the dialog's whole decor view, so the dialog's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDialog_ViewBinding(final WithdrawDialog target, View source) {
    this.target = target;

    target.withDrawDialogMoney = Utils.findRequiredViewAsType(source, R.id.with_draw_dialog_money, "field 'withDrawDialogMoney'", TextView.class);
    target.withDrawDialogName = Utils.findRequiredViewAsType(source, R.id.with_draw_dialog_name, "field 'withDrawDialogName'", EditText.class);
    target.withDrawDialogAccount = Utils.findRequiredViewAsType(source, R.id.with_draw_dialog_account, "field 'withDrawDialogAccount'", EditText.class);
    target.rl_fixcopy = Utils.findRequiredViewAsType(source, R.id.rl_fixcopy, "field 'rl_fixcopy'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.with_draw_dialog_close, "method 'close'");
    view7f08064c = view;
    // Repeated taps that arrive before the main thread has run again are dropped, so a quick
    // double tap calls close or confirm only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.with_draw_dialog_confirm, "method 'confirm'");
    view7f08064d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withDrawDialogMoney = null;
    target.withDrawDialogName = null;
    target.withDrawDialogAccount = null;
    target.rl_fixcopy = null;

    view7f08064c.setOnClickListener(null);
    view7f08064c = null;
    view7f08064d.setOnClickListener(null);
    view7f08064d = null;
  }
}
