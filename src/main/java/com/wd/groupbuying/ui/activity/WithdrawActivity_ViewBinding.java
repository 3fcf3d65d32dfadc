/*
 * Binds WithdrawActivity's fields to its layout views and routes three clicks to it: the close
 * button to finish(View), the withdraw button to withDraw(View) and the title confirm area to
 * titleConfirm(View). Each clickable view is kept in its own field, so unbind can remove its
 * listener after clearing the target and all bound fields.
 */
package com.wd.groupbuying.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wd.gjxbuying.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View titleCancelView;

  /**
   * The view behind withdraw_but, kept so unbind can detach its listener.
   */
  private View withdrawButView;

  /**
   * The title confirm area has no field in the activity, and this reference exists only for
   * unbinding.
   */
  private View titleConfirmLayoutView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Searches ids in the whole window content, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleConfirm = Utils.findRequiredViewAsType(source, R.id.title_confirm, "field 'titleConfirm'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    // Field names and ids differ for several views here; each field takes whatever view carries
    // the id written beside it.
    target.withdrawViewPager = Utils.findRequiredViewAsType(source, R.id.withdraw_tab_layout, "field 'withdrawViewPager'", ViewPager.class);
    target.withdrawTabLayout = Utils.findRequiredViewAsType(source, R.id.withdraw_money_right, "field 'withdrawTabLayout'", TabLayout.class);
    target.withdrawMoneyLeft = Utils.findRequiredViewAsType(source, R.id.withdraw_money_layout, "field 'withdrawMoneyLeft'", TextView.class);
    target.withdrawMoneyRight = Utils.findRequiredViewAsType(source, R.id.withdraw_money_left_layout, "field 'withdrawMoneyRight'", TextView.class);
    target.withdrawMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_but, "field 'withdrawMoney'", TextView.class);
    // with_drawing_refresh supplies both the withdraw_but field and the withDraw click handler, so
    // a missing or non-Button view throws here with both names in the message.
    view = Utils.findRequiredView(source, R.id.with_drawing_refresh, "field 'withdraw_but' and method 'withDraw'");
    target.withdraw_but = Utils.castView(view, R.id.with_drawing_refresh, "field 'withdraw_but'", Button.class);
    withdrawButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withDraw(p0);
      }
    });
    // This view is found only for its click, so there is no type check because no field receives
    // it.
    view = Utils.findRequiredView(source, R.id.title_confirm_layout, "method 'titleConfirm'");
    titleConfirmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleConfirm(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // Throws on a second unbind, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleConfirm = null;
    target.titleRoot = null;
    target.withdrawViewPager = null;
    target.withdrawTabLayout = null;
    target.withdrawMoneyLeft = null;
    target.withdrawMoneyRight = null;
    target.withdrawMoney = null;
    target.withdraw_but = null;

    // Detaches all three listeners, each of which captured the activity.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
    withdrawButView.setOnClickListener(null);
    withdrawButView = null;
    titleConfirmLayoutView.setOnClickListener(null);
    titleConfirmLayoutView = null;
  }
}
