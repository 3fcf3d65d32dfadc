/*
 * Ties a Shop_PayDialog to the views of its layout for as long as it is shown. The constructor
 * resolves each view by id, casts it to the declared field type and assigns it to the dialog. Six
 * of the views are also wired to the dialog's click handlers through debouncing listeners, and
 * their raw View references are kept here. unbind() clears the dialog's fields and removes those
 * listeners; it may be called only once after binding.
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

public class Shop_PayDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; null after unbind(), which lets a second call be rejected.
   */
  private Shop_PayDialog target;

  /**
   * Raw references to the six views with listeners, kept so the listeners can be removed in
   * unbind() even though the dialog's own fields are nulled first.
   */
  private View btnPayClickable;
  private View addressLayoutClickable;
  private View layoutZfbClickable;
  private View layoutWxClickable;
  private View addAddressBtnClickable;
  private View layoutPayClickable;

  /**
   * Uses the window's decor view as the search root. Every binding below is required, so the
   * dialog's content has to be present under that view before this runs.
   */
  @UiThread
  public Shop_PayDialog_ViewBinding(Shop_PayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from the hierarchy, or any view of the wrong class, makes the Utils calls throw
   * IllegalStateException with the quoted description. Binding then stops partway, with only the
   * earlier fields assigned.
   */
  @UiThread
  public Shop_PayDialog_ViewBinding(final Shop_PayDialog target, View source) {
    this.target = target;

    // Holds each uncast view that gets both a field and a listener, so one lookup serves both
    // purposes.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_make_order_pay, "field 'btnPay' and method 'makeOrderToPay'");
    target.btnPay = Utils.castView(view, R.id.btn_make_order_pay, "field 'btnPay'", Button.class);
    btnPayClickable = view;
    // While one debounced click is being handled, further clicks on debounced views are dropped
    // until the listener's posted re-enable runs on the main thread. This prevents repeated
    // makeOrderToPay calls from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.makeOrderToPay(clicked);
      }
    });
    // addAddress() takes no view, so a tap here and a tap on the add-address button further down
    // look identical to the dialog.
    view = Utils.findRequiredView(source, R.id.layout_order_detail_address, "field 'addressLayout' and method 'addAddress'");
    target.addressLayout = Utils.castView(view, R.id.layout_order_detail_address, "field 'addressLayout'", ConstraintLayout.class);
    addressLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addAddress();
      }
    });
    // layout_4 and layout_5 back the layout_zfb and layout_wx fields, and their clicks forward the
    // tapped view to payZFB and payWX.
    view = Utils.findRequiredView(source, R.id.layout_4, "field 'layout_zfb' and method 'payZFB'");
    target.layout_zfb = Utils.castView(view, R.id.layout_4, "field 'layout_zfb'", LinearLayout.class);
    layoutZfbClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.payZFB(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_5, "field 'layout_wx' and method 'payWX'");
    target.layout_wx = Utils.castView(view, R.id.layout_5, "field 'layout_wx'", LinearLayout.class);
    layoutWxClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.payWX(clicked);
      }
    });
    // The remaining plain fields combine lookup and cast in one findRequiredViewAsType call and
    // get no listener.
    target.button_zfb = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'button_zfb'", ImageView.class);
    target.button_wx = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'button_wx'", ImageView.class);
    target.userNameAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_user_name, "field 'userNameAddressTv'", TextView.class);
    target.addressImg = Utils.findRequiredViewAsType(source, R.id.order_detail_user_position, "field 'addressImg'", ImageView.class);
    target.userAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_user_address_info, "field 'userAreaTv'", TextView.class);
    target.userMobileTv = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'userMobileTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_make_order_add_address, "field 'addAddressBtn' and method 'addAddress'");
    target.addAddressBtn = Utils.castView(view, R.id.btn_make_order_add_address, "field 'addAddressBtn'", Button.class);
    addAddressBtnClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addAddress();
      }
    });
    target.areaImg = Utils.findRequiredViewAsType(source, R.id.img_address_position, "field 'areaImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.order_detail_seller_name, "field 'userName'", TextView.class);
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
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.txt_allenrty = Utils.findRequiredViewAsType(source, R.id.txt_allenrty, "field 'txt_allenrty'", TextView.class);
    target.txt_rareenrty = Utils.findRequiredViewAsType(source, R.id.txt_rareenrty, "field 'txt_rareenrty'", TextView.class);
    target.line_mul = Utils.findRequiredViewAsType(source, R.id.line_mul, "field 'line_mul'", LinearLayout.class);
    target.txt_cancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
    target.txt_buyouter = Utils.findRequiredViewAsType(source, R.id.txt_buyouter, "field 'txt_buyouter'", TextView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", ImageView.class);
    target.tv_make_order_trade_pay_total_amount_title = Utils.findRequiredViewAsType(source, R.id.tv_make_order_trade_pay_total_amount_title, "field 'tv_make_order_trade_pay_total_amount_title'", TextView.class);
    target.txt_balance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txt_balance'", TextView.class);
    // layout_pay is the last view bound in the constructor; its click passes the view to payInner.
    view = Utils.findRequiredView(source, R.id.layout_pay, "field 'layout_pay' and method 'payInner'");
    target.layout_pay = Utils.castView(view, R.id.layout_pay, "field 'layout_pay'", LinearLayout.class);
    layoutPayClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.payInner(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Shop_PayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any dialog code reading a bound field sees null instead of a detached view.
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

    // The listeners capture the dialog, so each one is removed before its reference is dropped.
    // Otherwise the view would keep the dialog reachable, and once the field is null the view
    // could not be reached from here to detach it.
    btnPayClickable.setOnClickListener(null);
    btnPayClickable = null;
    addressLayoutClickable.setOnClickListener(null);
    addressLayoutClickable = null;
    layoutZfbClickable.setOnClickListener(null);
    layoutZfbClickable = null;
    layoutWxClickable.setOnClickListener(null);
    layoutWxClickable = null;
    addAddressBtnClickable.setOnClickListener(null);
    addAddressBtnClickable = null;
    layoutPayClickable.setOnClickListener(null);
    layoutPayClickable = null;
  }
}
