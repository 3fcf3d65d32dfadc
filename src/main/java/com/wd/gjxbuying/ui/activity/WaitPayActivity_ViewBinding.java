/*
 * Binds WaitPayActivity's six view fields and routes four clicks — back, confirm, Alipay row and
 * WeChat row — to finish, pay, payZFB and payWX. unbind undoes both steps. It can be used only
 * once, and a second call throws.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

/**
 * 待支付
 */
public class WaitPayActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this null value is how a repeat unbind is detected.
   */
  private WaitPayActivity target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners.
   */
  private View titleCancelView;
  private View confirmView;
  private View alipayLayoutView;
  private View wxLayoutView;

  @UiThread
  public WaitPayActivity_ViewBinding(WaitPayActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitPayActivity_ViewBinding(final WaitPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    // The debouncing listener drops clicks that arrive too soon after one it has just handled, so
    // a double tap does not run finish(View) twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.waitPayWayAlipay = Utils.findRequiredViewAsType(source, R.id.wait_pay_way_alipay, "field 'waitPayWayAlipay'", ImageView.class);
    target.waitPayWayWx = Utils.findRequiredViewAsType(source, R.id.wait_pay_way_wx, "field 'waitPayWayWx'", ImageView.class);
    target.waitPayMoney = Utils.findRequiredViewAsType(source, R.id.wait_pay_money, "field 'waitPayMoney'", TextView.class);
    // The confirm button is looked up only for its click; it has no field on the activity.
    view = Utils.findRequiredView(source, R.id.wait_pay_confirm, "method 'pay'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_pay_alipay_layout, "method 'payZFB'");
    alipayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payZFB(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_pay_wx_layout, "method 'payWX'");
    wxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payWX(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPayActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.waitPayWayAlipay = null;
    target.waitPayWayWx = null;
    target.waitPayMoney = null;

    // Clearing the listeners stops the views from keeping a reference to the activity through the
    // callbacks.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    alipayLayoutView.setOnClickListener(null);
    alipayLayoutView = null;
    wxLayoutView.setOnClickListener(null);
    wxLayoutView = null;
  }
}
