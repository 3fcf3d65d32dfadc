/*
 * Connects WithdrawActivity's view fields and click handlers to the views in a source view tree,
 * and disconnects them again. The constructor looks up each id, casts the view to the field's type
 * and stores it on the target. Three clickable views are also kept here so that unbind can remove
 * their listeners. Bind after the content view is set, and call unbind at most once.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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
  /**
   * Set by the constructor and cleared first in unbind. A null value marks the binding as already
   * released.
   */
  private WithdrawActivity target;

  /**
   * Views that received click listeners. They are held only so unbind can detach those listeners.
   */
  private View view2131231954;

  private View view2131231956;

  private View view2131232358;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Looks up views from the window's decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in the message, if the
    // id is missing. A layout without any bound id therefore fails here rather than later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    view2131231954 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after an earlier one. A quick double tap calls finish(View) only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleConfirm = Utils.findRequiredViewAsType(source, R.id.title_confirm, "field 'titleConfirm'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.withdrawViewPager = Utils.findRequiredViewAsType(source, R.id.withdraw_viewPager, "field 'withdrawViewPager'", ViewPager.class);
    target.withdrawTabLayout = Utils.findRequiredViewAsType(source, R.id.withdraw_tab_layout, "field 'withdrawTabLayout'", TabLayout.class);
    target.withdrawMoneyLeft = Utils.findRequiredViewAsType(source, R.id.withdraw_money_left, "field 'withdrawMoneyLeft'", TextView.class);
    target.withdrawMoneyRight = Utils.findRequiredViewAsType(source, R.id.withdraw_money_right, "field 'withdrawMoneyRight'", TextView.class);
    target.withdrawMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_money, "field 'withdrawMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_but, "field 'withdraw_but' and method 'withDraw'");
    target.withdraw_but = Utils.castView(view, R.id.withdraw_but, "field 'withdraw_but'", Button.class);
    view2131232358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withDraw(p0);
      }
    });
    target.img_income = Utils.findRequiredViewAsType(source, R.id.img_income, "field 'img_income'", ImageView.class);
    // This view gets a listener but no field. Its clicks go to titleConfirm(View); the
    // titleConfirm TextView itself gets no listener.
    view = Utils.findRequiredView(source, R.id.title_confirm_layout, "method 'titleConfirm'");
    view2131231956 = view;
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
    // Because the first call nulled target, a second call throws.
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
    target.img_income = null;

    // Listeners are cleared so the views stop holding references to the activity through the
    // anonymous listeners.
    view2131231954.setOnClickListener(null);
    view2131231954 = null;
    view2131232358.setOnClickListener(null);
    view2131232358 = null;
    view2131231956.setOnClickListener(null);
    view2131231956 = null;
  }
}
