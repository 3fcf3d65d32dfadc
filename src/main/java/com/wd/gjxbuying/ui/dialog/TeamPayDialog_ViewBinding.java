/*
 * Connects a TeamPayDialog to its layout. The constructor looks up each view by resource ID under
 * a root view, casts it to the field's type and stores it on the dialog. It also attaches click
 * listeners that forward to the dialog's handler methods. unbind later clears every stored field,
 * detaches the listeners and marks the binding as spent. The dialog's content view must already be
 * set before construction, because every lookup here is required, and a missing or wrongly typed
 * view throws at once.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.view.AddSubTractorView;

/**
 * One instance serves one dialog; the target field is the state shared between the constructor and
 * unbind.
 */
public class TeamPayDialog_ViewBinding implements Unbinder {
  private TeamPayDialog target;

  /**
   * These six fields keep each view that received a click listener so that unbind can detach it;
   * views bound without a listener need no such field.
   */
  private View btnPayView;

  private View addressLayoutView;

  private View layoutZfbView;

  private View layoutWxView;

  private View addAddressBtnView;

  private View layoutPayView;

  /**
   * Searches from the window's decor view, which contains whatever content the dialog has set.
   */
  @UiThread
  public TeamPayDialog_ViewBinding(TeamPayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root to search, and every ID below must be found under it.
   */
  @UiThread
  public TeamPayDialog_ViewBinding(final TeamPayDialog target, View source) {
    this.target = target;

    // Reused for each view that also needs a listener: the view is found once, cast into the
    // field, remembered in its own field and then given a listener.
    View view;
    // The description string only feeds the exception message if the lookup or the cast fails.
    view = Utils.findRequiredView(source, R.id.btn_make_order_pay, "field 'btnPay' and method 'makeOrderToPay'");
    target.btnPay = Utils.castView(view, R.id.btn_make_order_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    // Debounced listener: rapid repeat taps are ignored, and the clicked view is passed through to
    // makeOrderToPay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeOrderToPay(p0);
      }
    });
    // This address area and the add-address button further down both route to the same addAddress
    // handler, which takes no argument.
    view = Utils.findRequiredView(source, R.id.layout_order_detail_address, "field 'addressLayout' and method 'addAddress'");
    target.addressLayout = Utils.castView(view, R.id.layout_order_detail_address, "field 'addressLayout'", ConstraintLayout.class);
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
    // The two payment-method rows pass the clicked view to payZFB and payWX; the ImageViews
    // button_zfb and button_wx bound just after them get no listener here.
    view = Utils.findRequiredView(source, R.id.layout_4, "field 'layout_zfb' and method 'payZFB'");
    target.layout_zfb = Utils.castView(view, R.id.layout_4, "field 'layout_zfb'", LinearLayout.class);
    layoutZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payZFB(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_5, "field 'layout_wx' and method 'payWX'");
    target.layout_wx = Utils.castView(view, R.id.layout_5, "field 'layout_wx'", LinearLayout.class);
    layoutWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payWX(p0);
      }
    });
    // Plain lookups use findRequiredViewAsType, which finds and casts in one step and keeps no
    // extra reference, because no listener has to be removed later.
    target.button_zfb = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'button_zfb'", ImageView.class);
    target.button_wx = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'button_wx'", ImageView.class);
    target.userNameAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_user_name, "field 'userNameAddressTv'", TextView.class);
    target.addressImg = Utils.findRequiredViewAsType(source, R.id.order_detail_user_position, "field 'addressImg'", ImageView.class);
    target.userAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_user_address_info, "field 'userAreaTv'", TextView.class);
    target.userMobileTv = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'userMobileTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_make_order_add_address, "field 'addAddressBtn' and method 'addAddress'");
    target.addAddressBtn = Utils.castView(view, R.id.btn_make_order_add_address, "field 'addAddressBtn'", Button.class);
    addAddressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
    target.areaImg = Utils.findRequiredViewAsType(source, R.id.img_address_position, "field 'areaImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.order_detail_seller_name, "field 'userName'", TextView.class);
    // A custom AddSubTractorView, so the cast checks against that class rather than a platform
    // widget.
    target.addSubTractorView = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_trade_pay_total_amount, "field 'addSubTractorView'", AddSubTractorView.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.img_order_detail_icon, "field 'itemImg'", ImageView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_describe, "field 'itemContent'", TextView.class);
    target.itemRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_real_money, "field 'itemRealMoney'", TextView.class);
    target.itemFakeMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_fake_money, "field 'itemFakeMoney'", TextView.class);
    target.itemTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_trade_pay_way, "field 'itemTotalPrice'", TextView.class);
    target.itemSubsidyPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_trade_pay_allowance, "field 'itemSubsidyPrice'", TextView.class);
    target.itemActualPaymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_make_order_real_total_money, "field 'itemActualPaymentPrice'", TextView.class);
    target.userZhuanPan = Utils.findRequiredViewAsType(source, R.id.order_detail_seller_zhuanpan, "field 'userZhuanPan'", TextView.class);
    target.totalMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_make_order_pay_real_amount_title, "field 'totalMoneyTitle'", TextView.class);
    target.itemAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_make_order_trade_pay_real_amount, "field 'itemAllPrice'", TextView.class);
    target.order_detail_goods_count = Utils.findRequiredViewAsType(source, R.id.order_detail_goods_count, "field 'order_detail_goods_count'", TextView.class);
    target.order_detail_seller_status = Utils.findRequiredViewAsType(source, R.id.order_detail_seller_status, "field 'order_detail_seller_status'", TextView.class);
    target.txt_shop = Utils.findRequiredViewAsType(source, R.id.txt_shop, "field 'txt_shop'", TextView.class);
    target.txt_addenegy = Utils.findRequiredViewAsType(source, R.id.txt_addenegy, "field 'txt_addenegy'", TextView.class);
    target.txt_multhree = Utils.findRequiredViewAsType(source, R.id.txt_multhree, "field 'txt_multhree'", TextView.class);
    target.txt_mulfive = Utils.findRequiredViewAsType(source, R.id.txt_mulfive, "field 'txt_mulfive'", TextView.class);
    target.txt_multen = Utils.findRequiredViewAsType(source, R.id.txt_multen, "field 'txt_multen'", TextView.class);
    // Typed as ProgressBar; if this ID pointed to another view class, the cast would throw.
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.txt_allenrty = Utils.findRequiredViewAsType(source, R.id.txt_allenrty, "field 'txt_allenrty'", TextView.class);
    target.txt_rareenrty = Utils.findRequiredViewAsType(source, R.id.txt_rareenrty, "field 'txt_rareenrty'", TextView.class);
    target.line_mul = Utils.findRequiredViewAsType(source, R.id.line_mul, "field 'line_mul'", LinearLayout.class);
    target.txt_cancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
    target.txt_buyouter = Utils.findRequiredViewAsType(source, R.id.txt_buyouter, "field 'txt_buyouter'", TextView.class);
    // btn_pay is an ImageView with no click handler bound here, separate from the btnPay button
    // wired at the top.
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", ImageView.class);
    target.tv_make_order_trade_pay_total_amount_title = Utils.findRequiredViewAsType(source, R.id.tv_make_order_trade_pay_total_amount_title, "field 'tv_make_order_trade_pay_total_amount_title'", TextView.class);
    target.txt_balance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txt_balance'", TextView.class);
    // The last view that gets a listener; its handler payInner also receives the clicked view.
    view = Utils.findRequiredView(source, R.id.layout_pay, "field 'layout_pay' and method 'payInner'");
    target.layout_pay = Utils.castView(view, R.id.layout_pay, "field 'layout_pay'", LinearLayout.class);
    layoutPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payInner(p0);
      }
    });
    // The field rl_info_1 is filled from the ID txt_info_1 and must be declared as a TextView on
    // the dialog.
    target.rl_info_1 = Utils.findRequiredViewAsType(source, R.id.txt_info_1, "field 'rl_info_1'", TextView.class);
    target.txt_info_2 = Utils.findRequiredViewAsType(source, R.id.txt_info_2, "field 'txt_info_2'", TextView.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
  }

  /**
   * Can run only once per binding; the dialog must not use any of these fields afterwards, since
   * they are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeamPayDialog target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding is marked spent before the remaining fields are reset.
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the dialog no longer holds its
    // views.
    target.btnPay = null;
    target.addressLayout = null;
    target.layout_zfb = null;
    target.layout_wx = null;
    target.button_zfb = null;
    target.button_wx = null;
    target.userNameAddressTv = null;
    target.addressImg = null;
    target.userAreaTv = null;
    target.userMobileTv = null;
    target.addAddressBtn = null;
    target.areaImg = null;
    target.userName = null;
    target.addSubTractorView = null;
    target.itemImg = null;
    target.itemContent = null;
    target.itemRealMoney = null;
    target.itemFakeMoney = null;
    target.itemTotalPrice = null;
    target.itemSubsidyPrice = null;
    target.itemActualPaymentPrice = null;
    target.userZhuanPan = null;
    target.totalMoneyTitle = null;
    target.itemAllPrice = null;
    target.order_detail_goods_count = null;
    target.order_detail_seller_status = null;
    target.txt_shop = null;
    target.txt_addenegy = null;
    target.txt_multhree = null;
    target.txt_mulfive = null;
    target.txt_multen = null;
    target.progree_conter = null;
    target.txt_allenrty = null;
    target.txt_rareenrty = null;
    target.line_mul = null;
    target.txt_cancel = null;
    target.txt_buyouter = null;
    target.btn_pay = null;
    target.tv_make_order_trade_pay_total_amount_title = null;
    target.txt_balance = null;
    target.layout_pay = null;
    target.rl_info_1 = null;
    target.txt_info_2 = null;
    target.txt_reword = null;

    // Detaches each listener and drops the stored view; the listeners capture the dialog, so this
    // also releases those references.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    layoutZfbView.setOnClickListener(null);
    layoutZfbView = null;
    layoutWxView.setOnClickListener(null);
    layoutWxView = null;
    addAddressBtnView.setOnClickListener(null);
    addAddressBtnView = null;
    layoutPayView.setOnClickListener(null);
    layoutPayView = null;
  }
}
