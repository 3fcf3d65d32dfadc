/*
 * Connects the views of a Wheel_PayDialog's layout to the dialog's fields and click handlers, and
 * later disconnects them. The constructor looks each view up by id under a root view, casts it to
 * the field's type, and stores it in the dialog. Six clickable views also get listeners that call
 * dialog methods, and the binding keeps its own reference to each of them. unbind() must run at
 * most once: it nulls every field it set, detaches those six listeners and drops its own
 * references.
 */
package com.wd.groupbuying.ui.dialog;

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
import com.wd.groupbuying.ui.view.AddSubTractorView;

public class Wheel_PayDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog, non-null from construction until unbind(); a null value is how unbind()
   * detects that bindings were already cleared.
   */
  private Wheel_PayDialog target;

  /**
   * This and the five fields below hold the clickable views only so unbind() can detach their
   * listeners; layoutPayView has no matching dialog field.
   */
  private View btnPayView;

  private View addressLayoutView;

  private View layoutZfbView;

  private View layoutWxView;

  private View addAddressBtnView;

  private View layoutPayView;

  @UiThread
  public Wheel_PayDialog_ViewBinding(Wheel_PayDialog target) {
    // Uses the window's decor view as the search root, so it must run after the dialog has set its
    // content view, or every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Wheel_PayDialog_ViewBinding(final Wheel_PayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source; the quoted
    // text names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.btn_make_order_pay, "field 'btnPay' and method 'makeOrderToPay'");
    // castView throws if the found view is not a Button, so the layout element and the field type
    // must stay in step.
    target.btnPay = Utils.castView(view, R.id.btn_make_order_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been released
    // on the main thread, so a quick double tap calls makeOrderToPay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeOrderToPay(p0);
      }
    });
    // The whole address area and addAddressBtn both call addAddress(), which takes no view
    // argument, so the handler cannot tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.layout_order_detail_address, "field 'addressLayout' and method 'addAddress'");
    target.addressLayout = Utils.castView(view, R.id.layout_order_detail_address, "field 'addressLayout'", ConstraintLayout.class);
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
    // The ids here and at layout_5 are generic, so the field and method names in the quoted
    // messages are the only link between them and layout_zfb/layout_wx.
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
    // Views without a click handler use findRequiredViewAsType, which does the lookup and cast in
    // one step; their order among themselves does not matter.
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
    // The element with this id must be an AddSubTractorView in the layout, otherwise the cast
    // throws when the dialog is bound.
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
    target.txt_shop = Utils.findRequiredViewAsType(source, R.id.txt_serchinfo, "field 'txt_shop'", TextView.class);
    target.txt_addenegy = Utils.findRequiredViewAsType(source, R.id.txt_addenegy, "field 'txt_addenegy'", TextView.class);
    target.txt_multhree = Utils.findRequiredViewAsType(source, R.id.txt_multhree, "field 'txt_multhree'", TextView.class);
    target.txt_mulfive = Utils.findRequiredViewAsType(source, R.id.txt_mulfive, "field 'txt_mulfive'", TextView.class);
    target.txt_multen = Utils.findRequiredViewAsType(source, R.id.txt_multen, "field 'txt_multen'", TextView.class);
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.txt_allenrty = Utils.findRequiredViewAsType(source, R.id.txt_allenrty, "field 'txt_allenrty'", TextView.class);
    target.txt_rareenrty = Utils.findRequiredViewAsType(source, R.id.txt_quan, "field 'txt_rareenrty'", TextView.class);
    target.line_mul = Utils.findRequiredViewAsType(source, R.id.line_mul, "field 'line_mul'", LinearLayout.class);
    target.txt_cancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
    target.txt_buyouter = Utils.findRequiredViewAsType(source, R.id.txt_buyouter, "field 'txt_buyouter'", TextView.class);
    // btn_pay is a separate ImageView field with no listener here, distinct from btnPay bound to
    // btn_make_order_pay.
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", ImageView.class);
    target.tv_make_order_trade_pay_total_amount_title = Utils.findRequiredViewAsType(source, R.id.tv_make_order_trade_pay_total_amount_title, "field 'tv_make_order_trade_pay_total_amount_title'", TextView.class);
    target.line_quan = Utils.findRequiredViewAsType(source, R.id.line_quan, "field 'line_quan'", LinearLayout.class);
    target.txt_quan = Utils.findRequiredViewAsType(source, R.id.txt_progress, "field 'txt_quan'", TextView.class);
    target.txt_balance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txt_balance'", TextView.class);
    // layout_pay is bound only for its handler; the dialog gets no field for it, which is why its
    // View is kept solely in layoutPayView.
    view = Utils.findRequiredView(source, R.id.layout_pay, "method 'payInner'");
    layoutPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler reads target captured from the constructor parameter rather than
        // this.target, so it still reaches the dialog when invoked.
        target.payInner(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the field be cleared before the dialog's fields are nulled, so
    // a second call to unbind() fails at the check.
    Wheel_PayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the dialog no longer references any view from this layout; code in the
    // dialog that touches these fields after unbind() gets a NullPointerException.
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
    target.line_quan = null;
    target.txt_quan = null;
    target.txt_balance = null;

    // Clearing each listener removes the anonymous listeners, and with them their captured dialog,
    // from views that may outlive the dialog.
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
